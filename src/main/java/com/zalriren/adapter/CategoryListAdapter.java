package com.zalriren.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.models.CategoryModel;

import java.util.List;

/**
 * The category menu of the live, radio, movie and series screens: one row per category name, the
 * selected one highlighted. The categories arrive through setStatus (0 live or radio, 1 movies,
 * 2 series); getItem gives the CategoryModel of a row.
 */
public class CategoryListAdapter extends BaseAdapter {
    private final Context context;
    private List<CategoryModel> datas;
    /** -1 means no row is selected. */
    private int selected_pos = -1;
    private int status;

    public CategoryListAdapter(Context context, List<CategoryModel> datas) {
        this.context = context;
        this.datas = datas;
    }

    /** Stores the kind and the categories and redraws. */
    public void setStatus(int status, List<CategoryModel> datas) {
        this.status = status;
        this.datas = datas;
        notifyDataSetChanged();
    }

    public int getStatus() {
        return status;
    }

    public void selectItem(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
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
        return position;
    }

    /** Static entry point, so MultiAdapterFocusDispatcher can reach the handler. */
    public static void onFocusChanged(CategoryListAdapter adapter, View v, boolean hasFocus) {
        adapter.onFocusChanged(v, hasFocus);
    }

    /** A focused row's name is drawn bold. */
    private void onFocusChanged(View v, boolean hasFocus) {
        TextView title = v.findViewById(R.id.title);
        if (title != null) {
            title.setTypeface(null, hasFocus ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.genre_item_item, parent, false);
        }
        TextView title = convertView.findViewById(R.id.title);
        title.setText(datas.get(position).getName());
        convertView.findViewById(R.id.main_lay).setBackgroundResource(position == selected_pos ? R.color.row_selected : 0);
        return convertView;
    }
}
