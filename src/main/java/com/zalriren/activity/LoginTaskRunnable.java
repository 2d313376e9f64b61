/*
 * Second id-based Runnable for LoginActivity steps: ids 0 to 10 each pick a static LoginActivity
 * method, and any other id runs relayLoginTaskFinish. LoginActionRunnable also takes (activity,
 * id), so an id only means something with the class it was built for. Here id 5 calls
 * invokeGetRespond2, while in LoginActionRunnable id 5 calls relayCallLogin.
 */
package com.zalriren.activity;

public final class LoginTaskRunnable implements Runnable {

	public final int id;
	public final LoginActivity activity;

	public LoginTaskRunnable(LoginActivity activity, int id) {
		this.id = id;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (id) {
			case 0:
				LoginActivity.relaySetConnectingDone(activity);
				break;
			case 1:
				LoginActivity.relayPlaylistClick(activity);
				break;
			case 2:
				LoginActivity.relayPlaylistClickAgain(activity);
				break;
			case 3:
				LoginActivity.invokeCallSeries2(activity);
				break;
			case 4:
				LoginActivity.relayChannelModelsDone(activity);
				break;
			case 5:
				LoginActivity.invokeGetRespond2(activity);
				break;
			case 6:
				LoginActivity.invokeCallLiveCategory(activity);
				break;
			case 7:
				LoginActivity.reloadDefaultServerPlaylist(activity);
				break;
			case 8:
				LoginActivity.reloadServerPlaylist(activity);
				break;
			case 9:
				LoginActivity.invokeLoginTaskStep(activity);
				break;
			case 10:
				LoginActivity.invokeGetSeriesModels(activity);
				break;
			default:
				LoginActivity.relayLoginTaskFinish(activity);
				break;
		}
	}
}
