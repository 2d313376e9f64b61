/*
 * Wraps one LoginActivity step in a Runnable so it can be queued and run later. The constructor
 * fixes the activity and an id, and run passes the activity to the static LoginActivity method
 * that the id selects. Ids 0 to 28 each map to their own method; any other value, negative ones
 * included, falls through to relaySetConnecting. The class holds no other state, so whoever posts
 * these runnables decides the order in which the steps run.
 */
package com.zalriren.activity;

public final class LoginActionRunnable implements Runnable {

    public final int id;
    /**
     * Passed unchanged to the static method; no null check is made here.
     */
    public final LoginActivity activity;

    public LoginActionRunnable(LoginActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A plain int switch: for example, id 8 calls invokeMoveTimer, and ids 29 and -1 both
        // reach the default branch. Adding a step means adding a case here and building the
        // runnable with the new number. Reusing a number sends existing callers to the new method.
        switch (id) {
            case 0:
                LoginActivity.relaySeasonItemsStep37(activity);
                break;
            case 1:
                LoginActivity.relayAppSetting(activity);
                break;
            case 2:
                LoginActivity.invokeGetSeriesCategoryModelsStart(activity);
                break;
            case 3:
                LoginActivity.relaySeriesCategoryLoaded(activity);
                break;
            case 4:
                LoginActivity.showLiveStreamsDialog(activity);
                break;
            case 5:
                LoginActivity.relayCallLogin(activity);
                break;
            case 6:
                LoginActivity.startLogin(activity);
                break;
            case 7:
                LoginActivity.relayGoToLogin(activity);
                break;
            case 8:
                LoginActivity.invokeMoveTimer(activity);
                break;
            case 9:
                LoginActivity.invokeCallVodCategory2(activity);
                break;
            case 10:
                LoginActivity.relaySeriesCategoryDone(activity);
                break;
            case 11:
                LoginActivity.invokeFetchM3UItems2(activity);
                break;
            case 12:
                LoginActivity.relaySeasonItemsStep35(activity);
                break;
            case 13:
                LoginActivity.relayVodModels(activity);
                break;
            case 14:
                LoginActivity.invokeGetSeriesModelsDone(activity);
                break;
            case 15:
                LoginActivity.relaySeasonItemsStep34(activity);
                break;
            case 16:
                LoginActivity.relayFetchM3UItems(activity);
                break;
            case 17:
                LoginActivity.invokeGetVodModels(activity);
                break;
            case 18:
                LoginActivity.invokeFetchM3UItemsStart(activity);
                break;
            case 19:
                LoginActivity.relaySeriesModelsStart(activity);
                break;
            case 20:
                LoginActivity.invokeVodModelsLoad(activity);
                break;
            case 21:
                LoginActivity.invokeGetSeriesCategoryModels(activity);
                break;
            case 22:
                LoginActivity.relayPortalClick(activity);
                break;
            case 23:
                LoginActivity.relaySeriesCategoryStep(activity);
                break;
            case 24:
                LoginActivity.invokeGetChannelModels(activity);
                break;
            case 25:
                LoginActivity.invokePlaylistClick(activity);
                break;
            case 26:
                LoginActivity.relayMovieStreams(activity);
                break;
            case 27:
                LoginActivity.invokeFetchM3UItems(activity);
                break;
            case 28:
                LoginActivity.invokeVodModelsUpdate(activity);
                break;
            // Catch-all for every id not listed above, so an out-of-range id runs
            // relaySetConnecting instead of failing.
            default:
                LoginActivity.relaySetConnecting(activity);
                break;
        }
    }
}
