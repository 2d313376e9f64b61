/*
 * Lists the series in MyApp.seriesModels0 whose names contain the typed text, ignoring case. found
 * holds the models and names holds the text the ArrayAdapter shows, so row i of the list is
 * found.get(i). The search runs on every edit and once at start with an empty query, which lists
 * every series. The title shows the category name only when categoryPos is a valid index into
 * MyApp.series_categories_filter.
 */
package com.zalriren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.apps.MyApp;
import com.zalriren.models.SeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Series search over the series shown (MyApp.seriesModels0): the names holding the typed text, any
 * case; picking one tells the listener. For a portal the found series are kept in
 * MyApp.seriesModelsSearch.
 */
public class SearchSeriesDlg extends Dialog {
    private final DialogSearchListener listener;
    private final int categoryPos;
    /**
     * Parallel to names below; search keeps both at the same length and order, so one clicked
     * position indexes both.
     */
    private final List<SeriesModel> found = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public SearchSeriesDlg(Context context, DialogSearchListener listener, int categoryPos) {
        super(context);
        this.listener = listener;
        this.categoryPos = categoryPos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_search_series);
        // An out-of-range position such as -1 leaves the title as the layout sets it.
        if (categoryPos >= 0 && categoryPos < MyApp.series_categories_filter.size()) {
            ((TextView) findViewById(R.id.search_series_title)).setText(MyApp.series_categories_filter.get(categoryPos).getName());
        }
        EditText text = findViewById(R.id.search_series_text);
        ListView list = findViewById(R.id.search_series_list);
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_track, names);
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
        search("");
    }

    /**
     * Clears and refills both lists in place, because the adapter holds names itself.
     */
    private void search(String text) {
        found.clear();
        names.clear();
        for (SeriesModel series : MyApp.seriesModels0) {
            if (series.getName().toLowerCase().contains(text.toLowerCase())) {
                found.add(series);
                names.add(series.getName());
            }
        }
        if (MyApp.stalker.equals("1")) {
            // Runs only when MyApp.stalker is "1". A new list is copied from found, so later
            // clears of found do not empty MyApp.seriesModelsSearch; each search replaces it.
            MyApp.seriesModelsSearch = new ArrayList<>(found);
        }
        // The adapter holds the names list itself, so a notify is enough to redraw it once the
        // list is refilled.
        adapter.notifyDataSetChanged();
    }

    public interface DialogSearchListener {
        void OnSearchClick(Dialog dialog, SeriesModel seriesModel);
    }
}
