package com.zalriren.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Focus listener that forwards a row's focus change to one of two adapters, together with that
 * row's view holder. It casts the stored adapter and holder to the matching class's Myviewholder
 * and calls that class's static onFocusChanged. The adapter and the holder must both belong to the
 * class chosen by the code, or the cast fails when focus changes.
 */
public final class RecyclerFocusDispatcher implements View.OnFocusChangeListener {
    // 0 routes to the playlist adapter, anything else to the portal adapter
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * The holder of the row whose item view carries this listener; it is passed on so the handler
     * can restyle that row.
     */
    public final RecyclerView.ViewHolder holder;

    public RecyclerFocusDispatcher(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                Playlist_recyclerview_adapter playlist_recyclerview_adapter = (Playlist_recyclerview_adapter) this.adapter;
                Playlist_recyclerview_adapter.Myviewholder holder = (Playlist_recyclerview_adapter.Myviewholder) this.holder;
                Playlist_recyclerview_adapter.onFocusChanged(playlist_recyclerview_adapter, holder, v, hasFocus);
                return;
            }
            // Reached for any code other than 0, so a wrong code silently picks the portal
            // adapter.
            default: {
                Portal_recyclerview_adapter portal_recyclerview_adapter = (Portal_recyclerview_adapter) this.adapter;
                Portal_recyclerview_adapter.Myviewholder holder2 = (Portal_recyclerview_adapter.Myviewholder) this.holder;
                Portal_recyclerview_adapter.onFocusChanged(portal_recyclerview_adapter, holder2, v, hasFocus);
                return;
            }
        }
    }
}
