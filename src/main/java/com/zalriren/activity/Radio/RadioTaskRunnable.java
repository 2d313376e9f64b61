/*
 * Ticks RadioActivity: id 0 calls onDelayTick, id 1 calls onMoveTick, and any other id calls
 * onPlayTick, each with the activity given at construction.
 */
package com.zalriren.activity.Radio;

public final class RadioTaskRunnable implements Runnable {

	public final int id;
	public final RadioActivity activity;

	public RadioTaskRunnable(RadioActivity activity, int id) {
		this.id = id;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (id) {
			case 0:
				RadioActivity.onDelayTick(activity);
				break;
			case 1:
				RadioActivity.onMoveTick(activity);
				break;
			default:
				RadioActivity.onPlayTick(activity);
				break;
		}
	}
}
