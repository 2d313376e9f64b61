/*
 * Backs a list that shows categories while they are being reordered. getView inflates an item_move
 * row once per recycled view and keeps a ViewHolder in its tag, so later rebinds skip the view
 * lookups. changeSelected stores a single marked position and redraws the list; only the row at
 * that position gets the card background. setStatus replaces the whole list and redraws. The
 * static onFocusChanged only mirrors focus into the row's selected state.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.models.CategoryModel;

import java.util.List;

/** The live categories while they are sorted; the row being moved is marked. */
public class MoveCategoryAdapter extends BaseAdapter {
    private final Context context;
    private List<CategoryModel> categories;
    /**
     * -1 matches no row, so nothing is marked until changeSelected is called.
     */
    private int selected_pos = -1;

    public MoveCategoryAdapter(Context context, List<CategoryModel> categories) {
        this.context = context;
        this.categories = categories;
    }

    /** The list to show; status 0 is live, as for CategoryListAdapter. */
    public void setStatus(int status, List<CategoryModel> categories) {
        // The status argument is not read; only the new list reaches getCount and getView.
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void changeSelected(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
    }

    /** A row gains or loses the focus (MultiAdapterFocusDispatcher type 2). */
    public static void onFocusChanged(MoveCategoryAdapter adapter, View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated against the parent for its layout params but not attached,
            // because the list attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_move, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(categories.get(position).getName());
        // Resource 0 clears the background. A recycled row keeps the last colour set on it, so
        // moving the mark from row 2 to row 3 would leave both coloured without this reset.
        holder.main_lay.setBackgroundResource(position == selected_pos ? R.color.card_bg_color : 0);
        return convertView;
    }

    public static class ViewHolder {
        final LinearLayout main_lay;
        final TextView name;

        ViewHolder(View view) {
            // The holder assumes item_move contains both main_lay and move_name.
            main_lay = view.findViewById(R.id.main_lay);
            name = view.findViewById(R.id.move_name);
        }
    }
}
