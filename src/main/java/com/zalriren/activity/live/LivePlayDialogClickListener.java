/*
 * Turns a dialog button press into a call on one of five LivePlayActivity handlers, so one class
 * can serve several dialogs that differ only in kind. Kind 0 to 3 picks the first to fourth
 * handler, and any other value picks the default one. The dialog and the pressed button code are
 * passed on unchanged.
 */
package com.zalriren.activity.live;

import android.content.DialogInterface;

public final class LivePlayDialogClickListener implements DialogInterface.OnClickListener {
    public final LivePlayActivity activity;
    public final int kind;

    public LivePlayDialogClickListener(LivePlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any kind outside 0 to 3 reaches this line, for example -1 or 4.
                        LivePlayActivity.onDefaultDialogClick(this.activity, dialog, which);
                        return;
                    }
                    LivePlayActivity.onFourthDialogClick(this.activity, dialog, which);
                    return;
                }
                LivePlayActivity.onThirdDialogClick(this.activity, dialog, which);
                return;
            }
            LivePlayActivity.onSecondDialogClick(this.activity, dialog, which);
            return;
        }
        LivePlayActivity.onFirstDialogClick(this.activity, dialog, which);
    }
}
