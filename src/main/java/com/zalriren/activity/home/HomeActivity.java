/*
 * Home screen: onCreate reads a stored app-info JSON and portal index from shared preferences,
 * labels its views with the word set of the current language, takes the chosen portal's server
 * address and login, shows an expiry date and wires six menu tiles to this activity's click and
 * focus handlers. A tile click fills static category filters in MyApp and the adapter status, then
 * starts the matching section screen; onCreate clicks the live tile itself, so the live screen
 * opens at once. Settings dialogs share the current_position field as a scratch choice and save
 * the confirmed value through SharedPreferenceHelper.
 */
package com.zalriren.activity.home;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.UrlsModel;
import com.zalriren.activity.LoginActivity;
import com.zalriren.activity.Radio.RadioActivity;
import com.zalriren.activity.SettingsActivity;
import com.zalriren.activity.SplashActivity;
import com.zalriren.activity.live.LiveActivity;
import com.zalriren.activity.movie.MovieActivity;
import com.zalriren.activity.movie.MovieInfoActivity;
import com.zalriren.activity.series.SeasonActivity;
import com.zalriren.activity.series.SeriesActivity;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.HideCategoryListAdapter;
import com.zalriren.adapter.MenuListAdapter;
import com.zalriren.apps.AppRater;
import com.zalriren.apps.CategoryType;
import com.zalriren.apps.Constants;
import com.zalriren.apps.FirstServer;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.AccountDlg;
import com.zalriren.dialog.HideCategoryDlg;
import com.zalriren.dialog.ParentControlDlg;
import com.zalriren.dialog.SearchDlg;
import com.zalriren.dialog.SearchSeriesDlg;
import com.zalriren.dialog.SearchVodDlg;
import com.zalriren.dialog.SettingDlg;
import com.zalriren.dialog.TimeFormatDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.LanguageModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;
import com.zalriren.models.SideMenu;
import com.zalriren.models.WordModels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, SurfaceHolder.Callback, AdapterView.OnItemClickListener, View.OnFocusChangeListener {
    /**
     * Row toggles from onItemClick go to this adapter, so it must be set before a list that uses
     * this activity as its item listener is clicked.
     */
    public HideCategoryListAdapter adapter_live_cat;
    /**
     * Parsed in onCreate from the "name" preference; it supplies the word sets, portal entries,
     * themes and languages read by nearly every method below.
     */
    private AppInfoModel appInfoModel;
    private Button btn_back;
    private TextView btn_playlist_txt;
    private TextView btn_setting_txt;
    /**
     * Starts with an empty list in onCreate; the tile handlers give it a status (0 live or radio,
     * 1 movies, 2 series) and a filtered category list, and the search handler branches on that
     * status.
     */
    private CategoryListAdapter categoryListAdapter;
    private CategoryModel categoryModel;
    /**
     * Parallel arrays built by showMultiSelection: entry i describes category i + 1 of the chosen
     * MyApp list, and checkedItems[i] is true when that category is visible.
     */
    String[] category_ids;
    String[] category_names;
    /**
     * Category position last loaded from preferences for the section whose tile was clicked; it is
     * passed to the movie and series search dialogs.
     */
    int category_pos;
    boolean[] checkedItems;
    LinearLayout cn_live;
    LinearLayout cn_movie;
    LinearLayout cn_playlist;
    LinearLayout cn_radio;
    LinearLayout cn_series;
    LinearLayout cn_setting;
    private TextClock date_label;
    TextView edittext;
    TextView favtext;
    private LinearLayout footer_lyt;
    private LinearLayout footer_lyt_movies;
    public String from_activity;
    private TextView live_txt;
    ImageView logo;
    private MediaPlayer mMediaPlayer = null;
    /**
     * Screen height and width in pixels, recorded once in onCreate from the default display
     * metrics.
     */
    private int mVideoHeight;
    private int mVideoWidth;
    private MenuListAdapter menuListAdapter;
    private TextView movie_txt;
    private TextView radio_txt;
    TextView remove_select;
    TextView search_txt;
    private TextView series_txt;
    /**
     * Server address, user and password of the portal entry at the stored "portalpos" index; a
     * series search outside stalker mode passes them to SeasonActivity.
     */
    String server_url;
    /**
     * Labels of the settings dialog; their order must match the index cases in onSettingSelected
     * (0 parent control through 7 language).
     */
    List<String> settingDatas;
    SharedPreferenceHelper sharedPreferenceHelper;
    TextView textExpire_dashboard;
    TextView textExpire_date;
    TextView textback;
    TextView textback_dashboard;
    private TextClock time_label;
    private TextView tv_txt;
    String user;
    View view3;
    private WordModels wordModels;
    /**
     * Cleared to "" by the channel search callback and by goToSeriesFragment before content is
     * opened.
     */
    private String contentUri = "";
    /**
     * Ids of categories to hide for the section being edited; showMultiSelection loads it from
     * preferences and the dialog callbacks save it back.
     */
    List<String> selectedIds = new ArrayList<>();
    boolean is_create = true;
    boolean is_guide = false;
    private int menuPos = -1;
    private int itemPos = -1;
    private boolean is_all = true;
    public List<MovieModel> allMoviesStreamlist = new ArrayList();
    public boolean is_edittext = false;
    /**
     * Scratch selection shared by the theme, playlist, sort, language and external player dialogs:
     * each radio click stores the index here and the positive button reads it, so only one of
     * these dialogs should be open at a time.
     */
    int current_position = 0;
    String password;

    @Override
    public void onDestroy() {
        // The playlist name in preferences is cleared before the activity is torn down.
        this.sharedPreferenceHelper.setSharedPreferencePlaylistname("");
        super.onDestroy();
    }

    public void FullScreencall() {
        // System UI visibility flags on the decor view put the window into a full-screen mode;
        // onCreate calls this after the adapters are built.
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    private void turnOnStrictMode() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getCurrentFocus();
        // A press matching action 0 and key code 4 finishes the activity, and the event is still
        // handed to the superclass afterwards, so the default key handling also runs.
        if (event.getAction() == 0 && event.getKeyCode() == 4) {
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is chosen from the MyApp.Screen_resolution text; only the exact string "Large
        // screen" selects the add_live_home layout, any other value the regular one.
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.add_live_home);
        } else {
            setContentView(R.layout.activity_live_home);
        }
        // Both StrictMode policies detect every checked kind of violation but only log it, so a
        // violation does not stop the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().penaltyLog().detectAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyLog().detectAll().build());
        getWindow().setFlags(1024, 1024);
        this.sharedPreferenceHelper = new SharedPreferenceHelper(this);
        this.cn_live = findViewById(R.id.cn_live);
        this.cn_movie = findViewById(R.id.cn_movie);
        this.cn_series = findViewById(R.id.cn_series);
        this.cn_radio = findViewById(R.id.cn_radio);
        this.cn_playlist = findViewById(R.id.cn_playlist);
        this.cn_setting = findViewById(R.id.cn_setting);
        this.view3 = findViewById(R.id.view3);
        this.logo = findViewById(R.id.logo);
        this.textExpire_date = findViewById(R.id.textExpire);
        this.textExpire_dashboard = findViewById(R.id.textExpire_dashboard);
        this.remove_select = findViewById(R.id.remove_select);
        this.edittext = findViewById(R.id.edittext);
        this.favtext = findViewById(R.id.favory);
        this.search_txt = findViewById(R.id.search_txt);
        this.textback = findViewById(R.id.textback);
        this.textback_dashboard = findViewById(R.id.textback_dashboard);
        this.tv_txt = findViewById(R.id.tv_txt);
        this.movie_txt = findViewById(R.id.movie_txt);
        this.series_txt = findViewById(R.id.series_txt);
        this.radio_txt = findViewById(R.id.radio_txt);
        this.btn_playlist_txt = findViewById(R.id.btn_playlist_txt);
        this.btn_setting_txt = findViewById(R.id.btn_setting_txt);
        this.footer_lyt = findViewById(R.id.footer_lyt);
        this.footer_lyt_movies = findViewById(R.id.footer_lyt_movies);
        this.time_label = findViewById(R.id.time_label);
        this.date_label = findViewById(R.id.date_label);
        // The preference value "12" selects 12-hour patterns; any other value, including an empty
        // one, takes the 24-hour branch. onResume repeats this so a later change is picked up.
        if (this.sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            this.time_label.setFormat12Hour("hh:mm:ss aa");
            this.date_label.setFormat12Hour("dd-MM-yyyy");
        } else {
            this.time_label.setFormat24Hour("kk:mm:ss aa");
            this.date_label.setFormat24Hour("dd-MM-yyyy");
        }
        // The "name" key holds the app-info JSON and "portalpos" the chosen portal index as text;
        // both default to "". An earlier screen must have filled them, because the code below
        // dereferences appInfoModel and parses portalpos as a list index.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", 0);
        String string = sharedPreferences.getString("name", "");
        String string2 = sharedPreferences.getString("portalpos", "");
        try {
            // The text passes through JSONObject first, so malformed JSON raises JSONException
            // here; the exception is only printed and appInfoModel keeps its previous value.
            this.appInfoModel = new Gson().fromJson(new JSONObject(string).toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // MyApp.language_pos indexes the language list; the chosen language's WordModels object
        // supplies every label text used by this activity.
        WordModels wordModel = this.appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();
        this.wordModels = wordModel;
        // The sort, edit, favorite, search and back labels are shown in upper case.
        this.remove_select.setText(wordModel.getSORT_GROUPS().toUpperCase());
        this.edittext.setText(this.wordModels.getEDIT_GROUPS().toUpperCase());
        this.favtext.setText(this.wordModels.getFavorite().toUpperCase());
        this.search_txt.setText(this.wordModels.getSearch().toUpperCase());
        this.textback.setText(this.wordModels.getBack().toUpperCase());
        this.textback_dashboard.setText(this.wordModels.getBack().toUpperCase());
        // These two expiry texts are replaced below: always in stalker mode, and otherwise when
        // the playlist expiry value parses.
        this.textExpire_date.setText(this.appInfoModel.getServer_portal_expiry_date());
        this.textExpire_dashboard.setText(this.wordModels.getServer_portal_expiry_date());
        // The same portalpos index selects the entry for the URL, user name and password, so all
        // three come from one portal.
        this.server_url = this.appInfoModel.getResult().get(Integer.parseInt(string2)).getUrl();
        this.user = this.appInfoModel.getResult().get(Integer.parseInt(string2)).getUsername();
        this.password = this.appInfoModel.getResult().get(Integer.parseInt(string2)).getPassword();
        // Each tile uses this activity as click and focus listener, so onClick and onFocusChange
        // tell the tiles apart by view id.
        this.cn_live.setOnClickListener(this);
        this.cn_movie.setOnClickListener(this);
        this.cn_series.setOnClickListener(this);
        this.cn_radio.setOnClickListener(this);
        this.cn_playlist.setOnClickListener(this);
        this.cn_setting.setOnClickListener(this);
        this.cn_live.setOnFocusChangeListener(this);
        this.cn_movie.setOnFocusChangeListener(this);
        this.cn_series.setOnFocusChangeListener(this);
        this.cn_radio.setOnFocusChangeListener(this);
        this.cn_playlist.setOnFocusChangeListener(this);
        this.cn_setting.setOnFocusChangeListener(this);
        // Side menu entries get the ids 0 to 6 in this order and are handed to the MenuListAdapter
        // created below.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SideMenu(this.wordModels.getLive_tv(), 0));
        arrayList.add(new SideMenu(this.wordModels.getMovies(), 1));
        arrayList.add(new SideMenu(this.wordModels.getSeries(), 2));
        arrayList.add(new SideMenu(this.wordModels.getSports_guide(), 3));
        arrayList.add(new SideMenu(this.wordModels.getTv_guide(), 4));
        arrayList.add(new SideMenu(this.wordModels.getSettings(), 5));
        arrayList.add(new SideMenu(this.wordModels.getRefresh_playlist(), 6));
        Button button = findViewById(R.id.btn_back);
        this.btn_back = button;
        button.setText(this.wordModels.getBack());
        this.btn_back.setOnClickListener(this);
        // The list is assigned to settingDatas first and then filled, so the field and the local
        // name refer to the same list.
        ArrayList arrayList2 = new ArrayList();
        this.settingDatas = arrayList2;
        arrayList2.add(this.wordModels.getParent_control());
        this.settingDatas.add(this.wordModels.getHide_live_category());
        this.settingDatas.add(this.wordModels.getHide_vod_category());
        this.settingDatas.add(this.wordModels.getHide_series_category());
        this.settingDatas.add(this.wordModels.getUser_account());
        this.settingDatas.add(this.wordModels.getChange_theme());
        this.settingDatas.add(this.wordModels.getLive_sort());
        this.settingDatas.add(this.wordModels.getChange_language());
        // Only the default display's height and width are taken from the metrics.
        WindowManager windowManager = (WindowManager) getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels;
        int i2 = displayMetrics.widthPixels;
        this.mVideoHeight = i;
        this.mVideoWidth = i2;
        // In stalker mode the expiry text is the portal expiry label from appInfoModel followed by
        // StalkerConstants.deviceExpiryDate.
        if (MyApp.stalker.equals("1")) {
            this.textExpire_date.setText(this.appInfoModel.getServer_portal_expiry_date() + StalkerConstants.deviceExpiryDate);
            this.textExpire_dashboard.setText(this.appInfoModel.getServer_portal_expiry_date() + StalkerConstants.deviceExpiryDate);
        } else {
            Log.e("TAG", "onCreate: SH = " + this.sharedPreferenceHelper.getSharedPreferenceLoginModel() + "  ## Constant ## " + Constants.playlist_expire);
            // Constants.playlist_expire is read as seconds since the epoch; a null value, an empty
            // string or the literal text "null" leave the labels as they were.
            if (Constants.playlist_expire != null && !Constants.playlist_expire.isEmpty() && !Constants.playlist_expire.equals("null")) {
                try {
                    Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                    // The seconds are multiplied by 1000 because Calendar takes milliseconds; text
                    // that is not a number makes parseLong throw, which the catch below only logs.
                    instance.setTimeInMillis(Long.parseLong(Constants.playlist_expire) * 1000);
                    // The formatted date is appended to the same portal expiry label in both text
                    // views, so the two show identical text.
                    String charSequence = DateFormat.format("dd-MM-yyyy hh:mm:ss", instance).toString();
                    this.textExpire_date.setText(this.appInfoModel.getServer_portal_expiry_date() + charSequence);
                    this.textExpire_dashboard.setText(this.appInfoModel.getServer_portal_expiry_date() + charSequence);
                } catch (Exception e2) {
                    Log.e("TAG", "onCreate: " + e2);
                }
            }
        }
        // The category adapter starts empty; setStatus in the tile handlers gives it its data
        // later.
        this.categoryListAdapter = new CategoryListAdapter(this, new ArrayList());
        this.menuListAdapter = new MenuListAdapter(this, arrayList);
        FullScreencall();
        // The rating prompt runs only while the "dontshowagain" flag in the "serveripdetails"
        // preferences is false or missing.
        if (!getSharedPreferences("serveripdetails", 0).getBoolean("dontshowagain", false)) {
            AppRater.app_launched(this);
        }
        // performClick runs the cn_live branch of onClick, which starts LiveActivity from inside
        // onCreate; the focus request then leaves the live tile highlighted when the user returns
        // here.
        this.cn_live.performClick();
        this.cn_live.requestFocus();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back hides the back button, container1 and view3, shows the logo again and
                // clears MyApp.is_vod; both branches of the following check end the same way.
                findViewById(R.id.btn_back).setVisibility(View.GONE);
                findViewById(R.id.container1).setVisibility(View.GONE);
                this.view3.setVisibility(View.GONE);
                this.logo.setVisibility(View.VISIBLE);
                if (MyApp.is_vod) {
                    MyApp.is_vod = false;
                    return;
                }
                return;
            case R.id.bt_search:
                // The adapter status set by the last tile click decides the search: 0 searches
                // channels, 1 searches movies, and any other status, such as 2 for series, does
                // nothing.
                int category_position = this.categoryListAdapter.getStatus();
                if (category_position == 0) {
                    List<EPGChannel> list = MyApp.allChannels;
                    // A null or empty channel list shows the "no channels" text instead of opening
                    // the dialog; the movie branch below does the same with MyApp.movieModels.
                    if (list != null && list.size() != 0) {
                        showChannelSearchDlg();
                        return;
                    } else {
                        Toast.makeText(this, this.wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (category_position == 1) {
                    List<MovieModel> list2 = MyApp.movieModels;
                    if (list2 != null && list2.size() != 0) {
                        showMovieSearchDlg();
                        return;
                    } else {
                        Toast.makeText(this, this.wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
            case R.id.cn_live:
                // The saved position is loaded, then the live filter is rebuilt from the invisible
                // category ids before setStatus reads MyApp.live_categories_filter; reversing
                // these steps would hand the adapter the old filter.
                this.category_pos = this.sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();
                Constants.getLiveFilter(this.sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
                this.categoryListAdapter.setStatus(0, MyApp.live_categories_filter);
                startActivity(new Intent(this, LiveActivity.class));
                return;
            case R.id.cn_movie:
                this.category_pos = this.sharedPreferenceHelper.getSharedPreferenceMovieCategoryPos();
                // The movie branch selects the saved position in the adapter before the VOD filter
                // is rebuilt, and getVodFilter takes this activity instead of an id list.
                this.categoryListAdapter.selectItem(this.category_pos);
                Constants.getVodFilter(this);
                this.categoryListAdapter.setStatus(1, MyApp.vod_categories_filter);
                startActivity(new Intent(this, MovieActivity.class));
                return;
            case R.id.cn_playlist:
                Intent intent = new Intent(this, LoginActivity.class);
                // The extra "activity" = "HomeActivity" tells LoginActivity which screen opened
                // it.
                intent.putExtra("activity", "HomeActivity");
                startActivity(intent);
                return;
            case R.id.cn_radio:
                // In stalker mode the radio tile does nothing. Otherwise it uses the live category
                // position and the live invisible ids, and sets status 0, the same status as live,
                // with the radio filter.
                if (!MyApp.stalker.equals("1")) {
                    this.category_pos = this.sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();
                    Constants.getRadioFilter(this.sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
                    this.categoryListAdapter.setStatus(0, MyApp.Radio_categories_filter);
                    startActivity(new Intent(this, RadioActivity.class));
                    return;
                }
                return;
            case R.id.cn_series:
                // Series uses its own saved position and invisible ids, and status 2.
                this.category_pos = this.sharedPreferenceHelper.getSharedPreferenceSeriesCategoryPos();
                Constants.getSeriesFilter(this.sharedPreferenceHelper.getSharedPreferenceInvisibleSeriesCategory());
                this.categoryListAdapter.setStatus(2, MyApp.series_categories_filter);
                startActivity(new Intent(this, SeriesActivity.class));
                return;
            case R.id.cn_setting:
                // Settings are opened with the extra "activity" = "Home", a different value from
                // the one sent to LoginActivity.
                startActivity(new Intent(this, SettingsActivity.class).putExtra("activity", "Home"));
                return;
            default:
                return;
        }
    }

    private void checkAddedRecent(EPGChannel ePGChannel) {
        // Every recent channel whose name equals the given name is removed through the iterator,
        // which lets entries be dropped while looping without a ConcurrentModificationException;
        // names are compared case-sensitively.
        Iterator<EPGChannel> it = Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().iterator();
        while (it.hasNext()) {
            if (it.next().getName().equals(ePGChannel.getName())) {
                it.remove();
            }
        }
    }

    private void showChannelSearchDlg() {
        // The picked channel moves to the front of the recent list: with recent [A, B, C] and pick
        // B, checkAddedRecent leaves [A, C] and the insert at index 0 gives [B, A, C], so the
        // channel is listed once.
        new SearchDlg(this, MyApp.allChannels, (Dialog dialog, EPGChannel ePGChannel) -> {
            dialog.dismiss();
            HomeActivity.this.contentUri = "";
            HomeActivity.this.checkAddedRecent(ePGChannel);
            Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().add(0, ePGChannel);
            // The recent channels are copied into a new ArrayList, and that copy is what gets
            // saved to preferences.
            ArrayList arrayList = new ArrayList();
            for (EPGChannel add : Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels()) {
                arrayList.add(add);
            }
            HomeActivity.this.sharedPreferenceHelper.setSharedPreferenceRecentChannels(arrayList);
            // The live filter is built here only when it is still empty, so LiveActivity has
            // categories to show when it opens.
            if (MyApp.live_categories_filter.size() == 0) {
                Constants.getLiveFilter(HomeActivity.this.sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
            }
            // Channel position 0 and category position 1 (filter index 0, Recently Viewed) are
            // stored before LiveActivity starts.
            HomeActivity.this.sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
            HomeActivity.this.sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(1);
            // MyApp.is_home_live marks that LiveActivity was started from this search; the live
            // screen is started with request code 1.
            MyApp.is_home_live = true;
            HomeActivity.this.startActivityForResult(new Intent(HomeActivity.this, LiveActivity.class), 1);
        }, "0").show();
    }

    private void showMovieSearchDlg() {
        // MyApp.movieModels is snapshotted into movieModels0 before the dialog opens; the callback
        // makes that snapshot the current movie list, so the index from getMoviePos refers to the
        // list MovieInfoActivity will read.
        MyApp.movieModels0 = MyApp.movieModels;
        new SearchVodDlg(this, (Dialog dialog, MovieModel movieModel) -> {
            dialog.dismiss();
            MyApp.current_movies = MyApp.movieModels0;
            Intent intent = new Intent(HomeActivity.this, MovieInfoActivity.class);
            intent.putExtra("movie_pos", HomeActivity.this.getMoviePos(movieModel));
            HomeActivity.this.startActivityForResult(intent, 100);
        }, this.category_pos).show();
    }

    private void showSeriesSearchDlg() {
        MyApp.seriesModels0 = MyApp.seriesModels;
        new SearchSeriesDlg(this, (Dialog dialog, SeriesModel seriesModel) -> {
            dialog.dismiss();
            // In stalker mode only the series model is passed; otherwise the server address, user
            // and password of the chosen portal are added. Both paths use request code 100.
            if (MyApp.stalker.equals("1")) {
                Intent intent = new Intent(HomeActivity.this, SeasonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", seriesModel);
                intent.putExtras(bundle);
                HomeActivity.this.startActivityForResult(intent, 100);
                return;
            }
            Intent intent2 = new Intent(HomeActivity.this, SeasonActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("model", seriesModel);
            intent2.putExtras(bundle2);
            intent2.putExtra("server_url", HomeActivity.this.server_url);
            intent2.putExtra("user", HomeActivity.this.user);
            intent2.putExtra("password", HomeActivity.this.password);
            HomeActivity.this.startActivityForResult(intent2, 100);
        }, this.category_pos).show();
    }

    public void goToSeriesFragment() {
        // Only a non-empty series list sets MyApp.is_vod, and a missing category or an empty or
        // null list shows a toast instead.
        if (this.categoryModel != null && this.categoryModel.getSeriesModels() != null && this.categoryModel.getSeriesModels().size() != 0) {
            MyApp.is_vod = true;
            // contentUri is cleared only on the success path; the toast path leaves it unchanged.
            this.contentUri = "";
            return;
        }
        Toast.makeText(getBaseContext(), this.wordModels.getNo_series(), 1).show();
    }

    private int getMoviePos(MovieModel movieModel) {
        // Names are compared ignoring case and the first match wins: with current movies ["Alpha",
        // "beta"] and a pick named "BETA" the result is 1. When nothing matches the method returns
        // 0, so the first movie is opened.
        for (int i = 0; i < MyApp.current_movies.size(); i++) {
            if (movieModel.getName().equalsIgnoreCase(MyApp.current_movies.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus scales the tile and its label to 1.1 over 50 ms and tints the icon with
        // scale_color; losing focus scales back to 1.0 with nonscale_color. The playlist and
        // settings tiles change only the icon tint, not their text color.
        switch (view.getId()) {
            case R.id.cn_live:
                if (hasFocus) {
                    ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ViewCompat.animate(this.tv_txt).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ImageView imageView = findViewById(R.id.iv_live_menu);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.scale_color), PorterDuff.Mode.SRC_IN);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.scale_color), PorterDuff.Mode.SRC_IN);
                    this.tv_txt.setTextColor(ContextCompat.getColor(this, R.color.scale_color));
                    return;
                }
                ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ViewCompat.animate(this.tv_txt).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ((ImageView) findViewById(R.id.iv_live_menu)).setColorFilter(ContextCompat.getColor(this, R.color.nonscale_color), PorterDuff.Mode.SRC_IN);
                this.tv_txt.setTextColor(ContextCompat.getColor(this, R.color.nonscale_color));
                return;
            case R.id.cn_movie:
                if (hasFocus) {
                    ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ViewCompat.animate(this.movie_txt).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ((ImageView) findViewById(R.id.iv_movies_menu)).setColorFilter(ContextCompat.getColor(this, R.color.scale_color), PorterDuff.Mode.SRC_IN);
                    this.movie_txt.setTextColor(ContextCompat.getColor(this, R.color.scale_color));
                    return;
                }
                ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ViewCompat.animate(this.movie_txt).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ((ImageView) findViewById(R.id.iv_movies_menu)).setColorFilter(ContextCompat.getColor(this, R.color.nonscale_color), PorterDuff.Mode.SRC_IN);
                this.movie_txt.setTextColor(ContextCompat.getColor(this, R.color.nonscale_color));
                return;
            case R.id.cn_playlist:
                if (hasFocus) {
                    ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ViewCompat.animate(this.btn_playlist_txt).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ((ImageView) findViewById(R.id.iv_playlist_menu)).setColorFilter(ContextCompat.getColor(this, R.color.scale_color), PorterDuff.Mode.SRC_IN);
                    return;
                }
                ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ViewCompat.animate(this.btn_playlist_txt).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ((ImageView) findViewById(R.id.iv_playlist_menu)).setColorFilter(ContextCompat.getColor(this, R.color.nonscale_color), PorterDuff.Mode.SRC_IN);
                return;
            case R.id.cn_radio:
                if (hasFocus) {
                    ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ViewCompat.animate(this.radio_txt).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ((ImageView) findViewById(R.id.iv_radio_menu)).setColorFilter(ContextCompat.getColor(this, R.color.scale_color), PorterDuff.Mode.SRC_IN);
                    this.radio_txt.setTextColor(ContextCompat.getColor(this, R.color.scale_color));
                    return;
                }
                ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ViewCompat.animate(this.radio_txt).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ((ImageView) findViewById(R.id.iv_radio_menu)).setColorFilter(ContextCompat.getColor(this, R.color.nonscale_color), PorterDuff.Mode.SRC_IN);
                this.radio_txt.setTextColor(ContextCompat.getColor(this, R.color.nonscale_color));
                return;
            case R.id.cn_series:
                if (hasFocus) {
                    ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ViewCompat.animate(this.series_txt).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ((ImageView) findViewById(R.id.iv_series_menu)).setColorFilter(ContextCompat.getColor(this, R.color.scale_color), PorterDuff.Mode.SRC_IN);
                    this.series_txt.setTextColor(ContextCompat.getColor(this, R.color.scale_color));
                    return;
                }
                ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ViewCompat.animate(this.series_txt).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ((ImageView) findViewById(R.id.iv_series_menu)).setColorFilter(ContextCompat.getColor(this, R.color.nonscale_color), PorterDuff.Mode.SRC_IN);
                this.series_txt.setTextColor(ContextCompat.getColor(this, R.color.nonscale_color));
                return;
            case R.id.cn_setting:
                if (hasFocus) {
                    ViewCompat.animate(view).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ViewCompat.animate(this.btn_setting_txt).scaleX(1.1f).scaleY(1.1f).setDuration(50).start();
                    ((ImageView) findViewById(R.id.iv_setting_menu)).setColorFilter(ContextCompat.getColor(this, R.color.scale_color), PorterDuff.Mode.SRC_IN);
                    return;
                }
                ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ViewCompat.animate(this.btn_setting_txt).scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                ((ImageView) findViewById(R.id.iv_setting_menu)).setColorFilter(ContextCompat.getColor(this, R.color.nonscale_color), PorterDuff.Mode.SRC_IN);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The time format is re-read on every resume, so a change made on another screen, such as
        // the settings screen, appears when the user comes back.
        if (this.sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            this.time_label.setFormat12Hour("hh:mm:ss aa");
            this.date_label.setFormat12Hour("dd-MM-yyyy");
            return;
        }
        this.time_label.setFormat24Hour("kk:mm:ss aa");
        this.date_label.setFormat24Hour("dd-MM-yyyy");
    }

    /**
     * The three SurfaceHolder callbacks have empty bodies; no surface work happens in this
     * activity.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The clicked row index goes straight to the hide-category adapter, which flips that row's
        // checked state.
        this.adapter_live_cat.toggleChecked(i);
    }

    private void movetoposition(ListView listView, int i, int i2) {
        try {
            // The row height is the list's on-screen height divided by i2 rows per page, and the
            // item keeps its slot within the page: height 600 with i2 = 6 gives 100 px rows, and i
            // = 14 gives 14 % 6 = 2, so the row sits 200 px from the top.
            int bottom = (listView.getBottom() - listView.getTop()) / i2;
            int i3 = i % i2;
            // Focus is requested before the selection is set so the list scrolls to the item; an
            // i2 of 0 makes the division throw, and the catch only logs it.
            listView.setFocusable(true);
            listView.requestFocus();
            listView.setSelectionFromTop(i, i3 * bottom);
        } catch (Exception e) {
            Log.e("TAG", "movetoposition: " + e);
        }
    }

    private void showTimeFormatDlg() {
        // Both buttons re-read the time format through Constants.getTimeFormat before dismissing,
        // so confirming and skipping end the same way.
        new TimeFormatDlg(this, 0, new TimeFormatDlg.DialogUpdateListener() {
            @Override
            public void OnUpdateNowClick(Dialog dialog) {
                Constants.getTimeFormat(HomeActivity.this);
                dialog.dismiss();
            }

            @Override
            public void OnUpdateSkipClick(Dialog dialog) {
                Constants.getTimeFormat(HomeActivity.this);
                dialog.dismiss();
            }
        }).show();
    }

    private void showMultiSelection(final CategoryType categoryType) {
        // the first category of each list is left out of the selection
        switch (categoryType) {
            case live:
                // The invisible ids are loaded first because each row's checked state is derived
                // from them. Example: categories [first, News id 5, Sports id 7] with invisible
                // ids [7] give names [News, Sports], ids [5, 7] and checked [true, false].
                this.selectedIds = this.sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory();
                // The arrays hold one entry fewer than the category list, so at least one category
                // must be loaded or the array size becomes negative.
                this.category_names = new String[(MyApp.live_categories.size() - 1)];
                this.category_ids = new String[(MyApp.live_categories.size() - 1)];
                this.checkedItems = new boolean[this.category_names.length];
                int i = 0;
                while (i < MyApp.live_categories.size() - 1) {
                    int i2 = i + 1;
                    CategoryModel categoryModel2 = MyApp.live_categories.get(i2);
                    this.category_names[i] = categoryModel2.getName();
                    this.category_ids[i] = categoryModel2.getId();
                    this.checkedItems[i] = !this.selectedIds.contains(categoryModel2.getId());
                    i = i2;
                }
                break;
            case vod:
                this.selectedIds = this.sharedPreferenceHelper.getSharedPreferenceInvisibleVodCategory();
                this.category_names = new String[(MyApp.vod_categories.size() - 1)];
                this.category_ids = new String[(MyApp.vod_categories.size() - 1)];
                this.checkedItems = new boolean[this.category_names.length];
                int i3 = 0;
                while (i3 < MyApp.vod_categories.size() - 1) {
                    int i4 = i3 + 1;
                    CategoryModel categoryModel3 = MyApp.vod_categories.get(i4);
                    this.category_names[i3] = categoryModel3.getName();
                    this.category_ids[i3] = categoryModel3.getId();
                    this.checkedItems[i3] = !this.selectedIds.contains(categoryModel3.getId());
                    i3 = i4;
                }
                break;
            case series:
                this.selectedIds = this.sharedPreferenceHelper.getSharedPreferenceInvisibleSeriesCategory();
                this.category_names = new String[(MyApp.series_categories.size() - 1)];
                this.category_ids = new String[(MyApp.series_categories.size() - 1)];
                this.checkedItems = new boolean[this.category_names.length];
                int i5 = 0;
                while (i5 < MyApp.series_categories.size() - 1) {
                    int i6 = i5 + 1;
                    CategoryModel categoryModel4 = MyApp.series_categories.get(i6);
                    this.category_names[i5] = categoryModel4.getName();
                    this.category_ids[i5] = categoryModel4.getId();
                    this.checkedItems[i5] = !this.selectedIds.contains(categoryModel4.getId());
                    i5 = i6;
                }
                break;
            default:
                break;
        }
        // The dialog receives the names and checked arrays by reference, and the callbacks below
        // write to these same arrays and read them back.
        new HideCategoryDlg(this, this.category_names, this.checkedItems, new HideCategoryDlg.DialogSearchListener() {
            @Override
            public void OnSelectAllClick(Dialog dialog) {
                // Select-all marks every row visible, empties the hidden list and saves it for the
                // current type at once; the dialog stays open.
                int i = 0;
                while (true) {
                    HomeActivity homeActivity = HomeActivity.this;
                    if (i < homeActivity.checkedItems.length) {
                        homeActivity.checkedItems[i] = true;
                        i++;
                    } else {
                        homeActivity.selectedIds.clear();
                        switch (categoryType) {
                            case live:
                                HomeActivity homeActivity2 = HomeActivity.this;
                                homeActivity2.sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(homeActivity2.selectedIds);
                                return;
                            case vod:
                                HomeActivity homeActivity3 = HomeActivity.this;
                                homeActivity3.sharedPreferenceHelper.setSharedPreferenceInvisibleVodCategory(homeActivity3.selectedIds);
                                return;
                            case series:
                                HomeActivity homeActivity4 = HomeActivity.this;
                                homeActivity4.sharedPreferenceHelper.setSharedPreferenceInvisibleSeriesCategory(homeActivity4.selectedIds);
                                return;
                            default:
                                return;
                        }
                    }
                }
            }

            @Override
            public void oncheckselectall(boolean checked, HideCategoryListAdapter hideCategoryListAdapter) {
                // Checked does the same as select-all and then refreshes the dialog's adapter;
                // unchecked marks every row hidden, adds each id to the hidden list, saves it and
                // refreshes.
                if (checked) {
                    Toast.makeText(HomeActivity.this, "Select All", Toast.LENGTH_SHORT).show();
                    int i = 0;
                    while (true) {
                        HomeActivity homeActivity = HomeActivity.this;
                        if (i < homeActivity.checkedItems.length) {
                            homeActivity.checkedItems[i] = true;
                            i++;
                        } else {
                            homeActivity.selectedIds.clear();
                            switch (categoryType) {
                                case live:
                                    HomeActivity homeActivity2 = HomeActivity.this;
                                    homeActivity2.sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(homeActivity2.selectedIds);
                                    break;
                                case vod:
                                    HomeActivity homeActivity3 = HomeActivity.this;
                                    homeActivity3.sharedPreferenceHelper.setSharedPreferenceInvisibleVodCategory(homeActivity3.selectedIds);
                                    break;
                                case series:
                                    HomeActivity homeActivity4 = HomeActivity.this;
                                    homeActivity4.sharedPreferenceHelper.setSharedPreferenceInvisibleSeriesCategory(homeActivity4.selectedIds);
                                    break;
                            }
                            hideCategoryListAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    Toast.makeText(HomeActivity.this, "Remove All", Toast.LENGTH_SHORT).show();
                    int i2 = 0;
                    while (true) {
                        HomeActivity homeActivity5 = HomeActivity.this;
                        if (i2 < homeActivity5.checkedItems.length) {
                            homeActivity5.checkedItems[i2] = false;
                            homeActivity5.selectedIds.add(homeActivity5.category_ids[i2]);
                            i2++;
                        } else {
                            switch (categoryType) {
                                case live:
                                    HomeActivity homeActivity6 = HomeActivity.this;
                                    homeActivity6.sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(homeActivity6.selectedIds);
                                    break;
                                case vod:
                                    HomeActivity homeActivity7 = HomeActivity.this;
                                    homeActivity7.sharedPreferenceHelper.setSharedPreferenceInvisibleVodCategory(homeActivity7.selectedIds);
                                    break;
                                case series:
                                    HomeActivity homeActivity8 = HomeActivity.this;
                                    homeActivity8.sharedPreferenceHelper.setSharedPreferenceInvisibleSeriesCategory(homeActivity8.selectedIds);
                                    break;
                            }
                            hideCategoryListAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }

            // Cancel saves nothing; the next showMultiSelection reloads the hidden ids from
            // preferences.
            @Override
            public void OnCancelClick(Dialog dialog) {
            }

            @Override
            public void OnOkClick(Dialog dialog) {
                // OK rebuilds the hidden list from checkedItems alone: with checked [true, false,
                // true] and ids [a, b, c] only [b] is saved. Changes made through OnItemClick
                // count only as far as they also changed checkedItems.
                HomeActivity.this.selectedIds = new ArrayList();
                int i = 0;
                while (true) {
                    HomeActivity homeActivity = HomeActivity.this;
                    if (i < homeActivity.checkedItems.length) {
                        if (!homeActivity.checkedItems[i]) {
                            homeActivity.selectedIds.add(homeActivity.category_ids[i]);
                        }
                        i++;
                    } else {
                        switch (categoryType) {
                            case live:
                                HomeActivity homeActivity2 = HomeActivity.this;
                                homeActivity2.sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(homeActivity2.selectedIds);
                                return;
                            case vod:
                                HomeActivity homeActivity3 = HomeActivity.this;
                                homeActivity3.sharedPreferenceHelper.setSharedPreferenceInvisibleVodCategory(homeActivity3.selectedIds);
                                return;
                            case series:
                                HomeActivity homeActivity4 = HomeActivity.this;
                                homeActivity4.sharedPreferenceHelper.setSharedPreferenceInvisibleSeriesCategory(homeActivity4.selectedIds);
                                return;
                            default:
                                return;
                        }
                    }
                }
            }

            @Override
            public void OnItemClick(Dialog dialog, int i, boolean checked) {
                // A checked row has every copy of its id taken off the invisible list. An unchecked
                // row adds the id only if it is absent, so no duplicates come from item clicks.
                if (checked) {
                    HomeActivity homeActivity = HomeActivity.this;
                    if (homeActivity.selectedIds.contains(homeActivity.category_ids[i])) {
                        List<String> list = HomeActivity.this.selectedIds;
                        list.removeAll(Arrays.asList(new String[]{HomeActivity.this.category_ids[i]}));
                        return;
                    }
                    return;
                }
                HomeActivity homeActivity2 = HomeActivity.this;
                if (!homeActivity2.selectedIds.contains(homeActivity2.category_ids[i])) {
                    HomeActivity homeActivity3 = HomeActivity.this;
                    homeActivity3.selectedIds.add(homeActivity3.category_ids[i]);
                }
            }
        }).show();
    }

    private void showSettingDlg() {
        // The chosen row index goes to onSettingSelected, whose cases follow the order of
        // settingDatas.
        new SettingDlg(this, this.wordModels.getSettings(), this.settingDatas, this::onSettingSelected).show();
    }

    private void showThemeDlg() {
        // The stored theme index falls back to 0 when it is past the last theme, e.g. a stored 5
        // with three themes; onSettingSelected opens this dialog only when at least one theme
        // exists, so index 0 is valid.
        this.current_position = this.sharedPreferenceHelper.getSharedPreferenceThemePosition();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.wordModels.getSelect_theme());
        String[] strArr = new String[this.appInfoModel.getThemeLists().size()];
        int i = this.current_position;
        if (i > this.appInfoModel.getThemeLists().size() - 1) {
            this.current_position = 0;
        }
        for (int i2 = 0; i2 < this.appInfoModel.getThemeLists().size(); i2++) {
            strArr[i2] = this.appInfoModel.getThemeLists().get(i2).getName();
        }
        // Radio clicks only record the index; nothing is saved until the positive button runs
        // onThemeConfirmed.
        builder.setSingleChoiceItems(strArr, this.current_position, this::onThemeChanged);
        builder.setPositiveButton(this.wordModels.getOk(), this::onThemeConfirmed);
        builder.setNegativeButton(this.wordModels.getCancel(), null);
        builder.create().show();
    }

    private void onThemeChanged(DialogInterface dialogInterface, int i) {
        this.current_position = i;
    }

    private void onThemeConfirmed(DialogInterface dialogInterface, int i) {
        // The URL and the index of the chosen theme are saved together, so later reads of either
        // agree.
        this.sharedPreferenceHelper.setSharedPreferenceThemeUrl(this.appInfoModel.getThemeLists().get(this.current_position).getUrl());
        this.sharedPreferenceHelper.setSharedPreferenceThemePos(this.current_position);
    }

    private void showChangePlaylistDlg() {
        this.current_position = this.sharedPreferenceHelper.getSharedPreferenceCurrentPlaylist();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.wordModels.getSelect_playlist());
        String[] strArr = new String[this.appInfoModel.getResult().size()];
        int i = this.current_position;
        // A stored playlist index past the last portal falls back to 0.
        if (i > this.appInfoModel.getResult().size() - 1) {
            this.current_position = 0;
        }
        for (int i2 = 0; i2 < this.appInfoModel.getResult().size(); i2++) {
            // Each label is "Portal n: " plus the URL text before "get.php": an entry at index 0
            // with URL "abc/get.php?u=1" shows "Portal 1: abc/". A URL without "get.php" is shown
            // whole.
            strArr[i2] = "Portal " + (i2 + 1) + ": " + this.appInfoModel.getResult().get(i2).getUrl().split("get.php")[0];
        }
        builder.setSingleChoiceItems(strArr, this.current_position, this::onPlaylistChanged);
        builder.setPositiveButton(this.wordModels.getOk(), this::onPlaylistConfirmed);
        builder.setNegativeButton(this.wordModels.getCancel(), null);
        builder.create().show();
    }

    private void onPlaylistChanged(DialogInterface dialogInterface, int i) {
        this.current_position = i;
    }

    private void onPlaylistConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The chosen portal becomes MyApp.firstServer and is saved, then SplashActivity is started
        // and this activity finished, so the app reloads with the new portal and the old home
        // screen leaves the back stack.
        MyApp.firstServer = FirstServer.find(this.current_position);
        this.sharedPreferenceHelper.setSharedPreferenceCurrentPlaylist(this.current_position);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    private void showSortingDlg() {
        this.current_position = this.sharedPreferenceHelper.getSharedPreferenceSort();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.wordModels.getSelect_live_sort());
        // The options map to saved indices 0 default, 1 A to Z and 2 Z to A; a stored value
        // outside these indices leaves no option selected.
        builder.setSingleChoiceItems(new String[]{this.wordModels.getString_default(), this.wordModels.getSort_a_z(), this.wordModels.getSort_z_a()}, this.current_position, this::onSortChanged);
        builder.setPositiveButton(this.wordModels.getOk(), this::onSortConfirmed);
        builder.setNegativeButton(this.wordModels.getCancel(), null);
        builder.create().show();
    }

    private void onSortChanged(DialogInterface dialogInterface, int i) {
        this.current_position = i;
    }

    private void onSortConfirmed(DialogInterface dialogInterface, int i) {
        this.sharedPreferenceHelper.setSharedPreferenceSort(this.current_position);
    }

    private void showChangeLanguageDlg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.wordModels.getChange_language());
        String[] strArr = new String[this.appInfoModel.getLanguageModels().size()];
        for (int i = 0; i < this.appInfoModel.getLanguageModels().size(); i++) {
            strArr[i] = this.appInfoModel.getLanguageModels().get(i).getName();
        }
        // The selected row comes from MyApp.language_pos; current_position is not reset here, so
        // it changes only when a row is clicked.
        builder.setSingleChoiceItems(strArr, MyApp.language_pos, this::onLanguageChanged);
        builder.setPositiveButton(this.wordModels.getOk(), this::onLanguageConfirmed);
        builder.setNegativeButton(this.wordModels.getCancel(), null);
        builder.create().show();
    }

    private void onLanguageChanged(DialogInterface dialogInterface, int i) {
        this.current_position = i;
    }

    private void onLanguageConfirmed(DialogInterface dialogInterface, int i) {
        // The language code is saved, the index is moved to MyApp.language_pos, and recreate()
        // re-runs onCreate, which then picks the new word set and relabels every view.
        this.sharedPreferenceHelper.setSharedPreferenceLanguage(this.appInfoModel.getLanguageModels().get(this.current_position).getCode());
        MyApp.language_pos = this.current_position;
        recreate();
    }

    private void onSettingSelected(Dialog dialog, int i) {
        // The settings dialog is dismissed before the chosen action opens its own dialog.
        dialog.dismiss();
        switch (i) {
            case 0:
                new ParentControlDlg(this, new ParentControlDlg.DialogUpdateListener() {
                    @Override
                    public void OnUpdateNowClick(Dialog dialog, int i) {
                        // The parent-control update callback dismisses its dialog only when it
                        // reports 1; the skip callback always dismisses it.
                        if (i == 1) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void OnUpdateSkipClick(Dialog dialog, int i) {
                        dialog.dismiss();
                    }
                }).show();
                return;
            case 1:
                showMultiSelection(CategoryType.live);
                return;
            case 2:
                showMultiSelection(CategoryType.vod);
                return;
            case 3:
                showMultiSelection(CategoryType.series);
                return;
            case 4:
                // The account dialog's only callback closes it.
                new AccountDlg(this, accountDialog -> accountDialog.dismiss()).show();
                return;
            case 5:
                // An empty theme list shows a toast instead of the theme dialog.
                if (this.appInfoModel.getThemeLists().size() > 0) {
                    showThemeDlg();
                    return;
                } else {
                    Toast.makeText(this, "No Theme!", 0).show();
                    return;
                }
            case 6:
                showSortingDlg();
                return;
            case 7:
                showChangeLanguageDlg();
                return;
            default:
                return;
        }
    }

    private void showExternalPlayers() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.wordModels.getPlayer_option());
        // The assignment inside the call loads the saved player index into current_position before
        // it is used as the selected row: 0 disables external players, 1 and 2 pick one of the two
        // listed players.
        builder.setSingleChoiceItems(new String[]{this.wordModels.getDisable(), this.wordModels.getMx_player(), this.wordModels.getVlc_player()}, this.current_position = this.sharedPreferenceHelper.getSharedPreferenceExternalPlayer(), this::onExternalPlayerChanged);
        builder.setPositiveButton(this.wordModels.getOk(), this::onExternalPlayerConfirmed);
        builder.setNegativeButton(this.wordModels.getCancel(), null);
        builder.create().show();
    }

    private void onExternalPlayerChanged(DialogInterface dialogInterface, int i) {
        this.current_position = i;
    }

    private void onExternalPlayerConfirmed(DialogInterface dialogInterface, int i) {
        // The chosen player index is saved only when the positive button is pressed; cancel keeps
        // the stored choice.
        this.sharedPreferenceHelper.setSharedPreferenceExternalPlayer(this.current_position);
    }
}
