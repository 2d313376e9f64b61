/*
 * Runnable wrapper for three MovieInfoActivity tasks: kind 0 runs the first, 1 runs the second,
 * and any other value runs the default task.
 */
package com.zalriren.activity.movie;

public final class MovieInfoRunnable implements Runnable {
    public final MovieInfoActivity activity;
    public final int kind;

    public MovieInfoRunnable(MovieInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            // For example, kind 2 and kind -1 both reach runDefaultTask.
            if (i != 1) {
                MovieInfoActivity.runDefaultTask(this.activity);
                return;
            }
            MovieInfoActivity.runSecondTask(this.activity);
            return;
        }
        MovieInfoActivity.runFirstTask(this.activity);
    }
}
