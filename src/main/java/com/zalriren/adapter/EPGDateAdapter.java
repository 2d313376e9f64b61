/*
 * Lists date strings as focusable rows and reports them through focuseListner. onFocuse fires when
 * row 0 is bound and on every key event on a row's inner layout; onClick fires when that layout is
 * clicked. Focus on the row's item view switches the date text between the default and gray
 * colours.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

import java.util.List;

public class EPGDateAdapter extends RecyclerView.Adapter {

    Context context;
    List<String> start;
    focuseListner listner;

    public EPGDateAdapter(Context context, List<String> start, focuseListner listner){
        this.context=context;
        this.start=start;
        this.listner=listner;
    }

    @Override
    public int getItemCount() {
        return start.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((MyviewHolder) viewHolder,position);
    }

    /**
     * Reads the list by index on each bind, so the list must not shrink without a notify call, or
     * get throws IndexOutOfBoundsException.
     */
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {

        final String date =start.get(position);
        holder.epg_date.setText(start.get(position));
        // Reports the first date without any user input so the listener starts with a date; this
        // runs on every rebind of row 0, such as after scrolling back, so the same date can be
        // reported again.
        if(position == 0){
            listner.onFocuse(date);
        }

        holder.linear_epg_item.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both the down and up events report the same date, so a single key press calls
                // onFocuse twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        listner.onFocuse(date);

                } else if (event.getAction() == KeyEvent.ACTION_UP) {

                    listner.onFocuse(date);

                }
                // Leaves the key event unconsumed, so focus movement and click handling still take
                // place.
                return false;
            }
        });

        holder.linear_epg_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(date);
            }
        });

        // Set on itemView, not the inner layout, so the colour follows focus on the whole row.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    holder.epg_date.setTextColor(context.getResources().getColor(R.color.default_color));
                }else{
                    holder.epg_date.setTextColor(context.getResources().getColor(R.color.gray));
                }
            }
        });

    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.recycler_item_epg_date,parent,false);
        return new MyviewHolder(v);
    }


    public interface focuseListner{
        public void onClick(String date);
        public void  onFocuse(String date);
    }

    public class MyviewHolder extends RecyclerView.ViewHolder{

        TextView epg_date;
        ConstraintLayout linear_epg_item;

        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            epg_date=itemView.findViewById(R.id.tv_date);
            linear_epg_item=itemView.findViewById(R.id.linear_epg_item);
        }
    }
}
