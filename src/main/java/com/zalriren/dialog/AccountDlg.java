package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Window;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.LoginModel;

/**
 * The user account: the playlist's user name, the panel's account status and expiry (Unix seconds,
 * as the panel sends it; absent for an M3U or portal playlist) and the device's MAC address. OK
 * hands the dialog to the listener.
 */
public class AccountDlg extends Dialog {
    private final DialogAccountListener listener;

    public AccountDlg(Context context, DialogAccountListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_account);
        ((TextView) findViewById(R.id.username)).setText(Constants.USER);
        ((TextView) findViewById(R.id.macAddress)).setText(MyApp.mac_address);
        LoginModel login = new SharedPreferenceHelper(getContext()).getSharedPreferenceLoginModel();
        if (login != null && login.getUser_info() != null) {
            ((TextView) findViewById(R.id.accountState)).setText(login.getUser_info().getStatus());
            ((TextView) findViewById(R.id.txtExpire)).setText(formatExpiry(login.getUser_info().getExp_date()));
        }
        findViewById(R.id.btn_ok).setOnClickListener(v -> listener.OnOkClick(this));
    }

    /** The panel's expiry in Unix seconds as Home shows it; any other text is shown as it is. */
    private static String formatExpiry(String expDate) {
        try {
            return DateFormat.format("dd-MM-yyyy hh:mm:ss", Long.parseLong(expDate) * 1000).toString();
        } catch (NumberFormatException e) {
            return expDate;
        }
    }

    public interface DialogAccountListener {
        void OnOkClick(Dialog dialog);
    }
}
