/*
 * Forwards list item clicks to LiveActivity by kind: 0 goes to its static onListItemClick helper,
 * and any other value goes to its instance onItemClick.
 */
package com.zalriren.activity.live;

import android.view.View;
import android.widget.AdapterView;

public final class LiveActivityItemClickListener implements AdapterView.OnItemClickListener {
    public final LiveActivity activity;
    public final int kind;

    public LiveActivityItemClickListener(LiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
  }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int i = this.kind;
        // Both branches pass all four click arguments through unchanged.
        if (i != 0) {
            this.activity.onItemClick(parent, view, position, id);
            return;
        }
        LiveActivity.onListItemClick(this.activity, parent, view, position, id);
    }
}
