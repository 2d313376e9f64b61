/*
 * Shows a list of strings as rows in a RecyclerView, one row per string, and reports taps and long
 * presses to two caller-supplied callbacks. onCreateViewHolder picks one of two row layouts from
 * the screen-size text in MyApp, and Myviewholder looks up the row's views once per inflated row.
 * Each bind sets the row text, hides the playing badge and attaches listeners that capture that
 * row's string. selectItem stores a position and redraws every row.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;

import java.util.List;

public class Account_settings_adapter extends RecyclerView.Adapter {

    int selected_pos =0;
    public Context context;
    List<String> portal_list;
    String prev_activity;
    account_settings_item_click account_settings_item_click;
    SharedPreferenceHelper sharedPreferenceHelper;
    account_settings_item_long_click account_settings_item_long_click;



    /**
     * The list is kept by reference, not copied, so the caller's later edits show up after the
     * next notify call.
     */
    public Account_settings_adapter(Context context, List<String> portal_list,String prev_activity,account_settings_item_click account_settings_item_click,account_settings_item_long_click account_settings_item_long_click) {
        this.context = context;
        this.portal_list = portal_list;
        this.prev_activity=prev_activity;
        this.account_settings_item_click=account_settings_item_click;
        // Built once per adapter; binding reads it to log the last portal select error for each
        // row bound.
        sharedPreferenceHelper=new SharedPreferenceHelper(context);
        this.account_settings_item_long_click=account_settings_item_long_click;

    }

    @Override
    public int getItemCount() {
        return portal_list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped overload, and the cast holds because onCreateViewHolder
        // only ever returns Myviewholder, so each bind is routed to the typed overload below.
        onBindViewHolder((Myviewholder) holder,position);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not just the old and new positions.
     */
    public void selectItem(int selected_pos) {
        this.selected_pos=selected_pos;
        notifyDataSetChanged();
    }


    public void onBindViewHolder(@NonNull Myviewholder myviewholder, int position) {

        // Final so the click listener can capture it; a tap on row 2 reports the string at index 2
        // even after the holder is recycled, because the listener is replaced on each bind.
        final String urlsModel = portal_list.get(position);
        myviewholder.textView.setText(urlsModel);

        // Set on every bind because a recycled holder keeps whatever visibility its previous row
        // left.
        myviewholder.card_playing.setVisibility(View.GONE);
        Log.e("TAG", "getView: #### LAST PORTAL #### "+sharedPreferenceHelper.getLastPortalSelectError() );

        myviewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                account_settings_item_click.account_setting_click_rv(urlsModel);
            }
        });

        myviewholder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                account_settings_item_long_click.account_setting_long_click();
                // Returning true consumes the long press, so the view's normal click
                // handling does not also run.
                return true;
            }
        });

    }

    @NonNull
    @Override
    public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // An exact text match is needed; any other value, including different casing, falls to the
        // default layout.
        if(MyApp.Screen_resolution.equals("Large screen")){
            v = LayoutInflater.from(context).inflate(R.layout.recycler_account_settings_item_large, parent, false);
        }
        else
        {
            v = LayoutInflater.from(context).inflate(R.layout.recyler_account_settings_item, parent, false);
        }

        return new Myviewholder(v);
        
    }

    /**
     * Receives the tapped row's string unchanged.
     */
    public interface account_settings_item_click{
        public void account_setting_click_rv(String s);
    }

    /**
     * Carries no row data, so the receiver cannot tell which row was long-pressed.
     */
    public interface account_settings_item_long_click{
        public void account_setting_long_click();
    }

    public class Myviewholder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView imageView_lock_full,img_lock,img_play;
        TextView card_playing;

        public Myviewholder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.txt_acc_name);
            imageView_lock_full=itemView.findViewById(R.id.im_playing_portal_full);
            img_lock=itemView.findViewById(R.id.im_playing_portal);
            img_play=itemView.findViewById(R.id.im_playing_portal_play);

            card_playing=itemView.findViewById(R.id.cardview_txt);

        }
    }

}
