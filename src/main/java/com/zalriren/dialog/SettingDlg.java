/*
 * Shows a title and a list built from the caller's strings. A tap passes the dialog and the row's
 * position back, and the caller maps that position to its own setting. The dialog does not close
 * itself; that is left to the listener.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalriren.R;

import java.util.List;

/** A titled list of settings; picking one hands its position to the listener. */
public class SettingDlg extends Dialog {
    private final String title;
    /**
     * Shown in the given order, so a reported position indexes this same list.
     */
    private final List<String> items;
    private final DialogSettingListener listener;

    public SettingDlg(Context context, String title, List<String> items, DialogSettingListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_setting);
        ((TextView) findViewById(R.id.setting_title)).setText(title);
        ListView list = findViewById(R.id.setting_list);
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_track, items));
        // The position is an index into items; for example, 0 means its first string.
        list.setOnItemClickListener((parent, view, position, id) -> listener.OnItemClick(this, position));
    }

    public interface DialogSettingListener {
        void OnItemClick(Dialog dialog, int position);
    }
}
