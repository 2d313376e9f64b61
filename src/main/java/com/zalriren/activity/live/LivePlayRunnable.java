/*
 * Runnable wrapper for three LivePlayActivity tasks: kind 0 runs the first, 1 runs the second, and
 * any other value runs the default task.
 */
package com.zalriren.activity.live;

public final class LivePlayRunnable implements Runnable {
    public final LivePlayActivity activity;
    public final int kind;

    public LivePlayRunnable(LivePlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Each run call executes exactly one task on the stored activity.
        if (i != 0) {
            if (i != 1) {
                LivePlayActivity.runDefaultTask(this.activity);
                return;
            }
            LivePlayActivity.runSecondTask(this.activity);
            return;
        }
        LivePlayActivity.runFirstTask(this.activity);
    }
}
