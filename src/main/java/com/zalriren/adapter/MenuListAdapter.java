/*
 * A BaseAdapter over the caller's list of SideMenu entries, kept by reference and not copied. Each
 * row uses the genre_item_item layout, which CategoryListAdapter uses as well, and shows only the
 * entry's name.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.models.SideMenu;

import java.util.List;

/** The side menu's entries (Live TV, Movies, Series, ...), a name per row. */
public class MenuListAdapter extends BaseAdapter {
    private final Context context;
    private final List<SideMenu> datas;

    public MenuListAdapter(Context context, List<SideMenu> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it changes whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when the ListView has none to recycle. Passing false leaves
        // adding the row to the ListView itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.genre_item_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(datas.get(position).getName());
        return convertView;
    }
}
