package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The players' on-screen-display dialog. The screens only ask whether it shows and dismiss it;
 * an episode prompt answers its listener with Yes and a value (a position).
 */
public class OSDDlg extends Dialog {
    public OSDDlg(Context context) {
        super(context);
    }

    public interface EpisodeDlgListener {
        void OnYesClick(Dialog dialog, long value);
    }
}
