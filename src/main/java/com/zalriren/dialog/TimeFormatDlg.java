package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;

import com.zalriren.R;
import com.zalriren.apps.SharedPreferenceHelper;

/**
 * Picks the clock's 12- or 24-hour format. OK stores the pick (time_format_st) before telling the
 * listener, which then reloads the format; Cancel only tells the listener. The int that HomeActivity
 * passes (0) is taken and not read.
 */
public class TimeFormatDlg extends Dialog {
    private final DialogUpdateListener listener;

    public TimeFormatDlg(Context context, int type, DialogUpdateListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_time_format);
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(getContext());
        RadioButton time_12 = findViewById(R.id.time_12);
        RadioButton time_24 = findViewById(R.id.time_24);
        (preferences.getTimeFormat_st().equals("12") ? time_12 : time_24).setChecked(true);
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            preferences.setTimeFormat_st(time_12.isChecked() ? "12" : "24");
            listener.OnUpdateNowClick(this);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> listener.OnUpdateSkipClick(this));
    }

    public interface DialogUpdateListener {
        void OnUpdateNowClick(Dialog dialog);

        void OnUpdateSkipClick(Dialog dialog);
    }
}
