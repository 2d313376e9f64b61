/*
 * Each of the three buttons forwards to its own listener method. The dialog neither dismisses
 * itself nor stores the choice; both are left to the listener.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.zalriren.R;

/** Asks for a rating: rate now, later, or no; the listener acts on the choice (AppRater). */
public class RatingDlg extends Dialog {
    private final DialogUpdateListener listener;

    public RatingDlg(Context context, DialogUpdateListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_rating);
        findViewById(R.id.btn_rate_now).setOnClickListener(v -> listener.OnRateNowClick(this));
        findViewById(R.id.btn_rate_later).setOnClickListener(v -> listener.OnRateLaterClick(this));
        findViewById(R.id.btn_rate_no).setOnClickListener(v -> listener.OnRateNoClick(this));
        // Rate now takes the first focus, so a remote's OK key picks it unless the user moves.
        findViewById(R.id.btn_rate_now).requestFocus();
    }

    public interface DialogUpdateListener {
        void OnRateNowClick(Dialog dialog);

        void OnRateLaterClick(Dialog dialog);

        void OnRateNoClick(Dialog dialog);
    }
}
