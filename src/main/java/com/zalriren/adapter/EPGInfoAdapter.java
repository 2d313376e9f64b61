/*
 * Binds EpgListing entries into rows showing a decoded title and a formatted start time, with an
 * image shown only when the archive flag is 1. Title and description arrive Base64-encoded and are
 * decoded as UTF-8; the start timestamp is a string of seconds. Clicks on the inner layout pass
 * the entry to infoitemclick. Focus changes there report the decoded description to itemselected
 * and are then passed on to itemView's listener, which recolours the title and time.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.text.format.Time;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.models.EpgListing;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EPGInfoAdapter extends RecyclerView.Adapter {

    Context context;
    List<EpgListing> epgListingList;
    onitemclicklistener listener;

    public EPGInfoAdapter(Context context, List<EpgListing> epgListingList, onitemclicklistener listener){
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
        // Final so the click listener can hand back this exact entry.
        final EpgListing epgListing=epgListingList.get(position);

        Log.e("EpgListsingle", "onBindViewHolder: "+epgListing.toString() );
        // Any value other than 1 hides the image; both branches are set because recycled rows keep
        // the last visibility.
        if(epgListing.getHasArchive() == 1){
            holder.epg_img.setVisibility(View.VISIBLE);
        }else{
            holder.epg_img.setVisibility(View.GONE);
        }

        // Base64.decode throws IllegalArgumentException on malformed input, which would fail this
        // bind.
        byte[] data = Base64.decode(epgListing.getTitle(), Base64.DEFAULT);
        String epg_title = new String(data, StandardCharsets.UTF_8);

        // The string must be a whole number of seconds, or parseLong throws NumberFormatException;
        // 90 becomes a Date 90,000 ms after the epoch.
        long dateMillis = Long.parseLong(epgListing.getStartTimestamp());
        Date    start   = new Date(dateMillis * 1000L ); // *1000 is to convert seconds to milliseconds

        // HH is the 0–23 hour, so a start at 13:05 prints as "13:05 PM"; month and day are not
        // shown.
        DateFormat sdfs = new SimpleDateFormat("HH:mm a"); // the format of your date
        // A non-empty StalkerConstants.timezone is used as a zone ID, and TimeZone.getTimeZone
        // falls back to GMT for an ID it does not recognise; an empty value uses the device's
        // current zone.
        if (!StalkerConstants.timezone.equals("")) {
            sdfs.setTimeZone(TimeZone.getTimeZone(StalkerConstants.timezone)); // give a timezone reference for formatting
        }else{
            sdfs.setTimeZone(TimeZone.getTimeZone(Time.getCurrentTimezone()));
        }

        String epg_starttime = sdfs.format(start);
        Log.i("DATE & TIME", "onBindViewHolder: " + epg_starttime);

        holder.epg_time_s.setText(epg_starttime);
        holder.epg_name.setText(epg_title);

        // Decoded once per bind and captured, so each focus change reports text without decoding
        // again.
        byte[] descdata = Base64.decode(epgListing.getDescription(), Base64.DEFAULT);
        final String epg_desc = new String(descdata, StandardCharsets.UTF_8);

        holder.linear_epg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.infoitemclick(epgListing);
            }
        });

        // Fires on both gaining and losing focus, so the description is reported either way, and
        // hands the change on to the colour listener of itemView, which holds this row.
        holder.linear_epg_item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                    listener.itemselected(epg_desc);
                    // The itemView listener is set further down in this same bind, before any
                    // focus event can arrive; it ignores the view argument and uses only hasFocus.
                    holder.itemView.getOnFocusChangeListener().onFocusChange(v, hasFocus);
            }
        });

        // Colours are reset on every change, so a recycled row never keeps the highlight of the
        // row it used to show.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    holder.epg_name.setTextColor(ContextCompat.getColor(context,R.color.default_color));
                    holder.epg_time_s.setTextColor(ContextCompat.getColor(context,R.color.default_color));
                }else{
                    holder.epg_name.setTextColor(ContextCompat.getColor(context,R.color.gray));
                    holder.epg_time_s.setTextColor(ContextCompat.getColor(context,R.color.gray));
                }
            }
        });

    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.recycler_item_epg_info,parent,false);
        return new MyviewHolder(v);
    }


    public interface onitemclicklistener{
        public void infoitemclick(EpgListing epgListing);
        public void itemselected(String desc);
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
