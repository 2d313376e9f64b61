/*
 * Shows the player's option names as single TextView rows. The static onFocusChanged makes the
 * focused row bold and sets the row back to normal when it loses focus.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.zalriren.R;

/** A plain list of the player's option names; a focused row is drawn bold. */
public class SublistAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> names;

    public SublistAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Static entry point, so MultiAdapterFocusDispatcher can reach the handler. */
    public static void onFocusChanged(SublistAdapter adapter, View v, boolean hasFocus) {
        // The instanceof check makes the handler do nothing for any view that is not a TextView.
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(null, hasFocus ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cast below requires item_track's root view to be a TextView. Recycled rows are
            // cast the same way and get no holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_track, parent, false);
        }
        ((TextView) convertView).setText(names.get(position));
        return convertView;
    }
}
