/*
 * Builds the movie details cast row, one card per Cast, with name, character and picture. The
 * picture URL is TMDB_cast_img followed by the profile path. When that path is absent, the
 * caller's fallback image is used. When the fallback is also empty, the bundled movi drawable is
 * shown. A click passes the Cast bound to that card to the listener.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalriren.R;
import com.zalriren.activity.movie.Cast;
import com.zalriren.apps.Constants;

import java.util.List;

/**
 * The movie details' cast row: a TMDB profile picture (the movie's poster when there is none), the
 * name and the character. A click tells the listener which person.
 */
public class TmdbCastAdapter extends RecyclerView.Adapter<TmdbCastAdapter.CastViewHolder> {
    private final Context context;
    private final List<Cast> castList;
    private final clickcast listener;
    /**
     * The fallback image can be null or empty; onBindViewHolder then uses the bundled drawable
     * instead of loading anything.
     */
    private final String fallbackImage;

    public TmdbCastAdapter(Context context, List<Cast> castList, clickcast listener, String fallbackImage) {
        this.context = context;
        this.castList = castList;
        this.listener = listener;
        this.fallbackImage = fallbackImage;
    }

    public interface clickcast {
        void onclickCast(Cast cast);
    }

    static class CastViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView character;

        CastViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.cast_image);
            name = itemView.findViewById(R.id.cast_name);
            character = itemView.findViewById(R.id.cast_character);
        }
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cast, parent, false));
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        Cast cast = castList.get(position);
        holder.name.setText(cast.getName());
        holder.character.setText(cast.getCharacter());
        String path = cast.getProfilePath();
        // A path of "/p.jpg" loads TMDB_cast_img + "/p.jpg". A null path, an empty one, or the
        // literal text "null" selects the fallback instead.
        String image = path == null || path.isEmpty() || path.equals("null") ? fallbackImage : Constants.TMDB_cast_img + path;
        // This guard stops Picasso from being asked to load a null or empty address when the
        // fallback is unset.
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).placeholder(R.drawable.movi).error(R.drawable.movi).into(holder.image);
        } else {
            // Setting the drawable directly also replaces any picture a recycled card still shows.
            holder.image.setImageResource(R.drawable.movi);
        }
        // The listener receives the Cast captured at bind time, not one looked up by position when
        // clicked.
        holder.itemView.setOnClickListener(v -> listener.onclickCast(cast));
    }

    @Override
    public int getItemCount() {
        return castList.size();
    }
}
