/*
 * Fills the login screen's playlist grid in the order of the given list. Each row shows the
 * playlist name and one of two lock icons, chosen by the protected flag. selectItem records one
 * position and redraws, so only that cell shows card_playing.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.UrlsModel;

import java.util.List;

/** The login screen's grid of playlists, in the backend's order; the chosen one is marked. */
public class PlaylistAdapter extends BaseAdapter {
    private final Context context;
    private final List<UrlsModel> playlists;
    /**
     * -1 keeps the playing marker hidden on every cell until selectItem is called.
     */
    private int selected_pos = -1;

    public PlaylistAdapter(Context context, List<UrlsModel> playlists) {
        this.context = context;
        this.playlists = playlists;
    }

    public void selectItem(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return playlists.size();
    }

    @Override
    public Object getItem(int position) {
        return playlists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // There is no holder, so each bind repeats findViewById on the recycled view.
            convertView = LayoutInflater.from(context).inflate(R.layout.playlist_adapter_new, parent, false);
        }
        UrlsModel urlsModel = playlists.get(position);
        ((TextView) convertView.findViewById(R.id.txt_playlist_name)).setText(urlsModel.getPlaylistName());
        // Only the exact string "1" counts as protected; null, "0" or any other value shows the
        // unlocked icon. Calling equals on the literal avoids a NullPointerException when the flag
        // is null.
        boolean locked = "1".equals(urlsModel.getIsProtected());
        ((ImageView) convertView.findViewById(R.id.lock_full)).setVisibility(locked ? View.VISIBLE : View.GONE);
        ((ImageView) convertView.findViewById(R.id.img_lock)).setVisibility(locked ? View.GONE : View.VISIBLE);
        // Each bind sets the marker's visibility both ways, so a recycled cell never keeps a stale
        // marker.
        convertView.findViewById(R.id.card_playing).setVisibility(position == selected_pos ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
