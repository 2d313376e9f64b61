/*
 * Fills the theme grid with one image per URL, in array order. Each bind loads the image at that
 * position through Picasso and shows the bundled background while it loads or when it fails.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zalriren.R;

/** The settings screen's grid of theme backgrounds, one image per theme URL, in the backend's order. */
public class ThemeAdapter extends BaseAdapter {
    private final Context context;
    /**
     * getItem returns the raw URL string, so a click handler can read the chosen theme's address
     * from it.
     */
    private final String[] urls;

    public ThemeAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public Object getItem(int position) {
        return urls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.theme_image);
        // Picasso cancels any earlier request on the same ImageView, so a recycled cell that
        // scrolls quickly does not end up showing another theme's image.
        Picasso.get().load(urls[position]).placeholder(R.drawable.background).error(R.drawable.background).into(image);
        return convertView;
    }
}
