/*
 * Shows a list of EPGEvent programmes in a ListView-style BaseAdapter, one epg_item row per event
 * with its title and a start time formatted by Constants.Offset. The list can be replaced through
 * setEpgModels, which refreshes the view.
 */
package com.zalriren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.apps.Constants;
import com.zalriren.models.EPGEvent;

import java.util.ArrayList;
import java.util.List;

public class ProgramsAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    private List<EPGEvent> epgModels = new ArrayList<>();
    private int selected_pos;
    /**
     * These are reassigned on every getView call, so they only point to the row most recently
     * bound.
     */
    TextView name, time;

    public ProgramsAdapter(Context context, List<EPGEvent> epgModels) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.epgModels = epgModels;
    }

    @Override
    public int getCount() {
        return epgModels.size();
    }

    @Override
    public Object getItem(int i) {
        return epgModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so they change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A recycled view is reused as it is; its texts are overwritten below, so no old content
        // remains.
        if (view == null) {
            view = inflater.inflate(R.layout.epg_item, viewGroup, false);
        }

        name = view.findViewById(R.id.name);
        time = view.findViewById(R.id.time);

        EPGEvent epgEvent = epgModels.get(i);
        name.setText(epgEvent.getTitle());
        time.setText(Constants.Offset(true,epgEvent.getStartTime()));

        return view;
    }

    public void selectItem(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
    }
    @SuppressLint("SimpleDateFormat")
    public void setEpgModels(List<EPGEvent> epgModels){
        // Stores the caller's list reference and redraws, so getCount and getView read the new
        // list at once.
        this.epgModels = epgModels;
        notifyDataSetChanged();
    }
}
