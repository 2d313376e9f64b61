/*
 * Deferred list scroll: run passes view and index to RadioActivity.scrollListToPosition for id 0
 * and to LiveActivity.scrollListToPosition for any other id, so the position is fixed when the
 * runnable is built.
 */
package com.zalriren.activity.Radio;

import android.widget.ListView;

import com.zalriren.activity.live.LiveActivity;

public final class RadioItemRunnable implements Runnable {

	public final int id;
	public final ListView view;
	public final int index;

	public RadioItemRunnable(ListView view, int index, int id) {
		this.id = id;
		this.view = view;
		this.index = index;
	}

	@Override
	public final void run() {
		switch (id) {
			case 0:
				RadioActivity.scrollListToPosition(view, index);
				break;
			default:
				LiveActivity.scrollListToPosition(view, index);
				break;
		}
	}
}
