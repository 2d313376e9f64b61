/*
 * Feeds the player's strip of panel episodes, one card per EpisodesInfoList, labelled with the
 * episode's title. selectItem records a position and rebinds all cards. The matching card is
 * marked selected and requests focus, so the select listener also hears about it. Unlike the
 * portal strip, the listeners receive only a position, so callers must index their own copy of the
 * episode list.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.activity.series.EpisodesInfoList;

import java.util.ArrayList;

/**
 * The player's episode strip for a panel series: a card per episode title. Focus and click tell
 * the listeners the position; selectItem marks a card and gives it focus.
 */
public class PlayerEpisodeListAdapternew extends RecyclerView.Adapter<PlayerEpisodeListAdapternew.EpisodeViewHolder> {
    private final Context context;
    private final ArrayList<EpisodesInfoList> episodes;
    private final onEpClicklistener clickListener;
    private final onEpselectlistener selectListener;
    /**
     * -1 marks no card; nothing requests focus until selectItem is called.
     */
    private int selected_pos = -1;

    public PlayerEpisodeListAdapternew(Context context, ArrayList<EpisodesInfoList> episodes, onEpClicklistener clickListener, onEpselectlistener selectListener) {
        this.context = context;
        this.episodes = episodes;
        this.clickListener = clickListener;
        this.selectListener = selectListener;
    }

    public interface onEpClicklistener {
        void onEpisodeClick(int pos);
    }

    public interface onEpselectlistener {
        void onEpisodeSelect(int pos);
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
        // getTitle is shown as it is, so a null title leaves the card's text empty.
        holder.title.setText(episodes.get(position).getTitle());
        holder.itemView.setSelected(position == selected_pos);
        // getAdapterPosition is read at click time; after a removal it can return -1
        // (NO_POSITION).
        holder.itemView.setOnClickListener(v -> clickListener.onEpisodeClick(holder.getAdapterPosition()));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Only gaining focus fires; moving focus off a card reports nothing.
                selectListener.onEpisodeSelect(holder.getAdapterPosition());
            }
        });
        if (position == selected_pos) {
            // Focus is requested after the handler is attached, so selecting an item also triggers
            // onEpisodeSelect.
            holder.itemView.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cards instead of failing.
        return episodes == null ? 0 : episodes.size();
    }
}
