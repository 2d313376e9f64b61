/*
 * Routes a view click to one of two activities by kind: 0 calls LiveActivity's own onClick, and
 * any other value calls LivePlayActivity's static onViewClick handler.
 */
package com.zalriren.activity.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class LiveActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public LiveActivityClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Each branch casts the stored activity, so an activity that does not match kind throws
        // ClassCastException.
        if (i != 0) {
            LivePlayActivity.onViewClick((LivePlayActivity)this.activity, view);
            return;
        }
        ((LiveActivity)this.activity).onClick(view);
    }
}
