/*
 * Feeds the player's horizontal strip of portal episodes. Each card's label comes from its
 * position alone, not from the id string. selectItem stores a position and rebinds every card. The
 * card bound at that position is marked and asks for focus, and that focus then reaches
 * selectListener through the handler set during the same bind. Clicks and gained focus both report
 * the whole id list and the holder's current position.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

import java.util.List;

/**
 * The player's episode strip for a portal series: a card "Episode - N" per episode id. Focus and
 * click tell the listeners the list and the position; selectItem marks a card and gives it focus.
 */
public class PlayerEpisodeListAdapterStalker extends RecyclerView.Adapter<PlayerEpisodeListAdapterStalker.EpisodeViewHolder> {
    private final Context context;
    private final List<String> episodes;
    private final onEpselectlistenerStalker selectListener;
    private final onEpClicklistenerStalker clickListener;
    /**
     * -1 leaves every card unmarked and unfocused until selectItem is called.
     */
    private int selected_pos = -1;

    public PlayerEpisodeListAdapterStalker(Context context, List<String> episodes, onEpselectlistenerStalker selectListener, onEpClicklistenerStalker clickListener) {
        this.context = context;
        this.episodes = episodes;
        this.selectListener = selectListener;
        this.clickListener = clickListener;
    }

    public interface onEpselectlistenerStalker {
        void onEpisodeSelectstalker(List<String> model, int pos);
    }

    public interface onEpClicklistenerStalker {
        void onEpisodeClickstalker(List<String> model, int pos);
    }

    public void selectItem(int pos) {
        selected_pos = pos;
        notifyDataSetChanged();
    }

    static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        EpisodeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.episode_card_title);
        }
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_player_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        // The label is position plus one, so the first id shows "Episode - 1" and the fourth shows
        // "Episode - 4".
        holder.title.setText("Episode - " + (position + 1));
        holder.itemView.setSelected(position == selected_pos);
        // The position is read when the click happens, not when the card is bound, so it stays
        // right after items shift. It is -1 (NO_POSITION) if the holder has already left the
        // adapter.
        holder.itemView.setOnClickListener(v -> clickListener.onEpisodeClickstalker(episodes, holder.getAdapterPosition()));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus is not reported; only the card that gains focus calls the listener.
            if (hasFocus) {
                selectListener.onEpisodeSelectstalker(episodes, holder.getAdapterPosition());
            }
        });
        if (position == selected_pos) {
            // This runs after the focus handler is set, so a successful focus here also calls
            // onEpisodeSelectstalker for this position.
            holder.itemView.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards, but the click and focus callbacks still receive the list
        // as it was passed.
        return episodes == null ? 0 : episodes.size();
    }
}
