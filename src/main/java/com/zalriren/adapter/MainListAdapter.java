package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.models.EPGChannel;

import java.util.List;

/**
 * The channel list of the live and radio screens: row number and name of each channel, a star on
 * the favourites, and the playing channel marked. The list is kept by reference: the screens change it
 * and call notifyDataSetChanged.
 */
public class MainListAdapter extends BaseAdapter {
    private final Context context;
    private final List<EPGChannel> channels;
    private int selected_pos = -1;

    public MainListAdapter(Context context, List<EPGChannel> channels) {
        this.context = context;
        this.channels = channels;
    }

    /** Marks the playing channel; -1 marks none. */
    public void selectItem(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false);
        }
        EPGChannel channel = channels.get(position);
        TextView name = convertView.findViewById(R.id.txt_channel);
        // The number is the row's, as the number keys pick rows.
        name.setText((position + 1) + "  " + channel.getName());
        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, channel.is_favorite() ? R.drawable.fav_icon_active : 0, 0);
        convertView.setBackgroundResource(position == selected_pos ? R.color.live_playing : 0);
        return convertView;
    }
}
