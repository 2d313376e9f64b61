/*
 * A BaseAdapter over a fixed array of names. setselect stores the marked position and redraws the
 * list, and getView then puts a check mark on that row only.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalriren.R;

/** The settings screen's list of language names, in the backend's order; the one in use is marked. */
public class LanguageAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    /**
     * -1 marks no row, and so does any other value outside 0 to names.length - 1, since no
     * position matches it.
     */
    private int selected_pos = -1;

    public LanguageAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    public void setselect(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        }
        TextView name = convertView.findViewById(R.id.language_name);
        name.setText(names[position]);
        // A left drawable of 0 clears the mark. This is needed because convertView may be a
        // recycled row that still shows the check.
        name.setCompoundDrawablesWithIntrinsicBounds(position == selected_pos ? R.drawable.ic_done_black_24dp : 0, 0, 0, 0);
        return convertView;
    }
}
