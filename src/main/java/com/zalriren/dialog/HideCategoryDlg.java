/*
 * Shows a checklist of category names backed by the caller's boolean array, which the adapter also
 * receives. Rows and buttons only report to the listener. The dialog closes itself only on OK or
 * Cancel, after the listener has been told. Select all hands the adapter to the listener, so the
 * listener can change every row.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;

import com.zalriren.R;
import com.zalriren.adapter.HideCategoryListAdapter;

/**
 * The hide-categories checklist over the caller's names and checked array (checked = shown). A row
 * click flips the row and tells the listener its new state; "Select all" checks or unchecks every
 * row through the listener; OK and Cancel tell the listener and close.
 */
public class HideCategoryDlg extends Dialog {
    private final String[] names;
    /**
     * The caller's array, passed on to the adapter. names and checkedItems are indexed by the same
     * row position, so they must have the same length.
     */
    private final boolean[] checkedItems;
    private final DialogSearchListener listener;

    public HideCategoryDlg(Context context, String[] names, boolean[] checkedItems, DialogSearchListener listener) {
        super(context);
        this.names = names;
        this.checkedItems = checkedItems;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_hide_category);
        HideCategoryListAdapter adapter = new HideCategoryListAdapter(getContext(), names, checkedItems);
        ListView list = findViewById(R.id.category_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter toggles the row first and checkedItems is read afterwards, so the
            // listener gets the row's new state. Reading it before the toggle would report the old
            // one.
            adapter.toggleChecked(position);
            listener.OnItemClick(this, position, checkedItems[position]);
        });
        CheckBox select_all = findViewById(R.id.select_all);
        // Fires on every change of the box's checked state and passes the new value.
        // OnSelectAllClick is not called from this dialog.
        select_all.setOnCheckedChangeListener((button, checked) -> listener.oncheckselectall(checked, adapter));
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The listener runs before dismiss, so it can still use the dialog and read the array
            // while the dialog is open.
            listener.OnOkClick(this);
            dismiss();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            listener.OnCancelClick(this);
            dismiss();
        });
    }

    public interface DialogSearchListener {
        void OnSelectAllClick(Dialog dialog);

        void oncheckselectall(boolean checked, HideCategoryListAdapter adapter);

        void OnCancelClick(Dialog dialog);

        void OnOkClick(Dialog dialog);

        void OnItemClick(Dialog dialog, int position, boolean checked);
    }
}
