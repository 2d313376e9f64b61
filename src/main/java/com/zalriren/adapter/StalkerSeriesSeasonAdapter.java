/*
 * Lists a portal series' files as season rows, labelled with each file's name. The row at
 * selected_pos is drawn selected. A click records the row and reports the file, a season number
 * derived from the row, and the file's name again as the video name.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.activity.series.SeriesFile;

import java.util.List;

/**
 * The seasons of a portal's series (its series files, first season first), one row each, the
 * clicked one highlighted. A click tells the listener the file, its season number (row + 1) and
 * its name.
 */
public class StalkerSeriesSeasonAdapter extends RecyclerView.Adapter<StalkerSeriesSeasonAdapter.ViewHolder> {
    private final Context context;
    private final List<SeriesFile> files;
    private final onItemclickListener listener;
    /**
     * Starts at 0, so the first file is highlighted before any click.
     */
    private int selected_pos = 0;

    public StalkerSeriesSeasonAdapter(Context context, List<SeriesFile> files, onItemclickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_season, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeriesFile file = files.get(position);
        holder.title.setText(file.getName());
        holder.itemView.setSelected(position == selected_pos);
        holder.itemView.setOnClickListener(v -> {
            // Setting selected_pos here does not redraw; the change appears only on rows bound
            // later.
            selected_pos = holder.getAdapterPosition();
            // The season number is the row plus one, so a click on the third row (position 2)
            // reports season 3. This assumes the files are ordered first season first with none
            // missing.
            listener.onClickItem(file, selected_pos + 1, file.getName());
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.season_title);
        }
    }

    public interface onItemclickListener {
        void onClickItem(SeriesFile seriesFile, Integer seasonNum, String videoName);
    }
}
