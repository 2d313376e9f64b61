/*
 * Shows a titled list built from the caller's strings with the item_menu row layout. A pick passes
 * the row's position to the listener; dismissing is left to the listener.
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

/** A menu: a title over a list of items; picking one tells the listener its position. */
public class PackageDlg extends Dialog {
    private final String title;
    private final List<String> items;
    private final DialogPackageListener listener;

    public PackageDlg(Context context, String title, List<String> items, DialogPackageListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_package);
        ((TextView) findViewById(R.id.package_title)).setText(title);
        ListView list = findViewById(R.id.package_list);
        // ArrayAdapter keeps and shows the caller's list, so the position sent back indexes that
        // same items list.
        list.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_menu, items));
        list.setOnItemClickListener((parent, view, position, id) -> listener.OnItemClick(this, position));
        // Focus goes to the list so a remote or keyboard can move through the items right away.
        list.requestFocus();
    }

    public interface DialogPackageListener {
        void OnItemClick(Dialog dialog, int position);
    }
}
