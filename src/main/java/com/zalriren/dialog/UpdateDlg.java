/*
 * Shows two buttons and routes each to its own listener method. Dismissal and the install itself
 * are left to the listener.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.zalriren.R;

/** Asks whether to install the newer version now or to skip it. */
public class UpdateDlg extends Dialog {
    private final DialogUpdateListener listener;

    public UpdateDlg(Context context, DialogUpdateListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_update);
        // Back and outside taps do not close it, so the only way out is one of the two buttons.
        setCancelable(false);
        Button btn_update = findViewById(R.id.btn_update);
        Button btn_skip = findViewById(R.id.btn_skip);
        btn_update.setOnClickListener(v -> listener.OnUpdateNowClick(this));
        btn_skip.setOnClickListener(v -> listener.OnUpdateSkipClick(this));
        // Focus starts on the update button, so pressing select on a remote right away chooses to
        // update.
        btn_update.requestFocus();
    }

    public interface DialogUpdateListener {
        void OnUpdateNowClick(Dialog dialog);

        void OnUpdateSkipClick(Dialog dialog);
    }
}
