/*
 * Builds a dialog with a text field over a list and refilters the app-wide movie list on every
 * edit, refreshing the list each time. A tap hands the matching movie to the listener. search
 * fills found and names in lockstep, so a row's position in names indexes the same movie in found.
 * The adapter wraps names directly, so onCreate must create it before the first search call.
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
import com.zalriren.models.MovieModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Movie search over the movies shown (MyApp.movieModels): the names holding the typed text, any
 * case; picking one tells the listener. For a portal the found movies are kept in
 * MyApp.movieModelsSearch, the list the pick is then looked up in.
 */
public class SearchVodDlg extends Dialog {
    private final DialogSearchListener listener;
    /**
     * Index into MyApp.vod_categories_filter whose name becomes the title; an index out of range,
     * such as -1, leaves the layout's own title.
     */
    private final int categoryPos;
    /**
     * Movies matching the current text, kept in MyApp.movieModels order; list row i shows
     * found.get(i).
     */
    private final List<MovieModel> found = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    /**
     * Wraps the names list itself, so clearing and refilling names shows up after
     * notifyDataSetChanged without a new adapter.
     */
    private ArrayAdapter<String> adapter;

    public SearchVodDlg(Context context, DialogSearchListener listener, int categoryPos) {
        super(context);
        this.listener = listener;
        this.categoryPos = categoryPos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_search_vod);
        if (categoryPos >= 0 && categoryPos < MyApp.vod_categories_filter.size()) {
            ((TextView) findViewById(R.id.search_vod_title)).setText(MyApp.vod_categories_filter.get(categoryPos).getName());
        }
        EditText text = findViewById(R.id.search_vod_text);
        ListView list = findViewById(R.id.search_vod_list);
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_track, names);
        list.setAdapter(adapter);
        // The position indexes found because search adds to found and names together.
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
                // Runs after each edit and refilters from the full movie list, so deleting
                // characters widens the result again.
                search(s.toString());
            }
        });
        // An empty query matches every name, since every string contains "", so the dialog opens
        // listing all movies.
        search("");
    }

    /**
     * Clears both lists, then keeps each movie whose lowercased name contains the lowercased text;
     * for example "mat" matches "The Matrix".
     */
    private void search(String text) {
        found.clear();
        names.clear();
        for (MovieModel movie : MyApp.movieModels) {
            if (movie.getName().toLowerCase().contains(text.toLowerCase())) {
                found.add(movie);
                names.add(movie.getName());
            }
        }
        if (MyApp.stalker.equals("1")) {
            // A fresh copy, so the next search clearing found leaves this list as it was.
            MyApp.movieModelsSearch = new ArrayList<>(found);
        }
        adapter.notifyDataSetChanged();
    }

    public interface DialogSearchListener {
        void OnSearchClick(Dialog dialog, MovieModel movieModel);
    }
}
