/*
 * Shows UrlsModel entries in the same row layouts and with the same marker rules as
 * Playlist_recyclerview_adapter. It reads the same preference keys, so both lists mark the same
 * default index and the same last-selected or failed id. It differs in its callbacks: a tap calls
 * portal_click_rv on this class's own playlist_item_click interface, and a long press calls
 * Portal_item_long_click. The focus dispatcher is built with 1 instead of 0, and focus changes are
 * routed back through the static onFocusChanged to the private handler.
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

public class Portal_recyclerview_adapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * The caller's list is held by reference, so changes to it show up here after the caller
     * issues a notify call.
     */
    List<UrlsModel> portal_list;
    String prev_activity;
    SharedPreferenceHelper sharedPreferenceHelper;
    playlist_item_click playlist_item_clicklistner;
    /**
     * Set only by selectItem; nothing in binding reads it.
     */
    int selected_pos;
    Portal_item_long_click portalItemLongClick;


    public Portal_recyclerview_adapter(Context mcontext,
                                       List<UrlsModel> portal_list,
                                       String finalPrev_activity,
                                       playlist_item_click playlist_item_click_rv,
                                       Portal_item_long_click portalItemLongClick) {
        this.context = mcontext;
        this.portal_list = portal_list;
        this.prev_activity = finalPrev_activity;
        this.playlist_item_clicklistner = playlist_item_click_rv;
        // Created once and read on every bind, so each notifyDataSetChanged picks up the current
        // stored selection and error values.
        sharedPreferenceHelper = new SharedPreferenceHelper(context);
        this.portalItemLongClick = portalItemLongClick;
    }

    @Override
    public int getItemCount() {
        return portal_list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only Myviewholder instances are created by onCreateViewHolder, which makes this cast
        // hold for every holder RecyclerView hands back.
        onBindViewHolder((Myviewholder) holder, position);
    }

    /**
     * Looks up the row's child views once per inflated row, so recycled rows skip the findViewById
     * calls.
     */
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



    public  void onBindViewHolder(Portal_recyclerview_adapter.Myviewholder viewHolder, int pos)
    {
        int position=pos;

        UrlsModel urlsModel2=portal_list.get(position);
        viewHolder.textView.setText(urlsModel2.getPlaylistName());

        // A value of "1" shows the filled lock and hides the outline one, and anything else does
        // the reverse. Exactly one lock is visible after each bind.
        if (urlsModel2.getIsProtected().equals("1"))
        {
            viewHolder.img_lock.setVisibility(View.GONE);
            viewHolder.imageView_lock_full.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.imageView_lock_full.setVisibility(View.GONE);
            viewHolder.img_lock.setVisibility(View.VISIBLE);
        }


        // The default is parsed as an integer and compared with the adapter position. For example,
        // a stored "0" puts the play marker on the first row only, and an empty value hides it on
        // all rows.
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
        // With no recorded error ("0"), the badge follows the last selected playlist id. Otherwise
        // the stored error value is matched against playlist ids, and the matching row shows "not
        // working" on the gradient drawable.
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



        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Passes the bind-time position to the owner, which must map it back to
                // portal_list itself.
                playlist_item_clicklistner.portal_click_rv(position);

            }
        });


        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                portalItemLongClick.portal_long_click();

                // The long press is reported but not consumed, since false is returned.
                return false;
            }
        });

        // The 1 passed here tells this adapter's dispatcher apart from the playlist adapter's,
        // which passes 0.
        viewHolder.itemView.setOnFocusChangeListener(new RecyclerFocusDispatcher(this, viewHolder, 1));
    }
    /**
     * Forwards to the private instance handler so the dispatcher can reach a given adapter and
     * holder.
     */
    public static void onFocusChanged(Portal_recyclerview_adapter adapter, Myviewholder holder, View v, boolean hasFocus) {
        adapter.onFocusChanged(holder, v, hasFocus);
    }

    private void onFocusChanged(Myviewholder holder, View v, boolean hasFocus) {

        // Switches the name and both lock icons together between white and grey28, so the colour
        // stays consistent whichever lock is currently visible.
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

    public Portal_recyclerview_adapter.Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view;

        // Any value other than the exact "Large screen" string falls through to the tablet layout.
        if(MyApp.Screen_resolution.equals( "Large screen")){
            view= LayoutInflater.from(context).inflate(R.layout.playlist_adapter_new,parent,false);
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.playlist_adapter_new_tablet, parent, false);
        }


        return new Portal_recyclerview_adapter.Myviewholder(view);
    }

    public interface playlist_item_click {
        public void portal_click_rv(int pos);
    }
    public interface Portal_item_long_click{
        public void portal_long_click();
    }

}
