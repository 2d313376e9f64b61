package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalriren.R;

import java.util.List;

/**
 * The list of the playing stream's subtitle tracks: a row per track label, shown by its language's name
 * where there is one. The screen handles the clicks and restores the saved row.
 */
public class SubTitlesAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> labels;
    private final List<String> languages;

    public SubTitlesAdapter(Context context, List<String> labels, List<String> languages) {
        this.context = context;
        this.labels = labels;
        this.languages = languages;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_track, parent, false);
        }
        ((TextView) convertView).setText(position < languages.size() ? languages.get(position) : labels.get(position));
        return convertView;
    }
}
