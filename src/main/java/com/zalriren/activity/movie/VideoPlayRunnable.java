/*
 * Runnable wrapper for three VideoPlayActivity tasks: kind 0 runs the first, 1 runs the second,
 * and any other value runs the default task.
 */
package com.zalriren.activity.movie;

public final class VideoPlayRunnable implements Runnable {
    public final VideoPlayActivity activity;
    public final int kind;

    public VideoPlayRunnable(VideoPlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            // For example, kind 2 and kind -1 both reach runDefaultTask.
            if (i != 1) {
                VideoPlayActivity.runDefaultTask(this.activity);
                return;
            }
            VideoPlayActivity.runSecondTask(this.activity);
            return;
        }
        VideoPlayActivity.runFirstTask(this.activity);
    }
}
