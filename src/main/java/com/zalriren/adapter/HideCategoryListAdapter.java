package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalriren.R;

/**
 * The hide-categories checklist: a name and a check box per row, checked meaning shown. The
 * caller's checkedItems array is kept, not copied: toggleChecked flips it in place and the caller
 * reads it right after.
 */
public class HideCategoryListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    private final boolean[] checkedItems;

    public HideCategoryListAdapter(Context context, String[] names, boolean[] checkedItems) {
        this.context = context;
        this.names = names;
        this.checkedItems = checkedItems;
    }

    public void toggleChecked(int pos) {
        checkedItems[pos] = !checkedItems[pos];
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hide_category, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.category_name)).setText(names[position]);
        ((CheckBox) convertView.findViewById(R.id.check)).setChecked(checkedItems[position]);
        return convertView;
    }
}
