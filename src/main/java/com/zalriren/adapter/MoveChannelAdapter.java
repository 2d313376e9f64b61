/*
 * Backs a list that shows favourite channels while they are being reordered. Rows come from
 * item_move and are reused through a ViewHolder kept in the view's tag. changeSelected records the
 * one marked position and redraws, so only that row gets the card background. The list is fixed at
 * construction, so any reordering must change that same list object before a redraw shows it.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.models.EPGChannel;

import java.util.List;

/** The favourite channels while they are sorted; the row being moved is marked. */
public class MoveChannelAdapter extends BaseAdapter {
    private final Context context;
    private final List<EPGChannel> channels;
    /**
     * -1 means no row is marked yet.
     */
    private int selected_pos = -1;

    public MoveChannelAdapter(Context context, List<EPGChannel> channels) {
        this.context = context;
        this.channels = channels;
    }

    public void changeSelected(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
    }

    /** A row gains or loses the focus (MultiAdapterFocusDispatcher type 3). */
    public static void onFocusChanged(MoveChannelAdapter adapter, View view, boolean hasFocus) {
        // Only the view's selected state changes here; the adapter argument is not used.
        view.setSelected(hasFocus);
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_move, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row shows only the channel's name, read again on every bind.
        holder.name.setText(channels.get(position).getName());
        // Background 0 clears any mark a recycled row still carries from another position.
        holder.main_lay.setBackgroundResource(position == selected_pos ? R.color.card_bg_color : 0);
        return convertView;
    }

    public static class ViewHolder {
        final LinearLayout main_lay;
        final TextView name;

        ViewHolder(View view) {
            main_lay = view.findViewById(R.id.main_lay);
            name = view.findViewById(R.id.move_name);
        }
    }
}
