/*
 * Both buttons report the text as it stands at click time, so the listener gets what was typed
 * even on Cancel. The button words come from the caller, and the dialog never dismisses itself.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.zalriren.R;

/**
 * Asks the parental PIN. OK and Cancel hand the typed text to the listener, which compares it
 * with the stored PIN and dismisses the dialog itself.
 */
public class PinDlg extends Dialog {
    private final String okText;
    private final String cancelText;
    private final DlgPinListener listener;

    public PinDlg(Context context, String okText, String cancelText, DlgPinListener listener) {
        super(context);
        this.okText = okText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_pin);
        EditText pin = findViewById(R.id.txt_pin);
        Button ok = findViewById(R.id.btn_pin_ok);
        Button cancel = findViewById(R.id.btn_pin_cancel);
        ok.setText(okText);
        cancel.setText(cancelText);
        // The field is read inside the click handler rather than in onCreate, so it holds the
        // final entry.
        ok.setOnClickListener(v -> listener.OnYesClick(this, pin.getText().toString()));
        cancel.setOnClickListener(v -> listener.OnCancelClick(this, pin.getText().toString()));
        // Focus starts in the PIN field so typing can begin without moving to it.
        pin.requestFocus();
    }

    public interface DlgPinListener {
        void OnYesClick(Dialog dialog, String pin);

        void OnCancelClick(Dialog dialog, String pin);
    }
}
