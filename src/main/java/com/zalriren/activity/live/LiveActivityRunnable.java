/*
 * Wraps one of five LiveActivity task methods as a Runnable so it can be posted or scheduled. Kind
 * 0 to 3 picks the first to fourth task, and any other value picks the default task.
 */
package com.zalriren.activity.live;

// Runs one of LiveActivity's tasks, chosen by kind.
public final class LiveActivityRunnable implements Runnable {
    public final int kind;
    public final LiveActivity activity;

    public LiveActivityRunnable(LiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Negative values and values above 3 land here; for example, kind 7 runs
                        // runDefaultTask.
                        LiveActivity.runDefaultTask(this.activity);
                        return;
                    }
                    LiveActivity.runFourthTask(this.activity);
                    return;
                }
                LiveActivity.runThirdTask(this.activity);
                return;
            }
            LiveActivity.runSecondTask(this.activity);
            return;
        }
        LiveActivity.runFirstTask(this.activity);
    }
}
