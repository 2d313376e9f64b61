/*
 * Shows a list of UrlsModel entries as RecyclerView rows, each with a playlist name, a lock icon,
 * a play marker and a status badge. Which markers appear is decided from stored preferences each
 * time a row is bound. onCreateViewHolder inflates a row layout chosen by MyApp.Screen_resolution.
 * The generic onBindViewHolder casts the holder and forwards to the typed overload, which fills
 * the row and attaches click, long-click and focus listeners. Taps report the row position to
 * playlist_item_click, long presses call PlaylistLongClick, and focus changes recolour the text
 * and lock icons.
 */
package com.zalriren.adapter;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.UrlsModel;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;

import java.util.List;

public class Playlist_recyclerview_adapter extends RecyclerView.Adapter {
    public Context context;
    List<UrlsModel> portal_list;
    String prev_activity;
    SharedPreferenceHelper sharedPreferenceHelper;
    playlist_item_click playlist_item_clicklistner;
    /**
     * Written by selectItem; the row markers in onBindViewHolder come from preference values, not
     * from this field.
     */
    int selected_pos;
    PlaylistLongClick playlistLongClickListener;


    public Playlist_recyclerview_adapter(Context mcontext,
                                         List<UrlsModel> portal_list,
                                         String finalPrev_activity,
                                         playlist_item_click playlist_item_click_rv, PlaylistLongClick playlistLongClickListener) {
        this.context = mcontext;
        this.portal_list = portal_list;
        this.prev_activity = finalPrev_activity;
        this.playlist_item_clicklistner = playlist_item_click_rv;
        // One helper per adapter, queried on every bind, so new preference values appear the next
        // time rows are rebound.
        sharedPreferenceHelper = new SharedPreferenceHelper(context);
        this.playlistLongClickListener = playlistLongClickListener;
    }
    @Override

    public int getItemCount() {
        return portal_list.size();
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this class only returns Myviewholder
        // instances.
        onBindViewHolder((Myviewholder)holder,position);
    }

    public class Myviewholder extends RecyclerView.ViewHolder {
        TextView textView, card_playing;
        ImageView imageView_lock_full, img_lock, img_play;

        public Myviewholder(View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.txt_playlist_name);
            imageView_lock_full=(ImageView)itemView.findViewById(R.id.lock_full);
            img_lock=(ImageView)itemView.findViewById(R.id.img_lock);
            img_play=(ImageView)itemView.findViewById(R.id.img_play);
            card_playing=itemView.findViewById(R.id.card_playing);
        }
    }
    public void selectItem(int pos){
        selected_pos=pos;
        notifyDataSetChanged();
    }



    public  void onBindViewHolder(Myviewholder viewHolder, int pos)
    {
        int position=pos;

        UrlsModel urlsModel2=portal_list.get(position);
        viewHolder.textView.setText(urlsModel2.getPlaylistName());

        // Only the exact string "1" shows the filled lock; any other value shows the outline lock,
        // and a null value makes equals throw.
        if (urlsModel2.getIsProtected().equals("1"))
        {
            viewHolder.img_lock.setVisibility(View.GONE);
            viewHolder.imageView_lock_full.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.imageView_lock_full.setVisibility(View.GONE);
            viewHolder.img_lock.setVisibility(View.VISIBLE);
        }


        // The stored default is a row index kept as a string: an empty string hides the marker
        // everywhere, "2" shows it only on the third row, and a non-numeric value makes parseInt
        // throw NumberFormatException.
        if(!sharedPreferenceHelper.getdefaultPortal().isEmpty()) {
            if (Integer.parseInt(sharedPreferenceHelper.getdefaultPortal()) == position) {
                viewHolder.img_play.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_play.setVisibility(View.GONE);
            }
        }else {
            viewHolder.img_play.setVisibility(View.GONE);
        }
        Log.e("TAG", "getView: #### LAST PORTAL #### "+sharedPreferenceHelper.getLastPortalSelectError());
        // "0" means no failure is recorded, so the badge marks the row whose id equals the last
        // selected id. Any other value is treated as a playlist id, and the matching row's badge
        // is relabelled "not working" on the gradient background.
        if(sharedPreferenceHelper.getLastPortalSelectError().equals("0")) {
            if (portal_list.get(position).getPlaylistId().equals(sharedPreferenceHelper.getLastPortalSelect())){
                viewHolder.card_playing.setVisibility(View.VISIBLE);
            }else {
                viewHolder.card_playing.setVisibility(View.GONE);
            }
        } else {
            if (portal_list.get(position).getPlaylistId().equals(sharedPreferenceHelper.getLastPortalSelectError())){
                viewHolder.card_playing.setText("not working");
                viewHolder.card_playing.setBackground(ContextCompat.getDrawable(context,R.drawable.gradient_button));
                viewHolder.card_playing.setVisibility(View.VISIBLE);
            }else {
                viewHolder.card_playing.setVisibility(View.GONE);
            }
        }

        // The listener captures the position from this bind, so the callback gets that index until
        // the row is bound again.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                playlist_item_clicklistner.playlist_click_rv(position);

            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                playlistLongClickListener.playlistLongclick();

                // Returning false leaves the long press unconsumed, so the view's own handling of
                // the gesture continues after the callback.
                return false;
            }
        });


        // This adapter passes 0 as the dispatcher's last argument, while
        // Portal_recyclerview_adapter passes 1.
        viewHolder.itemView.setOnFocusChangeListener(new RecyclerFocusDispatcher(this, viewHolder, 0));
    }
    public static void onFocusChanged(Playlist_recyclerview_adapter adapter, Myviewholder holder, View v, boolean hasFocus) {
        adapter.onFocusChanged(holder, v, hasFocus);
    }

    private void onFocusChanged(Myviewholder holder, View v, boolean hasFocus) {

        // Focused rows turn the name and both lock icons white, and unfocused rows turn them
        // grey28. SRC_IN keeps each icon's shape and replaces its colour. Both locks are tinted
        // whichever one is visible.
        if (hasFocus == true) {
            holder.textView.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            holder.imageView_lock_full.setColorFilter(ContextCompat.getColor(this.context, R.color.white), PorterDuff.Mode.SRC_IN);
            holder.img_lock.setColorFilter(ContextCompat.getColor(this.context, R.color.white), PorterDuff.Mode.SRC_IN);

        } else {
            holder.textView.setTextColor(ContextCompat.getColor(this.context, R.color.grey28));
            holder.imageView_lock_full.setColorFilter(ContextCompat.getColor(this.context, R.color.grey28), PorterDuff.Mode.SRC_IN);
            holder.img_lock.setColorFilter(ContextCompat.getColor(this.context, R.color.grey28), PorterDuff.Mode.SRC_IN);

        }
    }

    @Override

    public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view;

        // Only the exact string "Large screen" selects playlist_adapter_new; every other value
        // selects playlist_adapter_new_tablet, so both layouts need every id that Myviewholder
        // looks up.
        if(MyApp.Screen_resolution.equals( "Large screen")){
            view= LayoutInflater.from(context).inflate(R.layout.playlist_adapter_new,parent,false);
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.playlist_adapter_new_tablet, parent, false);
        }


        return new Myviewholder(view);
    }

    public interface playlist_item_click {
        public void playlist_click_rv(int pos);
    }
    public interface PlaylistLongClick {
        public void playlistLongclick();
    }

}
