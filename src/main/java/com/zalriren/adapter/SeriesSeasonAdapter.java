/*
 * Lists a series' seasons, labelling each row with the season's own name. A row is drawn as
 * selected when its position equals selected_pos. A click stores the holder's current position and
 * then tells the listener the bound season, that position, and the season number the model
 * carries.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.models.SeasonModel;

import java.util.List;

/**
 * The seasons of a panel's (or playlist's) series, one row each ("Season N"), the clicked one
 * highlighted. A click tells the listener the season, its row and its season number (the key of
 * its episodes).
 */
public class SeriesSeasonAdapter extends RecyclerView.Adapter<SeriesSeasonAdapter.ViewHolder> {
    private final Context context;
    private final List<SeasonModel> seasons;
    private final onItemclickListener listener;
    /**
     * Starting at 0 highlights the first season before any click.
     */
    private int selected_pos = 0;

    public SeriesSeasonAdapter(Context context, List<SeasonModel> seasons, onItemclickListener listener) {
        this.context = context;
        this.seasons = seasons;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_season, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeasonModel season = seasons.get(position);
        holder.title.setText(season.getName());
        // Every bind sets the selected state both ways, which clears the flag on recycled rows.
        holder.itemView.setSelected(position == selected_pos);
        holder.itemView.setOnClickListener(v -> {
            // No notify call follows this assignment, so rows already on screen keep their old
            // selected state until they are bound again.
            selected_pos = holder.getAdapterPosition();
            // The season number comes from the model, not the row, so a list that begins at season
            // 0 or skips seasons still reports the right key. The season object is the one
            // captured at bind time.
            listener.onClickItemPlaylist(season, selected_pos, season.getSeason_number());
        });
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.season_title);
        }
    }

    public interface onItemclickListener {
        void onClickItemPlaylist(SeasonModel seasonModel, Integer position, int seasonNumber);
    }
}
