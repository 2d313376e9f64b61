/*
 * Filters the given channels by a case-insensitive substring match on the name. The found list is
 * refilled on every text change, and once at start with an empty query that matches every channel.
 * The adapter shares found, so a clicked position picks the channel shown in that row. The index
 * of the playing channel in found goes to the adapter, or -1 when it is not among the matches.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.zalriren.R;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.models.EPGChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel search: the channels whose name holds the typed text, the playing one (by stream id)
 * marked; picking one tells the listener.
 */
public class SearchDlg extends Dialog {
    private final List<EPGChannel> channels;
    private final DialogSearchListener listener;
    private final String streamId;
    /**
     * The adapter's backing list. search clears and refills it in place so the adapter keeps the
     * same reference.
     */
    private final List<EPGChannel> found = new ArrayList<>();
    private MainListAdapter adapter;

    public SearchDlg(Context context, List<EPGChannel> channels, DialogSearchListener listener, String streamId) {
        super(context);
        this.channels = channels;
        this.listener = listener;
        this.streamId = streamId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_search);
        EditText text = findViewById(R.id.search_txt);
        ListView list = findViewById(R.id.search_list);
        adapter = new MainListAdapter(getContext(), found);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> listener.OnSearchClick(this, found.get(position)));
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // An empty query matches every name, so the dialog opens with all channels listed in their
        // original order.
        search("");
    }

    /**
     * Runs on each edit, keeping the order of channels.
     */
    private void search(String text) {
        found.clear();
        int playing = -1;
        for (EPGChannel channel : channels) {
            // Both sides are lowercased with the default locale before the substring test.
            if (channel.getName().toLowerCase().contains(text.toLowerCase())) {
                if (channel.getStream_id() != null && channel.getStream_id().equals(streamId)) {
                    // found.size() before the add is the index this channel is about to take; with
                    // two matches already found, the playing channel becomes row 2.
                    playing = found.size();
                }
                found.add(channel);
            }
        }
        // Stays -1 when no match carries the playing stream id, including when streamId is null.
        adapter.selectItem(playing);
    }

    public interface DialogSearchListener {
        void OnSearchClick(Dialog dialog, EPGChannel channel);
    }
}
