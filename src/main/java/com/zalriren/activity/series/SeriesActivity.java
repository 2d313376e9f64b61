/*
 * Shows a remote-driven screen of series grouped by category: a category menu on the left, a grid
 * of series, a footer of actions, and an edit mode for hiding categories. Each category's list
 * comes from one of five sources, chosen by its id and the app mode: saved favorites, recent play
 * positions rebuilt from SharedPreferenceHelper, a Stalker portal through StalkerProtocol, the
 * category's own list for m3u, or a Retrofit request in fetchSeriesCat. The loaded list is held in
 * movieModelList and in the shared MyApp.seriesModels, and setAdapter rebuilds the grid from it in
 * 50-item pages. category_pos indexes MyApp.series_categories_filter and is saved, so the screen
 * reopens on the same category. dispatchKeyEvent maps D-pad and coloured keys to the footer
 * actions, resizes the grid as focus moves between menu and grid, and starts background page loads
 * for Stalker.
 */
package com.zalriren.activity.series;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.activity.home.MyFragment;
import com.zalriren.activity.movie.MovieModelInvoker;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.HideCategoryListAdapter;
import com.zalriren.adapter.MenuListAdapter;
import com.zalriren.adapter.SeriesGridAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.PinDlg;
import com.zalriren.dialog.SearchSeriesDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.PositionModel;
import com.zalriren.models.SeriesModel;
import com.zalriren.models.WordModels;
import com.zalriren.network.RetrofitClient;
import com.zalriren.network.SeriesStreamCatApi;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the item-click listener for the hide-category checklist and receives the grid adapter's
 * selection and long-press callbacks; the menu and footer listeners are attached in onCreate
 * instead.
 */
