package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.zalriren.R;
import com.zalriren.apps.SharedPreferenceHelper;

/**
 * Changes the parental PIN: the old PIN (any case, as the settings screen compares it), a new one
 * of four characters and its confirmation. OK tells the listener 1 when the new PIN is stored, else
 * 0 after a toast; Cancel tells it 0.
 */
public class ParentControlDlg extends Dialog {
    private final DialogUpdateListener listener;

    public ParentControlDlg(Context context, DialogUpdateListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_parent_control);
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(getContext());
        EditText old_pin = findViewById(R.id.txt_old_pin);
        EditText new_pin = findViewById(R.id.txt_new_pin);
        EditText confirm_pin = findViewById(R.id.txt_confirm_pin);
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            String pin = new_pin.getText().toString();
            if (old_pin.getText().toString().equalsIgnoreCase(preferences.getSharedPreferencePinCode())
                    && pin.length() == 4 && pin.equals(confirm_pin.getText().toString())) {
                preferences.setSharedPreferencePinCode(pin);
                listener.OnUpdateNowClick(this, 1);
            } else {
                Toast.makeText(getContext(), R.string.pin_incorrect, Toast.LENGTH_SHORT).show();
                listener.OnUpdateNowClick(this, 0);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> listener.OnUpdateSkipClick(this, 0));
    }

    public interface DialogUpdateListener {
        void OnUpdateNowClick(Dialog dialog, int result);

        void OnUpdateSkipClick(Dialog dialog, int result);
    }
}
