/*
 * Runs a posted callback on one of three unrelated target types, so target is typed Object and
 * cast by kind. Kind 0 expects LivePlayActivity$1, 1 expects TvGuideActivity.FetchEpgRunnable, and
 * any other value expects LiveActivity.ProgressdialogTask.
 */
package com.zalriren.activity.live;

public final class LiveTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LiveTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong type for its kind throws ClassCastException when run, not when the
        // runnable is built.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                LiveActivity.ProgressdialogTask.runPosted((LiveActivity.ProgressdialogTask)this.target);
                return;
            }
            TvGuideActivity.FetchEpgRunnable.runPosted((TvGuideActivity.FetchEpgRunnable)this.target);
            return;
        }
        LivePlayActivity$1.runPosted((LivePlayActivity$1)this.target);
    }
}