public class SeriesActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, SeriesGridAdapter.OnSeriesItemselectedListner, SeriesGridAdapter.OnSeriesItemLongClickListner {
    /**
     * Static flag that ProgressdialogTask reads before it requests a page and before it touches
     * the adapter. It is set when focus leaves the grid upward from positions 0 to 4, leftward
     * from the first column, or when a series is opened. It is cleared by DPAD_RIGHT from the
     * menu, by a left move inside the grid and by each category click.
     */
    public static boolean stop = false;
    /**
     * Set when DPAD_DOWN starts a batch of page tasks, so that further presses do not start
     * another batch. It is cleared by a category click, by DPAD_RIGHT from the menu and by
     * onPostExecute once the pages count as loaded.
     */
    public static boolean task_run = false;
    ImageView blur_image;
    TextView remove_select;
    public ConstraintLayout main_lay;
    String user, password, server_url;
    /**
     * Ids of the categories unchecked in edit mode. The list is loaded from the saved hidden list
     * when edit mode opens and written back when Back saves.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Last grid item reported through OnItemselected. The Remove Selected label reads its name, so
     * it is null until the grid has reported a selection.
     */
    public SeriesModel select_series_model;
    /**
     * True while the hide-category checklist replaces the menu; cleared when Back saves the
     * choices.
     */
    public boolean is_edittext = false;
    public ListView category_list;
    private ListView menu_recyclerview;
    /**
     * Parallel arrays for the hide-category checklist. Index 0 is the all-toggle row, and each
     * other index holds the name, the id and the visible state of one category.
     */
    String[] category_names, category_ids;
    boolean[] checkedItems;
    private TextClock time_label;
    private WordModels wordModels;
    private AppInfoModel appInfoModel;
    private TextView txt_category, movie_txt, series_txt, live_txt,radio_txt;
    private MenuListAdapter menuListAdapter;
    private int menuPos = -1;
    private int itemPos = -1;
    private boolean is_all = true;
    private CategoryListAdapter categoryListAdapter;
    MyFragment newFragment;
    FragmentTransaction ft;
    VideoView videoHolder;
    SharedPreferenceHelper sharedPreferenceHelper;
    private SeriesGridAdapter adapter;
    public ProgressBar progressBarmain;
    private CategoryModel categoryModel;
    public List<MovieModel> allMoviesStreamlist = new ArrayList<>();
    /**
     * Series most recently focused or opened through onSeriesAction; addToFav toggles the favorite
     * flag of this model.
     */
    private SeriesModel vod_model = new SeriesModel();
    private MovieModel currentMovie;
    /**
     * Adapter position of the focused grid item, set by onSeriesAction. dispatchKeyEvent uses it
     * to find the first row and first column, and addToFav redraws that row.
     */
    private int sub_pos = 0;
    public HideCategoryListAdapter adapter_live_cat;
    private Button btn_back;
    public ImageView logo_header;
    private RecyclerView movie_grid;
    /**
     * Grid span count: 6 while the category menu is shown, 8 once DPAD_RIGHT hides it. setAdapter
     * builds each new GridLayoutManager with this value, so it must change together with the live
     * layout manager's span.
     */
    private int coloum_count = 6;
    boolean is_create = true;
    boolean is_guide = false;
    boolean is_movie, is_series;
    /**
     * Series of the current category. Most load paths also assign it to MyApp.seriesModels, so
     * both names point at one list, and items appended here show up through both.
     */
    private List<SeriesModel> movieModelList = new ArrayList<>();
    /**
     * Part of the current list shown on the non-Stalker path. fetchSeriesCat starts it with 15
     * items, and the scroll listener appends up to 30 more each time the grid reaches its bottom.
     */
    private List<SeriesModel> seriesMainList = new ArrayList<>();
    /**
     * Last Stalker page number requested. A category load requests 0 and 1, then 2 and 3, and
     * leaves it at 2. Each ProgressdialogTask raises it by one before its request.
     */
    int pageCount=1;
    TextView textback, textExpire_date, textmenuoption, textExpire_dashboard, search_txt, favtext, edittext, textback_dashboard;
    /**
     * True while the favorites category is shown, so a favorite toggle reloads the saved favorites
     * and the removed series leaves the grid.
     */
    boolean is_fav_click=false;
    private LinearLayout footer_lyt, footer_lyt_movies;
    /**
     * category_pos is the index into MyApp.series_categories_filter of the shown category, and it
     * is saved through SharedPreferenceHelper whenever it changes.
     */
    int movie_load_count = 1,category_pos;
    /**
     * Set by onPostExecute once pageCount has passed loop_count. While it is true, DPAD_DOWN
     * starts no more tasks, until a category click resets it.
     */
    public boolean all_load_success = false;
    /**
     * temp counts task starts and also caps empty-page retries. loop_count is MyApp.Total_item
     * divided by 14, the number of tasks one DPAD_DOWN batch may start.
     */
    int temp = 0,loop_count;
    private int mVideoHeight, mVideoWidth;
    private MediaPlayer mMediaPlayer = null;
    private String contentUri = "";
    List<String> settingDatas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the larger layout when MyApp.Screen_resolution holds exactly the text Large
        // screen. Both layouts must define every view id looked up below.
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.activity_series_new);
        } else {
            setContentView(R.layout.activity_series);
        }

        menu_recyclerview=findViewById(R.id.menu_recyclerview);
        logo_header = findViewById(R.id.logo_header);
        main_lay = findViewById(R.id.main_lay);

        sharedPreferenceHelper = new SharedPreferenceHelper(SeriesActivity.this);
        // Runs after sharedPreferenceHelper is created because ChangeTheme reads the saved theme
        // URL from it.
        ChangeTheme();

        textExpire_date = findViewById(R.id.textExpire_date);
        textExpire_dashboard = findViewById(R.id.textExpire_dashboard);
        remove_select = findViewById(R.id.remove_select);
        edittext = findViewById(R.id.edittext);
        favtext = findViewById(R.id.favtext);
        search_txt = findViewById(R.id.search_txt);
        textback = findViewById(R.id.textback);
        textback_dashboard = findViewById(R.id.textback_dashboard);
        movie_txt = findViewById(R.id.movie_txt);
        series_txt = findViewById(R.id.series_txt);
        radio_txt = findViewById(R.id.radio_txt);
        blur_image = findViewById(R.id.blur_image);
        footer_lyt = findViewById(R.id.footer_lyt);
        footer_lyt_movies = findViewById(R.id.footer_lyt_movies);
        time_label = findViewById(R.id.time_label);
        textmenuoption = findViewById(R.id.textmenuoption);
        videoHolder = findViewById(R.id.videoHolder);
        // Any stored value other than 12 selects the 24-hour pattern. onResume repeats this check,
        // so a format changed on another screen applies on return.
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        } else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }

        category_list = findViewById(R.id.category_list);

        textmenuoption.setFocusable(true);
        search_txt.setFocusable(true);
        edittext.setFocusable(true);
        favtext.setFocusable(true);

        // Plays the bundled intro video over the screen when the flag equals 1.
        if (Constants.show_movie_video == 1) {
            videoPlayload();
        }


        // The portal description is stored as a JSON string under the key name. JSONObject parses
        // it first, and a malformed string raises JSONException, which is only logged; otherwise
        // Gson maps the text to AppInfoModel.
        SharedPreferences sharedpreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String restoredText = sharedpreferences.getString("name", "");
        sharedpreferences.getString("portalpos", "");

        try {
            JSONObject defaultPortal = new JSONObject(restoredText);
            appInfoModel = new Gson().fromJson(defaultPortal.toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // MyApp.language_pos selects the language entry, and every label text set below comes from
        // this word model.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        remove_select.setText(wordModels.getRemove_Selected());
        edittext.setText(wordModels.getEDIT_GROUPS().toUpperCase());
        favtext.setText(wordModels.getFavorite().toUpperCase());
        search_txt.setText(wordModels.getSearch().toUpperCase());
        textback.setText(wordModels.getBack().toUpperCase());
        textback_dashboard.setText(wordModels.getBack().toUpperCase());

        // Starts with the portal expiry from AppInfoModel. The Stalker branch below overwrites it,
        // and so does the playlist branch when its own date parses.
        textExpire_date.setText(appInfoModel.getServer_portal_expiry_date());
        textExpire_dashboard.setText(wordModels.getServer_portal_expiry_date());
        textmenuoption.setText(wordModels.getLong_press_ok_button());

        // Credentials are copied here so they can be passed as extras to SeasonActivity for
        // non-Stalker sources.
        server_url = Constants.SERVER_URL;
        user = Constants.USER;
        password = Constants.PASSWORD;

        btn_back = findViewById(R.id.btn_back);
        btn_back.setText(wordModels.getBack());

        txt_category = findViewById(R.id.txt_category);
        movie_grid = findViewById(R.id.movie_grid);
        progressBarmain = findViewById(R.id.progressBarmain);
        // Initial grid tuning; setAdapter later turns fixed size off and raises the view cache to
        // 20.
        movie_grid.setHasFixedSize(true);
        movie_grid.setItemViewCacheSize(12);
        movie_grid.setDrawingCacheEnabled(true);
        movie_grid.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int mDeviceHeight = metrics.heightPixels;
        int mDeviceWidth = metrics.widthPixels;


        mVideoHeight = mDeviceHeight;
        mVideoWidth = mDeviceWidth;



        // Stalker mode shows the device expiry date. Other modes format Constants.playlist_expire
        // only when it is present, not empty and not the text null.
        if (MyApp.stalker.equals("1")) {
            textExpire_date.setText(wordModels.getExpiry_Date() + " : " + StalkerConstants.deviceExpiryDate);
            textExpire_dashboard.setText(wordModels.getExpiry_Date() + " : " + StalkerConstants.deviceExpiryDate);
        }else {
            Log.e("TAG", "onCreate: SH = " + sharedPreferenceHelper.getSharedPreferenceLoginModel() + "  ## Constant ## " + Constants.playlist_expire);
            if (Constants.playlist_expire != null && (!Constants.playlist_expire.isEmpty()) && (!Constants.playlist_expire.equals("null"))) {
                try {
                    Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                    // The stored expiry is read as seconds and multiplied by 1000 for Calendar, so
                    // a stored 60 becomes 60000 milliseconds. A value that is not a number throws
                    // NumberFormatException, which is logged and leaves the earlier text in place.
                    cal.setTimeInMillis(Long.parseLong(Constants.playlist_expire)*1000);
                    String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", cal).toString();
                    textExpire_date.setText(wordModels.getExpiry_Date() + " : " + date);
                    textExpire_dashboard.setText(wordModels.getExpiry_Date() + " : " + date);
                }catch (Exception e){
                    Log.e("TAG", "onCreate: "+e.getMessage() );
                }
            }
        }

        // The menu adapter starts empty and receives the filtered categories through setStatus
        // after getSeriesFilter has removed the hidden ids. The saved position is marked selected
        // before the list is attached to the menu.
        categoryListAdapter = new CategoryListAdapter(SeriesActivity.this, new ArrayList<>());
        category_pos=sharedPreferenceHelper.getSharedPreferenceSeriesCategoryPos();
        categoryListAdapter.selectItem(category_pos);
        getSeriesFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleSeriesCategory());
        categoryListAdapter.setStatus(2, MyApp.series_categories_filter);
        menu_recyclerview.setAdapter(categoryListAdapter);
        menu_recyclerview.setSelection(category_pos);

        // When the filter holds exactly two entries, the saved position is forced to 1, the second
        // entry, and category_pos follows it.
        if (MyApp.series_categories_filter.size()==2) {
            sharedPreferenceHelper.setSharedPreferenceSeriesCategoryPos(1);
            category_pos=sharedPreferenceHelper.getSharedPreferenceSeriesCategoryPos();
        }

        menu_recyclerview.performClick();
        // An empty filter falls back to Constants.getSeriesFilter with the same hidden ids.
        if (MyApp.series_categories_filter.size() == 0) {
            Constants.getSeriesFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleSeriesCategory());
        }

        // A saved position past the end of the filter, for example 5 with only 4 entries, shows a
        // toast and returns. That return also skips attaching every listener set up below.
        if (MyApp.series_categories_filter.size()-1 < category_pos) {
            Toast.makeText(SeriesActivity.this, wordModels.getNo_series(), Toast.LENGTH_SHORT).show();
            return;
        }

        // Chooses the source by the category id: the favorites id reads the saved favorites, the
        // recent id rebuilds series from saved play positions, and any other id asks the portal.
        if (MyApp.stalker.equals("1")) {
            if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                is_fav_click = true;
                MyApp.seriesModels = movieModelList =sharedPreferenceHelper.getSharedPreferenceFavSeries();
                progressBarmain.setVisibility(View.GONE);
            } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                is_fav_click = false;
                List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                // Only non-movie positions become series. The position's stream id becomes the
                // series id and its direct source becomes cmd, and the Stalker branch copies cast,
                // director, rating, year and time, which the non-Stalker branch leaves out.
                for (int i = 0; i < preferencePositionModelList.size(); i++) {
                    if (!preferencePositionModelList.get(i).isIs_movie()) {
                        SeriesModel model = new SeriesModel();
                        model.setName(preferencePositionModelList.get(i).getMainTitle());
                        model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                        model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                        model.setCast(preferencePositionModelList.get(i).getCast());
                        model.setDescription(preferencePositionModelList.get(i).getDescription());
                        model.setDirector(preferencePositionModelList.get(i).getDirector());
                        model.setTmdb_id(preferencePositionModelList.get(i).getTmdb_id());
                        model.setRating(preferencePositionModelList.get(i).getRating());
                        model.setTime(preferencePositionModelList.get(i).getStalker_time());
                        model.setYear(preferencePositionModelList.get(i).getYear());
                        model.setCmd(preferencePositionModelList.get(i).getDirect_source());
                        movieModelList.add(model);
                    }
                }
                MyApp.seriesModels = movieModelList;
                progressBarmain.setVisibility(View.GONE);
            } else {
                is_fav_click = false;
                // Requests with 0 and 1, raises pageCount to 2, then requests with 2 and 3 and
                // appends that result to the first. pageCount stays at 2, so ProgressdialogTask
                // continues from there.
                movieModelList =(StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), 0, 1));
                pageCount++;
                movieModelList.addAll( StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), pageCount, pageCount+1));
                MyApp.seriesModels = movieModelList;
                progressBarmain.setVisibility(View.GONE);
            }
            // Marks loaded items whose names match saved favorites or recent names, and puts the
            // matches into the favorite and recent entries of MyApp.series_categories. The
            // non-Stalker path does the same in the fetchSeriesCat response.
            putFavSeriesModels(movieModelList);
            Constants.getFavoriteCatetory(MyApp.series_categories).setSeriesModels(MyApp.favSeriesModels);
            putRecentSeriesModels(movieModelList);
            Constants.getRecentCatetory(MyApp.series_categories).setSeriesModels(MyApp.recentSeriesModels);
            setAdapter(MyApp.seriesModels);
        } else {
            if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                is_fav_click = true;
                MyApp.seriesModels = movieModelList =sharedPreferenceHelper.getSharedPreferenceFavSeries();
                progressBarmain.setVisibility(View.GONE);
            } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                is_fav_click = false;
                List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                for (int i = 0; i < preferencePositionModelList.size(); i++) {
                    if (!preferencePositionModelList.get(i).isIs_movie()) {
                        SeriesModel model = new SeriesModel();
                        model.setName(preferencePositionModelList.get(i).getMainTitle());
                        model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                        model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                        movieModelList.add(model);
                    }
                }
                MyApp.seriesModels = movieModelList;
                progressBarmain.setVisibility(View.GONE);
            } else {
                // An m3u category carries its own series list, so that list is shown directly
                // without a request.
                if (MyApp.is_m3u) {
                    MyApp.seriesModels =movieModelList= MyApp.series_categories_filter.get(category_pos).getSeriesModels();
                    progressBarmain.setVisibility(View.GONE);
                } else {
                    is_fav_click = false;
                    // The request is asynchronous. The progress bar is hidden and setAdapter below
                    // runs with whatever MyApp.seriesModels holds now, and the response calls
                    // setAdapter again with its first 15 items.
                    fetchSeriesCat(MyApp.series_categories_filter.get(category_pos).getId());
                    progressBarmain.setVisibility(View.GONE);
                }
            }
            setAdapter(MyApp.seriesModels);
        }


        // The title is set inside a try, so an index failure here is only logged.
        try {
            txt_category.setText(MyApp.series_categories_filter.get(category_pos).getName());
        } catch (Exception e) {
            Log.e("TAG", "onCreate: " + e.getMessage());
        }


        // Footer labels follow the category: the recent category shows Remove Selected and turns
        // the search label into Remove All. The search click handler and the red key tell the two
        // modes apart by comparing this label's text with getRemove_All().
        if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
            remove_select.setVisibility(View.VISIBLE);
            remove_select.setText(wordModels.getRemove_Selected());
            search_txt.setText(wordModels.getRemove_All().toUpperCase());
        } else {
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        }

        // With Stalker, this scroll listener adds nothing; more pages come from the
        // ProgressdialogTask batches that DPAD_DOWN starts.
        if (MyApp.stalker.equals("1")) {
            movie_grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        } else {
            movie_grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // At the bottom: append up to 30 more series to the shown list
                    if (!recyclerView.canScrollVertically(1)) {
                        if (seriesMainList.size() < MyApp.seriesModels.size()) {
                            int mCurrentSize = seriesMainList.size();
                            int nextLimit = 0;

                            // With 100 series and 15 shown, the gap of 85 gives a limit of 45.
                            // With 90 shown, the gap of 10 is under 30, so the limit becomes 100,
                            // the full size.
                            if ((MyApp.seriesModels.size() - seriesMainList.size()) >= 30) {
                                nextLimit = seriesMainList.size() + 30;
                            } else {
                                nextLimit = seriesMainList.size() + MyApp.seriesModels.size() - seriesMainList.size();
                            }

                            for (int i = mCurrentSize; i < nextLimit; i++) {
                                seriesMainList.add(MyApp.seriesModels.get(i));
                            }

                            // The adapter receives the whole grown list and then redraws every
                            // row.
                            adapter.insertData(seriesMainList, false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        // Menu taps go through onCategoryItemClick. A long press moves focus to the search label
        // and returns false, so the press is not consumed.
        menu_recyclerview.setOnItemClickListener((parent, view, position, id) -> onCategoryItemClick(parent, view, position, id));
        menu_recyclerview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                search_txt.requestFocus();
                return false;

            }
        });

        // In Remove All mode this clears the saved positions whose names match the shown series
        // and rebuilds the recent list from what is left. In search mode it opens the search
        // dialog when a list is loaded, otherwise it shows a toast.
        search_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (search_txt.getText().toString().equals(wordModels.getRemove_All())) {
                    // The rebuild below keeps only non-movie positions, so the grid shows the
                    // series still saved after the removal.
                    deleteAllrecent(MyApp.seriesModels);
                    if (MyApp.stalker.equals("1")) {
                        is_fav_click = false;
                        List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                        movieModelList=new ArrayList<>();
                        for (int i = 0; i < preferencePositionModelList.size(); i++) {
                            if (!preferencePositionModelList.get(i).isIs_movie()) {
                                SeriesModel model = new SeriesModel();
                                model.setName(preferencePositionModelList.get(i).getMainTitle());
                                model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                model.setCast(preferencePositionModelList.get(i).getCast());
                                model.setDescription(preferencePositionModelList.get(i).getDescription());
                                model.setDirector(preferencePositionModelList.get(i).getDirector());
                                model.setTmdb_id(preferencePositionModelList.get(i).getTmdb_id());
                                model.setRating(preferencePositionModelList.get(i).getRating());
                                model.setTime(preferencePositionModelList.get(i).getStalker_time());
                                model.setYear(preferencePositionModelList.get(i).getYear());
                                model.setCmd(preferencePositionModelList.get(i).getDirect_source());
                                movieModelList.add(model);
                            }
                        }
                        MyApp.seriesModels = movieModelList;
                    } else {
                        is_fav_click = false;
                        List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                        movieModelList=new ArrayList<>();
                        for (int i = 0; i < preferencePositionModelList.size(); i++) {
                            if (!preferencePositionModelList.get(i).isIs_movie()) {
                                SeriesModel model = new SeriesModel();
                                model.setName(preferencePositionModelList.get(i).getMainTitle());
                                model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                movieModelList.add(model);
                            }
                        }
                        MyApp.seriesModels = movieModelList;

                    }
                    setAdapter(MyApp.seriesModels);
                    // Focus returns to the menu after the grid is rebuilt from what is left.
                    menu_recyclerview.requestFocus();
                } else {
                    if (MyApp.seriesModels != null && MyApp.seriesModels.size() > 0) {
                        showSeriesSearchDlg();
                    } else {
                        Toast.makeText(SeriesActivity.this, wordModels.getNo_series(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode swaps the category menu for a checklist of categories and changes the
                // footer text to say that Back saves.
                is_edittext = true;

                menu_recyclerview.setVisibility(View.GONE);
                category_list.setVisibility(View.VISIBLE);
                blur_image.setVisibility(View.VISIBLE);
                footer_lyt_movies.setVisibility(View.GONE);
                footer_lyt.setVisibility(View.VISIBLE);
                textExpire_dashboard.setVisibility(View.GONE);
                textback_dashboard.setText(wordModels.getPress_back_button_to_save());
                textmenuoption.setVisibility(View.GONE);

                selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleSeriesCategory();
                // The arrays have one slot fewer than MyApp.series_categories, and row i is filled
                // from category i+1; a lookup past the end throws and is logged for that step.
                // With 5 categories the arrays hold 4 rows: rows 1 to 3 show categories 2 to 4,
                // steps 4 and 5 fail on the lookup, and categories 0 and 1 are not listed.
                category_names = new String[MyApp.series_categories.size() - 1];
                category_ids = new String[MyApp.series_categories.size() - 1];

                checkedItems = new boolean[category_names.length];
                for (int i = 1; i < MyApp.series_categories.size() + 1; i++) {
                    try {
                        CategoryModel categoryModel = MyApp.series_categories.get(i + 1);
                        category_names[0] = "All selected/unselected";
                        category_ids[0] = "2000";
                        checkedItems[0] = true;
                        category_names[i] = categoryModel.getName();
                        category_ids[i] = categoryModel.getId();
                        // A row starts checked when its id is not among the hidden ids.
                        checkedItems[i] = !selectedIds.contains(categoryModel.getId());
                    } catch (Exception e) {
                        Log.e("TAG", "dispatchKeyEvent: " + e.getMessage());
                    }
                }

                // The all row starts checked only when nothing is hidden.
                if (selectedIds.size() == 0) {
                    checkedItems[0] = true;
                } else {
                    checkedItems[0] = false;
                }
                adapter_live_cat = new HideCategoryListAdapter(SeriesActivity.this, category_names, checkedItems);
                category_list.setAdapter(adapter_live_cat);
                // Row clicks reach this activity's onItemClick, which keeps selectedIds in step
                // with the checks.
                category_list.setOnItemClickListener(SeriesActivity.this);
                category_list.requestFocus();

            }
        });

        favtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the current list is empty.
                if(movieModelList.isEmpty()){
                    return;
                }

                // addToFav toggles vod_model, the last focused series. On the favorites category
                // the grid is rebuilt from the saved favorites, so a removed series leaves the
                // grid.
                addToFav();
                if (is_fav_click) {
                    movieModelList = sharedPreferenceHelper.getSharedPreferenceFavSeries();
                    MyApp.seriesModels = movieModelList;
                    setAdapter(movieModelList);
                }
            }
        });

        remove_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkAddedRecent compares only the name and removes saved positions that have
                // it; the other fields set here are not compared.
                PositionModel model=new PositionModel();
                model.setName(select_series_model.getName());
                model.setStream_icon(select_series_model.getStream_icon());
                model.setIs_favorite(select_series_model.isIs_favorite());
                model.setIs_movie(true);
                checkAddedRecent(model);

                // After the removal, the recent list is rebuilt from the positions left, the same
                // way as when the recent category is opened.
                if (MyApp.stalker.equals("1")) {
                    is_fav_click = false;
                    List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                    movieModelList=new ArrayList<>();
                    for (int i = 0; i < preferencePositionModelList.size(); i++) {
                        if (!preferencePositionModelList.get(i).isIs_movie()) {
                            SeriesModel seriesModel = new SeriesModel();
                            seriesModel.setName(preferencePositionModelList.get(i).getMainTitle());
                            seriesModel.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                            seriesModel.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                            seriesModel.setCast(preferencePositionModelList.get(i).getCast());
                            seriesModel.setDescription(preferencePositionModelList.get(i).getDescription());
                            seriesModel.setDirector(preferencePositionModelList.get(i).getDirector());
                            seriesModel.setTmdb_id(preferencePositionModelList.get(i).getTmdb_id());
                            seriesModel.setRating(preferencePositionModelList.get(i).getRating());
                            seriesModel.setTime(preferencePositionModelList.get(i).getStalker_time());
                            seriesModel.setYear(preferencePositionModelList.get(i).getYear());
                            seriesModel.setCmd(preferencePositionModelList.get(i).getDirect_source());
                            movieModelList.add(seriesModel);
                        }
                    }
                    MyApp.seriesModels = movieModelList;
                } else {
                    is_fav_click = false;
                    List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                    movieModelList=new ArrayList<>();
                    for (int i = 0; i < preferencePositionModelList.size(); i++) {
                        if (!preferencePositionModelList.get(i).isIs_movie()) {
                            SeriesModel seriesModel = new SeriesModel();
                            seriesModel.setName(preferencePositionModelList.get(i).getMainTitle());
                            seriesModel.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                            seriesModel.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                            movieModelList.add(seriesModel);
                        }
                    }
                    MyApp.seriesModels = movieModelList;
                }
                setAdapter(MyApp.seriesModels);
            }
        });

    }

    /** Static entry points, so RadioItemClickListener and MovieModelInvoker can reach the handlers. */
    public static void handleCategoryClick(SeriesActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onCategoryItemClick(parent, view, position, id);
    }

    public static Object handleSeriesItem(SeriesActivity activity, SeriesModel model, Integer pos, Integer type) {
        activity.onSeriesAction(model, pos, type);
        // The result is always null; the work happens in onSeriesAction.
        return null;
    }

    /**
     * Loads the category at the tapped position. Paging flags are reset and the grid is emptied
     * first, so the previous category's items disappear even if the PIN dialog is later cancelled.
     */
    private void onCategoryItemClick(AdapterView<?> parent, View view, final int position, long id) {
        stop = false;
        task_run = false;
        all_load_success = false;
        movie_load_count = 1;
        // The category comes from the adapter row, but the loading below indexes
        // MyApp.series_categories_filter by position, so both must list the same entries in the
        // same order.
        categoryModel = (CategoryModel) parent.getItemAtPosition(position);
        MyApp.seriesModels = new ArrayList<>();
        seriesMainList = new ArrayList<>();
        setAdapter(MyApp.seriesModels);
        progressBarmain.setVisibility(View.VISIBLE);
        // Adult categories ask for the PIN first
        if (!categoryModel.getName().toLowerCase().contains("adult") && !categoryModel.getName().toLowerCase().contains("xxx")) {
            // The position is saved before loading, so the screen reopens on this category.
            category_pos = position;
            sharedPreferenceHelper.setSharedPreferenceSeriesCategoryPos(position);
            MyApp.is_vod = true;
            contentUri = "";
            footer_lyt_movies.setVisibility(View.VISIBLE);
            movieModelList = new ArrayList<>();
            categoryListAdapter.selectItem(category_pos);
            // An empty filter is refilled by Constants.getVodFilter before the bounds check below.
            if (MyApp.series_categories_filter.size() == 0) {
                Constants.getVodFilter(SeriesActivity.this);
            }

            // A position past the end of the filter shows a toast and stops the load.
            if (MyApp.series_categories_filter.size()-1 < category_pos) {
                Toast.makeText(SeriesActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                return;
            }

            if (MyApp.stalker.equals("1")) {
                // pageCount restarts at 1 and ends at 2 after the two requests below, which ask
                // with 0 and 1 and then with 2 and 3.
                pageCount = 1;
                if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                    is_fav_click = true;
                    MyApp.seriesModels = movieModelList = sharedPreferenceHelper.getSharedPreferenceFavSeries();
                    progressBarmain.setVisibility(View.GONE);
                } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                    is_fav_click = false;
                    List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                    for (int i = 0; i < preferencePositionModelList.size(); i++) {
                        if (!preferencePositionModelList.get(i).isIs_movie()) {
                            SeriesModel model = new SeriesModel();
                            model.setName(preferencePositionModelList.get(i).getMainTitle());
                            model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                            model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                            model.setCast(preferencePositionModelList.get(i).getCast());
                            model.setDescription(preferencePositionModelList.get(i).getDescription());
                            model.setDirector(preferencePositionModelList.get(i).getDirector());
                            model.setTmdb_id(preferencePositionModelList.get(i).getTmdb_id());
                            model.setRating(preferencePositionModelList.get(i).getRating());
                            model.setTime(preferencePositionModelList.get(i).getStalker_time());
                            model.setYear(preferencePositionModelList.get(i).getYear());
                            model.setCmd(preferencePositionModelList.get(i).getDirect_source());
                            movieModelList.add(model);
                        }
                    }
                    MyApp.seriesModels = movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                } else {
                    is_fav_click = false;
                    movieModelList = (StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), 0, 1));
                    pageCount++;
                    movieModelList.addAll(StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), pageCount, pageCount+1));
                    MyApp.seriesModels = movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                }
                putFavSeriesModels(movieModelList);
                Constants.getFavoriteCatetory(MyApp.series_categories).setSeriesModels(MyApp.favSeriesModels);
                putRecentSeriesModels(movieModelList);
                Constants.getRecentCatetory(MyApp.series_categories).setSeriesModels(MyApp.recentSeriesModels);
                Log.e("TAG", "onViewCreated: ## Movie_list ## " + movieModelList.toString());
            } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                is_fav_click = true;
                MyApp.seriesModels = movieModelList = sharedPreferenceHelper.getSharedPreferenceFavSeries();
                progressBarmain.setVisibility(View.GONE);
            } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                is_fav_click = false;
                List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                for (int i = 0; i < preferencePositionModelList.size(); i++) {
                    if (!preferencePositionModelList.get(i).isIs_movie()) {
                        SeriesModel model = new SeriesModel();
                        model.setName(preferencePositionModelList.get(i).getMainTitle());
                        model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                        model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                        movieModelList.add(model);
                    }
                }
                MyApp.seriesModels = movieModelList;
                progressBarmain.setVisibility(View.GONE);
            } else if (MyApp.is_m3u) {
                MyApp.seriesModels = movieModelList = MyApp.series_categories_filter.get(category_pos).getSeriesModels();
                progressBarmain.setVisibility(View.GONE);
            } else {
                is_fav_click = false;
                progressBarmain.setVisibility(View.VISIBLE);
                // Loading continues asynchronously in fetchSeriesCat, and the progress bar stays
                // visible until a response arrives.
                fetchSeriesCat(MyApp.series_categories_filter.get(category_pos).getId());
            }
            txt_category.setText(MyApp.series_categories_filter.get(category_pos).getName());
            if (MyApp.is_m3u) {
                setAdapter(MyApp.seriesModels);
            } else {
                setAdapter(MyApp.seriesModels);
            }
        } else {
            // An adult category loads only after the entered code matches the saved PIN, compared
            // ignoring case. A wrong code shows a toast and leaves the emptied grid as it is.
            new PinDlg(SeriesActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                @Override
                public void OnCancelClick(Dialog dlg, String code) {
                    dlg.dismiss();
                }

                @Override
                public void OnYesClick(Dialog dlg, String code) {
                    // position is a final parameter captured by this callback, so the category
                    // that was tapped is the one that loads once the PIN matches.
                    if (code.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                        dlg.dismiss();
                        category_pos=position;
                        sharedPreferenceHelper.setSharedPreferenceSeriesCategoryPos(category_pos);
                        MyApp.is_vod=true;
                        contentUri="";
                        footer_lyt_movies.setVisibility(View.VISIBLE);

                        category_pos=position;
                        sharedPreferenceHelper.setSharedPreferenceSeriesCategoryPos(category_pos);
                        MyApp.is_vod=true;
                        contentUri="";
                        footer_lyt_movies.setVisibility(View.VISIBLE);
                        movieModelList=new ArrayList<>();
                        categoryListAdapter.selectItem(category_pos);
                        if (MyApp.series_categories_filter.size() == 0) {
                            Constants.getVodFilter(SeriesActivity.this);
                        }

                        if (MyApp.series_categories_filter.size()-1 < category_pos) {
                            Toast.makeText(SeriesActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (MyApp.stalker.equals("1")) {
                            pageCount=1;
                            if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                                is_fav_click = true;
                                MyApp.seriesModels = movieModelList =sharedPreferenceHelper.getSharedPreferenceFavSeries();
                                progressBarmain.setVisibility(View.GONE);
                            } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                                is_fav_click = false;
                                List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                for (int i = 0; i < preferencePositionModelList.size(); i++) {
                                    if (!preferencePositionModelList.get(i).isIs_movie()) {
                                        SeriesModel model = new SeriesModel();
                                        model.setName(preferencePositionModelList.get(i).getMainTitle());
                                        model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                        model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                        model.setCast(preferencePositionModelList.get(i).getCast());
                                        model.setDescription(preferencePositionModelList.get(i).getDescription());
                                        model.setDirector(preferencePositionModelList.get(i).getDirector());
                                        model.setTmdb_id(preferencePositionModelList.get(i).getTmdb_id());
                                        model.setRating(preferencePositionModelList.get(i).getRating());
                                        model.setTime(preferencePositionModelList.get(i).getStalker_time());
                                        model.setYear(preferencePositionModelList.get(i).getYear());
                                        model.setCmd(preferencePositionModelList.get(i).getDirect_source());
                                        movieModelList.add(model);
                                    }
                                }
                                MyApp.seriesModels = movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            } else {
                                is_fav_click = false;
                                movieModelList =(StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), 0, 1));
                                pageCount++;
                                movieModelList.addAll( StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), pageCount, pageCount+1));
                                MyApp.seriesModels = movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            }
                            putFavSeriesModels(movieModelList);
                            Constants.getFavoriteCatetory(MyApp.series_categories).setSeriesModels(MyApp.favSeriesModels);
                            putRecentSeriesModels(movieModelList);
                            Constants.getRecentCatetory(MyApp.series_categories).setSeriesModels(MyApp.recentSeriesModels);
                            Log.e("TAG", "onViewCreated: ## Movie_list ## " + movieModelList.toString());
                        } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                            is_fav_click = true;
                            MyApp.seriesModels = movieModelList =sharedPreferenceHelper.getSharedPreferenceFavSeries();
                            progressBarmain.setVisibility(View.GONE);
                        } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                            is_fav_click = false;
                            List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                            for (int i = 0; i < preferencePositionModelList.size(); i++) {
                                if (!preferencePositionModelList.get(i).isIs_movie()) {
                                    SeriesModel model = new SeriesModel();
                                    model.setName(preferencePositionModelList.get(i).getMainTitle());
                                    model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                    model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                    movieModelList.add(model);
                                }
                            }
                            MyApp.seriesModels = movieModelList;
                            progressBarmain.setVisibility(View.GONE);
                        } else if (MyApp.is_m3u) {
                            MyApp.seriesModels = movieModelList = MyApp.series_categories_filter.get(category_pos).getSeriesModels();
                            progressBarmain.setVisibility(View.GONE);
                        } else {
                            is_fav_click = false;
                            progressBarmain.setVisibility(View.VISIBLE);
                            fetchSeriesCat(MyApp.series_categories_filter.get(category_pos).getId());
                        }
                        txt_category.setText(MyApp.series_categories_filter.get(category_pos).getName());
                        if (MyApp.is_m3u) {
                            setAdapter(MyApp.seriesModels);
                        } else {
                            setAdapter(MyApp.seriesModels);
                        }
                    } else {
                        Toast.makeText(SeriesActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                    }
                }
            }).show();
        }

        // For an adult category this runs as soon as the PIN dialog is shown, before any code is
        // entered, so these labels follow the previous category_pos.
        if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
            remove_select.setVisibility(View.VISIBLE);
            remove_select.setText(wordModels.getRemove_Selected());
            search_txt.setText(wordModels.getRemove_All().toUpperCase());
        } else {
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getCurrentFocus();
        if (event.getAction() == event.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (movie_grid.hasFocus()) {
                        // Grid positions 0 to 4 set stop, which ends a page loop and makes queued
                        // tasks skip their request.
                        if (sub_pos == 0 || sub_pos == 1 || sub_pos == 2 || sub_pos == 3 || sub_pos == 4) {
                            stop = true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Moving down inside the grid makes the footer labels unfocusable, so the
                    // D-pad stays in the grid; nothing in this class makes them focusable again
                    // after onCreate.
                    if (movie_grid.hasFocus()) {
                        textmenuoption.setFocusable(false);
                        search_txt.setFocusable(false);
                        edittext.setFocusable(false);
                        favtext.setFocusable(false);
                        //not success and not run
                        if (!all_load_success && !task_run) {
                            task_run = true;
                            // With MyApp.Total_item at 100, integer division gives 7. When that is
                            // at least pageCount, up to 7 tasks start at once. AsyncTask.execute
                            // runs each onPreExecute immediately, so pageCount climbs from 2 to 9
                            // before any page arrives, and the tasks take pages 3 to 9.
                            loop_count = MyApp.Total_item / 14;
                            Log.e("TAG", "doInBackground: loop --  " + loop_count + " Total -- " + MyApp.Total_item);
                            if (loop_count >= pageCount) {
                                for (int i = 0; i < loop_count; i++) {
                                    if (!stop) {
                                        new ProgressdialogTask(SeriesActivity.this).execute();
                                    } else {
                                        break;
                                    }
                                }
                            }
                            // The tasks append to movieModelList later, and this shared reference
                            // lets MyApp.seriesModels see those items.
                            MyApp.seriesModels = movieModelList;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (movie_grid.hasFocus()) {
                        // Leaving the first grid column brings the category menu back
                        if ((sub_pos + 1) % coloum_count == 1) {
                            stop = true;
                            int total_h = menu_recyclerview.getHeight();
                            int divide_h = menu_recyclerview.getChildAt(0).getHeight();
                            // Centres the saved category in the menu: a 600-pixel list with
                            // 60-pixel rows gives an offset of 270. getChildAt(0) needs at least
                            // one visible row.
                            int mid_h = (total_h / 2) - (divide_h / 2);
                            menu_recyclerview.setSelectionFromTop(sharedPreferenceHelper.getSharedPreferenceSeriesCategoryPos(), mid_h);
                            menu_recyclerview.requestFocus();
                            logo_header.setVisibility(View.VISIBLE);
                            // Moving the guideline to 25 percent gives the menu its column back,
                            // and the grid returns to 6 columns on the live layout manager and in
                            // coloum_count together.
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(main_lay);
                            constraintSet.setGuidelinePercent(R.id.guideline3, 0.25f);
                            constraintSet.applyTo(main_lay);
                            GridLayoutManager glm = (GridLayoutManager) movie_grid.getLayoutManager();
                            glm.setSpanCount(6);
                            movie_grid.requestLayout();
                            coloum_count = 6;
                        } else {
                            stop=false;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (menu_recyclerview.hasFocus()) {
                        // Leaving the menu for the grid clears stop and task_run, so the next
                        // DPAD_DOWN may start a batch. The guideline at 0 hides the menu column,
                        // and the grid widens to 8 columns.
                        stop=false;
                        task_run = false;
                        logo_header.setVisibility(View.GONE);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(main_lay);
                        constraintSet.setGuidelinePercent(R.id.guideline3, 0.0f);
                        constraintSet.applyTo(main_lay);
                        GridLayoutManager glm = (GridLayoutManager) movie_grid.getLayoutManager();
                        glm.setSpanCount(8);
                        movie_grid.requestLayout();
                        coloum_count = 8;
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                // Fast forward, F4 and the red key repeat the search label's click action,
                // including the Remove All mode.
                case KeyEvent.KEYCODE_F4:
                case KeyEvent.KEYCODE_PROG_RED:
                    if (search_txt.getText().toString().equals(wordModels.getRemove_All())) {
                        deleteAllrecent(MyApp.seriesModels);
                        if (MyApp.stalker.equals("1")) {
                            is_fav_click = false;
                            List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                            movieModelList=new ArrayList<>();
                            for (int i = 0; i < preferencePositionModelList.size(); i++) {
                                if (!preferencePositionModelList.get(i).isIs_movie()) {
                                    SeriesModel model = new SeriesModel();
                                    model.setName(preferencePositionModelList.get(i).getMainTitle());
                                    model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                    model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                    model.setCast(preferencePositionModelList.get(i).getCast());
                                    model.setDescription(preferencePositionModelList.get(i).getDescription());
                                    model.setDirector(preferencePositionModelList.get(i).getDirector());
                                    model.setTmdb_id(preferencePositionModelList.get(i).getTmdb_id());
                                    model.setRating(preferencePositionModelList.get(i).getRating());
                                    model.setTime(preferencePositionModelList.get(i).getStalker_time());
                                    model.setYear(preferencePositionModelList.get(i).getYear());
                                    model.setCmd(preferencePositionModelList.get(i).getDirect_source());
                                    movieModelList.add(model);
                                }
                            }
                            MyApp.seriesModels = movieModelList;
                        } else {
                            is_fav_click = false;
                            List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                            movieModelList=new ArrayList<>();
                            for (int i = 0; i < preferencePositionModelList.size(); i++) {
                                if (!preferencePositionModelList.get(i).isIs_movie()) {
                                    SeriesModel model = new SeriesModel();
                                    model.setName(preferencePositionModelList.get(i).getMainTitle());
                                    model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                    model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                    movieModelList.add(model);
                                }
                            }
                            MyApp.seriesModels = movieModelList;
                        }
                        setAdapter(MyApp.seriesModels);
                        menu_recyclerview.requestFocus();
                    } else {
                        if (MyApp.seriesModels != null && MyApp.seriesModels.size() > 0) {
                            showSeriesSearchDlg();
                        } else {
                            Toast.makeText(SeriesActivity.this, wordModels.getNo_series(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // The yellow key opens the same hide-category checklist as the edit label.
                case KeyEvent.KEYCODE_PROG_YELLOW:
                    is_edittext = true;

                    menu_recyclerview.setVisibility(View.GONE);
                    category_list.setVisibility(View.VISIBLE);
                    blur_image.setVisibility(View.VISIBLE);
                    footer_lyt_movies.setVisibility(View.GONE);
                    footer_lyt.setVisibility(View.VISIBLE);
                    textExpire_dashboard.setVisibility(View.GONE);
                    textback_dashboard.setText(wordModels.getPress_back_button_to_save());
                    textmenuoption.setVisibility(View.GONE);

                    selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleSeriesCategory();
                    category_names = new String[MyApp.series_categories.size() - 1];
                    category_ids = new String[MyApp.series_categories.size() - 1];

                    checkedItems = new boolean[category_names.length];
                    for (int i = 1; i < MyApp.series_categories.size() + 1; i++) {
                        try {
                            CategoryModel categoryModel = MyApp.series_categories.get(i + 1);
                            category_names[0] = "All selected/unselected";
                            category_ids[0] = "2000";
                            checkedItems[0] = true;
                            category_names[i] = categoryModel.getName();
                            category_ids[i] = categoryModel.getId();
                            checkedItems[i] = !selectedIds.contains(categoryModel.getId());
                        } catch (Exception e) {
                            Log.e("TAG", "dispatchKeyEvent: " + e.getMessage());
                        }
                    }

                    if (selectedIds.size() == 0) {
                        checkedItems[0] = true;
                    } else {
                        checkedItems[0] = false;
                    }
                    adapter_live_cat = new HideCategoryListAdapter(SeriesActivity.this, category_names, checkedItems);
                    category_list.setAdapter(adapter_live_cat);
                    category_list.setOnItemClickListener(SeriesActivity.this);
                    category_list.requestFocus();

                    break;

                // The green key toggles the favorite, as the favorite label does, and reloads the
                // saved favorites while that category is shown.
                case KeyEvent.KEYCODE_PROG_GREEN:
                    if(!movieModelList.isEmpty()){
                        addToFav();
                        if (is_fav_click) {
                            List<SeriesModel> liveModelList1 = sharedPreferenceHelper.getSharedPreferenceFavSeries();
                            movieModelList=liveModelList1;
                            MyApp.seriesModels = liveModelList1;
                            setAdapter(liveModelList1);
                        }
                    }

                    break;

                case KeyEvent.KEYCODE_BACK:
                    // Back while the checklist is shown saves the choices instead of leaving the
                    // screen.
                    if (category_list.getVisibility() == View.VISIBLE) {

                        // Refuses to save when the hidden count equals the current filter size
                        // minus one, and returns without calling super, so Back does not close the
                        // screen. With a filter of 6 entries, 5 hidden ids block the save.
                        if (selectedIds.size() == MyApp.series_categories_filter.size()-1){
                            Toast.makeText(SeriesActivity.this, "To Save Please check at least one category", Toast.LENGTH_SHORT).show();
                            return false;
                        }

                        footer_lyt_movies.setVisibility(View.VISIBLE);
                        blur_image.setVisibility(View.GONE);
                        footer_lyt.setVisibility(View.GONE);
                        textExpire_dashboard.setVisibility(View.VISIBLE);
                        textmenuoption.setVisibility(View.VISIBLE);
                        textback_dashboard.setText(wordModels.getBack());
                        is_edittext = false;

                        // Hidden ids are rebuilt from every unchecked row, including row 0's id
                        // when the all row is unchecked.
                        selectedIds = new ArrayList<>();
                        for (int i = 0; i < checkedItems.length; i++) {
                            if (!checkedItems[i])
                                selectedIds.add(category_ids[i]);
                        }
                        sharedPreferenceHelper.setSharedPreferenceInvisibleSeriesCategory(selectedIds);
                        // The saved list is read back to rebuild MyApp.series_categories_filter,
                        // and the menu adapter is refreshed with the new filter.
                        getSeriesFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleSeriesCategory());
                        categoryListAdapter.setStatus(2, MyApp.series_categories_filter);
                        categoryListAdapter.notifyDataSetChanged();
                        category_list.setVisibility(View.GONE);
                        menu_recyclerview.setVisibility(View.VISIBLE);
                        // With two entries left, the saved position becomes 1 and the grid and
                        // title are cleared; otherwise the entry at index 2 of the new filter is
                        // loaded.
                        if (MyApp.series_categories_filter.size()==2) {
                            sharedPreferenceHelper.setSharedPreferenceSeriesCategoryPos(1);
                            category_pos=sharedPreferenceHelper.getSharedPreferenceSeriesCategoryPos();
                            movieModelList.clear();
                            setAdapter(movieModelList);
                            txt_category.setText("");
                        }else {
                            MyApp.seriesModels = new ArrayList<>();
                            seriesMainList = new ArrayList<>();
                            setAdapter(MyApp.seriesModels);

                            // Index 2 is read without a size check, so the filter must hold at
                            // least three entries on this path.
                            categoryModel = MyApp.series_categories_filter.get(2);
                            progressBarmain.setVisibility(View.VISIBLE);

                            // Here the check is by category id. onCategoryItemClick instead checks
                            // the name for "adult" or "xxx". The series are loaded from OnYesClick
                            // once the PIN matches.
                            final Runnable[] loadSorted = new Runnable[1];
                            if (categoryModel.getId().equals(Constants.xxx_vod_category_id)) {
                                new PinDlg(SeriesActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                    @Override
                                    public void OnCancelClick(Dialog dlg, String code) {
                                        dlg.dismiss();
                                    }

                                    @Override
                                    public void OnYesClick(Dialog dlg, String code) {
                                        if (code.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                                            dlg.dismiss();
                                            category_pos=2;
                                            sharedPreferenceHelper.setSharedPreferenceSeriesCategoryPos(2);
                                            MyApp.is_vod=true;
                                            contentUri="";
                                            footer_lyt_movies.setVisibility(View.VISIBLE);
                                            loadSorted[0].run();
                                        } else {
                                            Toast.makeText(SeriesActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }).show();
                            }
                            // Loads the entry at index 2 with the same choice of source as a
                            // category click.
                            loadSorted[0] = () -> {
                                category_pos=2;
                                sharedPreferenceHelper.setSharedPreferenceSeriesCategoryPos(2);
                                MyApp.is_vod=true;
                                contentUri="";
                                footer_lyt_movies.setVisibility(View.VISIBLE);
                                movieModelList=new ArrayList<>();
                                categoryListAdapter.selectItem(category_pos);
                                if (MyApp.series_categories_filter.size() == 0) {
                                    Constants.getVodFilter(SeriesActivity.this);
                                }

                                // Unlike a category click, this toast does not stop the load, so
                                // execution continues to the lookups below.
                                if (MyApp.series_categories_filter.size()-1 < category_pos) {
                                    Toast.makeText(SeriesActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                                }

                                if (MyApp.stalker.equals("1")) {
                                    if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                                        is_fav_click = true;
                                        MyApp.seriesModels = movieModelList =sharedPreferenceHelper.getSharedPreferenceFavSeries();
                                        progressBarmain.setVisibility(View.GONE);
                                    } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                                        is_fav_click = false;
                                        List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                        for (int i = 0; i < preferencePositionModelList.size(); i++) {
                                            if (!preferencePositionModelList.get(i).isIs_movie()) {
                                                SeriesModel model = new SeriesModel();
                                                model.setName(preferencePositionModelList.get(i).getMainTitle());
                                                model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                                model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                                model.setCast(preferencePositionModelList.get(i).getCast());
                                                model.setDescription(preferencePositionModelList.get(i).getDescription());
                                                model.setDirector(preferencePositionModelList.get(i).getDirector());
                                                model.setTmdb_id(preferencePositionModelList.get(i).getTmdb_id());
                                                model.setRating(preferencePositionModelList.get(i).getRating());
                                                model.setTime(preferencePositionModelList.get(i).getStalker_time());
                                                model.setYear(preferencePositionModelList.get(i).getYear());
                                                model.setCmd(preferencePositionModelList.get(i).getDirect_source());
                                                movieModelList.add(model);
                                            }
                                        }
                                        MyApp.seriesModels = movieModelList;
                                        progressBarmain.setVisibility(View.GONE);
                                    } else {
                                        is_fav_click = false;
                                        // This path makes a single Stalker request with 0 and 1
                                        // and leaves pageCount as it was.
                                        MyApp.seriesModels = movieModelList =(StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), 0, 1));
                                        progressBarmain.setVisibility(View.GONE);
                                    }
                                    putFavSeriesModels(movieModelList);
                                    Constants.getFavoriteCatetory(MyApp.series_categories).setSeriesModels(MyApp.favSeriesModels);
                                    putRecentSeriesModels(movieModelList);
                                    Constants.getRecentCatetory(MyApp.series_categories).setSeriesModels(MyApp.recentSeriesModels);
                                    Log.e("TAG", "onViewCreated: ## Movie_list ## " + movieModelList.toString());
                                } else {
                                    if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.fav_id)) {
                                        is_fav_click = true;
                                        MyApp.seriesModels = movieModelList =sharedPreferenceHelper.getSharedPreferenceFavSeries();
                                        progressBarmain.setVisibility(View.GONE);
                                    } else if (MyApp.series_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                                        is_fav_click = false;
                                        List<PositionModel> preferencePositionModelList = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                        for (int i = 0; i < preferencePositionModelList.size(); i++) {
                                            if (!preferencePositionModelList.get(i).isIs_movie()) {
                                                SeriesModel model = new SeriesModel();
                                                model.setName(preferencePositionModelList.get(i).getMainTitle());
                                                model.setStream_icon(preferencePositionModelList.get(i).getStream_icon());
                                                model.setSeries_id(preferencePositionModelList.get(i).getStream_id());
                                                movieModelList.add(model);
                                            }
                                        }
                                        MyApp.seriesModels = movieModelList;
                                        progressBarmain.setVisibility(View.GONE);
                                    } else if (MyApp.is_m3u) {
                                        MyApp.seriesModels = movieModelList = MyApp.series_categories_filter.get(category_pos).getSeriesModels();
                                        progressBarmain.setVisibility(View.GONE);
                                    } else {
                                        is_fav_click = false;
                                        progressBarmain.setVisibility(View.VISIBLE);
                                        fetchSeriesCat(MyApp.series_categories_filter.get(category_pos).getId());
                                    }
                                }
                                txt_category.setText(MyApp.series_categories_filter.get(category_pos).getName());
                                if (MyApp.is_m3u) {
                                    setAdapter(MyApp.seriesModels);
                                } else {
                                    setAdapter(MyApp.seriesModels);
                                }
                            };
                            // Any other category loads at once; the one matching
                            // Constants.xxx_vod_category_id waits for the PIN.
                            if (!categoryModel.getId().equals(Constants.xxx_vod_category_id)) {
                                loadSorted[0].run();
                            }
                        }
                        // Returning false here skips super, so Back stays in the activity after
                        // saving.
                        return false;
                    }else {
                        // Outside edit mode, Back closes the activity.
                        finish();
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Requests one category's series and appends them to movieModelList when the response arrives.
     * A caller must put a new list in movieModelList first, because the response checks the list's
     * identity.
     */
    public void fetchSeriesCat(String id) {
        final List<SeriesModel> targetList = movieModelList;
        // Sends Constants.USER, Constants.PASSWORD, the action get_series and the category id
        // through SeriesStreamCatApi. Retrofit's enqueue delivers both callbacks on the Android
        // main thread.
        RetrofitClient.getClient().create(SeriesStreamCatApi.class).getSeriesStreamCat(Constants.USER, Constants.PASSWORD, "get_series", id).enqueue(new Callback<List<SeriesModel>>() {
            @Override
            public void onFailure(Call<List<SeriesModel>> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                // Only a failure whose message is exactly timeout is retried. The retry uses the
                // category now at category_pos and captures the list current at that moment. Other
                // failures are only logged and leave the progress bar as it was.
                if("timeout".equals(t.getMessage())){
                    fetchSeriesCat(MyApp.series_categories_filter.get(category_pos).getId());
                }
            }

            @Override
            public void onResponse(Call<List<SeriesModel>> call, Response<List<SeriesModel>> response) {
                if (response.code() == 200) {
                    // Appends to the list that was current when the request was made. A response
                    // that arrives after another category replaced that list is dropped, so one
                    // category's items do not mix with another's.
                    if (targetList != movieModelList) {
                        return;
                    }
                    movieModelList.addAll(response.body());
                    putFavSeriesModels(movieModelList);
                    Constants.getFavoriteCatetory(MyApp.series_categories).setSeriesModels(MyApp.favSeriesModels);
                    putRecentSeriesModels(movieModelList);
                    Constants.getRecentCatetory(MyApp.series_categories).setSeriesModels(MyApp.recentSeriesModels);
                    // MyApp.seriesModels is pointed at the full list, which the scroll listener
                    // reads when it appends more of the slice.
                    MyApp.seriesModels = movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                    // The grid first gets 15 items and the scroll listener adds the rest: with 40
                    // items the slice starts at 15, and one scroll to the bottom brings it to 40.
                    // With 15 or fewer, the slice is the loaded list itself.
                    if (movieModelList.size() > 15) {
                        seriesMainList = new ArrayList<SeriesModel>(movieModelList.subList(0, 15));
                    } else {
                        seriesMainList = movieModelList;
                    }
                    setAdapter(seriesMainList);
                } else {
                    // Any status other than 200 shows a short error toast and appends nothing.
                    Toast.makeText(SeriesActivity.this, "Error...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches one Stalker page pair off the main thread and appends it to movieModelList in
     * onPostExecute. DPAD_DOWN starts these tasks in batches, and a task starts another one itself
     * when its page comes back empty.
     */
    public class ProgressdialogTask extends AsyncTask<String, Void, String> {
        /**
         * Result of this task's request; it starts empty, so a stopped task has nothing to append.
         */
        List<SeriesModel> templist;
        /**
         * Page requested by this task, set on the main thread before the task runs.
         */
        int page;

        public ProgressdialogTask(Context context) {
        }

        @Override
        public void onPreExecute() {
            templist = new ArrayList<>();
            // pageCount is incremented on the main thread before the request. The first run after
            // onCreate, which left pageCount at 2, asks for 3 and 4. A retry task arrives with its
            // page already set.
            if (page == 0) {
                pageCount++;
                page = pageCount;
            }
            // temp counts every task start across batches. In a batch of 7 it already exceeds 3
            // before any page returns, so an empty page is then not retried; reaching the limit
            // resets it to 0.
            temp++;
        }

        @Override
        public String doInBackground(String... strings) {
            // When stop is set the request is skipped and templist stays empty; onPostExecute does
            // not use the returned text.
            if (!stop) {
                templist=(StalkerProtocol.getSeriesOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.series_categories_filter.get(category_pos), page, page+1));
            }
            return String.valueOf(templist);
        }

        @Override
        public void onPostExecute(String response) {
            // The list is changed here, on the main thread.
            if (!templist.isEmpty()) {
                movieModelList.addAll(templist);
            } else if (!stop) {
                // Empty page: retry the same page, at most three times
                if(temp < 3){
                    // The retry copies page, so its onPreExecute keeps that page instead of taking
                    // the next number.
                    ProgressdialogTask retry = new ProgressdialogTask(SeriesActivity.this);
                    retry.page = page;
                    retry.execute();
                }else {
                    // At the limit no retry starts and the counter goes back to 0, so a later
                    // empty page may be retried again.
                    temp=0;
                }
            }
            if (!stop) {
                // The adapter receives the whole grown list each time, not only the new page.
                adapter.insertData(movieModelList, false);
                // onPreExecute ran for the whole batch during execute, so pageCount already holds
                // its final value when the first task finishes. With loop_count 7 and pageCount 9,
                // that first completion marks loading as done and frees task_run.
                if (loop_count < pageCount) {
                    task_run = false;
                    all_load_success = true;
                    Log.e("TAG", "onPostExecute: ### success all ###");
                }
                // Focus is put back on the item at sub_pos after the insert.
                adapter.selectfocus(sub_pos);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter_live_cat.toggleChecked(position);
        if (position == 0) {
            // Checking the all row clears the hidden list and saves it at once.
            if (checkedItems[position]) {
                for (int i = 0; i < checkedItems.length; i++) {
                    checkedItems[i] = true;
                }
                selectedIds.clear();
                // Single-row changes stay only in selectedIds until Back saves them.
                sharedPreferenceHelper.setSharedPreferenceInvisibleSeriesCategory(selectedIds);
                // The menu adapter is refreshed here, but the filter itself is rebuilt only when
                // Back saves.
                categoryListAdapter.notifyDataSetChanged();
            } else {
                // Unchecking the all row adds every id to the hidden list, including row 0's own,
                // and saves that list.
                for (int i = 0; i < checkedItems.length; i++) {
                    checkedItems[i] = false;
                    selectedIds.add(category_ids[i]);
                }
                sharedPreferenceHelper.setSharedPreferenceInvisibleSeriesCategory(selectedIds);
                categoryListAdapter.notifyDataSetChanged();
            }
        } else {
            // A single row adds its id when unchecked and removes it when checked. removeAll with
            // a one-element list removes every equal entry, not just the first.
            if (!checkedItems[position]) {
                if (!selectedIds.contains(category_ids[position]))
                    selectedIds.add(category_ids[position]);
            } else {
                if (selectedIds.contains(category_ids[position]))
                    selectedIds.removeAll(Arrays.asList(category_ids[position]));
            }
        }
    }

    @Override
    public void OnItemLongClick() {
        // A long press on a grid item moves focus to the search label, so the footer actions can
        // be reached with the D-pad.
        search_txt.requestFocus();
    }

    @Override
    public void OnItemselected(SeriesModel select_series_model, int position) {
        // Recorded for the Remove Selected label, which reads this model's name.
        this.select_series_model = select_series_model;
    }

    /**
     * Puts the current list into MyApp.seriesModels0 before the dialog opens. category_pos is
     * passed along, and the chosen series comes back through onSearchSeriesSelected.
     */
    private void showSeriesSearchDlg() {
        MyApp.seriesModels0 = MyApp.seriesModels;
        SearchSeriesDlg dlg = new SearchSeriesDlg(this, (dialog, model) -> onSearchSeriesSelected(dialog, model), category_pos);
        dlg.show();
    }

    private void onSeriesAction(final SeriesModel model, final Integer pos, Integer type) {
        // Type 0 records a focus change and type 1 opens the series; any other type does nothing.
        switch (type) {
            case 0:
                sub_pos = pos;
                vod_model = model;
                break;
            case 1:
                // stop is set first, so page tasks still queued skip their request and their
                // adapter update.
                stop = true;
                sub_pos = pos;
                vod_model = model;
                Constants.episode_click = 0;

                // Stalker series open with only the model, while other sources also get the server
                // URL and credentials. Both start SeasonActivity with request code 100.
                if (MyApp.stalker.equals("1")) {
                    Intent seasonIntent = new Intent(this, SeasonActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("model", model);
                    seasonIntent.putExtras(bundle1);
                    startActivityForResult(seasonIntent, 100);
                } else {
                    Intent seasonIntent = new Intent(this, SeasonActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("model", model);
                    seasonIntent.putExtras(bundle1);
                    seasonIntent.putExtra("server_url", server_url);
                    seasonIntent.putExtra("user", user);
                    seasonIntent.putExtra("password", password);
                    startActivityForResult(seasonIntent, 100);

                }
                break;
        }
    }

    private void onSearchSeriesSelected(Dialog dlg, SeriesModel model) {
        dlg.dismiss();
        if (MyApp.stalker.equals("1")) {
            // In Stalker mode, seriesModels0 is switched to the search results list before
            // SeasonActivity opens.
            MyApp.seriesModels0 = MyApp.seriesModelsSearch;
        }

        if (MyApp.stalker.equals("1")) {
            Intent seasonIntent = new Intent(SeriesActivity.this, SeasonActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("model", model);
            seasonIntent.putExtras(bundle1);
            startActivityForResult(seasonIntent, 100);
        } else {
            Intent seasonIntent = new Intent(SeriesActivity.this, SeasonActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("model", model);
            seasonIntent.putExtras(bundle1);
            seasonIntent.putExtra("server_url", server_url);
            seasonIntent.putExtra("user", user);
            seasonIntent.putExtra("password", password);
            startActivityForResult(seasonIntent, 100);
        }
    }

    /**
     * Loads the background with Picasso: the bundled series background when
     * Constants.Fix_background equals 1, otherwise the saved theme URL. The default thumbnail
     * serves as placeholder and on error, and an exception while building the request also falls
     * back to it.
     */
    private void ChangeTheme() {
        ImageView background = findViewById(R.id.image_background);
        try {
            if (Constants.Fix_background.equals("1")) {
                Picasso.get().load(R.drawable.background_series).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(background);
            } else {
                Picasso.get().load(sharedPreferenceHelper.getSharedPreferenceThemeUrl()).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(background);
            }
        } catch (Exception e) {
            Picasso.get().load(R.drawable.default_thumbnail).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(background);
        }
    }

    /**
     * Toggles the favorite flag of vod_model and records the change in three places: the favorite
     * category's list, the saved favorite series, and the is_favorite flag of saved play positions
     * with the same name.
     */
    private void addToFav() {
        int found = 0, pos = 0;

        // The current flag sets the direction: true means remove, false means add.
        if (vod_model.isIs_favorite()) {
            vod_model.setIs_favorite(false);
            //remove from fav cat
            for (int i = 0; i < Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().size(); i++) {
                SeriesModel temp_model = Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().get(i);
                // Series are matched by name. When several match, only the last one found is
                // removed.
                if (temp_model.getName().equals(vod_model.getName())) {
                    pos = i;
                    found = 1;
                }
            }
            if (found != 0) {
                Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().remove(pos);
            }
            //put into shared preference
            List<SeriesModel> modelList = new ArrayList<>(Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels());
            sharedPreferenceHelper.setSharedPreferenceFavSeries(modelList);
            //remove from position
            List<PositionModel> model_list_pos = sharedPreferenceHelper.getSharedPreferencePositionModel();
            for (int i = 0; i < model_list_pos.size(); i++) {
                // Each step reads the positions again from the helper and writes into
                // model_list_pos, which is saved once after the loop.
                PositionModel my_model_p = sharedPreferenceHelper.getSharedPreferencePositionModel().get(i);
                if (my_model_p.getName().equals(vod_model.getName())) {
                    my_model_p.setIs_favorite(false);
                    model_list_pos.set(i, my_model_p);
                }
            }
            sharedPreferenceHelper.setSharedPreferencePositionModel(model_list_pos);
        } else {
            vod_model.setIs_favorite(true);
            // The model object itself is added, so its is_favorite flag of true goes with it into
            // the saved list.
            Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().add(vod_model);
            List<SeriesModel> modelList = new ArrayList<>(Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels());
            sharedPreferenceHelper.setSharedPreferenceFavSeries(modelList);
            List<PositionModel> model_list_pos = sharedPreferenceHelper.getSharedPreferencePositionModel();
            for (int i = 0; i < model_list_pos.size(); i++) {
                PositionModel my_model_p = sharedPreferenceHelper.getSharedPreferencePositionModel().get(i);
                if (my_model_p.getName().equals(vod_model.getName())) {
                    my_model_p.setIs_favorite(true);
                    model_list_pos.set(i, my_model_p);
                }
            }
            sharedPreferenceHelper.setSharedPreferencePositionModel(model_list_pos);
        }
        // Only the row at sub_pos is redrawn; that is the row of vod_model when the same
        // onSeriesAction call set both.
        adapter.notifyItemChanged(sub_pos);
    }

    /**
     * Rebuilds MyApp.series_categories_filter as a new list that copies MyApp.series_categories
     * and drops each category whose id matches a hidden id, ignoring case. A null or empty id list
     * leaves the full copy. The shared field gets a new list object, so holders of the old
     * reference keep the old contents.
     */
    public static void getSeriesFilter(List<String> hiddenIds) {
        MyApp.series_categories_filter = new ArrayList<>();
        MyApp.series_categories_filter.addAll(MyApp.series_categories);
        if (hiddenIds != null && hiddenIds.size() != 0) {
            for (CategoryModel categoryModel : MyApp.series_categories) {
                for (String hiddenId : hiddenIds) {
                    if (hiddenId.equalsIgnoreCase(categoryModel.getId())) {
                        // Removal uses the model's equals, and every hidden id is checked against
                        // every category.
                        MyApp.series_categories_filter.remove(categoryModel);
                    }
                }
            }
        }
    }

    // Returns the given page (50 items per page), or an empty list past the end
    private List<SeriesModel> getSubList(List<SeriesModel> seriesModels, int page) {
        // With 120 series, page 0 gives items 0 to 49, page 1 gives 50 to 99, page 2 gives the
        // last 20 and page 3 is empty. Non-empty results are subList views backed by the given
        // list, not copies.
        if (seriesModels.size() <= page * 50) {
            return new ArrayList<>();
        }
        if (seriesModels.size() <= (page + 1) * 50) {
            return seriesModels.subList(page * 50, seriesModels.size());
        }
        return seriesModels.subList(page * 50, (page + 1) * 50);
    }

    /**
     * Rebuilds MyApp.favSeriesModels from the given list by matching names against the saved
     * favorites, and sets is_favorite on each match. Flags of items that do not match are left as
     * they were. With no saved favorites the result is empty.
     */
    private void putFavSeriesModels(List<SeriesModel> seriesModels) {
        List<SeriesModel> favSeries = sharedPreferenceHelper.getSharedPreferenceFavSeries();
        MyApp.favSeriesModels = new ArrayList<>();
        if (favSeries != null && favSeries.size() != 0) {
            for (SeriesModel seriesModel : seriesModels) {
                for (SeriesModel favModel : favSeries) {
                    if (favModel.getName().equals(seriesModel.getName())) {
                        MyApp.favSeriesModels.add(seriesModel);
                        // The break adds each series at most once, even if the saved favorites
                        // hold its name twice.
                        seriesModel.setIs_favorite(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds MyApp.recentSeriesModels from the given list, keeping each series whose name is
     * among the saved recent names. The break adds each series at most once, and with no saved
     * names the result is empty.
     */
    private void putRecentSeriesModels(List<SeriesModel> seriesModels) {
        List<String> recentNames = sharedPreferenceHelper.getSharedPreferenceRecentSeries();
        MyApp.recentSeriesModels = new ArrayList<>();
        if (recentNames != null && recentNames.size() > 0) {
            for (SeriesModel seriesModel : seriesModels) {
                for (String recentName : recentNames) {
                    if (recentName.equals(seriesModel.getName())) {
                        MyApp.recentSeriesModels.add(seriesModel);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Focuses a list and scrolls so item pos sits at an offset set by its column. For a 600-pixel
     * list with 4 columns the step is 150, so pos 6 has modulus 2 and lands 300 pixels from the
     * top. Any failure is only logged.
     */
    private void movetoposition(ListView pager, int pos, int columns) {
        try {
            int pageheight = pager.getBottom() - pager.getTop();
            int divider = pageheight / columns;
            int modulu = pos % columns;
            pager.setFocusable(true);
            pager.requestFocus();
            pager.setSelectionFromTop((pos), divider * modulu);
        } catch (Exception e) {
            Log.e("TAG", "movetoposition: " + e.getMessage());
        }

    }

    /**
     * Removes saved play positions with the same name as the given model and saves the list; no
     * other field is compared.
     */
    public void checkAddedRecent(PositionModel latestDataModel) {
        List<PositionModel> recentList = sharedPreferenceHelper.getSharedPreferencePositionModel();
        for (int i = 0; i < recentList.size(); i++) {
            PositionModel rModel = recentList.get(i);
            if (rModel.getName().equals(latestDataModel.getName())) {
                recentList.remove(rModel);
            }
        }
        sharedPreferenceHelper.setSharedPreferencePositionModel(recentList);
    }

    /**
     * Removes saved play positions whose names match any series in the given list, then saves the
     * remaining positions once at the end.
     */
    public void deleteAllrecent(List<SeriesModel> model) {
        List<PositionModel> recentList = sharedPreferenceHelper.getSharedPreferencePositionModel();
        for (int i = 0; i < model.size(); i++) {
            SeriesModel rModel = model.get(i);
            for (int j = 0; j < recentList.size(); j++) {
                if (rModel.getName().equals(recentList.get(j).getName())) {
                    recentList.remove(j);
                }
            }
        }
        sharedPreferenceHelper.setSharedPreferencePositionModel(recentList);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        } else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }

        setAdapter(MyApp.seriesModels);
    }

    /**
     * Rebuilds the grid on each call with a new GridLayoutManager using coloum_count and a new
     * SeriesGridAdapter holding the first 50 items. Nothing is attached when the filter has one
     * entry or none, so the grid keeps its previous adapter. Any exception is only logged.
     */
    private void setAdapter(List<SeriesModel> seriesModels) {
        movie_grid.setLayoutManager(new GridLayoutManager(SeriesActivity.this, coloum_count));
        movie_grid.getLayoutManager().setAutoMeasureEnabled(true);
        movie_grid.setNestedScrollingEnabled(false);
        movie_grid.setHasFixedSize(false);
        movie_grid.setItemViewCacheSize(20);
        movie_grid.setDrawingCacheEnabled(true);
        movie_grid.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        try {
            Log.e("TAG", "setAdapter: ### Size ###" + MyApp.series_categories_filter.size());
            if (MyApp.series_categories_filter.size() > 1) {
                // The adapter also receives the series list of filter entry 1 and the saved play
                // positions, plus this activity for the selection and long-press callbacks.
                adapter = new SeriesGridAdapter(getSubList(seriesModels, 0), this, movie_grid, new MovieModelInvoker(this, 2),
                        MyApp.series_categories_filter.get(1).getSeriesModels(), sharedPreferenceHelper.getSharedPreferencePositionModel(), this,this);
                // The load-more listener keeps the list passed to this call and inserts its next
                // 50-item page, then calls setLoaded.
                adapter.setOnLoadMoreListener(page -> {
                    adapter.insertData(getSubList(seriesModels, page), true);
                    adapter.setLoaded();
                });
                movie_grid.setAdapter(adapter);

                // Focus moves into the grid only when the current list has items, so an empty
                // category leaves focus where it was.
                if (!movieModelList.isEmpty()) {
                    movie_grid.requestFocus();
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "setAdapter: " + e.getMessage());
        }
    }

    /**
     * Plays the bundled intromovie resource in videoHolder and hides the view when playback
     * completes; any exception is logged.
     */
    public void videoPlayload() {
        try {
            videoHolder.setVisibility(View.VISIBLE);
            String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.intromovie;
            Uri uri = Uri.parse(uriPath);
            videoHolder.setVideoURI(uri);
            videoHolder.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoHolder.setVisibility(View.GONE);
                }
            });
            videoHolder.start();
        } catch (Exception e) {
            Log.e("TAG", "onCreate: splashscreen " + e.getMessage());
        }
    }
}
