/*
 * Lets one object serve as the completion, exception and network-unavailable listener of a
 * NetworkTask, routing each event to a static LoginActivity handler chosen by id. Completion uses
 * ids 0, 1, 4, 8 and 11, exceptions use 2, 5, 6, 9 and 12, and network failures use 3, 7, 10 and
 * 13. Each switch sends unmatched ids to its own default handler.
 */
package com.zalriren.activity;

import android.accounts.NetworkErrorException;

import com.zalriren.net.NetworkTask;

public final class LoginNetworkCallback
		implements NetworkTask.OnCompleteListener,
				   NetworkTask.OnExceptionListener,
				   NetworkTask.OnNetworkUnavailableListener {

	public final int id;
	public final LoginActivity activity;

	public LoginNetworkCallback(LoginActivity activity, int id) {
		this.id = id;
		this.activity = activity;
	}

	@Override
	public void onComplete(Object result) {
		// result is cast to a raw List for every id, and an id meant for another callback, such as
		// 2, lands in relayChannelModelsLoaded.
		switch (id) {
			case 0:
				LoginActivity.relaySeasonItemsLoaded(activity, (java.util.List) result);
				break;
			case 1:
				LoginActivity.applySeriesCategories(activity, (java.util.List) result);
				break;
			case 4:
				LoginActivity.applySeriesModels(activity, (java.util.List) result);
				break;
			case 8:
				LoginActivity.applyVodCategories(activity, (java.util.List) result);
				break;
			case 11:
				LoginActivity.invokeFetchM3UItemsResult(activity, (java.util.List) result);
				break;
			default:
				LoginActivity.relayChannelModelsLoaded(activity, (java.util.List) result);
				break;
		}
	}

	@Override
	public void onException(Exception exception) {
		switch (id) {
			case 2:
				LoginActivity.invokeGetSeriesCategoryModelsError(activity, exception);
				break;
			case 5:
				LoginActivity.relaySeriesModelsError(activity, exception);
				break;
			case 6:
				LoginActivity.invokeGetSeasonItems(activity, exception);
				break;
			case 9:
				LoginActivity.relayVodModelsError(activity, exception);
				break;
			case 12:
				LoginActivity.onFetchM3UError(activity, exception);
				break;
			default:
				LoginActivity.relayChannelModelsError(activity, exception);
				break;
		}
	}

	@Override
	public void onNetworkException(NetworkErrorException exception) {
		// The default is relaySeasonItemsError, so id 0, which delivers season items on
		// completion, also reports their network failures here.
		switch (id) {
			case 3:
				LoginActivity.relaySeriesCategoryError(activity, exception);
				break;
			case 7:
				LoginActivity.onSeriesModelsNetworkError(activity, exception);
				break;
			case 10:
				LoginActivity.invokeGetVodModelsError(activity, exception);
				break;
			case 13:
				LoginActivity.relayFetchM3UItemsError(activity, exception);
				break;
			default:
				LoginActivity.relaySeasonItemsError(activity, exception);
				break;
		}
	}
}
