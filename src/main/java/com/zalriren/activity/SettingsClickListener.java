/*
 * Click listener for SettingsActivity views: id 0 calls the activity's own onClick, id 1 calls
 * onRefreshClick, and any other id calls onClearCacheClick, each receiving the clicked view.
 */
package com.zalriren.activity;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

	public final int id;
	public final SettingsActivity activity;

	public SettingsClickListener(SettingsActivity activity, int id) {
		this.id = id;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (id) {
			case 0:
				activity.onClick(view);
				break;
			case 1:
				SettingsActivity.onRefreshClick(activity, view);
				break;
			default:
				SettingsActivity.onClearCacheClick(activity, view);
				break;
		}
	}
}
