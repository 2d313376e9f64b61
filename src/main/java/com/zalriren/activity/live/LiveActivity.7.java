/*
 * Runs the live TV screen. onCreate loads the localized word set from a saved app-info JSON,
 * restores the saved category, channel and sort positions, and binds every view. It builds a
 * player only when the saved player setting is not "Player 1". It then loads the category order
 * and picks the chosen category's channels, by name from full_datas or, when MyApp.stalker is "1",
 * by portal requests, and starts or previews a channel. The listeners share channels,
 * category_pos, channel_pos and preview_pos, and the text on sortgroups, edittext and textepg acts
 * as the mode a click follows.
 */
package com.zalriren.activity.live;
import tracks.TrackGroupItem;
import tracks.TrackGroupList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.google.android.exoplayer2.B0_2;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.P0_2;
import com.google.android.exoplayer2.S0_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.HideCategoryListAdapter;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.adapter.MoveCategoryAdapter;
import com.zalriren.adapter.MoveChannelAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.PinDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import compat.ResourceHelper;
import trackselection.PlayerTrackSelector;

// Live TV screen: category and channel lists, group sorting and editing, EPG access and playback.
public class LiveActivity extends LoadingEpg implements View.OnClickListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

    /**
     * Static, so it belongs to the class rather than to one activity object and keeps its value
     * until reassigned; onCreate sets it and makes this activity its click and selection listener.
     */
    public static ListView channel_list;
    /**
     * Static like channel_list; it shows the category rows through categoryListAdapter and is
     * reassigned to the view of the current layout on each onCreate.
     */
    public static ListView menu_recyclerview;
    /**
     * Built only when the saved player setting is not "Player 1"; otherwise it stays null, which
     * is why every use of it below sits behind MyApp.exoplayer_on.
     */
    public S0_2 simpleExoPlayer;
    /**
     * Created under the same condition as simpleExoPlayer and handed to its builder, so subtitle
     * and audio choices made in sublist change the tracks of the running player.
     */
    public PlayerTrackSelector trackSelector;
    public boolean is_full = false;
    public boolean is_catch = false;
    boolean subtitle = true;
    /**
     * Set to true when a sort layout, for favourite channels or for groups, is opened from
     * sortgroups.
     */
    public boolean movegroups = false;
    /**
     * Set by a long press in lv_ManageGroup and cleared by the next item click there, which swaps
     * the long-pressed row with the clicked row.
     */
    boolean movedownitem = false;
    /**
     * True only while the shown list is the Recently Viewed group.
     */
    public boolean load_recentview = false;
    public SeekBar seekbar_brightness;
    public TextView txt_percentage;
    public ImageView brightness_img;
    public View include_br;
    public HideCategoryListAdapter adapter_live_cat;
    ImageView btn_subtitle_osd, btn_audiotrack_osd, btn_epg_osd, btn_favourite_osd, refresh, btn_brightness, btn_quality;
    /**
     * Raw language code of each audio format in track order, possibly null. Sublist clicks index
     * it by row position, which lines up with audioList because both get one entry per audio
     * format.
     */
    public ArrayList<String> audiotrack = new ArrayList<>();
    /**
     * Display names built only from the non-null codes in audiotrack, so it can be shorter than
     * audiotrack and its indexes need not match.
     */
    public ArrayList<String> audiotrack_lang = new ArrayList<>();
    /**
     * Row labels for the audio choice: "Track n", the format label, or the full language name.
     */
    public ArrayList<String> audioList = new ArrayList<>();
    /**
     * Subtitle counterpart of audiotrack: one raw language code for each format that is neither
     * audio nor video.
     */
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> subtitles_lang = new ArrayList<>();
    /**
     * Row labels for the subtitle choice, built the same way as audioList and in the same order as
     * subtitles.
     */
    public ArrayList<String> subtitlesList = new ArrayList<>();
    public LinearLayout app_bottom_layout;
    /**
     * Assigned MyApp.fullModels_filter itself in onCreate, so set calls through either name change
     * the same list. The code below expects recent channels at index 0 and favourites at index 1.
     */
    public List<FullModel> full_datas = new ArrayList<>();
    public ImageView dotfavtext, dotservice, dotedittext, doteepg, doteback, dotsearch;
    Context context = null;
    String server_url, user, password, mStream_id;
    AppInfoModel appInfoModel;
    WordModels wordModels;
    ListView category_list, sublist;
    LinearLayout sort_lyt, ly_bottom, ly_program, subtitles_lyt;
    /**
     * Channels of the current group as shown by adapter. It is reassigned on every group change
     * and is not left null once onCreate has picked a group.
     */
    List<EPGChannel> channels = new ArrayList<>();
    ConstraintLayout main_lay;
    MainListAdapter adapter;
    LinearLayout menu_click_lyt;
    /**
     * category_pos is 1-based against MyApp.live_categories_filter, read with category_pos - 1,
     * but is used as-is as an index into full_datas. preview_pos stays -1 until a channel is
     * previewed, and the EPG button checks for that.
     */
    int category_pos, channel_pos = 0, preview_pos = -1;
    TextView text_groups, text_cat_name, textExpire, text_title;
    String category_name, ratio;
    /**
     * selectedpostion holds the long-pressed row in lv_ManageGroup; fav_control_pos is set to 0,
     * 2, 3 or 4 depending on the group and on the show-all setting.
     */
    int selectedpostion, fav_control_pos;
    ImageView btn_back_osd;
    ImageView btn_menu_osd;
    List<String> pkg_datas;
    /**
     * Ratio choices: "16:9", "4:3" and the screen's own width:height, for example "1920:1080" on a
     * 1920 by 1080 display.
     */
    String[] resolutions;
    EPGChannel showmodel;
    /**
     * category_names, category_ids and checkedItems are parallel arrays behind the hide-groups
     * list; row 0 is the "All selected/unselected" entry.
     */
    String[] category_names;
    String contentUri, s2;
    boolean[] checkedItems;
    String[] category_ids;
    RelativeLayout ly_surface;
    LinearLayout def_lay;
    PlayerView playerView;
    private int mVideoHeight;
    private int mVideoWidth;
    private Button btn_fav, btn_lock, btn_catch, btn_back;
    private TextView txt_title, txt_current_title, txt_next_title, txt_channel_dec, txt_start, txt_end;
    private TextView info_name, txt_time;
    TextView num_txt;
    private ImageView info_image;
    private SeekBar channel_seekbar;
    private CategoryListAdapter categoryListAdapter;
    TextClock time_label;
    MoveChannelAdapter sort_fav_adapter;
    ListView lv_ManageGroup;
    TextView sortgroups, edittext, favtext, textepg, textback, textmenuoption;
    TextView btn_search_text, sub_track_title, audio_track_title;
    SharedPreferenceHelper sharedPreferenceHelper;
    TextView firstTime, secondTime, thirdTime, fourthTime;
    TextView firstTitle, secondTitle, thirdTitle, fourthTitle;
    TextView firstTime_info, secondTime_info, thirdTime_info, fourthTime_info;
    TextView firstTitle_info, secondTitle_info, thirdTitle_info, fourthTitle_info;
    ImageView channel_image;
    TextView channel_name, program_time, txt_category, txt_channel_name, txt_sorry;
    HorizontalGridView date_list;
    int sort_pos = 0;
    boolean is_editgroup = false;
    /**
     * Overlay alpha read from the saved brightness; it is applied to brightness_img with a cap of
     * 255.
     */
    double op = 0;
    /**
     * Counter passed to StalkerProtocol.getChannelsOfCat. It is reset to 1 before each portal load
     * and raised by one for each extra request.
     */
    int pageCount = 2;
    /**
     * IDs of the groups saved as hidden; a checked row in the hide-groups list means its ID is not
     * in here.
     */
    List<String> selectedIds = new ArrayList<>();
    private View include;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both StrictMode policies detect every kind of check but only log violations, so a disk
        // or network call on the main thread is reported in the log and the app keeps running.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .penaltyLog()
                .detectAll()
                .build();

        StrictMode.setThreadPolicy(policy);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        // Both layouts must contain every view ID looked up below. findViewById returns null for a
        // missing ID, and the first call on that view would throw.
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.ui_live_video);
        } else {
            setContentView(R.layout.ui_live_video_small);
        }

        getWindow().setFlags(1024, 1024);

        // Keeps the display awake while this window is shown, so the screen timeout does not
        // interrupt playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        // The app info was stored as JSON under "name". On a parse failure the exception is only
        // printed and appInfoModel stays unset.
        SharedPreferences sh = getSharedPreferences("MySharedPref",
                MODE_PRIVATE);
        String name = sh.getString("name", "");
        sh.getString("portalpos", "");
        try {
            JSONObject jsonObj = new JSONObject(name);
            appInfoModel = new Gson().fromJson(jsonObj.toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every label set below reads wordModels, so this lookup must come before them. It needs
        // appInfoModel to have parsed, and MyApp.language_pos selects the language entry.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        // These three values build the stream URL server/live/user/password/streamId.ts for the
        // first channel played below.
        server_url = Constants.SERVER_URL;
        user = Constants.USER;
        password = Constants.PASSWORD;

        context = this;
        Constants.getTimeFormat(LiveActivity.this);

        // Menu labels: four localized words followed by two fixed English ones, six entries in
        // all.
        pkg_datas = new ArrayList<>();
        pkg_datas.add(wordModels.getFavorite());
        pkg_datas.add(wordModels.getSearch());
        pkg_datas.add(wordModels.getScreen_ratio());
        pkg_datas.add(wordModels.getSports_guide());
        pkg_datas.add("Subtitle");
        pkg_datas.add("SubTracks");


        // The same list object as MyApp.fullModels_filter, not a copy.
        full_datas = MyApp.fullModels_filter;
        // Positions saved on the last visit; channel_pos is clamped to the channel list size
        // further down.
        category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();
        channel_pos = sharedPreferenceHelper.getSharedPreferenceChannelPos();
        sort_pos = sharedPreferenceHelper.getSharedPreferenceSort();
        playerView = findViewById(R.id.video_view);
        btn_menu_osd = findViewById(R.id.btn_menu_osd);
        btn_back_osd = findViewById(R.id.btn_back_osd);
        btn_subtitle_osd = findViewById(R.id.btn_subtitle_osd);
        btn_audiotrack_osd = findViewById(R.id.btn_audiotrack_osd);
        btn_epg_osd = findViewById(R.id.btn_epg_osd);
        btn_favourite_osd = findViewById(R.id.btn_favorites_osd);
        refresh = findViewById(R.id.refresh);
        btn_brightness = findViewById(R.id.btn_brightness);
        btn_quality = findViewById(R.id.btn_quality);
        app_bottom_layout = findViewById(R.id.bottom_ly);
        ly_bottom = findViewById(R.id.ly_bottom);
        main_lay = findViewById(R.id.main_lay);
        main_lay = (ConstraintLayout) findViewById(R.id.main_lay);
        ly_program = (LinearLayout) findViewById(R.id.ly_program);
        channel_list = (ListView) findViewById(R.id.channel_list);
        channel_list.setOnItemClickListener(this);
        channel_list.setOnItemSelectedListener(this);
        date_list = findViewById(R.id.date_list);
        txt_category = (TextView) findViewById(R.id.txt_category);
        txt_sorry = (TextView) findViewById(R.id.txt_sorry);
        txt_sorry.setText(wordModels.getSorry_but_there_is_a_problem_with_the_broadcast_source());
        // A name may carry a prefix ending in "!@#%", and only the part after the first separator
        // is kept, so "A!@#%News" becomes "News". An out-of-range category_pos is only logged, and
        // category_name stays null.
        try {
            category_name = full_datas.get(category_pos).getCategory_name();
            if (category_name.contains("!@#%")) {
                String[] names = category_name.split("!@#%");
                category_name = names[1];
            }
        } catch (Exception e) {
            Log.e("TAG", "onCreate: " + e.getMessage());
        }
        txt_category.setText(category_name);
        txt_channel_name = (TextView) findViewById(R.id.txt_channel_name);

        firstTime = (TextView) findViewById(R.id.first_time);
        firstTitle = (TextView) findViewById(R.id.first_title);
        secondTime = (TextView) findViewById(R.id.second_time);
        secondTitle = (TextView) findViewById(R.id.second_title);
        thirdTime = (TextView) findViewById(R.id.third_time);
        thirdTitle = (TextView) findViewById(R.id.third_title);
        fourthTime = (TextView) findViewById(R.id.fourth_time);
        fourthTitle = (TextView) findViewById(R.id.fourth_title);

        firstTime_info = (TextView) findViewById(R.id.first_time_info);
        firstTitle_info = (TextView) findViewById(R.id.first_title_info);
        secondTime_info = (TextView) findViewById(R.id.second_time_info);
        secondTitle_info = (TextView) findViewById(R.id.second_title_info);
        thirdTime_info = (TextView) findViewById(R.id.third_time_info);
        thirdTitle_info = (TextView) findViewById(R.id.third_title_info);
        fourthTime_info = (TextView) findViewById(R.id.fourth_time_info);
        fourthTitle_info = (TextView) findViewById(R.id.fourth_title_info);


        channel_image = (ImageView) findViewById(R.id.channel_image);
        channel_name = (TextView) findViewById(R.id.channel_name);
        program_time = (TextView) findViewById(R.id.program_time);
        sublist = (ListView) findViewById(R.id.sublist);
        subtitles_lyt = (LinearLayout) findViewById(R.id.subtitles_lyt);
        text_title = (TextView) findViewById(R.id.text_title);
        category_list = (ListView) findViewById(R.id.category_list);
        sort_lyt = (LinearLayout) findViewById(R.id.sort_lyt);
        lv_ManageGroup = (ListView) findViewById(R.id.lv_ManageGroup);
        num_txt = (TextView) findViewById(R.id.num_txt);
        btn_fav = findViewById(R.id.btn_fav);
        btn_lock = findViewById(R.id.btn_lock);
        btn_catch = findViewById(R.id.btn_catch);
        btn_back = findViewById(R.id.btn_back);
        text_groups = (TextView) findViewById(R.id.text_groups);
        text_cat_name = (TextView) findViewById(R.id.text_cat_name);
        textExpire = (TextView) findViewById(R.id.textExpire);
        sortgroups = (TextView) findViewById(R.id.sortgroups);
        edittext = (TextView) findViewById(R.id.edittext);
        favtext = (TextView) findViewById(R.id.favtext);
        textepg = (TextView) findViewById(R.id.textepg);
        textback = (TextView) findViewById(R.id.textback);
        btn_search_text = (TextView) findViewById(R.id.btn_search_text);
        textmenuoption = (TextView) findViewById(R.id.textmenuoption);
        dotfavtext = (ImageView) findViewById(R.id.dotfavtext);
        dotservice = (ImageView) findViewById(R.id.dotservice);
        dotedittext = (ImageView) findViewById(R.id.dotedittext);
        doteepg = (ImageView) findViewById(R.id.doteepg);
        doteback = (ImageView) findViewById(R.id.doteback);
        dotsearch = (ImageView) findViewById(R.id.dotsearch);
        include_br = findViewById(R.id.include_br);
        seekbar_brightness = findViewById(R.id.seekbar_brightness);
        // An empty saved brightness means no overlay; otherwise the text must parse as an integer.
        // The progress value is parsed without a check, so it must always hold an integer string.
        if (sharedPreferenceHelper.getBrightness().isEmpty()) {
            op = 0;
        } else {
            op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        }
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage = findViewById(R.id.txt_percentage);
        brightness_img = findViewById(R.id.brightness_img);
        // setAlpha(int) takes 0 to 255, so larger saved values are capped: 300 gives 255, while
        // 120 stays 120.
        if (op > 255) {
            brightness_img.setAlpha(255);
        } else {
            brightness_img.setAlpha((int) op);
        }
        menu_click_lyt = (LinearLayout) findViewById(R.id.menu_click_lyt);
        sub_track_title = (TextView) findViewById(R.id.sub_track_title);
        audio_track_title = (TextView) findViewById(R.id.audio_track_title);
        // Each OSD button reports focus and clicks to this activity, whose onFocusChange and
        // onClick tell the buttons apart by view.
        btn_menu_osd.setOnFocusChangeListener(this);
        btn_back_osd.setOnFocusChangeListener(this);
        btn_subtitle_osd.setOnFocusChangeListener(this);
        btn_audiotrack_osd.setOnFocusChangeListener(this);
        btn_epg_osd.setOnFocusChangeListener(this);
        btn_favourite_osd.setOnFocusChangeListener(this);
        refresh.setOnFocusChangeListener(this);
        btn_brightness.setOnFocusChangeListener(this);
        btn_quality.setOnFocusChangeListener(this);
        btn_menu_osd.setOnClickListener(this);
        btn_back_osd.setOnClickListener(this);
        btn_subtitle_osd.setOnClickListener(this);
        btn_audiotrack_osd.setOnClickListener(this);
        btn_epg_osd.setOnClickListener(this);
        btn_favourite_osd.setOnClickListener(this);
        refresh.setOnClickListener(this);
        btn_brightness.setOnClickListener(this);
        btn_quality.setOnClickListener(this);
        textmenuoption.setText(wordModels.getLong_press_ok_button());
        btn_fav.setText(wordModels.getFavorite());
        btn_catch.setText(wordModels.getCatch_up());
        btn_back.setText(wordModels.getBack());
        sortgroups.setText(wordModels.getSORT_GROUPS().toUpperCase());
        edittext.setText(wordModels.getEDIT_GROUPS().toUpperCase());
        favtext.setText(wordModels.getFavorite().toUpperCase());
        textepg.setText(wordModels.getEPG().toUpperCase());
        textback.setText(wordModels.getBack().toUpperCase());
        textExpire.setText(wordModels.getServer_portal_expiry_date());
        btn_search_text.setText(wordModels.getSearch());
        // Placeholder that stays shown until the player listener sees the ready state and hides
        // it.
        def_lay = findViewById(R.id.defaut_lay);
        ly_surface = findViewById(R.id.ly_surface);
        ly_surface.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_fav).setOnClickListener(this);
        findViewById(R.id.btn_lock).setOnClickListener(this);
        findViewById(R.id.btn_catch).setOnClickListener(this);
        // The info panel starts hidden; the subtitle menu hides it again before opening its
        // dialog.
        include = findViewById(R.id.include);
        include.setVisibility(View.GONE);
        info_name = (TextView) findViewById(R.id.info_name);
        txt_current_title = (TextView) findViewById(R.id.txt_current_title);
        txt_next_title = (TextView) findViewById(R.id.txt_next_title);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_channel_dec = (TextView) findViewById(R.id.txt_channel_dec);
        channel_seekbar = (SeekBar) findViewById(R.id.channel_seekbar);
        info_image = (ImageView) findViewById(R.id.info_image);
        txt_start = (TextView) findViewById(R.id.txt_start);
        txt_end = (TextView) findViewById(R.id.txt_end);
        txt_time = (TextView) findViewById(R.id.txt_time);
        // Set once here from Constants.clockFormat, while the TextClock below keeps ticking by
        // itself.
        txt_time.setText(Constants.clockFormat.format(new Date()));
        time_label = (TextClock) findViewById(R.id.time_label);
        // A saved "12" sets the 12-hour pattern with AM/PM; anything else sets the 24-hour pattern
        // using kk, which counts hours 1 to 24. TextClock picks its 12- or 24-hour pattern from
        // the system mode, so the pattern set here shows when that mode matches.
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12"))
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        else
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        menu_recyclerview = (ListView) findViewById(R.id.menu_recyclerview);
        // The third ratio is the raw pixel size of the default display, width first.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        mVideoHeight = displayMetrics.heightPixels;
        mVideoWidth = displayMetrics.widthPixels;
        ratio = mVideoWidth + ":" + mVideoHeight;
        resolutions = new String[]{"16:9", "4:3", ratio};

        menu_recyclerview.setFastScrollEnabled(true);
        // With "Player 1" no player or track selector is built and the PlayerView is hidden.
        // MyApp.exoplayer_on records which path was taken, for the rest of the screen to check.
        if (sharedPreferenceHelper.getm_player1().equals("Player 1")) {
            MyApp.exoplayer_on = false;
            playerView.setVisibility(View.GONE);

        } else {
            MyApp.exoplayer_on = true;
            playerView.setVisibility(View.VISIBLE);
            // The track selector is made before the player so it can be passed to the builder. The
            // controller is shown once, but auto-show is off, so playback state changes do not pop
            // it up again.
            trackSelector = new PlayerTrackSelector(this);
            playerView.showController();
            playerView.setControllerAutoShow(false);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            renderersFactory.setExtensionRendererMode(2);
            simpleExoPlayer = new P0_2(context, renderersFactory)
                    .setTrackSelector(trackSelector).build();
            playerView.setResizeMode(3);
        }

        FullScreencall();


        // Portal mode shows the device expiry as stored. Otherwise playlist_expire holds seconds
        // since the epoch and is multiplied by 1000 for milliseconds, e.g. "1700000000" becomes
        // 1700000000000. A null, empty or "null" value skips this. A non-numeric value is only
        // logged and leaves the text set earlier.
        if (MyApp.stalker.equals("1")) {
            textExpire.setText("EXPIRY DATE : " + StalkerConstants.deviceExpiryDate);
        } else {
            if (Constants.playlist_expire != null && !Constants.playlist_expire.isEmpty() && !Constants.playlist_expire.equals("null")) {
                try {
                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                    calendar.setTimeInMillis(Long.parseLong(Constants.playlist_expire) * 1000);
                    String expire_date = DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
                    textExpire.setText("EXPIRY DATE : " + expire_date);
                } catch (Exception e) {
                    Log.e("TAG", "onCreate: " + e.getMessage());
                }

            }
        }

        // The flag is cleared before going full screen, so it applies to one entry from home only.
        if (MyApp.is_home_live) {
            MyApp.is_home_live = false;
            is_full = true;
            setFull();
        }

        // Starts empty; setStatus below fills it with the filtered categories.
        categoryListAdapter = new CategoryListAdapter(this, new ArrayList<>());

        category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();

        // The sorted order is stored per playlist under playlist_id +
        // "_live_sortcategory_playlist", the key written by the Save action of group sorting. An
        // empty value means no saved order, so Constants.getLiveFilter builds the list from the
        // hidden IDs instead.
        SharedPreferences pre = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE);
        s2 = pre.getString("live_sortcategory", "");

        if (s2.isEmpty()) {
            Constants.getLiveFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
        } else {

            Gson gson = new Gson();
            Type listType = new TypeToken<List<CategoryModel>>() {
            }.getType();
            ArrayList<CategoryModel> exampleList = new ArrayList<>();
            // A parse failure is printed and leaves exampleList empty, and that empty list then
            // replaces MyApp.live_categories_filter.
            try {
                exampleList.addAll(gson.fromJson(s2, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
            MyApp.live_categories_filter = exampleList;
            // A name containing "adult" or "xxx" in any letter case marks that category; with
            // several matches the last one's ID is kept.
            for (CategoryModel categoryModel : MyApp.live_categories_filter) {
                String categoryName = categoryModel.getName().toLowerCase();
                if (categoryName.contains("adult") || categoryName.contains("xxx")) {
                    Constants.xxx_category_id = categoryModel.getId();
                }
            }
            Constants.getLivehidefilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
        }

        categoryListAdapter.setStatus(0,MyApp.live_categories_filter);

        menu_recyclerview.setAdapter(categoryListAdapter);
        menu_recyclerview.setSmoothScrollbarEnabled(true);
        Log.e("TAG", "onCreate: LIVE_FILTER " + MyApp.live_categories_filter.size());

        // With exactly two categories the position is forced to 1 and saved, so the next visit
        // starts there too.
        if (MyApp.live_categories_filter.size() == 2) {
            sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(1);
            category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();
        }

        menu_recyclerview.performClick();
        // category_pos is 1-based and the adapter takes a 0-based row, hence the minus one:
        // position 3 selects row 2.
        categoryListAdapter.selectItem(category_pos - 1);
        if (!MyApp.stalker.equals("1")) {
            // With fewer than two categories the first row is used. At position 1 the name comes
            // from index 0 inside a try, since an empty list would throw there.
            if (MyApp.live_categories_filter.size() < 2) {
                category_pos = 1;
                categoryListAdapter.selectItem(0);
            }

            if (category_pos == 1) {
                category_pos = 0;
                try {

                    text_cat_name.setText(MyApp.live_categories_filter.get(0).getName());
                } catch (Exception e) {
                    Log.e("TAG", "onCreate: %%%% CAT NAME %%%% " + e.getMessage());
                }
                category_pos = 1;
            } else {
                text_cat_name.setText(MyApp.live_categories_filter.get(category_pos - 1).getName());
            }

            // Finds the full_datas entry whose name matches the chosen category, ignoring case.
            // The first match supplies channels and sets the footer for its kind. Recently Viewed
            // offers Remove Selected and Remove All, Favorites offers favourite sorting and hides
            // the edit button, and any other group offers sorting and editing. Each non-matching
            // entry before the match sets channels to null, so a search with no match ends with
            // null.
            for (int i = 0; i < full_datas.size(); i++) {
                if (full_datas.get(i).getCategory_name().equalsIgnoreCase(MyApp.live_categories_filter.get(category_pos - 1).getName())) {
                    channels = full_datas.get(i).getChannels();
                    Log.e("TAG", "onCreate: " + channels.size());
                    if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                        load_recentview = true;
                        fav_control_pos = 0;
                        sortgroups.setText(wordModels.getRemove_Selected());
                        edittext.setText(wordModels.getRemove_All());
                        edittext.setVisibility(View.VISIBLE);
                        dotedittext.setVisibility(View.VISIBLE);
                    } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                        load_recentview = false;
                        if (sharedPreferenceHelper.getShowAllHide()) {
                            // With the show-all setting favourites use 3, otherwise 2.
                            fav_control_pos = 3;
                        } else {
                            fav_control_pos = 2;
                        }
                        sortgroups.setText(wordModels.getSort_Favourite_Channel());
                        edittext.setVisibility(View.GONE);
                        dotedittext.setVisibility(View.GONE);
                    } else {
                        load_recentview = false;
                        fav_control_pos = 0;
                        sortgroups.setText(wordModels.getSORT_GROUPS());
                        edittext.setText(wordModels.getEDIT_GROUPS());
                        edittext.setVisibility(View.VISIBLE);
                        dotedittext.setVisibility(View.VISIBLE);
                    }
                    break;
                } else {
                    channels = null;
                }
            }

            // If no name matched, the channels are chosen by the full_datas entry at category_pos:
            // the recent list, the favourites list, or all channels for a category named "All".
            // Any other name leaves the list empty.
            if (channels == null || channels.size() == 0) {
                try {
                    if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                        channels = full_datas.get(0).getChannels();
                    } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                        channels = full_datas.get(1).getChannels();
                    } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                        channels = MyApp.allChannels;
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onCreate: " + e.getMessage());
                }
            }
            // Leaves an empty list rather than null, so the adapter and the size checks below can
            // run.
            if (channels == null) channels = new ArrayList<>();
        } else {
            // Portal mode skips name matching. Recent channels come from full_datas index 0,
            // favourites from index 1, and any other group is requested from the portal.
            pageCount = 1;

            if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                load_recentview = true;
                channels = full_datas.get(0).getChannels();
                fav_control_pos = 0;
                sortgroups.setText(wordModels.getRemove_Selected());
                edittext.setText(wordModels.getRemove_All());
                edittext.setVisibility(View.VISIBLE);
                dotedittext.setVisibility(View.VISIBLE);
            } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                load_recentview = false;
                Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                channels = full_datas.get(1).getChannels();
                if (sharedPreferenceHelper.getShowAllHide()) {
                    fav_control_pos = 3;
                } else {
                    fav_control_pos = 2;
                }
                sortgroups.setText(wordModels.getSort_Favourite_Channel());
                edittext.setVisibility(View.GONE);
                dotedittext.setVisibility(View.GONE);
            } else {
                load_recentview = false;
                fav_control_pos = 0;
                sortgroups.setText(wordModels.getSORT_GROUPS());
                edittext.setText(wordModels.getEDIT_GROUPS());
                edittext.setVisibility(View.VISIBLE);
                dotedittext.setVisibility(View.VISIBLE);
                // A first request with 0 and 1, then two more with pageCount and pageCount + 1.
                // pageCount goes from 1 to 2 and then 3, giving (2, 3) and (3, 4), so three
                // requests in all, with the later results appended.
                channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), 0, 1, context);
                for (int i = 0; i < 2; i++) {
                    pageCount += 1;
                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                }

                Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories.get(category_pos - 1).getTotalItems());
            }
        }

        if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed)) {
            full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites);
        }


        // A saved position past the end falls back to 0; for example, position 12 with 5 channels
        // becomes 0.
        if (channel_pos > channels.size() - 1) channel_pos = 0;
        adapter = new MainListAdapter(LiveActivity.this, channels);
        channel_list.setAdapter(adapter);
        channel_list.setSmoothScrollbarEnabled(true);
        if (channels.size() != 0) {
            // performItemClick routes through this activity's onItemClick with a row view built by
            // the adapter, so channel_pos is marked. Focus and the checked row are then put on row
            // 0.
            channel_list.performItemClick(channel_list.getAdapter().getView(channel_pos, null, null), channel_pos, channel_list.getAdapter().getItemId(channel_pos));
            preview_pos = channel_pos;
            channel_list.requestFocus(0);
            channel_list.setSelection(0);
            channel_list.setItemChecked(0, true);
            if (!MyApp.stalker.equals("1")) {
                contentUri = server_url + "/live/" + user + "/" + password + "/" + channels.get(0).getStream_id() + ".ts";
                // The stream URL carries the account credentials, so only the stream id is logged
                Log.e("TAG", "onCreate: Play First " + channels.get(0).getStream_id());
                // Playback starts with row 0 of the list, while the click above marked
                // channel_pos. releaseMediaPlayer is called first, before playVideo gets the new
                // URL.
                releaseMediaPlayer();
                playVideo(contentUri);
            } else {
                // In portal mode nothing is played here; the channel at preview_pos is kept in
                // showmodel.
                showmodel = channels.get(preview_pos);
            }
        } else {
            // An empty group shows the localized no-channels text and leaves the list empty.
            Toast.makeText(this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();

        }
        // Only in portal mode with the all-channels setting "No". The listener records the first
        // visible row and the visible count on each scroll.
        if (MyApp.stalker.equals("1") && sharedPreferenceHelper.getall_live_channel().equals("No")) {
            channel_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                int mLastFirstVisibleItem, mLastVisibleItemCount;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                    mLastFirstVisibleItem = firstVisibleItem;
                    mLastVisibleItemCount = visibleItemCount;
                }
            });
        }

        menu_recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items must be Strings here, or the cast throws. "MORE" switches
                // the side panel to the hide-groups list and hides the footer hints. Any other row
                // opens a single-choice dialog titled with the row text.
                switch ((String) categoryListAdapter.getItem(position)) {
                    case "MORE":
                        menu_recyclerview.setVisibility(View.GONE);
                        category_list.setVisibility(View.VISIBLE);
                        sortgroups.setVisibility(View.GONE);
                        edittext.setVisibility(View.GONE);
                        btn_search_text.setVisibility(View.GONE);
                        favtext.setVisibility(View.GONE);
                        textExpire.setVisibility(View.GONE);
                        textepg.setVisibility(View.GONE);
                        dotfavtext.setVisibility(View.GONE);
                        dotedittext.setVisibility(View.GONE);
                        doteepg.setVisibility(View.GONE);
                        doteback.setVisibility(View.GONE);
                        dotsearch.setVisibility(View.GONE);
                        // With the hints hidden, the back label tells the user that back saves the
                        // changes.
                        textback.setText(wordModels.getPress_back_button_to_save());
                        dotservice.setVisibility(View.GONE);
                        btn_search_text.setVisibility(View.GONE);
                        break;
                    default:
                        ArrayList<String> strings = new ArrayList<>();
                        ArrayAdapter<String> sondualAdapter = new ArrayAdapter<String>(LiveActivity.this, android.R.layout.simple_list_item_single_choice, strings);
                        View view_dlg = getLayoutInflater().inflate(R.layout.select_service, null);
                        ListView lv = view_dlg.findViewById(R.id.lv_dlg);
                        lv.setAdapter(sondualAdapter);
                        ((TextView) view_dlg.findViewById(R.id.txt_dlg_name)).setText((String) categoryListAdapter.getItem(position));
                        sondualAdapter.notifyDataSetChanged();

                        // The inner switch tests position, the row of the outer category menu, not
                        // position1: row 5 opens the audio track dialog, and rows 1 and 6 do
                        // nothing.
                        lv.setOnItemClickListener((parent1, view1, position1, id1) -> {
                            switch (position) {
                                case 1:
                                    break;
                                case 5:
                                    showAudioTrackDialog(LiveActivity.this);
                                    break;
                                case 6:
                                    break;
                            }
                        });

                        new AlertDialog.Builder(LiveActivity.this).setView(view_dlg).show();
                }
            }
        });

        menu_recyclerview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sublist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // sublist serves both subtitles and audio. The subtitle flag picks which raw list
                // the row position indexes and which preference file stores it, and commit writes
                // the preference synchronously.
                if (subtitle) {
                    if (MyApp.exoplayer_on) {
                        SharedPreferences.Editor preferences = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
                        preferences.putInt(getString(R.string.key_sub_track_selection), position);
                        preferences.commit();
                        // renderer 2: text
                        trackSelector.setParameters(trackSelector.buildUponParameters()
                                .setRendererDisabled(2, false)
                                .setPreferredTextLanguage(subtitles.get(position)));

                    }
                } else {
                    // Same for audio: the row position indexes audiotrack, and the audio renderer
                    // is enabled again in case it was disabled.
                    if (MyApp.exoplayer_on) {
                        SharedPreferences.Editor preferences = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
                        preferences.putInt(getString(R.string.key_audio_track_selection), position);
                        preferences.commit();
                        // renderer 1: audio
                        trackSelector.setParameters(trackSelector.buildUponParameters()
                                .setRendererDisabled(1, false)
                                .setPreferredAudioLanguage(audiotrack.get(position)));
                    }
                }
                // The track panel closes after either choice.
                subtitles_lyt.setVisibility(View.GONE);
            }
        });

        lv_ManageGroup.setOnKeyListener(new lvKeyClick());
        // A long press picks the row to move. In favourite sorting any row may be picked, but in
        // group sorting rows 0 to 2 cannot be. Returning true consumes the press, so no item click
        // follows it.
        lv_ManageGroup.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // The mode is read from the text on sortgroups, so the localized label strings
                // decide which branch runs.
                if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                    selectedpostion = pos;
                    LiveActivity.this.movedownitem = true;
                    lv_ManageGroup.setSelector(R.color.card_bg_color);

                    Toast.makeText(context, "You can move the Groups", Toast.LENGTH_SHORT).show();
                    MoveChannelAdapter.ViewHolder viewHolder = (MoveChannelAdapter.ViewHolder) view.getTag();
                } else {
                    if (pos != 0 && pos != 1 && pos != 2) {
                        selectedpostion = pos;
                        LiveActivity.this.movedownitem = true;
                        LinearLayout rl = view.findViewById(R.id.main_lay);
                        rl.setBackgroundColor(ResourceHelper.getColor(LiveActivity.this, R.color.card_bg_color));
                        lv_ManageGroup.setSelector(R.color.card_bg_color);
                        Toast.makeText(context, "You can move the Groups", Toast.LENGTH_SHORT).show();
                        MoveCategoryAdapter.ViewHolder viewHolder = (MoveCategoryAdapter.ViewHolder) view.getTag();
                    }
                }
                return true;
            }
        });
        lv_ManageGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view_finish, int pos, long l) {
                if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                    for (int i = 0, n = channels.size(); i < n; i++) {
                    }


                    MoveChannelAdapter.ViewHolder viewHolder = (MoveChannelAdapter.ViewHolder) view_finish.getTag();
                } else {
                    for (int i = 0, n = MyApp.live_categories_filter.size(); i < n; i++) {
                    }


                    MoveCategoryAdapter.ViewHolder viewHolder = (MoveCategoryAdapter.ViewHolder) view_finish.getTag();
                }
                // A click after a long press swaps the two rows: long-press row 4, then click row
                // 1, and the items at 1 and 4 change places. Only the long-pressed row is checked
                // against rows 0 to 2.
                if (movedownitem) {
                    if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                        int sel = selectedpostion;
                        Collections.swap(channels, pos, sel);

                        // EditServiceOption receives the 1-based position of the clicked row.
                        EditServiceOption(pos + 1);

                        // Setting the selector back to transparent removes the move highlight set
                        // by the long press.
                        lv_ManageGroup.setSelector(R.color.transparent);

                        Log.e("Cat List moves ----- ", "onItemClick: " + channels.size());
                        movedownitem = false;
                    } else {
                        int sel = selectedpostion;
                        Collections.swap(MyApp.live_categories_filter, pos, sel);

                        EditServiceOption(pos + 1);

                        lv_ManageGroup.setSelector(R.color.transparent);

                        Log.e("Cat List moves ----- ", "onItemClick: " + MyApp.live_categories_filter.size());
                        movedownitem = false;
                    }
                }
            }
        });

        // The button has three roles chosen by its current text: sort favourite channels, remove
        // the selected recent channel, or sort groups.
        sortgroups.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                            // Sorting needs at least one channel. The sort layout replaces the
                            // lists, textepg becomes the Save button, and MoveChannelAdapter works
                            // on channels itself.
                            if (!channels.isEmpty()) {
                                menu_recyclerview.setVisibility(View.GONE);
                                channel_list.setVisibility(View.GONE);
                                text_groups.setVisibility(View.GONE);
                                text_cat_name.setVisibility(View.GONE);
                                sort_lyt.setVisibility(View.VISIBLE);
                                time_label.setVisibility(View.GONE);
                                sortgroups.setVisibility(View.GONE);
                                edittext.setVisibility(View.GONE);
                                favtext.setVisibility(View.GONE);
                                textExpire.setVisibility(View.GONE);
                                btn_search_text.setVisibility(View.GONE);
                                dotedittext.setVisibility(View.GONE);
                                doteepg.setVisibility(View.GONE);
                                doteback.setVisibility(View.GONE);
                                dotservice.setVisibility(View.GONE);
                                dotsearch.setVisibility(View.GONE);
                                textepg.setText("Save");
                                LiveActivity.this.movegroups = true;
                                sort_fav_adapter = new MoveChannelAdapter(LiveActivity.this, channels);
                                lv_ManageGroup.setAdapter(sort_fav_adapter);
                                lv_ManageGroup.requestFocus();
                                lv_ManageGroup.setSelection(0);
                            }
                        } else {
                            // Needs a channel at channel_pos, or get throws. The current channel
                            // is passed to addRecentChannel, then the recent list is read back
                            // from preferences and written to index 0 of fullModels_filter and
                            // fullModels; full_datas names the same list as fullModels_filter.
                            if (sortgroups.getText().equals(wordModels.getRemove_Selected())) {
                                showmodel = channels.get(channel_pos);
                                LiveActivity.addRecentChannel(LiveActivity.this, showmodel);
                                ArrayList<EPGChannel> channelModels = new ArrayList<>();
                                try {
                                    String jsonString = sharedPreferenceHelper.getSharedPreferenceRecentChannelsString();
                                    JSONArray jsonArray = new JSONArray(jsonString);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        channelModels.add(new Gson().fromJson(obj.toString(), EPGChannel.class));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                MyApp.fullModels_filter.set(0, new FullModel(Constants.recent_id, channelModels, Constants.Recently_Viewed, 0));
                                MyApp.fullModels.set(0, new FullModel(Constants.recent_id, channelModels, Constants.Recently_Viewed, 0));
                                full_datas.set(0, new FullModel(Constants.recent_id, channelModels, Constants.Recently_Viewed, 0));
                                channels = full_datas.get(0).getChannels();
                                adapter = new MainListAdapter(LiveActivity.this, channels);
                                channel_list.setAdapter(adapter);
                                channel_list.requestFocus();
                            } else {
                                // Group sorting reloads the category order the same way onCreate
                                // does, so the sort list starts from the last saved order.
                                SharedPreferences pre = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE);
                                String sortJson = pre.getString("live_sortcategory", "");
                                menu_recyclerview.setVisibility(View.GONE);
                                channel_list.setVisibility(View.GONE);
                                text_groups.setVisibility(View.GONE);
                                text_cat_name.setVisibility(View.GONE);
                                sort_lyt.setVisibility(View.VISIBLE);
                                time_label.setVisibility(View.GONE);
                                sortgroups.setVisibility(View.GONE);
                                edittext.setVisibility(View.GONE);
                                favtext.setVisibility(View.GONE);
                                textExpire.setVisibility(View.GONE);
                                btn_search_text.setVisibility(View.GONE);
                                dotedittext.setVisibility(View.GONE);
                                doteepg.setVisibility(View.GONE);
                                doteback.setVisibility(View.GONE);
                                dotservice.setVisibility(View.GONE);
                                dotsearch.setVisibility(View.GONE);
                                textepg.setText("Save");
                                LiveActivity.this.movegroups = true;
                                // A new empty MoveCategoryAdapter is stored first; setStatus fills
                                // it once the categories are reloaded.
                                LiveActivity.setMoveCategoryAdapter(LiveActivity.this, new MoveCategoryAdapter(LiveActivity.this, new ArrayList<>()));
                                if (sortJson.isEmpty()) {
                                    Constants.getLiveFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
                                } else {

                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<List<CategoryModel>>() {
                                    }.getType();
                                    ArrayList<CategoryModel> exampleList = new ArrayList<>();
                                    try {
                                        exampleList.addAll(gson.fromJson(sortJson, listType));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    MyApp.live_categories_filter = exampleList;
                                    for (CategoryModel categoryModel : MyApp.live_categories_filter) {
                                        String name = categoryModel.getName().toLowerCase();
                                        if (name.contains("adult") || name.contains("xxx")) {
                                            Constants.xxx_category_id = categoryModel.getId();
                                        }
                                    }
                                    Constants.getLivehidefilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());

                                }

                                LiveActivity.getMoveCategoryAdapter(LiveActivity.this).setStatus(0,MyApp.live_categories_filter);
                                // textepg is made not focusable while the group list is shown, so
                                // focus is not drawn onto the Save label.
                                textepg.setFocusable(false);
                                lv_ManageGroup.setAdapter(LiveActivity.getMoveCategoryAdapter(LiveActivity.this));
                                lv_ManageGroup.requestFocus();
                            }
                        }
                    }
                });

        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textmenuoption.setVisibility(View.GONE);

                // Remove All saves an empty recent list and reads it back through the preference
                // JSON, then shows that empty group and moves focus to the category menu.
                if (edittext.getText().equals(wordModels.getRemove_All())) {
                    ArrayList<EPGChannel> channelModels = new ArrayList<>();
                    sharedPreferenceHelper.setSharedPreferenceRecentChannels(channelModels);
                    ArrayList<EPGChannel> channelModelList = new ArrayList<>();
                    try {
                        String jsonString = sharedPreferenceHelper.getSharedPreferenceRecentChannelsString();
                        JSONArray jsonArray = new JSONArray(jsonString);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            channelModelList.add(new Gson().fromJson(obj.toString(), EPGChannel.class));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    MyApp.fullModels_filter.set(0, new FullModel(Constants.recent_id, channelModelList, Constants.Recently_Viewed, 0));
                    MyApp.fullModels.set(0, new FullModel(Constants.recent_id, channelModelList, Constants.Recently_Viewed, 0));
                    full_datas.set(0, new FullModel(Constants.recent_id, channelModelList, Constants.Recently_Viewed, 0));
                    channels = full_datas.get(0).getChannels();
                    adapter = new MainListAdapter(LiveActivity.this, channels);
                    channel_list.setAdapter(adapter);
                    menu_recyclerview.requestFocus();
                } else {
                    // Any other text opens the hide-groups editor, whose changes are saved through
                    // the back button per the label set below.
                    is_editgroup = true;

                    menu_recyclerview.setVisibility(View.GONE);
                    category_list.setVisibility(View.VISIBLE);
                    sortgroups.setVisibility(View.GONE);
                    edittext.setVisibility(View.GONE);
                    btn_search_text.setVisibility(View.GONE);
                    favtext.setVisibility(View.GONE);
                    textExpire.setVisibility(View.GONE);
                    textepg.setVisibility(View.GONE);
                    textback.setText(wordModels.getPress_back_button_to_save());
                    dotfavtext.setVisibility(View.GONE);
                    dotedittext.setVisibility(View.GONE);
                    doteepg.setVisibility(View.GONE);
                    doteback.setVisibility(View.GONE);
                    dotservice.setVisibility(View.GONE);
                    dotsearch.setVisibility(View.GONE);
                    selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory();
                    // Arrays are sized live_categories.size() - 1, and row i is filled from
                    // live_categories.get(i + 1), so the first two categories are skipped. With 10
                    // categories the arrays hold 9 rows: i = 1 to 8 fill rows 1 to 8 from
                    // categories 2 to 9, and i = 9 reads index 10, throws, and is only logged. Row
                    // 0 is the fixed "All" entry with ID "2000".
                    category_names = new String[MyApp.live_categories.size() - 1];
                    category_ids = new String[MyApp.live_categories.size() - 1];
                    checkedItems = new boolean[category_names.length];

                    for (int i = 1; i < MyApp.live_categories.size() + 1; i++) {
                        try {
                            CategoryModel model = MyApp.live_categories.get(i + 1);
                            category_names[0] = "All selected/unselected";
                            category_ids[0] = "2000";
                            checkedItems[0] = true;
                            category_names[i] = model.getName();
                            category_ids[i] = model.getId();
                            checkedItems[i] = !selectedIds.contains(MyApp.live_categories.get(i + 1).getId());

                        } catch (Exception e) {
                            Log.e("TAG", "dispatchKeyEvent: " + e.getMessage());
                        }
                    }
                    // Row 0 starts checked only when no group is hidden.
                    if (selectedIds.size() == 0) {
                        checkedItems[0] = true;
                    } else {
                        checkedItems[0] = false;
                    }

                    adapter_live_cat = new HideCategoryListAdapter(context, category_names, checkedItems);
                    category_list.setAdapter(adapter_live_cat);
                    category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            // The click toggles the row's checkbox. On row 0 its new state is
                            // copied into every entry of checkedItems and the list is redrawn,
                            // while other rows are left to the checkbox and its adapter.
                            CheckBox chk = (CheckBox) v.findViewById(R.id.check);
                            ListAdapter myListAdapter = category_list.getAdapter();
                            final int arrLength = myListAdapter.getCount();

                            chk.performClick();
                            if (position == 0) {
                                boolean status = chk.isChecked();
                                for (int i = 0; i < arrLength; i++) {
                                    checkedItems[i] = status;
                                    adapter_live_cat.notifyDataSetChanged();
                                    category_list.requestFocus();
                                }
                            }
                        }
                    });
                    category_list.requestFocus();
                }
            }
        });
        favtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unless is_catch is set, the button calls toggleCatchUp.
                if (!is_catch)
                    LiveActivity.toggleCatchUp(LiveActivity.this);

            }
        });
        btn_search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search opens only while the hide-groups list is hidden and the group has
                // channels.
                if (category_list.getVisibility() == View.GONE && !channels.isEmpty())
                    LiveActivity.showSearchDialog(LiveActivity.this, channels);
            }
        });
        // While a sort layout is open this button is Save; otherwise it opens the EPG of the
        // previewed channel.
        textepg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sort_lyt.getVisibility() == View.VISIBLE) {
                    if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                        sort_lyt.setVisibility(View.GONE);
                        menu_recyclerview.setVisibility(View.VISIBLE);
                        channel_list.setVisibility(View.VISIBLE);
                        text_cat_name.setVisibility(View.VISIBLE);
                        time_label.setVisibility(View.VISIBLE);
                        sortgroups.setVisibility(View.VISIBLE);
                        edittext.setVisibility(View.VISIBLE);
                        btn_search_text.setVisibility(View.VISIBLE);
                        favtext.setVisibility(View.VISIBLE);
                        textExpire.setVisibility(View.GONE);
                        textepg.setText(wordModels.getEPG());
                        dotfavtext.setVisibility(View.VISIBLE);
                        dotservice.setVisibility(View.VISIBLE);
                        dotedittext.setVisibility(View.VISIBLE);
                        dotsearch.setVisibility(View.VISIBLE);
                        // The new favourite order is saved, read back as JSON and matched against
                        // MyApp.allChannels by getFavoriteChanelModels. The result becomes index 1
                        // of fullModels_filter and fullModels, and full_datas names the same list
                        // as fullModels_filter.
                        sharedPreferenceHelper.setSharedPreferenceFavChannels(channels);

                        ArrayList<EPGChannel> channelModels = new ArrayList<>();
                        try {
                            String jsonString = sharedPreferenceHelper.getSharedPreferenceFavChannelsString();
                            JSONArray jsonArray = new JSONArray(jsonString);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                channelModels.add(new Gson().fromJson(obj.toString(), EPGChannel.class));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // getFavoriteChanelModels runs twice for each FullModel, six times in all,
                        // each time on the same inputs.
                        MyApp.fullModels_filter.set(1, new FullModel(Constants.fav_id, Constants.getFavoriteChanelModels(MyApp.allChannels, channelModels), Constants.Favorites, Constants.getFavoriteChanelModels(MyApp.allChannels, channelModels).size()));
                        MyApp.fullModels.set(1, new FullModel(Constants.fav_id, Constants.getFavoriteChanelModels(MyApp.allChannels, channelModels), Constants.Favorites, Constants.getFavoriteChanelModels(MyApp.allChannels, channelModels).size()));
                        full_datas.set(1, new FullModel(Constants.fav_id, Constants.getFavoriteChanelModels(MyApp.allChannels, channelModels), Constants.Favorites, Constants.getFavoriteChanelModels(MyApp.allChannels, channelModels).size()));
                        channels = full_datas.get(1).getChannels();

                        adapter = new MainListAdapter(LiveActivity.this, channels);
                        channel_list.setAdapter(adapter);
                        channel_list.requestFocus();
                    } else {
                        sort_lyt.setVisibility(View.GONE);
                        menu_recyclerview.setVisibility(View.VISIBLE);
                        channel_list.setVisibility(View.VISIBLE);
                        text_cat_name.setVisibility(View.VISIBLE);
                        time_label.setVisibility(View.VISIBLE);
                        sortgroups.setVisibility(View.VISIBLE);
                        edittext.setVisibility(View.VISIBLE);
                        btn_search_text.setVisibility(View.VISIBLE);
                        favtext.setVisibility(View.VISIBLE);
                        textExpire.setVisibility(View.GONE);
                        textepg.setText(wordModels.getEPG());
                        dotfavtext.setVisibility(View.VISIBLE);
                        dotservice.setVisibility(View.VISIBLE);
                        dotedittext.setVisibility(View.VISIBLE);
                        dotsearch.setVisibility(View.VISIBLE);
                        ArrayList<CategoryModel> categoryModels = new ArrayList<>();
                        LiveActivity.getCategoryListAdapter(LiveActivity.this).setStatus(0,MyApp.live_categories_filter);
                        menu_recyclerview.setAdapter(LiveActivity.getCategoryListAdapter(LiveActivity.this));
                        // Saved under the same per-playlist key that onCreate and group sorting
                        // read, so the next visit restores this order.
                        List<CategoryModel> map = MyApp.live_categories_filter;
                        String str = new Gson().toJson(map);
                        SharedPreferences.Editor prefsEditor;
                        prefsEditor = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE).edit();
                        prefsEditor.putString("live_sortcategory", str);
                        prefsEditor.commit();
                        // After saving, the category at index 2 becomes current and its position,
                        // 2, is saved.
                        LiveActivity.setCategoryModel(LiveActivity.this, MyApp.live_categories_filter.get(2));
                        category_pos = 2;
                        text_cat_name.setText(MyApp.live_categories_filter.get(2).getName());

                        Log.e("TAG", "onCreate: MyApp.fullModels_filter ### " + MyApp.fullModels_filter.size());
                        Log.e("TAG", "onCreate: fullModels ### " + MyApp.fullModels.size());
                        if (!MyApp.stalker.equals("1")) {
                            if (category_pos != 1 && category_pos != 2) {
                                if (MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0)
                                    Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(category_pos);
                        Log.e("TAG", "onCreate: category name ==== " + LiveActivity.getCategoryModel(LiveActivity.this).getName());
                        // An adult or xxx name in any letter case asks for the PIN. The dialog is
                        // shown without waiting, so the channel list below is loaded from
                        // OnYesClick once the PIN matches. A matching PIN resets the saved channel
                        // position to 0.
                        final Runnable[] loadSorted = new Runnable[1];
                        // The one-element array lets the PIN listener call the loader assigned
                        // below. The listener only runs after the user answers, and by then the
                        // loader has been set.
                        if (LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("adult") || LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("xxx")) {
                            new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                @Override
                                public void OnYesClick(Dialog dialog, String strText) {
                                    // The PIN comparison ignores case; a wrong PIN only shows a
                                    // toast and leaves the dialog open for another try.
                                    if (strText.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                                        dialog.dismiss();
                                        sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
                                        LiveActivity.resetChannelSelection(LiveActivity.this);
                                        contentUri = "";
                                        loadSorted[0].run();

                                    } else {
                                        Toast.makeText(LiveActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void OnCancelClick(Dialog dialog, String strText) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                        loadSorted[0] = () -> {
                        // Set to 3 so that category_pos - 1 reads index 2, the category made
                        // current before the loader was built.
                        category_pos = 3;
                        if (!MyApp.stalker.equals("1")) {
                            // The same name matching as in onCreate, done against the current
                            // category model instead of the saved position.
                            for (int i = 0; i < full_datas.size(); i++) {
                                if (full_datas.get(i).getCategory_name().equalsIgnoreCase(LiveActivity.getCategoryModel(LiveActivity.this).getName())) {
                                    channels = full_datas.get(i).getChannels();
                                    Log.e("TAG", "onCreate: " + channels.size());
                                    if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                        load_recentview = true;
                                        fav_control_pos = 0;
                                        sortgroups.setText(wordModels.getRemove_Selected());
                                        edittext.setText(wordModels.getRemove_All());
                                        edittext.setVisibility(View.VISIBLE);

                                    } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                        load_recentview = false;
                                        if (sharedPreferenceHelper.getShowAllHide()) {
                                            fav_control_pos = 3;
                                        } else {
                                            fav_control_pos = 2;
                                        }
                                        sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                        edittext.setVisibility(View.GONE);
                                    } else {
                                        load_recentview = false;
                                        fav_control_pos = 0;
                                        sortgroups.setText(wordModels.getSORT_GROUPS());
                                        edittext.setText(wordModels.getEDIT_GROUPS());
                                        edittext.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                } else
                                    channels = null;
                            }

                            // Fallback by name when nothing matched: recent channels, favourites,
                            // or all channels for "All". Other names leave null, which becomes an
                            // empty list below.
                            if (channels == null || channels.size() == 0) {
                                if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                    channels = full_datas.get(0).getChannels();
                                } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                    channels = full_datas.get(1).getChannels();
                                } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase("All")) {
                                    channels = MyApp.allChannels;
                                }
                            }
                            if (channels == null) channels = new ArrayList<>();
                        } else {
                            pageCount = 1;

                            if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                load_recentview = true;
                                channels = full_datas.get(0).getChannels();
                                fav_control_pos = 0;
                                sortgroups.setText(wordModels.getRemove_Selected());
                                edittext.setText(wordModels.getRemove_All());
                                edittext.setVisibility(View.VISIBLE);

                            } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                load_recentview = false;
                                Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                                channels = full_datas.get(1).getChannels();
                                if (sharedPreferenceHelper.getShowAllHide()) {
                                    fav_control_pos = 3;
                                } else {
                                    fav_control_pos = 2;
                                }
                                sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                edittext.setVisibility(View.GONE);
                            } else {
                                load_recentview = false;
                                fav_control_pos = 0;
                                sortgroups.setText(wordModels.getSORT_GROUPS());
                                edittext.setText(wordModels.getEDIT_GROUPS());
                                edittext.setVisibility(View.VISIBLE);
                                channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), 0, 1, context);

                                // For the "All" entry two more requests follow. Otherwise the
                                // count is totalItems / 14 with integer division: 50 items give 3
                                // more requests with (2, 3), (3, 4) and (4, 5), and fewer than 14
                                // items give none.
                                if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                    for (int i = 0; i < 2; i++) {
                                        pageCount += 1;
                                        channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                                    }
                                } else {
                                    // 14 channels per portal page
                                    for (int i = 0; i < MyApp.live_categories_filter.get(category_pos - 1).getTotalItems() / 14; i++) {
                                        pageCount += 1;
                                        channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                                    }
                                }
                                Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories.get(category_pos - 1).getTotalItems());
                            }
                        }

                        // With fewer than two categories the first row is selected and position 1
                        // becomes 0, as in onCreate.
                        if (!MyApp.stalker.equals("1")) {
                            if (MyApp.live_categories_filter.size() < 2) {
                                category_pos = 1;
                                LiveActivity.getCategoryListAdapter(LiveActivity.this).selectItem(0);
                            }
                            if (category_pos == 1) {
                                category_pos = 0;
                            }
                        }

                        // updateChannelList runs only for groups other than Recently Viewed and
                        // Favorites, judged by the full_datas entry at category_pos.
                        if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed)) {
                            if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites)) {
                                LiveActivity.updateChannelList(LiveActivity.this, channels);
                            }
                        }

                        // Same clamp as in onCreate: a position past the end of the new list falls
                        // back to 0.
                        if (channel_pos > channels.size() - 1)
                            channel_pos = 0;
                        adapter = new MainListAdapter(LiveActivity.this, channels);
                        channel_list.setAdapter(adapter);

                        // Highlights the row playing mStream_id: the first match is selected and
                        // the loop stops, and each earlier mismatch selects -1. A null mStream_id
                        // leaves the selection untouched.
                        for (int i = 0; i < channels.size(); i++) {
                            if (mStream_id != null) {
                                if (mStream_id.equals(channels.get(i).getStream_id())) {
                                    adapter.selectItem(i);
                                    break;
                                } else
                                    adapter.selectItem(-1);
                            }
                        }
                        if (channels.size() != 0) {

                            preview_pos = channel_pos;
                            channel_list.requestFocus(0);
                            channel_list.setSelection(0);
                            channel_list.setItemChecked(0, true);
                        } else {
                            Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                        }
                        // Row category_pos - 1 is marked, row 2 for position 3, and the position
                        // is stored as the focus position.
                        LiveActivity.getCategoryListAdapter(LiveActivity.this).selectItem(category_pos - 1);
                        sharedPreferenceHelper.setSharedPreferencefocuspos(category_pos);
                        // After a sorted load the value is 4 with the show-all setting and 3
                        // without.
                        if (sharedPreferenceHelper.getShowAllHide()) {
                            fav_control_pos = 4;
                        } else {
                            fav_control_pos = 3;
                        }
                        };
                        // Without an adult or xxx name the loader runs at once instead of waiting
                        // for a PIN.
                        if (!(LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("adult") || LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("xxx"))) {
                            loadSorted[0].run();
                        }
                    }
                } else if (preview_pos >= 0) {

                    // Needs preview_pos to be inside channels; the chosen channel is kept in
                    // MyApp.epgChannel and its name, icon, stream ID and direct source go to
                    // tvGuide.
                    MyApp.epgChannel = channels.get(preview_pos);
                    EPGChannel channelModel = MyApp.epgChannel;
                    tvGuide(channelModel.getName(), MyApp.epgChannel.getStream_icon(), MyApp.epgChannel.getStream_id(), MyApp.epgChannel.getDirect_source());
                }
            }
        });
        // Progress is shown as a percentage and saved as a string, and the next onCreate parses it
        // back to place the thumb.
        seekbar_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                txt_percentage.setText(progress + "%");
                sharedPreferenceHelper.setBrightness_progress(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Unlike is_home_live, this flag is not cleared here, so it forces full screen on each
        // entry while it stays set.
        if (MyApp.showfullLive) {
            is_full = true;
            setFull();
        }
        // Acts only on the ExoPlayer path; with the other player the menu closes and nothing else
        // happens. A non-empty subtitle list hides the info panel and opens the subtitle dialog,
        // and an empty one shows the localized no-subtitle text.
        sub_track_title.setOnClickListener(v -> {
            menu_click_lyt.setVisibility(View.GONE);

            if (MyApp.exoplayer_on){
                if (subtitlesList != null) {
                    if (subtitlesList.size() > 0) {
                        LiveActivity.getInclude(LiveActivity.this).setVisibility(View.GONE);
                        LiveActivity.showSubtitleDialog(LiveActivity.this);
                    } else
                        Toast.makeText(getApplicationContext(), wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(getApplicationContext(), wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Same as the subtitle entry, using audioList, the audio track dialog and the localized
        // no-audio text.
        audio_track_title.setOnClickListener(v -> {
            menu_click_lyt.setVisibility(View.GONE);

            if (MyApp.exoplayer_on){

                if (audioList != null) {
                    if (audioList.size() > 0)
                        showAudioTrackDialog(this);
                    else
                        Toast.makeText(getApplicationContext(), wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(getApplicationContext(), wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                }
            }

        });

        // The listener is attached only when the player exists, since simpleExoPlayer is null
        // otherwise.
        if (MyApp.exoplayer_on) {
            simpleExoPlayer.addListener(
                    new B0_2() {
                        @Override
                        public void onPlaybackStateChanged(int state) {
                            // 3: player ready
                            if (state == 3) {
                                // Each ready state hides the placeholder and replaces all six
                                // track lists with new empty ones, so tracks of the previous
                                // stream do not carry over.
                                def_lay.setVisibility(View.GONE);
                                Log.e("TAG", "onPlaybackStateChanged: ############# READY ########### ");
                                audiotrack = new ArrayList<>();
                                audiotrack_lang = new ArrayList<>();
                                audioList = new ArrayList<>();
                                subtitles = new ArrayList<>();
                                subtitles_lang = new ArrayList<>();
                                subtitlesList = new ArrayList<>();
                                try {
                                    TrackGroupList trackGroups = simpleExoPlayer.getCurrentTrackGroups();
                                    // Every format of every group is sorted by MIME type: audio
                                    // formats go to audiotrack and audioList, video formats add
                                    // nothing, and all others go to the subtitle lists. A missing,
                                    // "und" or "unknown" language gives "Track n", where n is the
                                    // group index plus 1, so group 2 gives "Track 3". Otherwise a
                                    // usable label is shown, or else the full language name.
                                    for (int i = 0; i < trackGroups.length; i++) {
                                        TrackGroupItem group = trackGroups.get(i);
                                        for (int j = 0; j < group.length; j++) {
                                            if (MimeTypes.isAudio(group.getFormat(j).sampleMimeType)) {
                                                audiotrack.add((group.getFormat(j).language));

                                                if (("und".equals(group.getFormat(j).language))||("unknown".equals(group.getFormat(j).language)) || (group.getFormat(j).language == null)) {
                                                    audioList.add("Track "+(i + 1));
                                                }  else {
                                                    if (("und".equals(group.getFormat(j).label))||("unknown".equals(group.getFormat(j).label)) || (group.getFormat(j).label == null)) {
                                                        audioList.add(getFullLanguageName(group.getFormat(j).language));
                                                    } else {
                                                        audioList.add(group.getFormat(j).label);
                                                    }
                                                }
                                            } else if (MimeTypes.isAudio(group.getFormat(j).sampleMimeType) || MimeTypes.isVideo(group.getFormat(j).sampleMimeType)) {

                                            } else {
                                                subtitles.add((group.getFormat(j).language));

                                                if (("und".equals(group.getFormat(j).language))||("unknown".equals(group.getFormat(j).language)) || (group.getFormat(j).language == null)) {
                                                    subtitlesList.add("Track "+(i + 1));
                                                }  else {
                                                    if (("und".equals(group.getFormat(j).label))||("unknown".equals(group.getFormat(j).label)) || (group.getFormat(j).label == null)) {
                                                        subtitlesList.add(getFullLanguageName(group.getFormat(j).language));
                                                    } else {
                                                        subtitlesList.add(group.getFormat(j).label);
                                                    }
                                                }
                                            }
                                            Log.e("TAG", "onClick: ###LIST lan-- " + group.getFormat(j).language + " codec-- " + group.getFormat(j).codecs + " id--" + group.getFormat(j).id + " label-- " + group.getFormat(j).label + " mimeType - " + group.getFormat(j).sampleMimeType);
                                        }
                                    }
                                    // Locale.getDisplayLanguage(locale) names each language in
                                    // that language itself, so "fr" gives "français" and "de"
                                    // gives "Deutsch"; null codes are skipped.
                                    if (!audiotrack.isEmpty()) {
                                        for (int i = 0; i < audiotrack.size(); i++) {
                                            if (audiotrack.get(i) != null) {
                                                String languageCode = audiotrack.get(i);

                                                Locale locale = new Locale(languageCode);
                                                String language = locale.getDisplayLanguage(locale);
                                                audiotrack_lang.add(language);
                                            }
                                        }
                                    }
                                    if (!subtitles.isEmpty()) {
                                        for (int i = 0; i < subtitles.size(); i++) {
                                            if (subtitles.get(i) != null) {
                                               String scode = subtitles.get(i);
                                                Locale locale = new Locale(scode);
                                                String language = locale.getDisplayLanguage(locale);
                                                subtitles_lang.add(language);
                                            }
                                        }
                                    }
                                    // The lists were just replaced by new objects, so these checks
                                    // pass and the enabled subtitle and audio icons are shown.
                                    if (subtitlesList != null)
                                        btn_subtitle_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_sub));
                                    else
                                        btn_subtitle_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_subtitle_disabled));
                                    if (audioList != null)
                                        btn_audiotrack_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_audio));
                                    else
                                        btn_audiotrack_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_audio_disable));
                                    // The catch-up icon follows a tv_archive value of "1", and the
                                    // favourite icon follows is_favorite, both for the channel at
                                    // channel_pos. Any exception in this block is only logged and
                                    // leaves the earlier icons.
                                    if (channels.get(channel_pos).getTv_archive().equals("1"))
                                        btn_epg_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_catchup));
                                    else
                                        btn_epg_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_catchup_disabled));
                                    if (channels.get(channel_pos).is_favorite())
                                        btn_favourite_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_fav));
                                    else
                                        btn_favourite_osd.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.ic_fav_disable));

                                } catch (Exception exception) {
                                    Log.e("TAG", "onPlaybackStateChanged: " + exception.getMessage());
                                }
                            }
                        }
                    }
            );
        }
    }
}
