/*
 * List item click listener shared by two screens: id 0 forwards the click to
 * RadioActivity.onCategoryItemClicked and any other id to SeriesActivity.handleCategoryClick,
 * passing all four click arguments through unchanged.
 */
package com.zalriren.activity.Radio;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.activity.series.SeriesActivity;

public final class RadioItemClickListener implements AdapterView.OnItemClickListener {

	public final int id;
	public final AppCompatActivity activity;

	public RadioItemClickListener(AppCompatActivity activity, int id) {
		this.id = id;
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long row) {
		// activity is cast by id, so it must be the matching screen or the click throws
		// ClassCastException.
		switch (id) {
			case 0:
				RadioActivity.onCategoryItemClicked((RadioActivity) activity, adapterView, view, position, row);
				break;
			default:
				SeriesActivity.handleCategoryClick((SeriesActivity) activity, adapterView, view, position, row);
				break;
		}
	}
}
