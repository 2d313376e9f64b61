/*
 * Binds CatchupModel.Program entries into the same row layout used by EPGInfoAdapter. Unlike that
 * adapter, the name and descr fields are used as plain text with no Base64 step, and text colours
 * are not changed on focus. The start time is taken as seconds and formatted with the same pattern
 * and zone choice. Clicks pass the program to infoitemclickstalker, and focus changes report its
 * descr to itemselectedstalker.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.models.CatchupModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EPGInfoAdapterStalker extends RecyclerView.Adapter {

    Context context;
    List<CatchupModel.Program> epgListingList;
    onitemclicklistener listener;

    public EPGInfoAdapterStalker(Context context, List<CatchupModel.Program> epgListingList, onitemclicklistener listener){
        this.context=context;
        this.epgListingList=epgListingList;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return epgListingList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((MyviewHolder) viewHolder,position);
    }

    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        final CatchupModel.Program epgListing=epgListingList.get(position);

        Log.e("EpgListsingle", "onBindViewHolder: "+epgListing.toString() );
        // Set in both branches so a recycled row does not keep the image from an archived program.
        if(epgListing.mark_archive == 1){
            holder.epg_img.setVisibility(View.VISIBLE);
        }else{
            holder.epg_img.setVisibility(View.GONE);
        }

        // start_ts is turned to text and parsed back, so that text must be a whole number of
        // seconds; 3600 becomes a Date 3,600,000 ms after the epoch.
        long dateMillis = Long.parseLong(String.valueOf(epgListing.start_ts));
        Date    start   = new Date(dateMillis * 1000L ); // *1000 is to convert seconds to milliseconds

        // The same 0–23 hour plus AM/PM pattern as EPGInfoAdapter, so 13:05 prints as "13:05 PM".
        DateFormat sdfs = new SimpleDateFormat("HH:mm a"); // the format of your date
        // A non-empty zone ID is used (unknown IDs resolve to GMT); an empty one falls back to the
        // device's current zone.
        if (!StalkerConstants.timezone.equals("")) {
            sdfs.setTimeZone(TimeZone.getTimeZone(StalkerConstants.timezone)); // give a timezone reference for formatting
        }else{
            sdfs.setTimeZone(TimeZone.getTimeZone(Time.getCurrentTimezone()));
        }

        String epg_starttime = sdfs.format(start);
        Log.i("DATE & TIME", "onBindViewHolder: " + epg_starttime);

        holder.epg_time_s.setText(epg_starttime);
        holder.epg_name.setText(epgListing.name);

        holder.linear_epg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.infoitemclickstalker(epgListing);
            }
        });

        // Fires on both gaining and losing focus, so the description is also reported when focus
        // leaves a row.
        holder.linear_epg_item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                listener.itemselectedstalker(epgListing.descr);
            }
        });

    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares recycler_item_epg_info with EPGInfoAdapter, so the view ids looked up in
        // MyviewHolder must exist in that layout.
        View v= LayoutInflater.from(context).inflate(R.layout.recycler_item_epg_info,parent,false);
        return new MyviewHolder(v);
    }


    public interface onitemclicklistener{
        public void infoitemclickstalker(CatchupModel.Program epgListing);
        public void itemselectedstalker(String desc);
    }

    public class MyviewHolder extends RecyclerView.ViewHolder{

        TextView epg_name,epg_time_s;
        ImageView epg_img;
        LinearLayout linear_epg_item;

        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            epg_name=itemView.findViewById(R.id.tv_epg_name);
            epg_time_s=itemView.findViewById(R.id.tv_epg_time);
            epg_img=itemView.findViewById(R.id.tv_epg_img);
            linear_epg_item=itemView.findViewById(R.id.linear_epg_item);
        }
    }
}
