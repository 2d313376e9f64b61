/*
 * Routes a view click to one of three static AddPortalPlaylistActivity handlers, picked by the
 * mode fixed at construction, so one listener class can serve several buttons of the same
 * activity.
 */
package com.zalriren.activity;

import android.view.View;

public final class AddPortalClickListener implements View.OnClickListener {

    public final int mode;
    public final AddPortalPlaylistActivity activity;

    public AddPortalClickListener(AddPortalPlaylistActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to login and 1 to add-portal; every other value, negatives included, falls
        // through to add-playlist.
        switch (mode) {
            case 0:
                AddPortalPlaylistActivity.onLoginClick(activity, view);
                break;
            case 1:
                AddPortalPlaylistActivity.onAddPortalClick(activity, view);
                break;
            default:
                AddPortalPlaylistActivity.onAddPlaylistClick(activity, view);
                break;
        }
    }
}
