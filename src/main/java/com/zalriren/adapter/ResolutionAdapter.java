/*
 * Shows a list of strings as genre_item_item rows and makes the focused row's title bold. Each
 * getView binds one name and attaches a MultiAdapterFocusDispatcher built with 4 and this adapter
 * to the title, and focus events come back through the static onFocusChanged. setStatus stores a
 * status and a CategoryModel list and triggers a redraw.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class ResolutionAdapter extends BaseAdapter {


    Context context;
    ArrayList<String> names;
    String type;
    private LayoutInflater inflater;
    private List<CategoryModel> datas;
    private TextView title;
    private ImageView imageView;
    private LinearLayout main_lay;
    /**
     * Starts at -1, so no position is selected before one is set.
     */
    private int selected_pos=-1;
    private int status;

    public ResolutionAdapter(Context context, ArrayList<String> names, String type) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.names = names;
        this.type = type;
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
    public long getItemId(int i) {
        return i;
    }
    /**
     * Static entry point that forwards a focus change to the given adapter's private handler.
     */
    public static void onFocusChanged(ResolutionAdapter adapter, View v, boolean hasFocus) {
        adapter.onFocusChanged(v, hasFocus);
    }
    private void onFocusChanged(View v, boolean hasFocus) {
        // The cast holds because getView attaches the focus listener only to the title TextView.
        // Passing a null typeface keeps the default family and changes only the style.
        if (hasFocus == true) {
            ((TextView) v).setTypeface(null, Typeface.BOLD);
        }
        else {
            ((TextView) v).setTypeface(null, Typeface.NORMAL);
        }
    }
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.genre_item_item, viewGroup, false);
        }

        title = view.findViewById(R.id.title);
        String item = names.get(i);
        title.setText(item);

        // A fresh listener is attached on each bind, replacing the one left on a recycled title.
        title.setOnFocusChangeListener(new MultiAdapterFocusDispatcher(4,this));

        return view;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces both values together and then redraws every row.
     */
    public void setStatus(int status, List<CategoryModel> datas) {
        this.status = status;
        this.datas = datas;
        notifyDataSetChanged();
    }
}
