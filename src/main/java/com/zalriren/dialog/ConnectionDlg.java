/*
 * Shows a Yes/No dialog that cannot be cancelled and whose buttons only forward to the listener,
 * which decides whether to dismiss. The first constructor leaves message null, so the dialog keeps
 * the connection-failed title and retry text from resources. The second constructor sets message
 * and button words; onCreate then hides the title and replaces those texts. Yes takes focus first
 * in either form.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zalriren.R;

/**
 * Tells that a load failed: Yes tries it again, No shows what to check. The player asks its own
 * question (resume an episode?) with its own Yes/No words through the second constructor.
 */
public class ConnectionDlg extends Dialog {
    private final DialogConnectionListener listener;
    /**
     * All three stay null unless the second constructor set them; message alone decides which form
     * onCreate shows.
     */
    private String message, yesText, noText;

    public ConnectionDlg(Context context, DialogConnectionListener listener) {
        super(context);
        this.listener = listener;
    }

    public ConnectionDlg(Context context, DialogConnectionListener listener, String message, String yesText, String noText) {
        this(context, listener);
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.connection_layout);
        // Back and outside touches do nothing, so the flow can only continue through the
        // listener's Yes or No.
        setCancelable(false);
        ((TextView) findViewById(R.id.dlg_title)).setText(R.string.connection_failed);
        ((TextView) findViewById(R.id.connection_msg)).setText(R.string.connection_retry);
        Button yes = findViewById(R.id.retry);
        Button no = findViewById(R.id.connection_cancel);
        // The default texts set just above are overwritten only here; yesText and noText are
        // applied exactly as the caller passed them.
        if (message != null) {
            findViewById(R.id.dlg_title).setVisibility(android.view.View.GONE);
            ((TextView) findViewById(R.id.connection_msg)).setText(message);
            yes.setText(yesText);
            no.setText(noText);
        }
        yes.setOnClickListener(v -> listener.OnYesClick(this));
        no.setOnClickListener(v -> listener.OnNoClick(this));
        yes.requestFocus();
    }

    public interface DialogConnectionListener {
        void OnYesClick(Dialog dialog);

        void OnNoClick(Dialog dialog);
    }
}
