package com.zalriren.activity.live;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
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
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.leanback.widget.HorizontalGridView;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import androidx.core.content.ContextCompat;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.activity.Radio.RadioItemRunnable;
import com.zalriren.activity.home.WebViewActivity;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.DateAdapter;
import com.zalriren.adapter.HideCategoryListAdapter;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.adapter.MoveCategoryAdapter;
import com.zalriren.adapter.MoveChannelAdapter;
import com.zalriren.adapter.ProgramsAdapter;
import com.zalriren.adapter.SubAudioAdapter;
import com.zalriren.adapter.SubTitlesAdapter;
import com.zalriren.adapter.SublistAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.OSDDlg;
import com.zalriren.dialog.PackageDlg;
import com.zalriren.dialog.PinDlg;
import com.zalriren.dialog.SearchDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;
import java.io.IOException;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;
import javax.net.ssl.SSLSession;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sorting.ItemComparator;

/**
 * Live channel screen: it implements click, item click, selection, focus and surface callbacks
 * itself, so one instance handles the events of all the views it registers with.
 */
public class LiveActivity extends LoadingEpg implements View.OnClickListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback,
        AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

    public SimpleExoPlayer simpleExoPlayer;
    AppInfoModel appInfoModel;
    public LinearLayout app_bottom_layout;
    private Button btn_back, btn_lock;
    ImageView btn_menu_osd, btn_epg_osd, btn_favourite_osd, btn_back_osd;
    ImageView btn_brightness, btn_quality;
    public ImageView brightness_img;
    TextView btn_search_text, favtext, textback, textepg, textmenuoption, edittext, sortgroups, text_groups,text_cat_name;
    ImageView btn_audiotrack_osd, btn_subtitle_osd;
    private Button btn_fav, btn_catch;
    String[] category_names;
    String[] category_ids;
    String category_name;
    int category_pos;
    /**
     * Null until assigned; the drawable lookups in ControlFav pass this context, and any exception
     * there is only logged.
     */
    Context context = null;
    String contentUri;

    String currentDay;
    DateAdapter dateAdapter;
    HorizontalGridView date_list;
    EPGChannel sel_model;
    EPGChannel showmodel;
    private CategoryListAdapter categoryListAdapter;
    private MoveCategoryAdapter moveCategoryAdapter;
    SublistAdapter sublistAdapter;
    MoveChannelAdapter sort_fav_adapter;
    WordModels wordModels;
    SharedPreferenceHelper sharedPreferenceHelper;
    private CategoryModel categoryModel;
    TextClock time_label;
    public DefaultTrackSelector trackSelector;
    private Disposable bookSubscription;
    SubTitlesAdapter subTitlesAdapter;
    SubAudioAdapter subadapter;
    public ImageView dotsearch, dotservice;
    public ImageView doteback, dotedittext, dotfavtext;
    LinearLayout sort_lyt, subtitles_lyt, menu_click_lyt;
    ProgramsAdapter programsAdapter;
    String ratio;
    public SeekBar seekbar_brightness;
    public ImageView doteepg;
    int selectedpostion;
    ListView dayList;
    Vector<CatchupModel> days;
    String[] resolutions;
    int current_resolution = 0;
    private SeekBar channel_seekbar;
    public List<FullModel> full_datas = new ArrayList<>();
    public boolean is_create = true;
    public boolean is_full = false;
    public boolean is_catch = false;
    ImageView channel_image, refresh;
    private ImageView info_image;
    private TextView info_name;
    TextView channel_name, textExpire, audio_track_title, sub_track_title, textExpire_date, num_txt, txt_sorry;
    TextView text_title;
    List<EPGChannel> channels = new ArrayList<>();
    List<EPGEvent> epgEvents = new ArrayList<>();
    List<EPGEvent> epgModelList;
    List<EPGEvent> temp_epg2;
    TextView fourthTitle_info, firstTitle_info, secondTitle_info, thirdTitle_info;
    TextView fourthTime_info, firstTime_info, secondTime_info, thirdTime_info;
    TextView fourthTitle, firstTitle, secondTitle, thirdTitle;
    TextView fourthTime, firstTime, secondTime, thirdTime;
    RelativeLayout ly_surface;
    LinearLayout ly_bottom, ly_program;
    ConstraintLayout main_lay;
    /**
     * Static, so this list view is shared by every instance of the activity rather than held per
     * instance.
     */
    public static ListView channel_list;
    ListView category_list;
    ListView sublist;
    public static ListView menu_recyclerview;
    TextView txt_channel_name, txt_category;
    private TextView txt_current_title, txt_next_title, txt_channel_dec;
    private TextView txt_time, txt_title;
    TextView program_time;
    private TextView txt_end, txt_start;
    public HideCategoryListAdapter adapter_live_cat;
    PlayerView playerView;
    public MediaPlayer mMediaPlayer = null;

    int channel_pos = 0;
    int preview_pos = -1;
    int program_pos = 0;
    int pro_playing_pos = -1;
    List<EPGChannel> temp_epg;
    int move_pos = 0;
    int epg_pos;

    String key = "";
    String server_url, user, password, play;
    /**
     * The formatted value of this pattern is the key that getCatchupModels groups programmes by.
     * Two events fall in the same group exactly when they format to the same "d MMM, yyyy" text in
     * the default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM, yyyy");
    int selected_item = 0;
    List<String> pkg_datas;
    MainListAdapter adapter;
    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that creates the
     * activity.
     */
    Handler moveHandler = new Handler();
    Runnable moveTicker;
    long delay_time = 0L;
    int maxTime;
    int moveTime;
    boolean move_up;
    Handler removeHandler = new Handler();
    Handler delay_handler = new Handler();
    Runnable delayTicker;
    int delay_max;
    int sort_pos = 0;
    String s2;
    String replaceurl = null;

    /**
     * Toggles the favourite flag of the channel at channel_pos in the current category. It keeps
     * the favourite list, its persisted copy, the menu label in pkg_datas and the OSD icon in
     * step.
     */
    private void ControlFav() {
        List<EPGChannel> live_models = new ArrayList<>();
        if (sharedPreferenceHelper.getall_live_channel().equals("No")) {
            for (int i = 0; i < MyApp.live_categories.size(); i++) {
                int pos;
                // map the favourite control position to a filtered category position
                if (fav_control_pos != 2) {
                    if (fav_control_pos == 3) {
                        Log.e("TAG", "ControlFav: status ---  " + sharedPreferenceHelper.getShowAllHide());
                        if (sharedPreferenceHelper.getShowAllHide()) {
                            pos = fav_control_pos - 1;
                        } else {
                            pos = fav_control_pos;
                        }
                    } else if (fav_control_pos == 4) {
                        pos = 3;
                    } else {
                        pos = category_pos;
                        if (pos == -1)
                            pos = 0;
                    }
                } else {
                    pos = 2;
                }


                Log.e("TAG", "ControlFav: Category_pos -- " + category_pos);
                String category_name;
                if (pos == 0) {
                    category_name = MyApp.live_categories_filter.get(pos).getName();
                } else {
                    category_name = MyApp.live_categories_filter.get(pos - 1).getName();
                }
                if (MyApp.live_categories_filter.get(i).getName().equals(category_name)) {
                    live_models = channels;
                    break;
                }
                // Reset on every miss, so live_models is non-null only when the loop ends through
                // the break on a name match.
                live_models = null;
            }
        } else {
            for (int i = 0; i < full_datas.size(); i++) {
                int pos;
                if (fav_control_pos != 2) {
                    if (fav_control_pos == 3) {
                        Log.e("TAG", "ControlFav: status ---  " + sharedPreferenceHelper.getShowAllHide());
                        if (sharedPreferenceHelper.getShowAllHide()) {
                            pos = fav_control_pos - 1;
                        } else {
                            pos = fav_control_pos;
                        }
                    } else if (fav_control_pos == 4) {
                        pos = 3;
                    } else {
                        pos = category_pos;
                        if (pos == -1)
                            pos = 0;
                    }
                } else {
                    pos = 2;
                }


                Log.e("TAG", "ControlFav: Category_pos -- " + category_pos);
                String category_name;
                if (pos == 0) {
                    category_name = MyApp.live_categories_filter.get(pos).getName();
                } else {
                    category_name = MyApp.live_categories_filter.get(pos - 1).getName();
                }
                if (full_datas.get(i).getCategory_name().equals(category_name)) {
                    live_models = full_datas.get(i).getChannels();
                    break;
                }
                live_models = null;
            }

        }


        // Also covers an empty category list, where the loop never runs and live_models stays the
        // empty list.
        if (live_models == null || live_models.size() == 0)
            return;


        if (live_models.get(channel_pos).is_favorite()) {
            live_models.get(channel_pos).setIs_favorite(false);
            // Slot 0 of pkg_datas holds the menu action, so it is switched to the opposite of the
            // new state.
            pkg_datas.set(0, wordModels.getAdd_to_favorite());
            boolean match = false;
            int ppp = 0;
            // Matches by channel name and keeps the last matching index, so only one entry is
            // removed even if the name occurs more than once.
            for (int i = 0; i < Constants.getFavFullModel(MyApp.fullModels_filter).getChannels().size(); i++) {
                if (Constants.getFavFullModel(MyApp.fullModels_filter).getChannels().get(i).getName().equals(live_models.get(channel_pos).getName())) {
                    match = true;
                    ppp = i;
                    Log.e("TAG", "ControlFav:  ppp --- " + ppp);
                }

            }
            if (match) {
                Constants.getFavFullModel(MyApp.fullModels_filter).getChannels().remove(ppp);
            }

            // Persisted right after every change so the stored favourites follow the in-memory
            // list.
            sharedPreferenceHelper.setSharedPreferenceFavChannels(Constants.getFavFullModel(MyApp.fullModels_filter).getChannels());

            favtext.setText(wordModels.getFavorite().toUpperCase());

        } else {
            live_models.get(channel_pos).setIs_favorite(true);
            Constants.getFavFullModel(MyApp.fullModels_filter).getChannels().add(live_models.get(channel_pos));
            sharedPreferenceHelper.setSharedPreferenceFavChannels(Constants.getFavFullModel(MyApp.fullModels_filter).getChannels());
            pkg_datas.set(0, wordModels.getRemove_favorites());
            favtext.setText(wordModels.getUnfavorite().toUpperCase());
        }
        adapter.notifyDataSetChanged();
        try {
            if (live_models.get(channel_pos).is_favorite()) {
                btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_icon_active));
            } else {
                btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_icon));
            }
        } catch (Exception e) {
            Log.e("TAG", "ControlFav: Exception " + e.getMessage());
        }
        channel_list.requestFocus();
    }

    int fav_control_pos;
    private View include;
    public View include_br;

    String mStream_id;
    Runnable mTicker;

    private OSDDlg osdDlg;

    public TextView txt_percentage;

    /**
     * activityObj must be a LiveActivity, or the cast throws ClassCastException. A missing "js"
     * array throws JSONException to the caller.
     */
    public static List<CatchupModel> DayOfWeekFromJSON(JSONObject jsonObject, Object activityObj) throws JSONException {
        Log.e("TAG", "DayOfWeekFromJSON: JSON " + jsonObject.toString());
        List<CatchupModel> dayOfWeekList = new ArrayList<CatchupModel>();
        LiveActivity activity = (LiveActivity) activityObj;
        JSONArray dayOfWeekArray = jsonObject.getJSONArray("js");
        for (int i = 0; i < dayOfWeekArray.length(); i++) {
            activity.addDayOfWeek(dayOfWeekArray.getJSONObject(i), dayOfWeekList);
        }
        return dayOfWeekList;
    }

    /**
     * Requests through this factory carry MyApp.User_agent.
     */
    private MediaSource createmediaSource(Uri uri, Context context) {
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, MyApp.User_agent);
        return new DefaultMediaSourceFactory(defaultDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    private void delayTimer() {
        // Removing the pending delayTicker first keeps at most one copy of it queued on
        // delay_handler.
        delay_handler.removeCallbacks(delayTicker);
        updateDelayTimer();
    }

    Runnable mEpgTicker;
    Handler mEpgHandler = new Handler();

    private void EpgTimer() {
        // The counter restarts at 1 each call, and the runnable's first run happens at once on the
        // calling thread.
        epg_time = 1;
        mEpgTicker = new LiveActivityRunnable(LiveActivity.this, 3);
        mEpgTicker.run();

    }

    int epg_time;

    Runnable playTicker;
    Handler playHandler = new Handler();
    int play_time;

    private void PlayTimer() {
        // Same pattern as EpgTimer: the counter resets to 1 and the first run happens at once on
        // the calling thread.
        play_time = 1;
        playTicker = new LiveActivityRunnable(LiveActivity.this, 2);
        playTicker.run();

    }

    /**
     * Rebuilds the stored recent list without entries named like model and writes it back. On a
     * JSONException, only the entries parsed before the error are saved, and the rest of the
     * stored list is replaced.
     */
    private void RemoveSingleRecent(EPGChannel model) {
        List<EPGChannel> channelsfilte = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(sharedPreferenceHelper.getSharedPreferenceRecentChannelsString());
            for (int i = 0; i < array.length(); i++) {
                EPGChannel model1 = new Gson().fromJson(array.getJSONObject(i).toString(), EPGChannel.class);
                channelsfilte.add(model1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < channelsfilte.size(); i++) {
            if (model.getName().equals(channelsfilte.get(i).getName())) {
                channelsfilte.remove(i);
            }
        }
        sharedPreferenceHelper.setSharedPreferenceRecentChannels(channelsfilte);

    }


    /**
     * Iterator.remove drops every same-named entry from the in-memory recent list without a
     * ConcurrentModificationException. Nothing is persisted here.
     */
    private void checkAddedRecent(EPGChannel model) {
        Iterator<EPGChannel> iterator = Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().iterator();
        while (iterator.hasNext()) {
            EPGChannel epgChannel = iterator.next();
            if (epgChannel.getName().equals(model.getName())) {
                iterator.remove();
            }
        }
    }

    int error_count = 0;

    /**
     * Null or empty input returns a new empty list. Otherwise the caller's list is sorted in
     * place, so its order changes as a side effect.
     */
    private List<CatchupModel> getCatchupModels(List<EPGEvent> programmeList) {
        if (programmeList != null && programmeList.size() != 0) {
            java.util.Collections.sort(programmeList, new ItemComparator(10));
            List<CatchupModel> programInformationList = new ArrayList<CatchupModel>();
            List<EPGEvent> programmes = new ArrayList<EPGEvent>();
            Calendar now = Calendar.getInstance();
            String currentDate = null;
            // The first event's previous event is the last event of the sorted list, so the links
            // wrap around.
            EPGEvent previousProgramme = programmeList.get(programmeList.size()-1);

            for (EPGEvent programme:programmeList) {
                programme.setPreviousEvent(previousProgramme);
                Calendar aa = Calendar.getInstance();
                aa.setTime(programme.getStartTime());
                String newDate = simpleDateFormat.format(aa.getTime());
                if (currentDate == null) {
                    currentDate = newDate;
                    programmes = new ArrayList<EPGEvent>();
                }
                if (!newDate.equals(currentDate)) {
                    // close the group of the previous day before starting a new one
                    CatchupModel catchup = new CatchupModel();
                    catchup.setName(currentDate);
                    catchup.setEpgEvents(programmes);
                    programInformationList.add(catchup);
                    programmes = new ArrayList<EPGEvent>();
                    currentDate = newDate;
                }
                programmes.add(programme);
                previousProgramme = programme;
            }

            return programInformationList;
        }
        return new ArrayList<CatchupModel>() ;
    }

    /**
     * Sorts the given list in place and returns the same list object. A sort_pos outside 0 to 2
     * leaves the order unchanged.
     */
    private List<EPGChannel> getChannelSort(List<EPGChannel> channels) {

        switch (sort_pos) {
            case 0:
                Collections.sort(channels, new ItemComparator(11));
                break;
            case 1:
                Collections.sort(channels, new ItemComparator(12));
                break;
            case 2:
                Collections.sort(channels, new ItemComparator(13));
                break;
        }

        return channels;
    }

    boolean[] checkedItems;
    ListView lv_ManageGroup;
    LinearLayout def_lay;
    int todayDatePos = 0;
    boolean subtitle = true;
    List<String> selectedIds = new ArrayList<>();
    public boolean movegroups = false;
    public boolean movegroups_live_fav = false;
    boolean movedownitem = false;
    boolean is_editgroup = false;
    double op = 0.0;
    public boolean is_brightness = false;

    int pageCount = 2;
    boolean load_cate_data = false;
    public ArrayList<String> audiotrack = new ArrayList<>();
    public ArrayList<String> audiotrack_lang = new ArrayList<>();
    public ArrayList<String> audioList = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> subtitles_lang = new ArrayList<>();
    public ArrayList<String> subtitlesList = new ArrayList<>();
    public boolean load_recentview = false;


    int urlRetry = 1;
    private int mVideoWidth, mVideoHeight;

    private List<EPGEvent> getEpg() {
        try {
            String response = MyApp.instance.getIptvclient()
                    .getAllEPGOfStream(MyApp.user, MyApp.pass, "" + MyApp.epgChannel.getStream_id())
                    .replaceAll("[^\\x00-\\x7F]", "");
            if (!response.contains("null_error_response")) {
                try {
                    JSONArray data = new JSONObject(response).getJSONArray("epg_listings");
                    List<EPGEvent> epgList = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject d = data.getJSONObject(i);
                        EPGEvent model = new EPGEvent();
                        model.setId(d.getString("id"));
                        model.setEpg_id(d.getString("epg_id"));
                        model.setTitle(new String(Base64.decode(d.getString("title"), Base64.DEFAULT)));
                        model.setT_time(d.getString("start"));
                        model.setT_time_to(d.getString("end"));
                        model.setDec(new String(Base64.decode(d.getString("description"), Base64.DEFAULT)));
                        model.setChannel_id(d.getString("channel_id"));
                        model.setStart_timestamp(d.getString("start_timestamp"));
                        model.setStop_timestamp(d.getString("stop_timestamp"));
                        epgList.add(model);
                    }
                    return epgList;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }
            return new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private void epgTimerTick() {
        mEpgHandler.removeCallbacks(mEpgTicker);
        if (epg_time < 1) {
            bookSubscription = Observable.fromCallable(this::getFourEpg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(epg -> notifyEpgLoaded(this, (List) epg));
        } else {
            runNextEpgTicker();
        }
    }

    private void onEpgLoaded(List epg) {
        printEpgData();
    }

    public static void notifyEpgLoaded(LiveActivity activity, List epg) {
        activity.onEpgLoaded(epg);
    }

    private List<EPGEvent> getFourEpg(){
        if (channels.get(channel_pos).getEvents()!=null && channels.get(channel_pos).getEvents().size()!=0){
            return channels.get(channel_pos).getEvents();
        }

        {
            try {
                if (MyApp.is_m3u){
                    showEpgChangeTime(channels.get(channel_pos));
                }
                else {
                    String url = server_url + "/player_api.php?username=" + user + "&password=" + password + "&action=get_short_epg&stream_id=" + channels.get(channel_pos).getStream_id();
                    // The request URL carries the credentials, so only the stream id is logged
                    Log.e("TAG", "getFourEpg: $$$$$ getEpg_info $$$$$ " + channels.get(channel_pos).getStream_id());
                    new liveEpgAsyncTask().execute(url);
                }
                return epgModelList;
            }catch (Exception e){
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }

    private void playTimerTick() {

        if (play_time == 0) {
            playChannel();
        } else {
            runNextPlayTicker();
        }

    }
    public static String getFullLanguageName(String languageCode) {
        Locale locale = new Locale(languageCode);
        return locale.getDisplayLanguage(Locale.ENGLISH);
    }

    private static int compareChannelOrder(EPGChannel channel, EPGChannel epgChannel) {
        return epgChannel.getName().compareTo(channel.getName());
    }


    private static int compareByName(EPGChannel channel, EPGChannel epgChannel) {
        return channel.getName().compareTo(epgChannel.getName());
    }

    private static int compareByNumber(EPGChannel obj1, EPGChannel obj2) {
        int num1 = 0;
        int num2 = 0;
        try {
            num1 = Integer.parseInt(obj1.getNum());
        } catch (Exception e) {
        }
        try {
            num2 = Integer.parseInt(obj2.getNum());
        } catch (Exception e2) {
        }
        return Integer.compare(num1, num2);
    }

    private static int compareByStartTime(EPGEvent event, EPGEvent obj1) {
        return event.getStart_timestamp().compareTo(obj1.getStart_timestamp());
    }

    private void jumpChannel(int jump_num) {
        try {

            if (jump_num > 0) {

                if ((channel_pos + jump_num) < (channels.size() - 1)) {

                    channel_pos = channel_pos + jump_num;

                } else {

                    channel_pos = 0;

                }
            } else {

                if ((channel_pos + jump_num) > 0) {

                    channel_pos = channel_pos + jump_num;

                } else {

                    channel_pos = channels.size() - 1;

                }

            }


            channel_list.setItemsCanFocus(true);
            channel_list.requestFocus();
            channel_list.setSelection(channel_pos);
            channel_list.smoothScrollToPosition(channel_pos);
            channel_list.setItemChecked(channel_pos, true);
            showEpg(channels.get(channel_pos));


        } catch (Exception ex) {


            e1_2.r(ex, new StringBuilder("jumpChannel: "), "TAG");


        }

    }

    private static OkHttpClient getUnsafeOkHttpClient() {
        try {
            return new OkHttpClient.Builder().build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void handlePackageDialogItem(LiveActivity activity, Dialog dialog, int i2) {
        activity.packageDialogItemClicked(dialog, i2);
    }
    public static void runMoveTimer(LiveActivity activity) {
        activity.moveTimerTick();
    }
    public static void runEpgTimer(LiveActivity activity) {
        activity.epgTimerTick();
    }

    public static void runListTimer(LiveActivity activity) {
        activity.listTimerTick();
    }
    public static int compareByNameOf(EPGChannel obj1, EPGChannel obj2) {
        return compareByName(obj1, obj2);
    }
    public static int compareByNumberOf(EPGChannel obj1, EPGChannel obj2) {
        return compareByNumber(obj1, obj2);
    }
    public static int compareByStartTimeOf(EPGEvent event, EPGEvent obj1) {
        return compareByStartTime(event, obj1);
    }

    private void listTimerTick() {
        Log.e("TAG", "listTimer: ## max_time # " + maxTime);
        if (maxTime < 1) {
            include.setVisibility(View.GONE);
        } else {
            runNextTicker();
        }
    }

    private void moveTimerTick() {
        if (moveTime == 1) {
            // move_pos is matched against the list index, the channel before it is selected
            sel_model = null;
            for (int i = 0; i <= channels.size(); i++) {
                if (i == move_pos) {
                    sel_model = channels.get(i - 1);
                    channel_pos = i - 1;
                    sharedPreferenceHelper.setSharedPreferenceChannelPos(i - 1);
                    break;
                }
            }
            if (sel_model == null) {
                key = "";
                num_txt.setText("");
                num_txt.setVisibility(View.GONE);
                Toast.makeText(this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                return;
            }
            key = "";
            num_txt.setText("");
            num_txt.setVisibility(View.GONE);
            mStream_id = sel_model.getStream_id();
            preview_pos = channel_pos;
            channel_list.requestFocus();
            channel_list.setItemChecked(channel_pos, true);
            channel_list.setSelection(channel_pos);
            adapter.selectItem(channel_pos);
            showEpg(channels.get(channel_pos));
            releaseMediaPlayer();
            playHandler.removeCallbacks(playTicker);
            PlayTimer();
            removeHandler.removeCallbacks(mTicker);
            if (is_full) {
                showInfoDlg();
                listTimer();
            }
        } else {
            moveNextTicker();
        }
    }

    private void onMenuListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("TAG", "onCreate: ## click 1 ###");
        if (MyApp.stalker.equals("1") && MyApp.all_load_success) {
            full_datas = MyApp.fullModels;
        }
        showProgressdlg(position, parent);
        menu_recyclerview.setOnItemLongClickListener((listView, itemView, itemPosition, itemId) -> {
            favtext.requestFocus();
            return false;
        });
        channel_list.setOnItemLongClickListener((listView, itemView, itemPosition, itemId) -> {
            favtext.requestFocus();
            return false;
        });
    }

    private void packageDialogItemClicked(Dialog dialog, int position) {
        switch (position) {
            case 0:
                ControlFav();
                dialog.dismiss();
                break;
            case 1:
                showSearchDlg(channels);
                break;
            case 2:
                current_resolution++;
                if (current_resolution == resolutions.length) {
                    current_resolution = 0;
                }
                break;
            case 3:
                startActivity(new Intent(this, WebViewActivity.class));
                break;
            case 4:
                if (MyApp.exoplayer_on) {
                    if (subtitlesList != null && subtitlesList.size() > 0) {
                        include.setVisibility(View.GONE);
                        showSubTracksList();
                    } else {
                        Toast.makeText(getApplicationContext(), wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 5:
                if (MyApp.exoplayer_on) {
                    if (audioList != null && audioList.size() > 0) {
                        showAudioTracksList();
                    } else {
                        Toast.makeText(getApplicationContext(), wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    private void nextChannel() {
        if (is_full && !is_catch) {

            if (MyApp.stalker.equals("1")){
                if (preview_pos == channels.size()-10 && !MyApp.all_load_success){
                    for (int i = 0; i <2 ; i++) {
                        pageCount++;
                        String mac = StalkerThread.getMac();
                        String host =  StalkerThread.getHost();
                        String auth = StalkerThread.getAuth();
                        List<EPGChannel> res_channels = StalkerProtocol.getChannelsOfCat(mac, host, auth, MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context);
                        if (!res_channels.isEmpty()){
                            channels.addAll(res_channels);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            if (preview_pos < channels.size() - 1) {
                preview_pos = preview_pos + 1;
            }
            channel_pos = preview_pos;
            channel_list.requestFocus();
            channel_list.setItemChecked(preview_pos, true);
            channel_list.setSelection(preview_pos);
            adapter.selectItem(preview_pos);
            playHandler.removeCallbacks(playTicker);
            showEpg(channels.get(preview_pos));
            removeHandler.removeCallbacks(mTicker);
            showInfoDlg();
            listTimer();
        }
    }

    private static void scrollSelectionTo(ListView list, int position) {
        list.setSelection(position);
    }

    private void delayTimerTick() {
        if (delay_max < 1) {
            if (osdDlg.isShowing()) {
                osdDlg.dismiss();
            }
        } else {
            runNextDelayTicker();
        }
    }


    private void searchChannelSelected(List<EPGChannel> channels, Dialog dialog, EPGChannel channel) {
        dialog.dismiss();
        FullScreencall();
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getName().equalsIgnoreCase(channel.getName())) {
                channel_pos = i;
                break;
            }
        }
        scrollToLast(channel_list, channel_pos);
        epg_pos = channel_pos;
        preview_pos = channel_pos;
        channel_list.setItemChecked(channel_pos, true);
        adapter.selectItem(preview_pos);
        sharedPreferenceHelper.setSharedPreferenceChannelPos(channel_pos);
        releaseMediaPlayer();
        playHandler.removeCallbacks(playTicker);
        PlayTimer();

    }

    private void listTimer() {
        if (sharedPreferenceHelper.getOsdTimeout().equals("0")) {
            maxTime = 0;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("2")) {
            maxTime = 3;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("5")) {
            maxTime = 5;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("7")) {
            maxTime = 7;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("10")) {
            maxTime = 10;
        }
        mTicker = new LiveActivityRunnable(this, 1);
        mTicker.run();
    }

    private MediaSource mediaSource(Uri uri, Context context) {
        return ((MediaSourceFactory) new ProgressiveMediaSource.Factory(new DefaultHttpDataSourceFactory(MyApp.User_agent))).createMediaSource(uri);
    }

    private void moveNextTicker() {
        moveTime--;
        long next = SystemClock.uptimeMillis() + 1000L;
        moveHandler.postAtTime(moveTicker, next);
    }

    private void moveTimer() {
        moveTime = 2;
        moveTicker = new LiveActivityRunnable(this, 0);
        moveTicker.run();
    }

    private void movetoposition(ListView list, int position, int visibleCount) {
        int rowHeight = (list.getBottom() - list.getTop()) / visibleCount;
        int row = position % visibleCount;
        list.setFocusable(true);
        list.requestFocus();
        list.setSelectionFromTop(position, row * rowHeight);
    }

    private void playChannel() {

        try {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            mVideoHeight = metrics.heightPixels;
            mVideoWidth = metrics.widthPixels;

            // preview_pos starts at -1, so calling this before a channel is previewed throws here.
            // The catch below swallows it, and nothing plays, but focus still returns to the list.
            mStream_id = channels.get(preview_pos).getStream_id();
            showmodel = channels.get(preview_pos);
            // The started channel's programmes, as the up/down keys show them.
            showEpg(showmodel);

            // Unless load_recentview is set, the channel is put at the head of the recent list.
            // The list is then copied into a fresh ArrayList and persisted.
            if (!load_recentview) {
                checkAddedRecent(showmodel);
                Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().add(0, showmodel);
                ArrayList<EPGChannel> ch = new ArrayList<>();
                for (EPGChannel channel : Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels()) {
                    ch.add(channel);
                }
                sharedPreferenceHelper.setSharedPreferenceRecentChannels(ch);

            }


            // The stalker branch tunes on a background thread from the channel's direct source. It
            // skips the URL building and the PIN check below.
            if (MyApp.stalker.equals("1")) {
                new Thread(new AsyncTuneRunnable(this, showmodel.getDirect_source(), showmodel)).start();

            } else {

                if (MyApp.is_m3u) {
                    contentUri = showmodel.getUrl();
                    Log.e("TAG", "playChannel: " + mStream_id);

                } else {

                    // Xtream-style live URL. With user "u", password "p" and stream id "101" this
                    // gives server_url + "/live/u/p/101.ts".
                    contentUri = server_url + "/live/" + user + "/" + password + "/" + mStream_id + ".ts";
                    Log.e("TAG", "playChannel: " + mStream_id);

                }


                // Locked channels outside the unlocked category range ask for the PIN first
                if (channels.get(preview_pos).is_locked() && (category_pos > MyApp.live_categories_filter.size()
                        || category_pos < Constants.unCount_number_live)) {
                    // Playback starts only from OnYesClick after a PIN match. contentUri is read
                    // from the field when the user confirms, not when the dialog is built.
                    PinDlg dlgPin = new PinDlg(this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                        @Override
                        public void OnCancelClick(Dialog dialog, String pin) {
                            dialog.dismiss();
                        }

                        @Override
                        public void OnYesClick(Dialog dialog, String pin) {
                            dialog.dismiss();
                            // The PIN check ignores case. A wrong PIN shows a toast and starts
                            // nothing; the dialog is already dismissed either way.
                            if (pin.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                                playUnlockedStream(LiveActivity.this, contentUri);
                            } else {
                                Toast.makeText(LiveActivity.this,
                                        wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    dlgPin.show();
                } else {
                    // Release before playVideo, because playVideo builds a new player each call
                    // and overwrites simpleExoPlayer.
                    releaseMediaPlayer();
                    playVideo(contentUri);
                }

            }
        } catch (Exception e) {
            String error = e.getMessage();
        }
        channel_list.requestFocus();
    }
    private void playVideo(String Main_url) {
        Log.e("TAG", "playVideo: stream_id == " + mStream_id);

        try {
            // An empty URL does nothing. A null URL throws, and the outer catch logs it.
            if (!Main_url.isEmpty()) {
                toggleFullscreen(true);

                if (def_lay.getVisibility() == View.VISIBLE) {
                    def_lay.setVisibility(View.GONE);
                }

                // With exoplayer_on false, this method changes the layout but starts no playback.
                if (MyApp.exoplayer_on) {

                    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                    renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                    // trackSelector is shared across players, so selections it holds carry over to
                    // the next stream.
                    simpleExoPlayer =
                            new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).build();
                    MediaSource mediaSource = createmediaSource(Uri.parse(Main_url), context);

                    simpleExoPlayer.setMediaSource(mediaSource);
                    simpleExoPlayer.prepare();
                    simpleExoPlayer.setPlayWhenReady(true);

                    playerView.setPlayer(simpleExoPlayer);



                    // Runs on every transition to READY, including after rebuffering. All six
                    // lists are replaced with new instances each time, so older references keep
                    // the previous contents.
                    simpleExoPlayer.addListener(new Player.EventListener() {

                        @Override
                        public void onPlaybackStateChanged(int playbackState) {
                            if (playbackState == Player.STATE_READY) {
                                def_lay.setVisibility(View.GONE);
                                Log.e("TAG", "onPlaybackStateChanged: " + "############# READY ########### ");
                                audiotrack = new ArrayList<>();
                                audiotrack_lang = new ArrayList<>();
                                audioList = new ArrayList<>();
                                subtitles = new ArrayList<>();
                                subtitles_lang = new ArrayList<>();
                                subtitlesList = new ArrayList<>();
                                try {

                                    // Collect audio and subtitle tracks with a display label for each
                                    TrackGroupArray currentTracks = simpleExoPlayer.getCurrentTrackGroups();

                                    for (int trackGroupIndex = 0; trackGroupIndex < currentTracks.length; trackGroupIndex++) {
                                        TrackGroup trackGroup = currentTracks.get(trackGroupIndex);
                                        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                                        // Tracks are split by MIME type. Anything neither audio
                                        // nor video, including tracks with no sample MIME type, is
                                        // counted as a subtitle.
                                        if (MimeTypes.isAudio(trackGroup.getFormat(trackIndex).sampleMimeType)) {

                                            // audiotrack keeps the raw language code of every
                                            // audio track, including null. audioList keeps one
                                            // display label per track in the same order.
                                            audiotrack.add(trackGroup.getFormat(trackIndex).language);

                                             if (!"und".equals(trackGroup.getFormat(trackIndex).language) && !"unknown".equals(trackGroup.getFormat(trackIndex).language) && trackGroup.getFormat(trackIndex).language != null) {

                                                // The label wins only when both language and label
                                                // are set and are neither "und" nor "unknown". A
                                                // known language without a usable label falls back
                                                // to its full name.
                                                if (!"und".equals(trackGroup.getFormat(trackIndex).label)&& !"unknown".equals(trackGroup.getFormat(trackIndex).label)&& trackGroup.getFormat(trackIndex).label!= null) {
                                                    audioList.add(trackGroup.getFormat(trackIndex).label);
                                                }
                                                else{
                                                    audioList.add(getFullLanguageName(trackGroup.getFormat(trackIndex).language));
                                                }
                                            }
                                            else{
                                                 // The number is the track group index plus one, not
                                                 // a count of audio tracks. With groups video, audio,
                                                 // audio and no languages, this gives "Track 2" and
                                                 // "Track 3". Two unlabeled tracks in one group get
                                                 // the same name.
                                                 audioList.add("Track "+(trackGroupIndex+1));
                                            }
                                        }
                                    else if (!MimeTypes.isAudio(trackGroup.getFormat(trackIndex).sampleMimeType)&& !MimeTypes.isVideo(trackGroup.getFormat(trackIndex).sampleMimeType))  {
                                                subtitles.add(trackGroup.getFormat(trackIndex).language);

                                            if (!"und".equals(trackGroup.getFormat(trackIndex).language) && !"unknown".equals(trackGroup.getFormat(trackIndex).language) && trackGroup.getFormat(trackIndex).language != null) {

                                                if (!"und".equals(trackGroup.getFormat(trackIndex).label)&& !"unknown".equals(trackGroup.getFormat(trackIndex).label)&& trackGroup.getFormat(trackIndex).label!= null) {
                                                    subtitlesList.add(trackGroup.getFormat(trackIndex).label);
                                                }
                                                else{
                                                    subtitlesList.add(getFullLanguageName(trackGroup.getFormat(trackIndex).language));
                                                }
                                            }
                                            else{
                                                subtitlesList.add("Track "+(trackGroupIndex+1));
                                            }

                                        }
                                            Log.e("TAG", "onClick: "+"###LIST lan-- " + trackGroup.getFormat(trackIndex).language+" codec-- "+trackGroup.getFormat(trackIndex).codecs+
                                                    " id--"+trackGroup.getFormat(trackIndex).id+" label-- "+trackGroup.getFormat(trackIndex).label+
                                                    " mimeType - "+trackGroup.getFormat(trackIndex).sampleMimeType);
                                        }
                                    }

                                    // Null codes are skipped, so audiotrack_lang can be shorter
                                    // than audioList and their indices may not line up. Codes
                                    // [null, "fr"] give two audioList entries but only
                                    // ["français"] here, because each name is shown in its own
                                    // language.
                                    if (!audiotrack.isEmpty()) {
                                        for (int i = 0; i < audiotrack.size(); i++) {
                                            if (audiotrack.get(i) != null) {
                                                String code = audiotrack.get(i);
                                                Locale englishLocale = new Locale(code);
                                                String name = englishLocale.getDisplayLanguage(englishLocale);
                                                audiotrack_lang.add(name);
                                            }
                                        }
                                    }

                                    if (!subtitles.isEmpty()) {
                                        for (int i = 0; i < subtitles.size(); i++) {
                                            if (subtitles.get(i) != null) {
                                                   String code = subtitles.get(i);
                                                Locale englishLocale = new Locale(code);
                                                String name = englishLocale.getDisplayLanguage(englishLocale);
                                                subtitles_lang.add(name);
                                            }
                                        }
                                    }



                                    // The OSD icons reflect whether any tracks were found and the
                                    // channel's archive and favourite flags. Any exception here is
                                    // logged and leaves the remaining icons unchanged.
                                    if (!subtitlesList.isEmpty()) {
                                        btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_on));
                                    } else {
                                        btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_off));
                                    }
                                    if (!audioList.isEmpty()) {
                                        btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_on));
                                    } else {
                                        btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_off));
                                    }

                                    // Uses channel_pos, while playChannel picks the stream by
                                    // preview_pos. The two match only where a caller sets them
                                    // equal, as previousChannel does.
                                    if (channels.get(channel_pos).getTv_archive().equals("1")) {
                                        btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_catchup));
                                    } else {
                                        btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_catchup_disabled));
                                    }

                                    if (channels.get(channel_pos).is_favorite()) {
                                        btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_on));
                                    } else {
                                        btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_off));
                                    }

                                } catch (Exception e) {
                                    Log.e("TAG", "onPlaybackStateChanged: " + e);
                                }


                            }
                        }
                         });

                }
            }
        } catch (Exception e) {
            Log.e("TAG", "playVideo: ---  " + e);
        }
    }
    /**
     * Acts only in full-screen live mode, not during catch-up. At index 0 it stays on the first
     * channel rather than wrapping. This method does not start playback itself.
     */
    private void previousChannel() {
        if (is_full && !is_catch) {
            releaseMediaPlayer();
            if (preview_pos > 0)
                preview_pos--;
            channel_pos = preview_pos;
            channel_list.requestFocus();
            channel_list.setItemChecked(preview_pos, true);
            channel_list.setSelection(preview_pos);
            adapter.selectItem(preview_pos);
            releaseMediaPlayer();
            // Cancel any pending play before showing EPG and info. mTicker is cleared before
            // listTimer so only one timer is pending afterwards.
            playHandler.removeCallbacks(playTicker);
            showEpg(channels.get(preview_pos));

            removeHandler.removeCallbacks(mTicker);
            showInfoDlg();
            listTimer();
        }
    }

    /**
     * Fills up to four rows in both the main and info views from epgModelList. Rows past the
     * list's size are cleared.
     */
    private void printEpgData() {
        if (epgModelList.size() > 0) {
            clearEpgViews(secondTime, secondTime_info, secondTitle_info, secondTitle, thirdTime, thirdTime_info,
                    thirdTitle_info, thirdTitle, fourthTime, fourthTime_info, fourthTitle_info, fourthTitle);

            // Long.parseLong throws on a non-numeric timestamp. Nothing here catches it, so it
            // reaches the caller.
            firstTime.setText(timestampToTime(Long.parseLong(epgModelList.get(0).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(0).getStop_timestamp())));
            firstTime_info.setText(timestampToTime(Long.parseLong(epgModelList.get(0).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(0).getStop_timestamp())));
            firstTitle_info.setText(epgModelList.get(0).getTitle());
            firstTitle.setText(epgModelList.get(0).getTitle());

            if (epgModelList.size() > 1) {
                secondTime.setText(timestampToTime(Long.parseLong(epgModelList.get(1).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(1).getStop_timestamp())));
                secondTime_info.setText(timestampToTime(Long.parseLong(epgModelList.get(1).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(1).getStop_timestamp())));
                secondTitle_info.setText(epgModelList.get(1).getTitle());
                secondTitle.setText(epgModelList.get(1).getTitle());
            }
            if (epgModelList.size() > 2) {
                thirdTime.setText(timestampToTime(Long.parseLong(epgModelList.get(2).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(2).getStop_timestamp())));
                thirdTime_info.setText(timestampToTime(Long.parseLong(epgModelList.get(2).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(2).getStop_timestamp())));
                thirdTitle_info.setText(epgModelList.get(2).getTitle());
                thirdTitle.setText(epgModelList.get(2).getTitle());
            }
            if (epgModelList.size() > 3) {
                fourthTime.setText(timestampToTime(Long.parseLong(epgModelList.get(3).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(3).getStop_timestamp())));
                fourthTime_info.setText(timestampToTime(Long.parseLong(epgModelList.get(3).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(3).getStop_timestamp())));
                fourthTitle_info.setText(epgModelList.get(3).getTitle());
                fourthTitle.setText(epgModelList.get(3).getTitle());
            }

        } else {
            firstTime.setText("");
            firstTime_info.setText("");
            firstTitle_info.setText("");
            firstTitle.setText("");
            secondTime.setText("");
            secondTime_info.setText("");
            secondTitle_info.setText("");
            secondTitle.setText("");
            thirdTime.setText("");
            thirdTime_info.setText("");
            thirdTitle_info.setText("");
            thirdTitle.setText("");
            fourthTime_info.setText("");
            fourthTime.setText("");
            fourthTitle.setText("");
            fourthTitle_info.setText("");

        }
    }
    private void clearEpgViews(TextView... views) {
        for (TextView view : views) {
            view.setText("");
        }
    }
    /**
     * Same four-row layout as printEpgData, but the times come preformatted from the stalker
     * programs. Any failure is caught and logged. The channel name is set even when there are no
     * programs.
     */
    private void printEpgDataStalker(Vector<CatchupModel.Program> templates, String channelname) {
        try {
            Log.e("TAG", "run: " + "#### Short_epg ### " + templates.toString());
            txt_channel_name.setText(channelname);
            if (templates.size() > 0) {
                clearEpgViews(secondTime, secondTime_info, secondTitle_info, secondTitle, thirdTime, thirdTime_info,
                        thirdTitle_info, thirdTitle, fourthTime, fourthTime_info, fourthTitle_info, fourthTitle);
                firstTime.setText(templates.get(0).t_time + " ~ " + templates.get(0).t_time_to);
                firstTime_info.setText(templates.get(0).t_time + " ~ " + templates.get(0).t_time_to);
                firstTitle.setText(templates.get(0).name);
                firstTitle_info.setText(templates.get(0).name);
                if (templates.size() > 1) {
                    secondTime.setText(templates.get(1).t_time + " ~ " + templates.get(1).t_time_to);
                    secondTime_info.setText(templates.get(1).t_time + " ~ " + templates.get(1).t_time_to);
                    secondTitle.setText(templates.get(1).name);
                    secondTitle_info.setText(templates.get(1).name);


                }
                if (templates.size() > 2) {
                    thirdTime.setText(templates.get(2).t_time + " ~ " + templates.get(2).t_time_to);
                    thirdTime_info.setText(templates.get(2).t_time + " ~ " + templates.get(2).t_time_to);
                    thirdTitle.setText(templates.get(2).name);
                    thirdTitle_info.setText(templates.get(2).name);

                }
                if (templates.size() > 3) {
                    fourthTime.setText(templates.get(3).t_time + " ~ " + templates.get(3).t_time_to);
                    fourthTime_info.setText(templates.get(3).t_time + " ~ " + templates.get(3).t_time_to);
                    fourthTitle.setText(templates.get(3).name);
                    fourthTitle_info.setText(templates.get(3).name);

                }

            } else {
                firstTime.setText("");
                firstTime_info.setText("");
                firstTitle_info.setText("");
                firstTitle.setText("");
                secondTime.setText("");
                secondTime_info.setText("");
                secondTitle.setText("");
                secondTitle_info.setText("");
                thirdTime.setText("");
                thirdTime_info.setText("");
                thirdTitle.setText("");
                thirdTitle_info.setText("");
                fourthTime.setText("");
                fourthTime_info.setText("");
                fourthTitle.setText("");
                fourthTitle_info.setText("");

            }
        } catch (Exception e) {
            Log.e("TAG", "run: " + "#### FetchShortEpgRunnable #### " + e);
        }
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return acceptHostname(hostname, session);
    }

    public static int compareChannels(EPGChannel channel, EPGChannel otherChannel) {
        return compareChannelOrder(channel, otherChannel);
    }

    /**
     * Does nothing unless ExoPlayer is the active backend. stop() comes before release(). The
     * field still holds the released instance afterwards.
     */
    private void releaseMediaPlayer() {
        if (!MyApp.exoplayer_on) {
            return;
        }
        Player player = simpleExoPlayer;
        if (player != null) {
            player.stop();
            simpleExoPlayer.release();
        }
    }

    /**
     * Each call uses up one unit of delay_max and queues delayTicker again 50 ms later. Starting
     * from the 10 set in updateDelayTimer, ten calls span about 500 ms. postAtTime on the uptime
     * clock behaves like postDelayed.
     */
    private void runNextDelayTicker() {
        delay_max--;
        delay_handler.postAtTime(delayTicker, SystemClock.uptimeMillis() + ((long) 50));
    }

    /**
     * Same pattern on a 1 s period: epg_time counts whole seconds.
     */
    private void runNextEpgTicker() {
        epg_time--;
        mEpgHandler.postAtTime(mEpgTicker, SystemClock.uptimeMillis() + ((long) 1000));
    }

    /**
     * Same as the delay ticker: 50 ms steps counted down in play_time.
     */
    private void runNextPlayTicker() {
        play_time--;
        playHandler.postAtTime(playTicker, SystemClock.uptimeMillis() + ((long) 50));
    }

    /**
     * One-second countdown on maxTime, rescheduled through removeHandler.
     */
    private void runNextTicker() {
        maxTime--;
        removeHandler.postAtTime(mTicker, SystemClock.uptimeMillis() + ((long) 1000));
    }

    /**
     * Lets code outside the class run the play-timer step on this activity.
     */
    public static void runPlayTimer(LiveActivity activity) {
        activity.playTimerTick();
    }

    // The names under which the listeners, runnables and the code above call the members of this
    // class.
    public static void scrollListToPosition(ListView list, int position) {
        scrollSelectionTo(list, position);
    }

    public static void onListItemClick(LiveActivity activity, AdapterView adapterView, View view, int position, long id) {
        handleItemClick(activity, adapterView, view, position, id);
    }

    private void onChannelClick(AdapterView<?> parent, View view, int position, long id) {
        onMenuListItemClick(parent, view, position, id);
    }

    public static void onPackageItemClick(LiveActivity activity, Dialog dialog, int position) {
        handlePackageDialogItem(activity, dialog, position);
    }

    public static void runFirstTask(LiveActivity activity) {
        runMoveTimer(activity);
    }

    public static void runSecondTask(LiveActivity activity) {
        runListTimer(activity);
    }

    public static void runThirdTask(LiveActivity activity) {
        runPlayTimer(activity);
    }

    public static void runFourthTask(LiveActivity activity) {
        runEpgTimer(activity);
    }

    public static void runDefaultTask(LiveActivity activity) {
        activity.delayTimerTick();
    }

    static void toggleCatchUp(LiveActivity activity) {
        activity.ControlFav();
    }

    static void showSearchDialog(LiveActivity activity, List<EPGChannel> list) {
        activity.showSearchDlg(list);
    }

    static void showSubtitleDialog(LiveActivity activity) {
        activity.showSubTracksList();
    }

    static void showAudioTrackDialog(LiveActivity activity) {
        activity.showAudioTracksList();
    }

    static void addRecentChannel(LiveActivity activity, EPGChannel channel) {
        activity.RemoveSingleRecent(channel);
    }

    static void updateChannelList(LiveActivity activity, List<EPGChannel> list) {
        activity.getChannelSort(list);
    }

    static void prepareChannelList(LiveActivity activity, List<EPGChannel> list) {
        activity.getChannelSort(list);
    }

    /** After the PIN: the list starts again at its first channel, and the player stops. */
    static void resetChannelSelection(LiveActivity activity) {
        activity.channel_pos = 0;
        activity.releaseMediaPlayer();
    }

    static void onPinAccepted(LiveActivity activity) {
        resetChannelSelection(activity);
    }

    static void resetPlayer(LiveActivity activity) {
        resetChannelSelection(activity);
    }

    static void playUnlockedStream(LiveActivity activity, String url) {
        activity.releaseMediaPlayer();
        activity.playVideo(url);
    }

    /** The player that asyncTune started is released first, so only one plays. */
    static void playStream(LiveActivity activity, String url) {
        activity.releaseMediaPlayer();
        activity.playVideo(url);
    }

    static void showShortEpg(LiveActivity activity, Vector<CatchupModel.Program> programs, String name) {
        activity.printEpgDataStalker(programs, name);
    }

    /** Shows the EPG just fetched for the channel (it starts no playback). */
    static void playChannel(LiveActivity activity, EPGChannel channel) {
        activity.showEpgChangeTime(channel);
    }

    /** No progress dialog is shown; the remote keys are let through again. */
    static void hideProgressDialog(LiveActivity activity) {
        activity.load_cate_data = false;
    }

    private static boolean acceptHostname(String hostname, SSLSession session) {
        return javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    private void scrollToLast(ListView listView, int position) {
        listView.post(new RadioItemRunnable(listView, position, 1));
    }

    private void setDescription(EPGEvent event) {
        if (event != null) {
            secondTime.setText(Constants.Offset(true, event.getStartTime()) + " ~ " + Constants.Offset(true, event.getEndTime()));
            secondTime_info.setText(Constants.Offset(true, event.getStartTime()) + " ~ " + Constants.Offset(true, event.getEndTime()));
            firstTime.setText(event.getTitle());
            firstTime_info.setText(event.getTitle());
            secondTitle.setText(event.getDec());
            secondTitle_info.setText(event.getDec());
        } else {
            secondTime.setText("-");
            secondTime_info.setText("-");
            firstTime.setText(wordModels.getNo_information());
            firstTime_info.setText(wordModels.getNo_information());
            secondTitle.setText("");
            secondTitle_info.setText("");
        }
        channel_name.setText(channels.get(preview_pos).getName());
        try {
            Picasso.get().load(channels.get(preview_pos).getStream_icon()).into(channel_image);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.logo_placeholder).into(channel_image);
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(event.getStartTime());
        program_time.setText(Constants.live_dateFormat.format(instance.getTime()));
    }

    /**
     * Moves the layout guidelines between the split view and full screen. In full screen guide0
     * and guide2 go to 1.0 and the others to 0, so the player fills the window. guide3 at 1.1
     * pushes the bottom band off screen.
     */
    private void setFull() {
        Log.e("TAG", "setFull: ----- > " + is_full);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(main_lay);
        if (is_full) {
            constraintSet.setGuidelinePercent(R.id.guide05, 0.0f);
            constraintSet.setGuidelinePercent(R.id.guide0, 1.0f);
            constraintSet.setGuidelinePercent(R.id.guide1, 0.0f);
            constraintSet.setGuidelinePercent(R.id.guide2, 1.0f);
            constraintSet.setGuidelinePercent(R.id.guide3, 1.1f);
        } else {
            constraintSet.setGuidelinePercent(R.id.guide05, 0.58f);
            constraintSet.setGuidelinePercent(R.id.guide0, 0.52f);
            constraintSet.setGuidelinePercent(R.id.guide1, 0.1f);
            constraintSet.setGuidelinePercent(R.id.guide2, 0.99f);
            constraintSet.setGuidelinePercent(R.id.guide3, 0.933f);
        }
        constraintSet.applyTo(main_lay);
        // Full screen shows the info overlay and hides the lists and buttons. The split view
        // brings the lists back.
        if (is_full) {
            showInfoDlg();
            listTimer();
            btn_catch.setVisibility(View.GONE);
            btn_fav.setVisibility(View.GONE);
            findViewById(R.id.ic_right_key).setVisibility(View.GONE);
            menu_recyclerview.setVisibility(View.GONE);
            channel_list.setVisibility(View.GONE);
            sortgroups.setVisibility(View.GONE);
            edittext.setVisibility(View.GONE);
            btn_search_text.setVisibility(View.GONE);
            favtext.setVisibility(View.GONE);
            textepg.setVisibility(View.GONE);
            app_bottom_layout.setVisibility(View.GONE);
            return;
        }
        menu_recyclerview.setVisibility(View.VISIBLE);
        channel_list.setVisibility(View.VISIBLE);
        sortgroups.setVisibility(View.VISIBLE);
        edittext.setVisibility(View.VISIBLE);
        btn_search_text.setVisibility(View.VISIBLE);
        favtext.setVisibility(View.VISIBLE);
        app_bottom_layout.setVisibility(View.VISIBLE);
        // In catch-up mode the favourite and catch-up buttons are left as they were. Otherwise
        // they are hidden.
        if (!is_catch) {
            btn_fav.setVisibility(View.GONE);
            btn_catch.setVisibility(View.GONE);
        }
        findViewById(R.id.ic_right_key).setVisibility(View.GONE);
        // Focus and the checked row go back to the previewed channel, so the remote lands where
        // the user left off.
        channel_list.requestFocus();
        channel_list.setSelection(preview_pos);
        channel_list.setItemChecked(preview_pos, true);
    }

    /**
     * The audio and subtitle pickers share sublist and subtitles_lyt. The subtitle flag records
     * which adapter is currently shown. The saved index is read under the key the pick is stored
     * under, and defaults to 0.
     */
    private void showAudioTracksList() {
        if (!MyApp.exoplayer_on) {
            return;
        }
        subtitle = false;
        text_title.setText(R.string.txt_setting_multiaudio);
        subtitles_lyt.setVisibility(View.VISIBLE);
        SubAudioAdapter subAudioAdapter = new SubAudioAdapter(context, audioList, audiotrack_lang);
        subadapter = subAudioAdapter;
        sublist.setAdapter(subAudioAdapter);
        int position = getSharedPreferences("PREF_AUDIO_TRACK", 0).getInt(getString(R.string.key_audio_track_selection), 0);
        Log.e("TAG", "showSubTracksList: pos select = " + position);
        sublist.requestFocus();
        sublist.setSelection(position);
    }

    /**
     * Keeps at most four events, starting with the one airing now. Example: with 10 events and the
     * current one at index 8, this gives subList(8, 10), which is two events. With no current
     * event the list is cleared.
     */
    private void showEpg(EPGChannel channel) {
        int findNowEvent = Constants.findNowEvent(channel.getEvents());
        txt_channel_name.setText(channel.getName());
        channel_name.setText(channel.getName());
        epgModelList = new ArrayList();
        if (findNowEvent != -1) {
            epgModelList.addAll(channel.getEvents().subList(findNowEvent, channel.getEvents().size() <= (findNowEvent + 4) ? channel.getEvents().size() : findNowEvent + 4));
        }
        printEpgData();
    }

    /**
     * Unlike showEpg, the previous list is kept when no event is airing now, so the panel does not
     * go blank during a refresh.
     */
    private void showEpgChangeTime(EPGChannel channel) {
        int findNowEvent = Constants.findNowEvent(channel.getEvents());
        txt_channel_name.setText(channel.getName());
        channel_name.setText(channel.getName());
        if (findNowEvent != -1) {
            epgModelList = new ArrayList();
            epgModelList.addAll(channel.getEvents().subList(findNowEvent, channel.getEvents().size() <= (findNowEvent + 4) ? channel.getEvents().size() : findNowEvent + 4));
        }
        printEpgData();
    }

    /**
     * Fills the full-screen info overlay from the first entry of epgModelList. An empty list falls
     * back to a blank event. Name and icon stay empty if preview_pos is out of range.
     */
    private void showInfoDlg() {
        include.setVisibility(View.VISIBLE);
        btn_menu_osd.requestFocus();
        String iconUrl = "";
        String no_information = wordModels.getNo_information();
        String no_information2 = wordModels.getNo_information();
        String no_information3 = wordModels.getNo_information();
        long currentTimeMillis = System.currentTimeMillis();
        long startMillis = 0;
        int progress = 0;
        String name = "";
        try {
            name = channels.get(preview_pos).getName();
            iconUrl = channels.get(preview_pos).getStream_icon();
        } catch (Exception e) {
        }
        EPGEvent event = new EPGEvent();
        List<EPGEvent> list = this.epgModelList;
        if (list != null && list.size() > 0) {
            event = this.epgModelList.get(0);
        }
        if (event != null) {
            try {
                Calendar instance = Calendar.getInstance();
                instance.setTime(event.getStartTime());
                startMillis = instance.getTimeInMillis();
                txt_start.setText(Constants.clockFormat.format(instance.getTime()));
                instance.setTime(event.getEndTime());
                // From here on this variable holds the programme end time, not the current time.
                currentTimeMillis = instance.getTimeInMillis();
                txt_end.setText(Constants.clockFormat.format(instance.getTime()));
            } catch (Exception e) {

            }
            no_information = event.getTitle();
            if (event.getNextEvent() != null) {
                no_information2 = event.getNextEvent().getTitle();
            } else {
                no_information2 = wordModels.getNo_information();
            }
            no_information3 = event.getDec();
            if (no_information3.isEmpty()) {
                no_information3 = wordModels.getNo_information();
            }
            // Elapsed share of the programme. Example: start 20:00, end 21:00, now 20:15 gives (15
            // min × 100) / 60 min = 25. Catch-up playback leaves the bar at 0.
            if (!is_catch) {
                // elapsed share of the current programme in percent
                progress = (int) (((System.currentTimeMillis() - startMillis) * 100) / (currentTimeMillis - startMillis));
            }
        }
        if (no_information.isEmpty()) {
            no_information = wordModels.getNo_information();
        }
        info_name.setText(name);
        txt_current_title.setText(no_information);
        txt_next_title.setText(no_information2);
        txt_title.setText(no_information);
        txt_channel_dec.setText(no_information3);
        channel_seekbar.setMax(100);
        channel_seekbar.setProgress(progress);
        try {
            Picasso.get().load(iconUrl).into(info_image);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.logo_placeholder).into(info_image);
        }
    }

    /**
     * Entry 0 of pkg_datas is the favourite toggle. Its label is switched to add or remove
     * depending on the selected channel. Outside Stalker mode, the channel list comes from the
     * first category whose name matches the selected one, ignoring case.
     */
    private void showPackageDlg() {
        List<EPGChannel> categoryChannels = new ArrayList();
        if (!MyApp.stalker.equals("1")) {
            int index = 0;
            while (true) {
                if (index >= full_datas.size()) {
                    break;
                }
                if (full_datas.get(index).getCategory_name().equalsIgnoreCase(full_datas.get(category_pos).getCategory_name())) {
                    categoryChannels = full_datas.get(index).getChannels();
                    StringBuilder builder = new StringBuilder("onCreate: ");
                    e1_2.u(channels, builder, "TAG");
                    break;
                } else {
                    index++;
                    categoryChannels = null;
                }
            }
        } else {
            categoryChannels = full_datas.get(category_pos).getChannels();
        }
        if (categoryChannels.get(channel_pos).is_favorite()) {
            pkg_datas.set(0, wordModels.getRemove_favorites());
        } else {
            pkg_datas.set(0, wordModels.getAdd_to_favorite());
        }
        new PackageDlg(this,
                wordModels.getSelect_menu(),
                pkg_datas, new LiveActivityDialogListener(this)).show();
    }

    /**
     * Uses the thread-pool executor, so this task can run alongside other AsyncTasks instead of
     * queuing behind them on the default serial executor.
     */
    private void showProgressdlg(int position, AdapterView<?> adapterView) {
        new ProgressdialogTask(context, position, adapterView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    private void showSearchDlg(List<EPGChannel> list) {
        new SearchDlg(this, list, (dialog, channel) -> searchChannelSelected(list, dialog, channel), mStream_id).show();
    }

    private void showSubTracksList() {
        if (!MyApp.exoplayer_on) {
            return;
        }
        // true marks sublist as showing subtitle tracks rather than audio tracks.
        subtitle = true;
        text_title.setText(R.string.txt_setting_subtitle);
        subtitles_lyt.setVisibility(View.VISIBLE);
        SubTitlesAdapter subTitlesAdapter2 = new SubTitlesAdapter(context, subtitlesList, subtitles_lang);
        subTitlesAdapter = subTitlesAdapter2;
        sublist.setAdapter(subTitlesAdapter2);
        int position = getSharedPreferences("PREF_SUB_TRACK", 0).getInt(getString(R.string.key_sub_track_selection), 0);
        Log.e("TAG", "showSubTracksList: pos select = " + position);
        sublist.requestFocus();
        sublist.setSelection(position);
    }

    public static void handleItemClick(LiveActivity activity, AdapterView adapterView, View view, int position, long id) {
        activity.onChannelClick(adapterView, view, position, id);
    }

    /**
     * The timestamp is in seconds. Example: 3600 becomes 3 600 000 ms, which is 01:00 UTC,
     * formatted in the device time zone.
     */
    public static String timestampToTime(long timestamp) {
        Date date = new Date(timestamp * 1000);
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. -1025 equals ~1024, which clears only
     * that bit.
     */
    private void toggleFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (fullscreen) {
            attributes.flags = 1024 | attributes.flags;
        } else {
            attributes.flags = (-1025) & attributes.flags;
        }
        getWindow().setAttributes(attributes);
    }

    public static CategoryListAdapter getCategoryListAdapter(LiveActivity activity) {
        return activity.categoryListAdapter;
    }

    /**
     * Resets the countdown before the first run. run() is called directly, so the first tick
     * happens at once and later ones follow the 50 ms schedule.
     */
    private void updateDelayTimer() {
        delay_max = 10;
        delayTicker = new LiveActivityRunnable(this, 4);
        delayTicker.run();
    }

    public static CategoryModel getCategoryModel(LiveActivity activity) {
        return activity.categoryModel;
    }

    public static View getInclude(LiveActivity activity) {
        return activity.include;
    }

    public static MoveCategoryAdapter getMoveCategoryAdapter(LiveActivity activity) {
        return activity.moveCategoryAdapter;
    }

    public static void setCategoryModel(LiveActivity activity, CategoryModel categoryModel) {
        activity.categoryModel = categoryModel;
    }

    public static void setMoveCategoryAdapter(LiveActivity activity, MoveCategoryAdapter moveCategoryAdapter) {
        activity.moveCategoryAdapter = moveCategoryAdapter;
    }

    /**
     * The mode is chosen from the label shown in sortgroups. The favourite-channel label sorts
     * channels; any other label sorts live categories.
     */
    public void EditServiceOption(int position) {
        if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
            selectedpostion = position;
            MoveChannelAdapter moveChannelAdapter = new MoveChannelAdapter(context, channels);
            sort_fav_adapter = moveChannelAdapter;
            moveChannelAdapter.changeSelected(position);
            lv_ManageGroup.setAdapter(sort_fav_adapter);
            movetoposition(lv_ManageGroup, position, 17);
            return;
        }
        selectedpostion = position;
        MoveCategoryAdapter moveCategoryAdapter2 = new MoveCategoryAdapter(context, MyApp.live_categories_filter);
        moveCategoryAdapter = moveCategoryAdapter2;
        moveCategoryAdapter2.changeSelected(position);
        lv_ManageGroup.setAdapter(moveCategoryAdapter);
        movetoposition(lv_ManageGroup, position, 17);
    }

    public void FullScreencall() {
        // 4098 is SYSTEM_UI_FLAG_IMMERSIVE (2048) combined with SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // (2).
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    /**
     * getString and getInt throw JSONException when a key is missing. The add comes last, so a
     * failed entry never reaches the list.
     */
    public void addDayOfWeek(JSONObject object, List<CatchupModel> list) throws JSONException {
        CatchupModel catchupModel = new CatchupModel();
        catchupModel.f_human = object.getString("f_human");
        catchupModel.f_mysql = object.getString("f_mysql");
        catchupModel.today = object.getInt("today");
        list.add(catchupModel);
    }

    /**
     * An empty url falls back to the second space-separated token of the current channel's direct
     * source. That path skips the play log and leaves the play field unchanged.
     */
    public void asyncTune(EPGChannel channel, String url) {
        Log.e("TAG", "asyncTune: play_url = " + url);
        if (url.isEmpty()) {
            replaceurl = showmodel.getDirect_source().split(" ")[1];
            releaseMediaPlayer();
            playVideo(replaceurl);
            return;
        }
        releaseMediaPlayer();
        // play has to be set before the log task starts, because onPostExecute reads it.
        play = url;
        playVideo(url);
        // Any failure while building or starting the log task is only logged. Playback started by
        // playVideo goes on.
        try {
            new setLogPlayTask().execute(new Long[]{Long.valueOf(channel.getStream_id()), Long.valueOf(StalkerConstants.tvplay_linkid)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Reports the play to the Stalker portal and then calls playStream. ids[0] is the stream id
     * and ids[1] is the link id, both narrowed to int.
     */
    public class setLogPlayTask extends AsyncTask<Long, String, String> {

        @Override
        public String doInBackground(Long... ids) {
            try {
                StalkerProtocol.setTvPlayLog(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), ids[0].intValue(), ids[1].intValue());
                // Both paths return "", so onPostExecute and playStream run whether or not the log
                // call succeeded.
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                playStream(LiveActivity.this, play);
            } catch (Exception e) {
                e1_2.r(e, new StringBuilder("onItemclick: "), "Player Exception");
            }
        }
    }

    /**
     * Only key-down events are handled, and only while load_cate_data is false. A branch that
     * returns false skips super.dispatchKeyEvent, so the focused view never receives that key.
     * Every other key falls through to super at the end.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        this.getCurrentFocus();
        if (!load_cate_data) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_CHANNEL_UP:
                        // In full screen, UP switches to the next channel and DOWN to the previous
                        // one. This only happens when the preference reads exactly "Yes" and
                        // neither the subtitles panel nor the click menu is open.
                        if (is_full) {
                            if (sharedPreferenceHelper.getEnableChannelsUpDown().equals("Yes")) {
                                if (subtitles_lyt.getVisibility() == View.GONE && menu_click_lyt.getVisibility() == View.GONE) {
                                    nextChannel();
                                }
                            }
                        } else {
                            // With the sort screen open, UP only moves focus from the Save text
                            // into the sort list. Nothing else on the sort screen reacts to UP
                            // here.
                            if (sort_lyt.getVisibility() == View.VISIBLE) {
                                if (textepg.hasFocus()) {
                                    lv_ManageGroup.setSelector(R.color.button_orange);
                                    textepg.setFocusable(false);
                                    lv_ManageGroup.requestFocus();
                                }
                            } else {
                                // Wrap from the first channel to the last one
                                if (channel_list.hasFocus() && selected_item == 0) {
                                    // Wrapping relies on selected_item holding the focused row.
                                    // The key then also reaches super, which acts on the row set
                                    // here.
                                    channel_list.smoothScrollToPosition(channels.size() - 1);
                                    channel_list.setFocusable(true);
                                    channel_list.setSelection(channels.size() - 1);
                                    channel_list.requestFocus();
                                }
                            }
                        }

                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // RIGHT lowers the overlay alpha by one step. At 5.1 the next press gives
                        // 2.55, and the int cast truncates it to alpha 2.
                        if (include_br.getVisibility() == View.VISIBLE) {
                            if (op > 0) {
                                op = op - 2.55;
                                Log.e("TAG", "dispatchKeyEvent: " + op);
                                brightness_img.setAlpha((int) op);
                            }
                        }
                        // RIGHT on the sort screen closes it, saves the current category order and
                        // reloads category index 2. This block is repeated almost line for line
                        // under BACK from the hide-groups list.
                        if (sort_lyt.getVisibility() == View.VISIBLE) {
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

                            List<CategoryModel> tempList = new ArrayList<>();
                            categoryListAdapter.setStatus(0, MyApp.live_categories_filter);
                            menu_recyclerview.setAdapter(categoryListAdapter);

                            String hiddendatastring = "";
                            hiddendatastring = new Gson().toJson(MyApp.live_categories_filter);

                            // The order is stored in a preferences file named after the playlist
                            // id, so each playlist keeps its own order. commit() writes
                            // synchronously, before the reload below reads anything.
                            SharedPreferences sharedPreferenceinvvisibles = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE);
                            SharedPreferences.Editor save_login_details = sharedPreferenceinvvisibles.edit();
                            save_login_details.putString("live_sortcategory", hiddendatastring);
                            save_login_details.commit();

                            // This needs at least three entries in live_categories_filter, or
                            // get(2) throws.
                            categoryModel = MyApp.live_categories_filter.get(2);
                            category_pos = 2;

                            text_cat_name.setText(MyApp.live_categories_filter.get(2).getName());

                            Log.e("TAG", "onCreate: MyApp.fullModels_filter ### " + MyApp.fullModels_filter.size());
                            Log.e("TAG", "onCreate: fullModels ### " + MyApp.fullModels.size());

                            if (!MyApp.stalker.equals("1")) {
                                if (category_pos != 1 && category_pos != 2) {
                                    if (MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                                        Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(category_pos);

                            Log.e("TAG", "onCreate: category name ==== " + categoryModel.getName());

                            // The PIN dialog appears for any category name containing "adult" or
                            // "xxx", in any case. show() returns at once, so the channel list
                            // below is loaded from OnYesClick once the PIN matches.
                            final Runnable[] loadSorted = new Runnable[1];
                            if (categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx")) {

                                new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                    @Override
                                    public void OnCancelClick(Dialog dialog, String pin) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void OnYesClick(Dialog dialog, String pin) {
                                        // PIN match ignores case. On a match the saved channel
                                        // position is reset to 0 before onPinAccepted runs. A
                                        // wrong PIN leaves the dialog open and only shows a toast.
                                        if (pin.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                                            dialog.dismiss();
                                            sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
                                            onPinAccepted(LiveActivity.this);
                                            contentUri = "";
                                            loadSorted[0].run();
                                        } else {
                                            Toast.makeText(LiveActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                                        }

                                    }
                                }).show();
                            }

                            loadSorted[0] = () -> {
                            // From here on category_pos indexes full_datas directly, and
                            // category_pos - 1 indexes live_categories_filter. With category_pos
                            // 3, that is filter entry 2 and full_datas entry 3.
                            category_pos = 3;
                            if (!MyApp.stalker.equals("1")) {
                                // Finds the channel list by case-insensitive name; the first match
                                // wins. Each non-matching entry sets channels to null, so channels
                                // stays null when no name matches. The matched kind also decides
                                // the red and blue button labels: recently viewed, favourites or
                                // an ordinary group.
                                for (int i = 0; i < full_datas.size(); i++) {
                                    if (full_datas.get(i).getCategory_name().equalsIgnoreCase(categoryModel.getName())) {
                                        channels = full_datas.get(i).getChannels();
                                        Log.e("TAG", "onCreate: " + channels);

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
                                    } else {
                                        channels = null;
                                    }
                                }
                                // Fallback when the name search gave nothing. full_datas entry 0
                                // holds recently viewed, entry 1 holds favourites, and "All" uses
                                // MyApp.allChannels. In any other case channels keeps its empty
                                // value, and a null value becomes an empty list.
                                if (channels == null || channels.size() == 0) {
                                    if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                        channels = full_datas.get(0).getChannels();
                                    } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                        channels = full_datas.get(1).getChannels();
                                    } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                        channels = MyApp.allChannels;
                                    } else if (channels == null) {
                                        channels = new ArrayList<>();
                                    }
                                }
                            } else {
                                // For Stalker, recently viewed and favourites come from
                                // full_datas. Any other category is fetched with
                                // StalkerProtocol.getChannelsOfCat, first with 0, 1 and then in
                                // extra requests whose page numbers rise by one each time.
                                pageCount = 1;
                                if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                    channels = full_datas.get(0).getChannels();
                                    load_recentview = true;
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
                                    if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                        // "All" always makes exactly two extra requests. pageCount
                                        // goes 2 then 3, so the pairs passed are 2, 3 and then 3,
                                        // 4.
                                        for (int i = 0; i < 2; i++) {
                                            pageCount++;
                                            channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));

                                        }
                                    } else {
                                        // Integer division sets the number of extra requests. With
                                        // 100 items it makes 100 / 14 = 7 extra requests after the
                                        // first. With fewer than 14 items it makes none.
                                        int total_item = MyApp.live_categories_filter.get(category_pos - 1).getTotalItems() / 14;
                                        for (int i = 0; i < total_item; i++) {
                                            pageCount++;
                                            channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                                        }
                                    }
                                    Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories.get(category_pos - 1).getTotalItems());

                                }
                            }

                            // Outside Stalker, a filter with fewer than two entries forces row 0.
                            // Position 1 is then mapped to full_datas entry 0.
                            if (!MyApp.stalker.equals("1")) {
                                if (MyApp.live_categories_filter.size() < 2) {
                                    category_pos = 1;
                                    categoryListAdapter.selectItem(0);
                                }
                                if (category_pos == 1) {
                                    category_pos = 0;
                                }
                            }

                            // Recently viewed and favourite lists keep their own order
                            if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed)
                                    && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites)) {
                                getChannelSort(channels);
                            }
                            // This keeps channel_pos inside the new list. With an empty list, size
                            // - 1 is -1, so any position resets to 0.
                            if (channel_pos > channels.size() - 1) {
                                channel_pos = 0;
                            }
                            adapter = new MainListAdapter(LiveActivity.this, channels);
                            channel_list.setAdapter(adapter);

                            // This highlights the row playing mStream_id. Rows before the match
                            // each call selectItem(-1); a match at row 5 means five clears and
                            // then selectItem(5). When mStream_id is null, nothing is selected.
                            for (int i = 0; i < channels.size(); i++) {
                                if (mStream_id != null) {
                                    if (mStream_id.equals(channels.get(i).getStream_id())) {
                                        adapter.selectItem(i);
                                        break;
                                    } else {
                                        adapter.selectItem(-1);
                                    }
                                }
                            }
                            if (channels.size() != 0) {

                                // preview_pos takes the clamped channel_pos, while the list itself
                                // starts at row 0.
                                preview_pos = channel_pos;
                                channel_list.requestFocus(0);
                                channel_list.setSelection(0);
                                channel_list.setItemChecked(0, true);
                            } else {
                                Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                            }
                            // The adapter row is one less than category_pos, matching the offset
                            // between full_datas and the filter list.
                            categoryListAdapter.selectItem(category_pos - 1);
                            // DPAD_LEFT reads this value back to scroll the category list to the
                            // same category.
                            sharedPreferenceHelper.setSharedPreferencefocuspos(category_pos);

                            // This is assigned last, so this value holds after the sort screen
                            // closes, whatever the branches above set.
                            if (sharedPreferenceHelper.getShowAllHide()) {
                                fav_control_pos = 4;
                            } else {
                                fav_control_pos = 3;
                            }

                            };
                            if (!(categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx"))) {
                                loadSorted[0].run();
                            }

                            // This restores the normal selector. The orange selector is only set
                            // while focus is moved from the Save text into the sort list.
                            lv_ManageGroup.setSelector(R.drawable.button_blue_selector);
                        } else {
                            if (menu_recyclerview.hasFocus()) {

                                // RIGHT from the category list collapses it by moving the
                                // guideline to 0%. LEFT from the channel list puts it back at 22%,
                                // so the two values must be changed together.
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(main_lay); // main_lay is the parent ConstraintLayout

                                constraintSet.setGuidelinePercent(R.id.guide_line, 0.00f); // Adjust the percentage as needed
                                constraintSet.applyTo(main_lay);

                                text_groups.setVisibility(View.GONE);
                            } else if (channel_list.hasFocus()) {


                                // This requires preview_pos to be a valid index into channels.
                                // While it is -1, get() throws.
                                MyApp.epgChannel = channels.get(preview_pos);

                                tvGuide(MyApp.epgChannel.getName(), MyApp.epgChannel.getStream_icon(), MyApp.epgChannel.getStream_id(), MyApp.epgChannel.getDirect_source());
                            }
                        }

                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_CHANNEL_DOWN:
                        if (is_full) {
                            if (sharedPreferenceHelper.getEnableChannelsUpDown().equals("Yes")) {
                                if (subtitles_lyt.getVisibility() == View.GONE && menu_click_lyt.getVisibility() == View.GONE) {
                                    previousChannel();
                                }
                            }
                        } else {
                            // Wrap from the last channel to the first one
                            if (channel_list.hasFocus() && selected_item == channels.size() - 1) {
                                channel_list.smoothScrollToPosition(0);
                                channel_list.setFocusable(true);
                                channel_list.setSelection(0);
                                channel_list.requestFocus();
                            }
                        }

                        break;
                    case KeyEvent.KEYCODE_PAGE_UP:
                        if (!is_full) {
                            // PAGE_UP and PAGE_DOWN jump 20 channels, only outside full screen.
                            jumpChannel(-20);
                        }
                        break;
                    case KeyEvent.KEYCODE_PAGE_DOWN:
                        if (!is_full) {
                            jumpChannel(20);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (channel_list.hasFocus()) {


                            // Both values are heights, because the category list is vertical. A
                            // 600 px list with 60 px rows gives an offset of 300 - 30 = 270, which
                            // centres the restored row. getChildAt(0) needs at least one visible
                            // row.
                            int screenWidth = menu_recyclerview.getHeight();
                            int listItemWidth = menu_recyclerview.getChildAt(0).getHeight();
                            int offset = (screenWidth / 2) - (listItemWidth / 2);

                            // Move the focus back to the category list, centring the focused category
                            menu_recyclerview.setSelectionFromTop(sharedPreferenceHelper.getSharedPreferencefocuspos(), offset);
                            menu_recyclerview.requestFocus();


                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(main_lay); // main_lay is the parent ConstraintLayout

                            constraintSet.setGuidelinePercent(R.id.guide_line, 0.22f); // Adjust the percentage as needed
                            constraintSet.applyTo(main_lay);

                        } else {
                            // LEFT raises the alpha by one step. Adding 2.55 repeatedly can
                            // overshoot 255 slightly, so alpha is clamped to 255 in that case.
                            if (include_br.getVisibility() == View.VISIBLE) {
                                if (op < 255) {
                                    op = op + 2.55;
                                    Log.e("TAG", "dispatchKeyEvent: " + op);
                                    if (op > 255) {
                                        brightness_img.setAlpha(255);
                                    } else {
                                        brightness_img.setAlpha((int) op);
                                    }
                                }
                            }
                            // LEFT does the same as UP on the sort screen: it moves focus from the
                            // Save text into the sort list.
                            if (sort_lyt.getVisibility() == View.VISIBLE && textepg.hasFocus()) {
                                lv_ManageGroup.setSelector(R.color.button_orange);
                                textepg.setFocusable(false);
                                lv_ManageGroup.requestFocus();
                            }
                        }
                        break;
                    // CENTER acts only in full screen with no subtitles or click menu open. If the
                    // brightness panel is open, it closes the panel and stores the alpha,
                    // truncated to int, as a string. Otherwise it shows the on-screen menu and
                    // starts listTimer.
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        if (is_full) {

                            if (subtitles_lyt.getVisibility() == View.GONE && menu_click_lyt.getVisibility() == View.GONE) {
                                if (include_br.getVisibility() == View.VISIBLE) {
                                    int op_1 = (int) op;
                                    sharedPreferenceHelper.setBrightness(String.valueOf(op_1));
                                    include_br.setVisibility(View.GONE);
                                    is_brightness = false;
                                    // Returning false here keeps the CENTER press from also
                                    // reaching the focused view.
                                    return false;
                                }
                                if (include.getVisibility() == View.GONE) {
                                    include.setVisibility(View.VISIBLE);

                                    btn_menu_osd.requestFocus();
                                    listTimer();
                                    return false;
                                }
                            }
                        }
                        break;
                    // BACK closes one layer per press, checked in this order: click menu,
                    // brightness panel, hide-groups save, sort screen, hide-groups list, on-screen
                    // menu, subtitles or full screen, catch-up. Only when none applies does it
                    // finish the activity.
                    case KeyEvent.KEYCODE_BACK:
                        if (menu_click_lyt.getVisibility() == View.VISIBLE) {
                            menu_click_lyt.setVisibility(View.GONE);
                            return false;
                        }
                        if (include_br.getVisibility() == View.VISIBLE) {
                            include_br.setVisibility(View.GONE);
                            return false;
                        }
                        // Leaving hide-groups mode does not return. The same press goes on to the
                        // sort screen and category list checks below.
                        if (is_editgroup) {
                            selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory();// get disabled position's
                            // At least one category must stay visible. With 10 filter entries, 9
                            // hidden ids block the save and keep the screen open.
                            if (selectedIds.size() == MyApp.live_categories_filter.size() - 1) {
                                Toast.makeText(context, "To Save Please check at least one category", Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                sortgroups.setVisibility(View.VISIBLE);
                                edittext.setVisibility(View.VISIBLE);
                                btn_search_text.setVisibility(View.VISIBLE);
                                favtext.setVisibility(View.VISIBLE);
                                textExpire.setVisibility(View.GONE);
                                textback.setText(wordModels.getBack());
                                textmenuoption.setVisibility(View.VISIBLE);
                                is_editgroup = false;
                            }
                        }

                        // Closing the sort screen does not save the order; the RIGHT branch is the
                        // one that persists it. The Save text becomes focusable again here, since
                        // opening the category sort made it unfocusable.
                        if (sort_lyt.getVisibility() == View.VISIBLE) {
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


                            dotservice.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);
                            dotsearch.setVisibility(View.VISIBLE);
                            textepg.setFocusable(true);
                            return false;
                        } else if (category_list.getVisibility() == View.VISIBLE) {
                            if (selectedIds.size() == MyApp.live_categories_filter.size() - 1) {
                                Toast.makeText(context, "To Save Please check at least one category", Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                sortgroups.setVisibility(View.VISIBLE);
                                edittext.setVisibility(View.VISIBLE);
                                btn_search_text.setVisibility(View.VISIBLE);
                                favtext.setVisibility(View.VISIBLE);
                                textExpire.setVisibility(View.GONE);
                                textmenuoption.setVisibility(View.VISIBLE);
                                textback.setText(wordModels.getBack());
                                is_editgroup = false;


                                dotfavtext.setVisibility(View.VISIBLE);
                                dotedittext.setVisibility(View.VISIBLE);
                                dotservice.setVisibility(View.VISIBLE);
                                dotsearch.setVisibility(View.VISIBLE);
                                // selectedIds is rebuilt from the check boxes, where unchecked
                                // means hidden. Row 0's id "2000" is added too when the toggle row
                                // is unchecked.
                                selectedIds = new ArrayList<>();

                                for (int i = 0; i < checkedItems.length; i++) {
                                    boolean isChecked = checkedItems[i];
                                    if (!isChecked) {
                                        selectedIds.add(category_ids[i]);
                                    }
                                }
                                // The hidden ids are saved first, then Constants.getLiveFilter
                                // rebuilds MyApp.live_categories_filter from what was saved. The
                                // adapter and the stored order below read that rebuilt list.
                                sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(selectedIds);
                                Constants.getLiveFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());

                                List<CategoryModel> tempList = new ArrayList<>();
                                categoryListAdapter.setStatus(0, MyApp.live_categories_filter);
                                menu_recyclerview.setAdapter(categoryListAdapter);
                                String hiddendatastring = "";
                                hiddendatastring = new Gson().toJson(MyApp.live_categories_filter);

                                SharedPreferences sharedPreferenceinvvisibles = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE);
                                SharedPreferences.Editor save_login_details = sharedPreferenceinvvisibles.edit();
                                save_login_details.putString("live_sortcategory", hiddendatastring);
                                save_login_details.commit();

                                categoryListAdapter.setStatus(0, MyApp.live_categories_filter);
                                categoryListAdapter.notifyDataSetChanged();
                                category_list.setVisibility(View.GONE);
                                menu_recyclerview.setVisibility(View.VISIBLE);

                                // With exactly two filter entries, the list falls back to category
                                // position 1 further down. Any other size takes entry 2, which
                                // needs at least three entries.
                                if (MyApp.live_categories_filter.size() != 2) {
                                    categoryModel = MyApp.live_categories_filter.get(2);
                                    category_pos = 2;

                                    text_cat_name.setText(MyApp.live_categories_filter.get(2).getName());

                                    Log.e("TAG", "onCreate: MyApp.fullModels_filter ### " + MyApp.fullModels_filter.size());
                                    Log.e("TAG", "onCreate: fullModels ### " + MyApp.fullModels.size());

                                    if (!MyApp.stalker.equals("1")) {
                                        if (category_pos != 1 && category_pos != 2) {
                                            if (MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                                                Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(category_pos);

                                    Log.e("TAG", "onCreate: category name ==== " + categoryModel.getName());


                                    // The channel list below is loaded from OnYesClick once the PIN
                                    // matches.
                                    final Runnable[] loadSorted = new Runnable[1];
                                    if (categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx")) {

                                        new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                            @Override
                                            public void OnCancelClick(Dialog dialog, String pin) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void OnYesClick(Dialog dialog, String pin) {
                                                if (pin.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                                                    dialog.dismiss();
                                                    sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
                                                    onPinAccepted(LiveActivity.this);
                                                    contentUri = "";
                                                    loadSorted[0].run();
                                                } else {
                                                    Toast.makeText(LiveActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                                                }

                                            }
                                        }).show();
                                    }

                                    loadSorted[0] = () -> {
                                    // This follows the same index rules as the RIGHT branch:
                                    // category_pos 3 means filter entry 2 and full_datas entry 3.
                                    category_pos = 3;
                                    if (!MyApp.stalker.equals("1")) {
                                        for (int i = 0; i < full_datas.size(); i++) {
                                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(categoryModel.getName())) {
                                                channels=full_datas.get(i).getChannels();
                                                Log.e("TAG", "onCreate: " + channels);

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
                                            } else {
                                                channels = null;
                                            }
                                        }
                                        if (channels == null || channels.size() == 0) {
                                            if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                                channels = full_datas.get(0).getChannels();
                                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                                channels = full_datas.get(1).getChannels();
                                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                                channels = MyApp.allChannels;
                                            } else if (channels == null) {
                                                channels = new ArrayList<>();
                                            }
                                        }
                                    } else {
                                        pageCount = 1;
                                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                            channels = full_datas.get(0).getChannels();
                                            load_recentview = true;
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
                                            // Unlike the RIGHT branch, "All" is recognised here by
                                            // the filter entry's name, not by full_datas. The page
                                            // count is also taken from the filter list.
                                            if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase("All")) {
                                                for (int i = 0; i < 2; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));

                                                }
                                            } else {
                                                int total_item = MyApp.live_categories_filter.get(category_pos - 1).getTotalItems() / 14;
                                                for (int i = 0; i < total_item; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                                                }
                                            }
                                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories.get(category_pos - 1).getTotalItems());

                                        }
                                    }

                                    if (!MyApp.stalker.equals("1")) {
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            categoryListAdapter.selectItem(0);
                                        }
                                        if (category_pos == 1) {
                                            category_pos = 0;
                                        }
                                    }

                                    // Recently viewed and favourite lists keep their own order
                                    if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed)
                                            && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites)) {
                                        getChannelSort(channels);
                                    }
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                                    adapter = new MainListAdapter(LiveActivity.this, channels);
                                    channel_list.setAdapter(adapter);

                                    for (int i = 0; i < channels.size(); i++) {
                                        if (mStream_id != null) {
                                            if (mStream_id.equals(channels.get(i).getStream_id())) {
                                                adapter.selectItem(i);
                                                break;
                                            } else {
                                                adapter.selectItem(-1);
                                            }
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
                                    categoryListAdapter.selectItem(category_pos - 1);
                                    sharedPreferenceHelper.setSharedPreferencefocuspos(category_pos);
                                    };
                                    if (!(categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx"))) {
                                        loadSorted[0].run();
                                    }
                                } else {
                                    // Position 1 is written and then read back, so category_pos
                                    // matches what the category adapter stores.
                                    sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(1);
                                    category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();
                                    menu_recyclerview.performClick();

                                    categoryListAdapter.selectItem(category_pos - 1);

                                    if (!MyApp.stalker.equals("1")) {
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            categoryListAdapter.selectItem(0);
                                        }
                                        if (category_pos == 1) {
                                            category_pos = 0;
                                            text_cat_name.setText(MyApp.live_categories_filter.get(0).getName());
                                        } else {
                                            text_cat_name.setText(MyApp.live_categories_filter.get(category_pos - 1).getName());
                                        }
                                        // This searches for the first full_datas entry with the
                                        // same name as entry category_pos. Every matching branch
                                        // breaks, so channels stays as found.
                                        for (int i = 0; i < full_datas.size(); i++) {
                                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(full_datas.get(category_pos).getCategory_name())) {
                                                channels=full_datas.get(i).getChannels();
                                                Log.e("TAG", "onCreate: " + channels);
                                                if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                                    load_recentview = true;
                                                    fav_control_pos = 0;
                                                    sortgroups.setText(wordModels.getRemove_Selected());
                                                    edittext.setText(wordModels.getRemove_All());
                                                    edittext.setVisibility(View.VISIBLE);
                                                    break;
                                                } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                                    load_recentview = false;
                                                    if (sharedPreferenceHelper.getShowAllHide()) {
                                                        fav_control_pos = 3;
                                                    } else {
                                                        fav_control_pos = 2;
                                                    }
                                                    sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                                    edittext.setVisibility(View.GONE);
                                                    break;
                                                } else {
                                                    load_recentview = false;
                                                    fav_control_pos = 0;
                                                    sortgroups.setText(wordModels.getSORT_GROUPS());
                                                    edittext.setText(wordModels.getEDIT_GROUPS());
                                                    edittext.setVisibility(View.VISIBLE);
                                                    break;
                                                }
                                            } else {
                                                channels = null;
                                            }
                                        }
                                    } else {
                                        // For Stalker, "All" is matched by category id and fetched
                                        // from live_categories entry 2 with two extra requests.
                                        // When all_live_channel is not "No", channels is left as
                                        // it was.
                                        pageCount = 1;
                                        if (full_datas.get(category_pos).getCategory_id().equalsIgnoreCase("All")) {
                                            if (sharedPreferenceHelper.getall_live_channel().equals("No")) {
                                                channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(2), 0, 1, context);
                                                Log.e("TAG", "onCreate: ######### Channels ######### " + channels);
                                                for (int i = 0; i < 2; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(2), pageCount, pageCount + 1, context));

                                                }
                                                text_cat_name.setText("All");
                                            }
                                        } else {
                                            // When all_live_channel is "No", channels are fetched
                                            // page by page, 14 items per extra request, as above.
                                            // Otherwise the preloaded full_datas list is used.
                                            if (sharedPreferenceHelper.getall_live_channel().equals("No")) {
                                                channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(category_pos - 1), 0, 1, context);
                                                int total_item = MyApp.live_categories.get(category_pos - 1).getTotalItems() / 14;
                                                for (int i = 0; i < total_item; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(category_pos - 1), pageCount, pageCount + 1, context));
                                                }
                                                if (category_pos == 1) {
                                                    category_pos = 0;
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(0).getName());
                                                } else {
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(category_pos - 1).getName());
                                                }

                                            } else {
                                                channels = full_datas.get(category_pos).getChannels();
                                                if (MyApp.live_categories_filter.size() < 2) {
                                                    category_pos = 1;
                                                    categoryListAdapter.selectItem(0);
                                                }
                                                if (category_pos == 1) {
                                                    category_pos = 0;
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(0).getName());
                                                    if (MyApp.stalker.equals("1")) {
                                                        channels = full_datas.get(category_pos).getChannels();
                                                    }
                                                } else {
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(category_pos - 1).getName());
                                                }
                                            }
                                        }

                                    }


                                    // This fallback has no "All" case, unlike the one in the RIGHT
                                    // branch.
                                    if (channels == null || channels.size() == 0) {
                                        if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                            channels = full_datas.get(0).getChannels();
                                        } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                            channels = full_datas.get(1).getChannels();
                                        }
                                    }
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                                    adapter = new MainListAdapter(LiveActivity.this, channels);
                                    channel_list.setAdapter(adapter);
                                }

                                if (sharedPreferenceHelper.getShowAllHide()) {
                                    fav_control_pos = 4;
                                } else {
                                    fav_control_pos = 3;
                                }
                                return false;
                            }

                        } else {
                            // This hides the on-screen menu before anything else, so the next BACK
                            // reaches full-screen handling.
                            if (include.getVisibility() == View.VISIBLE) {
                                include.setVisibility(View.GONE);
                                return false;
                            } else {
                                // In full screen, BACK closes the subtitles panel if it is open.
                                // Otherwise it leaves full screen through setFull.
                                if (is_full) {
                                    if (subtitles_lyt.getVisibility() == View.VISIBLE) {
                                        subtitles_lyt.setVisibility(View.GONE);
                                    } else {
                                        is_full = false;
                                        ly_surface.setVisibility(View.VISIBLE);
                                        setFull();
                                    }
                                    return false;
                                } else if (is_catch) {
                                    is_catch = false;
                                    btn_catch.setVisibility(View.GONE);
                                    btn_fav.setVisibility(View.GONE);
                                    ly_program.setVisibility(View.GONE);
                                    firstTitle.setVisibility(View.VISIBLE);
                                    thirdTitle.setVisibility(View.VISIBLE);

                                    thirdTime.setVisibility(View.VISIBLE);
                                    fourthTime.setVisibility(View.VISIBLE);
                                    fourthTitle.setVisibility(View.VISIBLE);

                                    channel_list.setAdapter(adapter);
                                    sharedPreferenceHelper.setSharedPreferenceChannelPos(preview_pos);
                                    channel_list.requestFocus();
                                    channel_list.setSelection(preview_pos);
                                    channel_list.setItemChecked(preview_pos, true);
                                    releaseMediaPlayer();
                                    playHandler.removeCallbacks(playTicker);
                                    PlayTimer();
                                    return false;
                                } else {
                                    // Only this branch lets BACK through to super. The player is
                                    // released before finishing, and the caller gets result code 1
                                    // with "blue" set to "not blue".
                                    releaseMediaPlayer();
                                    Intent intent = new Intent();
                                    intent.putExtra("blue", "not blue");
                                    setResult(1, intent);
                                    finish();
                                }
                            }
                        }
                        break;
                    // Digit keys build a channel number, but only while neither the hide-groups
                    // list nor the sort screen is shown.
                    case KeyEvent.KEYCODE_0:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            // A channel number cannot start with 0
                            if (!key.isEmpty()) {
                                // key stays short because out-of-range values clear it, so
                                // Integer.parseInt cannot overflow here.
                                key = key + "0";
                                move_pos = Integer.parseInt(key);
                                if (move_pos > channels.size()) {
                                    num_txt.setText("");
                                    move_pos = 0;
                                    key = "";
                                    // Removing the pending moveTicker on every digit restarts the
                                    // wait, so the jump fires only after the last digit.
                                    moveHandler.removeCallbacks(moveTicker);
                                } else {
                                    moveHandler.removeCallbacks(moveTicker);
                                    num_txt.setText(key);
                                    moveTimer();
                                }
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_1:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            // Digits 1 to 9 accept values up to channels.size(). With 50
                            // channels, 5 then 0 keeps 50, while 5 then 1 gives 51 and clears the
                            // entry.
                            key = key + "1";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_2:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "2";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_3:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {

                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "3";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_4:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "4";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_5:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "5";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_6:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "6";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_7:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "7";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_8:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "8";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_9:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "9";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size()) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    // The blue key's action follows the label on edittext. "Remove All" clears
                    // recently viewed; anything else opens the hide-groups list.
                    case KeyEvent.KEYCODE_PROG_BLUE:
                    case KeyEvent.KEYCODE_F4:
                        textmenuoption.setVisibility(View.GONE);
                        if (edittext.getText().equals(wordModels.getRemove_All())) {

                            ArrayList<EPGChannel> models = new ArrayList<>();
                            // An empty list is stored and then read back from preferences, so the
                            // screen shows exactly what was saved. A JSON error leaves the list
                            // empty.
                            sharedPreferenceHelper.setSharedPreferenceRecentChannels(models);

                            ArrayList<EPGChannel> loadrecentdata = new ArrayList<>();
                            try {
                                JSONArray jsonArray = new JSONArray(sharedPreferenceHelper.getSharedPreferenceRecentChannelsString());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    loadrecentdata.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), EPGChannel.class));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Entry 0 is recently viewed in all three lists. It is replaced in
                            // each so MyApp.fullModels_filter, MyApp.fullModels and full_datas
                            // stay in step.
                            MyApp.fullModels_filter.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            MyApp.fullModels.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            full_datas.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            channels = full_datas.get(0).getChannels();
                            adapter = new MainListAdapter(LiveActivity.this, channels);
                            channel_list.setAdapter(adapter);
                            menu_recyclerview.requestFocus();
                        } else {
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


                            // Row 0 is the synthetic toggle with id "2000", and row i takes
                            // live_categories entry i + 1. With 6 categories the arrays have 5
                            // rows, rows 1 to 3 are filled from entries 2 to 4, and indexes
                            // outside the list or the arrays throw inside the try and are logged.
                            category_names = new String[MyApp.live_categories.size() - 1];
                            category_ids = new String[MyApp.live_categories.size() - 1];
                            checkedItems = new boolean[category_names.length];

                            for (int i = 1; i < MyApp.live_categories.size() + 1; i++) {
                                try {
                                    CategoryModel curcatobject = MyApp.live_categories.get(i + 1);
                                    category_names[0] = "All selected/unselected";
                                    category_ids[0] = "2000";
                                    checkedItems[0] = true;

                                    category_names[i] = curcatobject.getName();
                                    category_ids[i] = curcatobject.getId();
                                    // A category is checked unless its id is in the hidden list.
                                    checkedItems[i] = !selectedIds.contains(curcatobject.getId());// hidden categories are unchecked
                                } catch (Exception e) {
                                    Log.e("TAG", "dispatchKeyEvent: ", e);
                                }
                            }
                            // The toggle row is checked only when no category is hidden.
                            if (selectedIds.size() == 0) {
                                checkedItems[0] = true;
                            } else {
                                checkedItems[0] = false;
                            }
                            adapter_live_cat = new HideCategoryListAdapter(context, category_names, checkedItems);
                            category_list.setAdapter(adapter_live_cat);
                            category_list.setOnItemClickListener(new LiveActivityItemClickListener(LiveActivity.this, 1));
                            category_list.requestFocus();
                        }
                        break;
                    // The red key's action follows the sortgroups label: favourite sort, remove
                    // one recent channel, or category sort.
                    case KeyEvent.KEYCODE_PROG_RED:
                    case KeyEvent.KEYCODE_F1:
                        if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                            // Favourite sorting opens only when there is at least one channel.
                            // MoveChannelAdapter works on the current channels list.
                            if (!channels.isEmpty()) {
                                menu_recyclerview.setVisibility(View.GONE);
                                channel_list.setVisibility(View.GONE);
                                text_groups.setVisibility(View.GONE);
                                text_cat_name.setVisibility(View.GONE);
                                sort_lyt.setVisibility(View.VISIBLE);

                                time_label.setVisibility(View.GONE);
                                sortgroups.setVisibility(View.GONE);
                                edittext.setVisibility(View.GONE);
                                btn_search_text.setVisibility(View.GONE);
                                favtext.setVisibility(View.GONE);
                                textExpire.setVisibility(View.GONE);

                                dotedittext.setVisibility(View.GONE);
                                doteepg.setVisibility(View.GONE);
                                doteback.setVisibility(View.GONE);
                                dotservice.setVisibility(View.GONE);
                                dotsearch.setVisibility(View.GONE);
                                textepg.setText("Save");
                                movegroups = true;
                                sort_fav_adapter = new MoveChannelAdapter(LiveActivity.this, channels);
                                lv_ManageGroup.setAdapter(sort_fav_adapter);
                                lv_ManageGroup.requestFocus();
                                lv_ManageGroup.setSelection(0);
                            }
                        } else if (sortgroups.getText().equals(wordModels.getRemove_Selected())) {

                            // This requires channel_pos to be a valid index into the recently
                            // viewed list.
                            showmodel = channels.get(channel_pos);
                            RemoveSingleRecent(showmodel);

                            ArrayList<EPGChannel> loadrecentdata = new ArrayList<>();
                            try {
                                JSONArray jsonArray = new JSONArray(sharedPreferenceHelper.getSharedPreferenceRecentChannelsString());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    loadrecentdata.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), EPGChannel.class));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            MyApp.fullModels_filter.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            MyApp.fullModels.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            full_datas.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            channels = full_datas.get(0).getChannels();
                            adapter = new MainListAdapter(LiveActivity.this, channels);
                            channel_list.setAdapter(adapter);
                            channel_list.requestFocus();
                        } else {


                            // This is the per-playlist order written by the RIGHT and BACK
                            // branches. It is an empty string when no order has been saved yet.
                            String sortchannels = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", Context.MODE_PRIVATE).getString("live_sortcategory", "");

                            menu_recyclerview.setVisibility(View.GONE);
                            channel_list.setVisibility(View.GONE);
                            text_groups.setVisibility(View.GONE);
                            text_cat_name.setVisibility(View.GONE);
                            sort_lyt.setVisibility(View.VISIBLE);

                            time_label.setVisibility(View.GONE);
                            sortgroups.setVisibility(View.GONE);
                            edittext.setVisibility(View.GONE);
                            btn_search_text.setVisibility(View.GONE);
                            favtext.setVisibility(View.GONE);
                            textExpire.setVisibility(View.GONE);

                            dotedittext.setVisibility(View.GONE);
                            doteepg.setVisibility(View.GONE);
                            doteback.setVisibility(View.GONE);
                            dotservice.setVisibility(View.GONE);
                            dotsearch.setVisibility(View.GONE);
                            textepg.setText("Save");
                            movegroups = true;
                            moveCategoryAdapter = new MoveCategoryAdapter(LiveActivity.this, new ArrayList<CategoryModel>());
                            // With no saved order, the filter is rebuilt from the hidden ids. With
                            // a saved order, that list replaces MyApp.live_categories_filter
                            // before hiding is applied.
                            if (sortchannels.isEmpty()) {
                                Constants.getLiveFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
                            } else {
                                Gson gson = new Gson();
                                ArrayList<CategoryModel> tempcatlist = new ArrayList<>();
                                try {
                                    // If parsing fails, tempcatlist stays empty, and so does
                                    // MyApp.live_categories_filter.
                                    tempcatlist.addAll(gson.fromJson(sortchannels, new TypeToken<List<CategoryModel>>() {
                                    }.getType()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                MyApp.live_categories_filter = tempcatlist;
                                for (CategoryModel curc : tempcatlist) {
                                    String catname = curc.getName().toLowerCase();
                                    if (catname.contains("adult") || catname.contains("xxx")) {
                                        // When several names contain "adult" or "xxx", the last
                                        // one in the saved order sets xxx_category_id.
                                        Constants.xxx_category_id = curc.getId();
                                    }
                                }
                                Constants.getLivehidefilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
                            }

                            moveCategoryAdapter.setStatus(0, MyApp.live_categories_filter);
                            // The Save text is made unfocusable so focus lands on the sort list.
                            textepg.setFocusable(false);
                            lv_ManageGroup.setAdapter(moveCategoryAdapter);
                            lv_ManageGroup.requestFocus();
                        }
                        break;
                    case KeyEvent.KEYCODE_PROG_YELLOW:
                        // The yellow key toggles the favourite, but not in catch-up mode.
                        if (!is_catch) {
                            ControlFav();
                        }
                        break;
                    case KeyEvent.KEYCODE_PROG_GREEN:
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                        // Search opens only when the hide-groups list is hidden and the channel
                        // list is not empty.
                        if (category_list.getVisibility() == View.GONE) {
                            if (!channels.isEmpty()) {
                                showSearchDlg(channels);
                            }
                        }
                        break;
                }
            }

        }
        // Reached for every key that did not return false above, including keys handled in a
        // branch that ended with break.
        return super.dispatchKeyEvent(event);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_audiotrack_osd:
                // Without exoplayer_on the click is silently ignored, and no toast is shown.
                if(MyApp.exoplayer_on){
                    if(audioList !=null){
                        if(audioList.size() >0){
                            showAudioTracksList();
                        }else {
                            Toast.makeText(getApplicationContext(), wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.btn_back:
                // While in full screen this click does nothing.
                if (!is_full){
                    // In catch-up mode this click only brings back the live channel view and
                    // returns, so the activity stays open.
                    if (is_catch){
                        is_catch = false;
                        btn_catch.setVisibility(View.VISIBLE);
                        btn_fav.setVisibility(View.VISIBLE);
                        ly_program.setVisibility(View.GONE);
                        firstTitle.setVisibility(View.VISIBLE);
                        thirdTitle.setVisibility(View.VISIBLE);
                        thirdTime.setVisibility(View.VISIBLE);
                        fourthTime.setVisibility(View.VISIBLE);
                        fourthTitle.setVisibility(View.VISIBLE);
                        channel_list.setAdapter(adapter);
                        // The position is saved before focus, selection and checking are applied,
                        // so the stored channel and the highlighted row agree.
                        sharedPreferenceHelper.setSharedPreferenceChannelPos(preview_pos);
                        channel_list.requestFocus();
                        channel_list.setSelection(preview_pos);
                        channel_list.setItemChecked(preview_pos, true);
                        releaseMediaPlayer();
                        // Any pending playTicker is removed before PlayTimer() runs, so at most
                        // one play callback stays queued.
                        playHandler.removeCallbacks(playTicker);
                        PlayTimer();
                        return;
                    }

                    releaseMediaPlayer();
                    // Result code 1 with the "blue" extra is what the calling activity gets when
                    // this screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("blue", "not blue");
                    setResult(1,intent);
                    finish();
                }
                break;
            case R.id.btn_back_osd:
                include.setVisibility(View.GONE);
                break;
            case R.id.btn_brightness:
                showBrightnessDlg();
                break;
            case R.id.btn_catch:
                // These buttons act only when preview_pos is a valid index into channels.
                if (preview_pos < 0 || preview_pos >= channels.size()) break;
                MyApp.epgChannel = channels.get(preview_pos);
                tvGuide(MyApp.epgChannel.getName(), MyApp.epgChannel.getStream_icon(),
                        MyApp.epgChannel.getStream_id(), MyApp.epgChannel.getDirect_source());
                break;
            case R.id.btn_epg_osd:
                if (preview_pos < 0 || preview_pos >= channels.size()) break;
                MyApp.epgChannel = channels.get(preview_pos);
                // Only channels whose tv_archive is exactly "1" open the guide; for other channels
                // the click does nothing.
                if(MyApp.epgChannel.getTv_archive().equals("1")){
                    tvGuide(MyApp.epgChannel.getName(), MyApp.epgChannel.getStream_icon(),
                            MyApp.epgChannel.getStream_id(), MyApp.epgChannel.getDirect_source());
                }

                break;
            case R.id.btn_fav:
                ControlFav();
                break;
            case R.id.btn_favorites_osd:
                // Favourites can't be changed while in catch-up mode.
                if (!is_catch){
                    ControlFav();
                }
                break;
            case R.id.btn_menu_osd:
                // is_full is updated before setFull() in both directions. Leaving full screen also
                // cancels mTicker, so a queued list tick can't fire afterwards.
                is_full = false;
                ly_surface.setVisibility(View.VISIBLE);
                removeHandler.removeCallbacks(mTicker);
                include.setVisibility(View.GONE);
                setFull();
                break;
            case R.id.btn_search_text:
                // Search opens only when the category list is hidden and there is at least one
                // channel.
                if (category_list.getVisibility() == View.GONE && !channels.isEmpty()){
                    showSearchDlg(channels);
                }
                break;
            case R.id.btn_subtitle_osd:
                if(MyApp.exoplayer_on){
                    if(subtitlesList !=null){
                        if(subtitlesList.size() >0){
                            include.setVisibility(View.GONE);
                            showSubTracksList();
                        }else {
                            Toast.makeText(getApplicationContext(), wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ly_surface:
                // listTimer() starts only when entering full screen, so repeated clicks don't
                // stack timers.
                if (!is_full){
                    is_full = true;
                    setFull();
                    listTimer();
                }
                break;
            case R.id.refresh:
                playChannel();
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // penaltyLog only logs violations, so StrictMode findings on this thread are reported, but
        // the work is not stopped.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .penaltyLog()
                .detectAll()
                .build();

        StrictMode.setThreadPolicy(policy);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        // The layout is chosen by exact string match. Both layouts must contain every view id
        // looked up below, or findViewById returns null.
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.ui_live_video);
        } else {
            setContentView(R.layout.ui_live_video_small);
        }

        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        SharedPreferences sh = getSharedPreferences("MySharedPref",
                MODE_PRIVATE);
        String name = sh.getString("name", "");
        sh.getString("portalpos", "");
        // The stored "name" entry must hold app-info JSON. The language lookup below needs
        // appInfoModel, and MyApp.language_pos must be a valid index into its languages.
        try {
            JSONObject jsonObj = new JSONObject(name);
            appInfoModel = new Gson().fromJson(jsonObj.toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        // The server and account values are copied once, so later changes to Constants are not
        // seen by this screen.
        server_url = Constants.SERVER_URL;
        user = Constants.USER;
        password = Constants.PASSWORD;

        context = this;
        Constants.getTimeFormat(LiveActivity.this);

        pkg_datas = new ArrayList<>();
        pkg_datas.add(wordModels.getFavorite());
        pkg_datas.add(wordModels.getSearch());
        pkg_datas.add(wordModels.getScreen_ratio());
        pkg_datas.add(wordModels.getSports_guide());
        pkg_datas.add("Subtitle");
        pkg_datas.add("SubTracks");


        full_datas = MyApp.fullModels_filter;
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
        main_lay = findViewById(R.id.main_lay);
        ly_program = findViewById(R.id.ly_program);
        channel_list = findViewById(R.id.channel_list);
        channel_list.setOnItemClickListener(this);
        channel_list.setOnItemSelectedListener(this);
        date_list = findViewById(R.id.date_list);
        txt_category = findViewById(R.id.txt_category);
        txt_sorry = findViewById(R.id.txt_sorry);
        txt_sorry.setText(wordModels.getSorry_but_there_is_a_problem_with_the_broadcast_source());
        try {
            category_name = full_datas.get(category_pos).getCategory_name();
            // Category names may carry a prefix before the "!@#%" separator, and only the second
            // part is shown, so "12!@#%News" shows "News". The separator has no regex
            // metacharacters, so split treats it literally.
            if (category_name.contains("!@#%")) {
                String[] names = category_name.split("!@#%");
                category_name = names[1];
            }
        } catch (Exception e) {
            Log.e("TAG", "onCreate: " + e.getMessage());
        }
        txt_category.setText(category_name);
        txt_channel_name = findViewById(R.id.txt_channel_name);

        firstTime = findViewById(R.id.first_time);
        firstTitle = findViewById(R.id.first_title);
        secondTime = findViewById(R.id.second_time);
        secondTitle = findViewById(R.id.second_title);
        thirdTime = findViewById(R.id.third_time);
        thirdTitle = findViewById(R.id.third_title);
        fourthTime = findViewById(R.id.fourth_time);
        fourthTitle = findViewById(R.id.fourth_title);

        firstTime_info = findViewById(R.id.first_time_info);
        firstTitle_info = findViewById(R.id.first_title_info);
        secondTime_info = findViewById(R.id.second_time_info);
        secondTitle_info = findViewById(R.id.second_title_info);
        thirdTime_info = findViewById(R.id.third_time_info);
        thirdTitle_info = findViewById(R.id.third_title_info);
        fourthTime_info = findViewById(R.id.fourth_time_info);
        fourthTitle_info = findViewById(R.id.fourth_title_info);


        channel_image = findViewById(R.id.channel_image);
        channel_name = findViewById(R.id.channel_name);
        program_time = findViewById(R.id.program_time);
        sublist = findViewById(R.id.sublist);
        subtitles_lyt = findViewById(R.id.subtitles_lyt);
        text_title = findViewById(R.id.text_title);
        category_list = findViewById(R.id.category_list);
        sort_lyt = findViewById(R.id.sort_lyt);
        lv_ManageGroup = findViewById(R.id.lv_ManageGroup);
        num_txt = findViewById(R.id.num_txt);
        btn_fav = findViewById(R.id.btn_fav);
        btn_lock = findViewById(R.id.btn_lock);
        btn_catch = findViewById(R.id.btn_catch);
        btn_back = findViewById(R.id.btn_back);
        text_groups = findViewById(R.id.text_groups);
        text_cat_name = findViewById(R.id.text_cat_name);
        textExpire = findViewById(R.id.textExpire);
        sortgroups = findViewById(R.id.sortgroups);
        edittext = findViewById(R.id.edittext);
        favtext = findViewById(R.id.favtext);
        textepg = findViewById(R.id.textepg);
        textback = findViewById(R.id.textback);
        btn_search_text = findViewById(R.id.btn_search_text);
        textmenuoption = findViewById(R.id.textmenuoption);
        dotfavtext = findViewById(R.id.dotfavtext);
        dotservice = findViewById(R.id.dotservice);
        dotedittext = findViewById(R.id.dotedittext);
        doteepg = findViewById(R.id.doteepg);
        doteback = findViewById(R.id.doteback);
        dotsearch = findViewById(R.id.dotsearch);
        include_br = findViewById(R.id.include_br);
        seekbar_brightness = findViewById(R.id.seekbar_brightness);
        // The saved brightness must be empty or an integer string, or parseInt throws. The saved
        // progress is always parsed, so it must never be empty.
        if (sharedPreferenceHelper.getBrightness().isEmpty()) {
            op = 0;
        } else {
            op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        }
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage = findViewById(R.id.txt_percentage);
        brightness_img = findViewById(R.id.brightness_img);
        // ImageView alpha accepts 0 to 255, so larger saved values are capped.
        if (op > 255) {
            brightness_img.setAlpha(255);
        } else {
            brightness_img.setAlpha((int) op);
        }
        menu_click_lyt = findViewById(R.id.menu_click_lyt);
        sub_track_title = findViewById(R.id.sub_track_title);
        audio_track_title = findViewById(R.id.audio_track_title);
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
        def_lay = findViewById(R.id.defaut_lay);
        ly_surface = findViewById(R.id.ly_surface);
        ly_surface.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_fav).setOnClickListener(this);
        findViewById(R.id.btn_lock).setOnClickListener(this);
        findViewById(R.id.btn_catch).setOnClickListener(this);
        include = findViewById(R.id.include);
        include.setVisibility(View.GONE);
        info_name = findViewById(R.id.info_name);
        txt_current_title = findViewById(R.id.txt_current_title);
        txt_next_title = findViewById(R.id.txt_next_title);
        txt_title = findViewById(R.id.txt_title);
        txt_channel_dec = findViewById(R.id.txt_channel_dec);
        channel_seekbar = findViewById(R.id.channel_seekbar);
        info_image = findViewById(R.id.info_image);
        txt_start = findViewById(R.id.txt_start);
        txt_end = findViewById(R.id.txt_end);
        txt_time = findViewById(R.id.txt_time);
        txt_time.setText(Constants.clockFormat.format(new Date()));
        time_label = findViewById(R.id.time_label);
        // TextClock picks the 12- or 24-hour pattern from the system setting. Only one pattern is
        // replaced here, so the other mode keeps its default.
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12"))
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        else
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        menu_recyclerview = findViewById(R.id.menu_recyclerview);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        mVideoHeight = displayMetrics.heightPixels;
        mVideoWidth = displayMetrics.widthPixels;
        // The third aspect choice is the screen's own pixel ratio, for example "1920:1080".
        ratio = mVideoWidth + ":" + mVideoHeight;
        resolutions = new String[]{"16:9", "4:3", ratio};

        menu_recyclerview.setFastScrollEnabled(true);
        // With "Player 1", no ExoPlayer or track selector is built and both stay null. Every later
        // use of simpleExoPlayer or trackSelector is guarded by MyApp.exoplayer_on.
        if (sharedPreferenceHelper.getm_player1().equals("Player 1")) {
            MyApp.exoplayer_on = false;
            playerView.setVisibility(View.GONE);

        } else {
            MyApp.exoplayer_on = true;
            playerView.setVisibility(View.VISIBLE);
            trackSelector = new DefaultTrackSelector(this);
            playerView.showController();
            playerView.setControllerAutoShow(false);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            // 2 is DefaultRenderersFactory's prefer-extension mode, which tries extension decoders
            // before the platform ones.
            renderersFactory.setExtensionRendererMode(2);
            simpleExoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setTrackSelector(trackSelector).build();
            // Resize mode 3 is the fill mode, which stretches the video to the view without
            // keeping its aspect ratio.
            playerView.setResizeMode(3);
        }

        FullScreencall();


        if (MyApp.stalker.equals("1")) {
            textExpire.setText("EXPIRY DATE : " + StalkerConstants.deviceExpiryDate);
        } else {
            if (Constants.playlist_expire != null && !Constants.playlist_expire.isEmpty() && !Constants.playlist_expire.equals("null")) {
                try {
                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                    // playlist_expire holds Unix seconds, so it is scaled to milliseconds. For
                    // example, 60 becomes 60000. A non-numeric value lands in the catch and leaves
                    // the label as set earlier.
                    calendar.setTimeInMillis(Long.parseLong(Constants.playlist_expire) * 1000);
                    String expire_date = android.text.format.DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
                    textExpire.setText("EXPIRY DATE : " + expire_date);
                } catch (Exception e) {
                    Log.e("TAG", "onCreate: " + e.getMessage());
                }

            }
        }

        // The home-live flag is consumed once, so a later launch opens in normal mode unless it is
        // set again.
        if (MyApp.is_home_live) {
            MyApp.is_home_live = false;
            is_full = true;
            setFull();
        }

        categoryListAdapter = new CategoryListAdapter(this, new ArrayList<>());

        category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();

        // The saved category order is kept per playlist. An empty value means no saved order, so
        // the default filter is built instead.
        SharedPreferences pre = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE);
        s2 = pre.getString("live_sortcategory", "");

        if (s2.isEmpty()) {
            Constants.getLiveFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
        } else {

            Gson gson = new Gson();
            Type listType = new TypeToken<List<CategoryModel>>() {
            }.getType();
            ArrayList<CategoryModel> exampleList = new ArrayList<>();
            try {
                exampleList.addAll(gson.fromJson(s2, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A stored order replaces the shared category filter list. If the JSON fails to parse,
            // the filter becomes an empty list.
            MyApp.live_categories_filter = exampleList;
            // When several names contain "adult" or "xxx", the last one in list order becomes
            // xxx_category_id.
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

        // With exactly two filter entries, the saved position is forced to 1 and written back
        // before use.
        if (MyApp.live_categories_filter.size() == 2) {
            sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(1);
            category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();
        }

        menu_recyclerview.performClick();
        categoryListAdapter.selectItem(category_pos - 1);
        if (!MyApp.stalker.equals("1")) {
            // Fewer than two categories forces position 1, which means filter index 0.
            if (MyApp.live_categories_filter.size() < 2) {
                category_pos = 1;
                categoryListAdapter.selectItem(0);
            }

            // Position 1 maps to filter index 0. category_pos is set back to 1 before the lookup
            // below, which again uses index category_pos - 1.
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

            // category_pos is 1-based into live_categories_filter but is used as a direct index
            // into full_datas. For example, position 3 names filter entry 2, and the fallback
            // below reads full_datas index 3. The channel list is found by category name, not by
            // index. Every non-matching entry sets channels to null, so channels stays null when
            // no name matches.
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
                    } else if (channels == null) {
                        channels = new ArrayList<>();
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onCreate: " + e.getMessage());
                }
            }
        } else {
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
                channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), 0, 1, context);
                // The first call fetched (0, 1). These two rounds raise pageCount to 2 and then 3
                // and fetch (2, 3) and (3, 4), so the list holds three fetched pages whatever the
                // category size.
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


        // The saved position is reset when it falls past the end. For an empty list, size - 1 is
        // -1, so every position resets to 0.
        if (channel_pos > channels.size() - 1) channel_pos = 0;
        adapter = new MainListAdapter(LiveActivity.this, channels);
        channel_list.setAdapter(adapter);
        channel_list.setSmoothScrollbarEnabled(true);
        if (channels.size() != 0) {
            // This replays a click on the saved position with a freshly built row view. The direct
            // start below plays the channel at that position, with its programmes.
            channel_list.performItemClick(channel_list.getAdapter().getView(channel_pos, null, null), channel_pos, channel_list.getAdapter().getItemId(channel_pos));
            preview_pos = channel_pos;
            channel_list.requestFocus(0);
            channel_list.setSelection(0);
            channel_list.setItemChecked(0, true);
            showmodel = channels.get(preview_pos);
            if (!MyApp.stalker.equals("1")) {
                contentUri = MyApp.is_m3u ? showmodel.getUrl() : server_url + "/live/" + user + "/" + password + "/" + showmodel.getStream_id() + ".ts";
                // The stream URL carries the account credentials, so only the stream id is logged
                Log.e("TAG", "onCreate: Play First " + showmodel.getStream_id());
                showEpg(showmodel);
                // A locked channel outside the unlocked category range is left to the replayed
                // click, whose playChannel asks for the PIN first
                if (!(showmodel.is_locked() && (category_pos > MyApp.live_categories_filter.size()
                        || category_pos < Constants.unCount_number_live))) {
                    releaseMediaPlayer();
                    playVideo(contentUri);
                }
            }
        } else {
            Toast.makeText(this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();

        }
        // For Stalker portals with the all-channels option off, the scroll listener only records
        // the first visible row and the visible row count.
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
                // Items are read as strings. "MORE" opens the hide-category list. For other items,
                // the dialog's click handler switches on the outer category position, not the
                // tapped dialog row, and only position 5 acts.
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
        // The category list holds CategoryModels, not the menu names read above: a category's
        // click loads its channels.
        menu_recyclerview.setOnItemClickListener(new LiveActivityItemClickListener(LiveActivity.this, 0));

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
                // The subtitle flag decides which list this popup is showing. The tapped position
                // is saved under a separate preference file per kind and then indexes the raw
                // language codes in subtitles or audiotrack, which run parallel to the displayed
                // labels.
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
                subtitles_lyt.setVisibility(View.GONE);
            }
        });

        lv_ManageGroup.setOnKeyListener(new lvKeyClick());
        // In favourite sorting any row can be picked up. In category sorting rows 0 to 2 stay
        // fixed and a long press on them does nothing. The picked row is kept in selectedpostion
        // and movedownitem arms the move.
        lv_ManageGroup.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {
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
                        rl.setBackgroundColor(ContextCompat.getColor(LiveActivity.this, R.color.card_bg_color));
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
                // A move needs two steps: a long press arms movedownitem, then a click swaps the
                // clicked row with the picked row, selectedpostion, and disarms it. Favourite
                // mode swaps channels, and category mode swaps the shared live_categories_filter
                // in place.
                if (movedownitem) {
                    if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                        int sel = selectedpostion;
                        Collections.swap(channels, pos, sel);

                        EditServiceOption(pos + 1);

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

        // The button's current text acts as the mode flag. Sort Favourite reorders favourites,
        // Remove Selected edits recently viewed, and anything else sorts categories. The localized
        // strings must therefore differ from each other.
        sortgroups.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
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
                            if (sortgroups.getText().equals(wordModels.getRemove_Selected())) {
                                // Remove Selected acts on the channel at channel_pos. The recent
                                // list is then re-read from preferences rather than edited in
                                // memory.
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

                                // Index 0 of fullModels_filter, fullModels and full_datas is the
                                // Recently Viewed entry, and index 1 is Favorites. All three lists
                                // are replaced together so they stay in step.
                                MyApp.fullModels_filter.set(0, new FullModel(Constants.recent_id, channelModels, Constants.Recently_Viewed, 0));
                                MyApp.fullModels.set(0, new FullModel(Constants.recent_id, channelModels, Constants.Recently_Viewed, 0));
                                full_datas.set(0, new FullModel(Constants.recent_id, channelModels, Constants.Recently_Viewed, 0));
                                channels = full_datas.get(0).getChannels();
                                adapter = new MainListAdapter(LiveActivity.this, channels);
                                channel_list.setAdapter(adapter);
                                channel_list.requestFocus();
                            } else {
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
                                        // The same rule applies here: the last matching category
                                        // in order wins.
                                        String name = categoryModel.getName().toLowerCase();
                                        if (name.contains("adult") || name.contains("xxx")) {
                                            Constants.xxx_category_id = categoryModel.getId();
                                        }
                                    }
                                    Constants.getLivehidefilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());

                                }

                                LiveActivity.getMoveCategoryAdapter(LiveActivity.this).setStatus(0,MyApp.live_categories_filter);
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

                // Remove All stores an empty recent list and re-reads it, so index 0 of all three
                // model lists becomes an empty Recently Viewed entry.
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
                    // Both arrays have one slot fewer than live_categories. Slot 0 is the "All
                    // selected/unselected" row with id "2000", and slot i is filled from
                    // live_categories entry i + 1. For example, with 10 categories the arrays hold
                    // 9 slots, slots 1 to 8 come from entries 2 to 9, and i = 9 throws and is
                    // caught. Entries 0 and 1 are never listed here.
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
                    // Slot 0 starts checked only when no category is hidden. checkedItems[i] is
                    // true when that category's id is not in the hidden id list.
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
                            CheckBox chk = v.findViewById(R.id.check);
                            ListAdapter myListAdapter = category_list.getAdapter();
                            final int arrLength = myListAdapter.getCount();

                            // The checkbox is toggled before its state is read, so status is the
                            // new state. Tapping slot 0 copies that state to every row.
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
                // Catch-up is toggled only while not already in catch-up mode.
                if (!is_catch)
                    LiveActivity.toggleCatchUp(LiveActivity.this);

            }
        });
        btn_search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search is offered only outside category editing and only when the current list
                // has channels.
                if (category_list.getVisibility() == View.GONE && !channels.isEmpty())
                    LiveActivity.showSearchDialog(LiveActivity.this, channels);
            }
        });
        textepg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the sort layout is open this button reads "Save" and commits the order.
                // Otherwise it opens the guide for the preview channel.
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
                        // The reordered favourites are stored, re-read and then matched against
                        // allChannels, so index 1 only keeps channels that still exist in
                        // allChannels.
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
                        // The category order is saved as Gson JSON under key "live_sortcategory"
                        // in the "<playlist_id>_live_sortcategory_playlist" preferences. onCreate
                        // and the sort button read the same file and key, so the names must stay
                        // identical.
                        List<CategoryModel> map = MyApp.live_categories_filter;
                        String str = new Gson().toJson(map);
                        SharedPreferences.Editor prefsEditor;
                        prefsEditor = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE).edit();
                        prefsEditor.putString("live_sortcategory", str);
                        prefsEditor.commit();
                        // After saving, the screen jumps to filter index 2, the first entry after
                        // the two that cannot be moved in the sort list. At least three filter
                        // entries must exist.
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
                        if (LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("adult") || LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("xxx")) {
                            new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                @Override
                                public void OnYesClick(Dialog dialog, String strText) {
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
                        // From here on, category_pos is the 1-based position of the category
                        // picked at 1055. Filter index 2 becomes position 3, so get(category_pos -
                        // 1) returns that same category, while full_datas.get(category_pos) reads
                        // full_datas index 3.
                        category_pos = 3;
                        if (!MyApp.stalker.equals("1")) {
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

                            if (channels == null || channels.size() == 0) {
                                if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                    channels = full_datas.get(0).getChannels();
                                } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                    channels = full_datas.get(1).getChannels();
                                } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                    channels = MyApp.allChannels;
                                } else if (channels == null) {
                                    channels = new ArrayList<>();
                                }
                            }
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

                                // Stalker lists are fetched page by page from one shared counter.
                                // The first call asks for (0, 1) and pageCount starts at 1. For
                                // "All" there are two more calls, (2, 3) and (3, 4). For other
                                // categories the extra call count is totalItems / 14 in integer
                                // division, so 50 items give 3 more calls: (2, 3), (3, 4) and (4,
                                // 5).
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

                        // For non-Stalker lists, position 1 collapses to 0, so the full_datas
                        // lookups below read Recently Viewed.
                        if (!MyApp.stalker.equals("1")) {
                            if (MyApp.live_categories_filter.size() < 2) {
                                category_pos = 1;
                                LiveActivity.getCategoryListAdapter(LiveActivity.this).selectItem(0);
                            }
                            if (category_pos == 1) {
                                category_pos = 0;
                            }
                        }

                        // updateChannelList runs only for categories other than Recently Viewed
                        // and Favorites.
                        if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed)) {
                            if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites)) {
                                LiveActivity.updateChannelList(LiveActivity.this, channels);
                            }
                        }

                        if (channel_pos > channels.size() - 1)
                            channel_pos = 0;
                        adapter = new MainListAdapter(LiveActivity.this, channels);
                        channel_list.setAdapter(adapter);

                        // The playing stream is highlighted by stream id, not by position, so it
                        // stays marked after a reorder. A mismatch sets -1 to clear the highlight.
                        // Nothing runs before any stream id has been set.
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
                        LiveActivity.getCategoryListAdapter(LiveActivity.this).selectItem(category_pos - 1);
                        sharedPreferenceHelper.setSharedPreferencefocuspos(category_pos);
                        // These values are one higher than the ones set in the category branches
                        // above. The show-all/hide option adds one more, as it does there.
                        if (sharedPreferenceHelper.getShowAllHide()) {
                            fav_control_pos = 4;
                        } else {
                            fav_control_pos = 3;
                        }
                        };
                        if (!(LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("adult") || LiveActivity.getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("xxx"))) {
                            loadSorted[0].run();
                        }
                    }
                } else if (preview_pos >= 0) {

                    // preview_pos stays -1 until a non-empty channel list has been shown, so the
                    // EPG path needs one.
                    MyApp.epgChannel = channels.get(preview_pos);
                    EPGChannel channelModel = MyApp.epgChannel;
                    tvGuide(channelModel.getName(), MyApp.epgChannel.getStream_icon(), MyApp.epgChannel.getStream_id(), MyApp.epgChannel.getDirect_source());
                }
            }
        });
        seekbar_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the progress value is saved here. The overlay alpha read at startup is not
                // changed by this listener.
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
        if (MyApp.showfullLive) {
            is_full = true;
            setFull();
        }
        // The track menus act only with ExoPlayer, because the track lists are filled only by its
        // ready listener.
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

        if (MyApp.exoplayer_on) {
            simpleExoPlayer.addListener(
                    new Player.EventListener() {
                        @Override
                        public void onPlaybackStateChanged(int state) {
                            // 3: player ready
                            if (state == 3) {
                                def_lay.setVisibility(View.GONE);
                                Log.e("TAG", "onPlaybackStateChanged: ############# READY ########### ");
                                // All track lists are replaced on every ready state, so each
                                // channel switch or rebuffer to ready rebuilds them from the
                                // current track groups. Anything holding an old list reference
                                // keeps stale entries.
                                audiotrack = new ArrayList<>();
                                audiotrack_lang = new ArrayList<>();
                                audioList = new ArrayList<>();
                                subtitles = new ArrayList<>();
                                subtitles_lang = new ArrayList<>();
                                subtitlesList = new ArrayList<>();
                                try {
                                    TrackGroupArray trackGroups = simpleExoPlayer.getCurrentTrackGroups();
                                    for (int i = 0; i < trackGroups.length; i++) {
                                        TrackGroup group = trackGroups.get(i);
                                        for (int j = 0; j < group.length; j++) {
                                            // audiotrack and audioList grow together, one entry
                                            // per audio format, null languages included. The
                                            // sublist position therefore indexes both alike.
                                            // audiotrack_lang skips nulls below, so its indices
                                            // can drift from the other two.
                                            if (MimeTypes.isAudio(group.getFormat(j).sampleMimeType)) {
                                                audiotrack.add((group.getFormat(j).language));

                                                // Tracks without a usable language are named after
                                                // their group index i, not the track index j. An
                                                // unlabeled audio track in the third group shows as
                                                // "Track 3". When a language exists, the label is
                                                // preferred, and the full language name is used when
                                                // the label is missing, "und" or "unknown".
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
                                    if (!audiotrack.isEmpty()) {
                                        for (int i = 0; i < audiotrack.size(); i++) {
                                            if (audiotrack.get(i) != null) {
                                                String languageCode = audiotrack.get(i);

                                                // A Locale built from the code and shown in that
                                                // same locale gives the language's own name, for
                                                // example "de" gives "Deutsch" and "fr" gives
                                                // "français".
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
                                    // subtitlesList and audioList were reassigned just above, so
                                    // these null checks always pick the enabled icons, even when a
                                    // list is empty.
                                    if (subtitlesList != null)
                                        btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sub));
                                    else
                                        btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_disabled));
                                    if (audioList != null)
                                        btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audio));
                                    else
                                        btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audio_disable));
                                    // channel_pos must be a valid index into the current channels.
                                    // An out-of-range position lands in the catch below and leaves
                                    // the catch-up and favourite icons unchanged.
                                    if (channels.get(channel_pos).getTv_archive().equals("1"))
                                        btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_catchup));
                                    else
                                        btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_catchup_disabled));
                                    if (channels.get(channel_pos).is_favorite())
                                        btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav));
                                    else
                                        btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_disable));

                                } catch (Exception exception) {
                                    Log.e("TAG", "onPlaybackStateChanged: " + exception.getMessage());
                                }
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        // isDisposed is checked so an already disposed subscription is not disposed again.
        if (bookSubscription != null && !bookSubscription.isDisposed())
            bookSubscription.dispose();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_audiotrack_osd:
            case R.id.btn_back_osd:
            case R.id.btn_brightness:
            case R.id.btn_epg_osd:
            case R.id.btn_favorites_osd:
            case R.id.btn_menu_osd:
            case R.id.btn_quality:
            case R.id.btn_subtitle_osd:
            case R.id.refresh:
                // Focus gained on any of these views resets maxTime and restarts the list timer.
                // The old mTicker is removed first, so only one is ever pending.
                if (b) {
                    maxTime = 0;
                    removeHandler.removeCallbacks(mTicker);
                    listTimer();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        if (category_list.getVisibility() == View.GONE) {
            if (!is_full) {
                if (is_catch) {
                    if (pro_playing_pos >= 0 && epgEvents.size() > pro_playing_pos
                            && epgEvents.get(pro_playing_pos).getStartTime().equals(epgEvents.get(pos).getStartTime())) {
                        ly_surface.setVisibility(View.VISIBLE);
                        is_full = true;
                        setFull();
                    } else {
                        program_pos = pos;
                        pro_playing_pos = pos;
                        EPGEvent next = epgEvents.get(pro_playing_pos);
                        final Calendar now = Calendar.getInstance();
                        final Calendar ecal = Calendar.getInstance();
                        ecal.setTime(next.getEndTime());
                        // A catch-up URL is built only once the programme has ended. Tapping a
                        // programme that is airing or in the future still moves program_pos and
                        // pro_playing_pos, but starts nothing.
                        if (now.compareTo(ecal) >= 0) {
                            // The start time is shifted back by Constants.SEVER_OFFSET before
                            // formatting. The last argument is the length in minutes: 19:00 to
                            // 20:30 gives 5,400,000 ms / 1000 / 60 = 90.
                            contentUri = MyApp.instance.getIptvclient().buildCatchupStreamURL(MyApp.user, MyApp.pass, MyApp.epgChannel.getStream_id() + "",
                                    Constants.catchupFormat.format(new Date(next.getStartTime().getTime() - Constants.SEVER_OFFSET)),
                                    (next.getEndTime().getTime() - next.getStartTime().getTime()) / 1000 / 60);
                            releaseMediaPlayer();
                            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics metrics = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(metrics);
                            if (mVideoHeight != metrics.heightPixels || mVideoWidth != metrics.widthPixels) {
                                mVideoHeight = metrics.heightPixels;
                                mVideoWidth = metrics.widthPixels;
                            }
                            playVideo(contentUri);
                        }
                    }
                } else {
                    try {
                        if (!load_cate_data) {
                            if (MyApp.is_m3u) {
                                if (preview_pos >= 0 && showmodel.getName().equalsIgnoreCase(channels.get(pos).getName())) {
                                    ly_surface.setVisibility(View.VISIBLE);
                                    is_full = true;
                                    setFull();
                                } else {
                                    channel_pos = pos;
                                    epg_pos = pos;
                                    preview_pos = pos;
                                    adapter.selectItem(preview_pos);
                                    sharedPreferenceHelper.setSharedPreferenceChannelPos(channel_pos);
                                    // In the recent channels, the clicked channel is inserted
                                    // at index 0 of that list, so the list positions are reset
                                    // to 0 to keep pointing at the same channel.
                                    if (load_recentview) {
                                        EPGChannel channel = channels.get(preview_pos);
                                        checkAddedRecent(channel);
                                        Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().add(0, channel);
                                        ArrayList<String> channelNames = new ArrayList<>();
                                        for (EPGChannel con : Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels()) {
                                            channelNames.add(con.getName());
                                        }
                                        preview_pos = 0;
                                        channel_pos = 0;
                                        channel_list.requestFocus();
                                        channel_list.setItemChecked(0, true);
                                        channel_list.setSelection(0);
                                    }
                                    // Pending playTicker callbacks are removed before PlayTimer is
                                    // called again, so rapid taps leave only one delayed start
                                    // queued.
                                    releaseMediaPlayer();
                                    playHandler.removeCallbacks(playTicker);
                                    PlayTimer();
                                }
                            } else {
                                Log.e("TAG", "onItemClick: ### mStream_id ### " + mStream_id + " current_id ### " + channels.get(pos).getStream_id());
                                // Outside m3u mode, a repeat tap is recognised by stream id, not
                                // by name. If this comparison throws, the catch below records the
                                // clicked channel's id, so the next tap on it counts as a repeat.
                                if (preview_pos >= 0 && mStream_id.equalsIgnoreCase(channels.get(pos).getStream_id())) {
                                    ly_surface.setVisibility(View.VISIBLE);
                                    is_full = true;
                                    setFull();
                                } else {
                                    channel_pos = pos;
                                    epg_pos = pos;
                                    preview_pos = pos;
                                    adapter.selectItem(preview_pos);
                                    sharedPreferenceHelper.setSharedPreferenceChannelPos(channel_pos);
                                    releaseMediaPlayer();
                                    playHandler.removeCallbacks(playTicker);
                                    PlayTimer();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onItemClick: " + e);
                        mStream_id = channels.get(pos).getStream_id();
                    }
                }
            }
        } else {
            // While the category list is shown, a click toggles whether that category is hidden,
            // and selectedIds holds the hidden ids. Row 0 acts on every row at once: checking it
            // shows all and clears the list, and unchecking it hides all and adds every id.
            try {
                adapter_live_cat.toggleChecked(pos);
                if (pos == 0) {
                    if (checkedItems[pos]) {
                        for (int i = 0; i < checkedItems.length; i++) {
                            checkedItems[i] = true;
                        }
                        selectedIds.clear();
                        sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(selectedIds);
                        sharedPreferenceHelper.setShowAllHide(true);
                        categoryListAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < checkedItems.length; i++) {
                            checkedItems[i] = false;
                            selectedIds.add(category_ids[i]);
                        }
                        sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(selectedIds);
                        sharedPreferenceHelper.setShowAllHide(false);
                        categoryListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An unchecked row adds its id only if it is absent. A checked row uses
                    // removeAll, which drops every copy of the id.
                    if (!checkedItems[pos]) {
                        if (!selectedIds.contains(category_ids[pos])) {
                            selectedIds.add(category_ids[pos]);
                        }
                    } else {
                        if (selectedIds.contains(category_ids[pos])) {
                            selectedIds.removeAll(Arrays.asList(category_ids[pos]));
                        }
                    }

                    // The hidden list is saved after every single toggle, not only when the list
                    // closes.
                    sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(selectedIds);
                }
            } catch (Exception e) {
                Log.e("TAG", "onItemClick: " + e);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        if (!is_full) {
            selected_item = pos;
            if (is_catch) {
                program_pos = pos;
            } else {

                // In stalker mode, once the selection reaches the tenth row from the end and
                // loading is not complete, two more pages are fetched on a worker thread and
                // added on the UI thread. With pageCount at 2, the calls ask for pages (3,4) and
                // then (4,5). The category index is category_pos - 1, so category_pos must be at
                // least 1 here.
                if (MyApp.stalker.equals("1") && selected_item == channels.size() - 10) {
                    boolean all_load_success = MyApp.all_load_success;
                    if (!all_load_success) {
                        final int first_page = pageCount + 1;
                        pageCount += 2;
                        final CategoryModel category = MyApp.live_categories_filter.get(category_pos - 1);
                        final List<EPGChannel> target = channels;
                        new Thread(() -> {
                            for (int i = 0; i < 2; i++) {
                                int page = first_page + i;
                                List<EPGChannel> channels_list = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), category, page, page + 1, context);
                                Log.e("TAG", "getChannelsOfCat: ####### MESSAGE OF DATA ###### " + channels_list.size());
                                if (!channels_list.isEmpty()) {
                                    runOnUiThread(() -> {
                                        target.addAll(channels_list);
                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            }
                        }).start();
                    }
                }
                channel_pos = pos;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Up/down is handled on key release, after the list selection has moved, so channel_pos
        // already names the newly focused channel. Stalker mode fetches the EPG on a new thread.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
            if (!is_full) {
                if (channel_list.hasFocus()) {
                    if (!is_catch) {
                        if (MyApp.stalker.equals("1")) {
                            try {
                                new Thread(new FetchShortEpgRunnable(LiveActivity.this, channels.get(channel_pos).getStream_id() + "", channels.get(channel_pos))).start();
                            } catch (Exception e) {
                                Log.e("TAG", "onKeyUp: #########333 ####" + e);
                            }
                        } else {
                            // The EPG loaded with the channels shows at once; without it,
                            // getFourEpg fetches the panel's short EPG.
                            showEpg(channels.get(channel_pos));
                            getFourEpg();
                        }
                        // The label reads "unfavorite" at the first name match and "favorite"
                        // otherwise. If the channel list of fullModels_filter.get(1) is empty, the
                        // label is left as it was.
                        for (int j = 0; j < MyApp.fullModels_filter.get(1).getChannels().size(); j++) {
                            if (channels.get(channel_pos).getName().equals(MyApp.fullModels_filter.get(1).getChannels().get(j).getName())) {
                                favtext.setText(wordModels.getUnfavorite().toUpperCase());
                                break;
                            } else {
                                favtext.setText(wordModels.getFavorite().toUpperCase());
                            }
                        }
                    } else {
                        try {
                            EPGEvent event1 = epgEvents.get(program_pos);
                            setDescription(event1);
                        } catch (Exception e) {
                            String es = e.getMessage();
                        }

                    }
                }
            } else {
                // In full screen with the menu hidden, up/down refreshes the EPG and restarts
                // PlayTimer.
                if (menu_click_lyt.getVisibility() == View.GONE) {
                    if (MyApp.stalker.equals("1")) {
                        new Thread(new FetchShortEpgRunnable(LiveActivity.this, channels.get(channel_pos).getStream_id() + "", channels.get(channel_pos))).start();
                    } else {
                        getFourEpg();
                    }
                    PlayTimer();
                }
            }
        }

        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released every time the activity leaves the foreground; onResume rebuilds
        // it.
        releaseMediaPlayer();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.e("TAG", "onRestart: ");
        // The same is_create guard applies here: after a restart, non-stalker playback is rebuilt
        // from contentUri for the current screen size.
        if (!is_create) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int videoHeight = metrics.heightPixels;
            int videoWidth = metrics.widthPixels;
            if (mVideoHeight != videoHeight || mVideoWidth != videoWidth) {
                mVideoHeight = videoHeight;
                mVideoWidth = videoWidth;
            }
            Log.e("TAG", "onResume: " + MyApp.stalker);
            if (!MyApp.stalker.equals("1")) {
                releaseMediaPlayer();
                playVideo(contentUri);
            }
        } else {
            is_create = false;
        }

        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        } else {
            // "kk" shows the hour as 1-24.
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume after creation only clears is_create. Later resumes restart playback,
        // because onPause and onStop have already released the player.
        if (!is_create) {
            if (MyApp.exoplayer_on) {
                releaseMediaPlayer();
            }
            if (!MyApp.stalker.equals("1")) {
                releaseMediaPlayer();
                playVideo(contentUri);
            } else {
                releaseMediaPlayer();
                playChannel();
            }
        } else {
            is_create = false;
        }
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        } else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }
        setFull();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bookSubscription != null && !bookSubscription.isDisposed())
            bookSubscription.dispose();
        releaseMediaPlayer();
    }

    @Override
    public void onUserLeaveHint() {
        // The player is released before super so playback stops as soon as the user navigates
        // away.
        releaseMediaPlayer();
        super.onUserLeaveHint();
    }

    public void showBrightnessDlg() {
        // An empty stored brightness means 0; any other value must be a decimal integer, or
        // parseInt throws. The stored progress must also parse as an integer.
        if (sharedPreferenceHelper.getBrightness().isEmpty())
            op = 0;
        else
            op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage.setText(sharedPreferenceHelper.getBrightness_progress() + "%");
        include_br.setVisibility(View.VISIBLE);
        seekbar_brightness.requestFocus();
    }

    public void tvGuide(String channame, String chanlogo, String channo, String chaninfo) {
        // The channel fields are passed under these extra keys, and the guide screen must read the
        // same keys.
        Intent intent = new Intent(LiveActivity.this, TvGuideActivity.class);
        intent.putExtra("streamname", channame);
        intent.putExtra("streamicon", chanlogo);
        intent.putExtra("streamid", channo);
        intent.putExtra("direct_source", chaninfo);
        startActivity(intent);
    }


    /**
     * In move mode, up and down swap the selected row with its neighbour: the channel list when
     * the sort label matches the favourite-channel sort, otherwise the category filter list.
     */
    public class lvKeyClick implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (movegroups) {
                        if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {

                            // Swaps happen only on ACTION_DOWN, so one press moves the row once;
                            // ACTION_UP falls through and returns false.
                            if (movedownitem && event.getAction()==KeyEvent.ACTION_DOWN) {
                                ListView listView = (ListView) v;
                                if (listView.getSelectedView() != null) {
                                    int index = listView.getSelectedItemPosition();

                                    // Row 0 has nothing above it, so the key is consumed without a
                                    // swap.
                                    if (!(index > 0))
                                        return true;

                                    Collections.swap(channels, index, index - 1);
                                    // The moved item's new position is passed on.
                                    EditServiceOption(index - 1);

                                }
                                // The key is consumed even when no row is selected, so the list's
                                // own navigation does not run.
                                return true;

                            }
                        }
                        else  {
                            if (movedownitem && event.getAction()==KeyEvent.ACTION_DOWN) {
                                ListView listView = (ListView) v;
                                if (listView.getSelectedView() != null) {
                                    int index = listView.getSelectedItemPosition();

                                    // the first four entries are fixed groups
                                    if (!(index > 3))
                                        return true;

                                    Collections.swap(MyApp.live_categories_filter, index, index - 1);
                                    EditServiceOption(index - 1);

                                }
                                return true;

                            }
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (movegroups) {
                        if(sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())){
                            // This count always equals channels.size().
                            int total_item_count=0;
                            for (int i = 0; i < channels.size(); i++) {
                                total_item_count++;
                            }
                            if(movedownitem&& event.getAction()==KeyEvent.ACTION_DOWN){

                                ListView listView=(ListView) v;
                                if(listView.getSelectedView()!=null){
                                    int index=listView.getSelectedItemPosition();
                                    if(index<listView.getCount()) {
                                        // The last row cannot move down; index + 1 must be a valid
                                        // position.
                                        if(!(total_item_count>index+1))
                                            return true;
                                        Collections.swap(channels, index, index+1);
                                        EditServiceOption(index + 1);
                                    }
                                }
                                return true;
                            }
                        }
                        else {
                            int total_item_count=0;
                            for (int i = 0; i < MyApp.live_categories_filter.size(); i++) {
                                total_item_count++;
                            }
                            if (movedownitem && event.getAction() == KeyEvent.ACTION_DOWN) {

                                ListView listView = (ListView) v;
                                if (listView.getSelectedView() != null) {
                                    int index = listView.getSelectedItemPosition();
                                    if (index < listView.getCount()) {
                                        if (!(total_item_count > index + 1))
                                            return true;
                                        Collections.swap(MyApp.live_categories_filter, index, index + 1);
                                        EditServiceOption(index + 1);
                                    }
                                }
                                return true;
                            }
                        }
                    }
                    break;

            }
            // Keys not handled above return false, so the ListView keeps its default behaviour.
            return false;
        }
    }


    /**
     * Loads the channels of the clicked category in the background and picks the list that backs
     * the channel view.
     */
    public class ProgressdialogTask extends AsyncTask<String, Void, String> {
        private Context mContext;
        private ProgressDialog mProgressDialog;
        private int position;
        private AdapterView<?> adapterView;

        public ProgressdialogTask(Context context, int position, AdapterView<?> adapterView) {
            this.mContext = context;
            this.position = position;
            this.adapterView = adapterView;
        }

        @Override
        public void onPreExecute() {
            // This flag is raised on the UI thread before the background load starts.
            load_cate_data=true;
        }

        @Override
        public String doInBackground(String... params) {
            try {
                Log.e("TAG", "onCreate: ## click 2 ###");
                LiveActivity.setCategoryModel(LiveActivity.this, (CategoryModel) adapterView.getItemAtPosition(position));

                // category_pos is one-based: clicking position 0 gives category_pos 1, which reads
                // fullModels_filter.get(1) but live_categories_filter.get(0).
                category_pos = position + 1;
                Log.e("TAG", "onCreate: MyApp.fullModels_filter ### "+MyApp.fullModels_filter.size() );
                Log.e("TAG", "onCreate: fullModels ### "+MyApp.fullModels.size() );
                // Outside Stalker mode, only a category other than the first two and "All" is
                // checked for emptiness; an empty one shows a toast and stops without changing the
                // channel list.
                if (!MyApp.stalker.equals("1")&&category_pos != 1 && category_pos != 2 && !MyApp.fullModels_filter.get(category_pos).getCategory_name().equals("All") && MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                    // The toast is posted through runOnUiThread because doInBackground runs on a
                    // worker thread.
                    runOnUiThread(new LiveTaskRunnable(2, this));
                    return "";
                }
                else {

                    // In Stalker mode, until everything has loaded, channels are fetched for the
                    // chosen category.
                    if (MyApp.stalker.equals("1") && !MyApp.all_load_success) {
                        pageCount = 1;
                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                            load_recentview = true;
                            // Recently viewed channels come from full_datas entry 0 and favourites
                            // from entry 1, not from the server.
                            channels = full_datas.get(0).getChannels();
                            fav_control_pos = 0;
                        } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                            load_recentview = false;
                            Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                                channels = full_datas.get(1).getChannels();
                                // The favourites view uses fav_control_pos 3 when the
                                // show-all-hide preference is set, and 2 otherwise.
                                if (sharedPreferenceHelper.getShowAllHide())
                                    fav_control_pos = 3;
                                else {
                                    fav_control_pos = 2;
                                }
                        } else {
                            load_recentview = false;
                            Log.e("TAG", "onCreate: ## click 3 ###");
                            fav_control_pos=0;
                            channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), 0, 1, context);

                            // With pageCount reset to 1, the loop requests (2, 3) and then (3, 4),
                            // leaving pageCount at 3, so a first load makes three requests in
                            // total.
                            for (int i = 0; i < 2; i++) {
                                pageCount++;
                                channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                            }
                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());
                            Log.e("TAG", "onCreate: Channels click 3 --->>>  " + channels.size());
                        }
                    }
                }

                } catch(Exception e){
                    e1_2.r(e, new StringBuilder("doInBackground: "), "TAG");
                }

                // Every path returns an empty string; any exception, including an out-of-range
                // category index, is logged and ends the task here.
                return "";
            }

        @Override
        public void onPostExecute(String result)
        {

            Log.e("TAG", "onCreate: ## click 4 ###");
            Log.e("TAG", "LiveActivity: MyApp.all_load_success ---  "+ MyApp.all_load_success );

            // This must come first. Every later getCategoryModel call reads the model stored here,
            // including the adult check and the name match against full_datas.
            setCategoryModel(LiveActivity.this, (CategoryModel) adapterView.getItemAtPosition(position));
            // This assumes the adapter rows and MyApp.live_categories_filter share the same
            // indexes, so position is valid in both.
            text_cat_name.setText(MyApp.live_categories_filter.get(position).getName());

            Log.e("TAG", "onCreate: MyApp.fullModels_filter ### " + MyApp.fullModels_filter.size() );
            Log.e("TAG", "onCreate: fullModels ### " + MyApp.fullModels.size());
            if (!MyApp.stalker.equals("1")) {
                // Outside stalker mode, an empty category is turned away before anything is saved.
                // The exceptions are category_pos 1 and 2 and the "All" group, which may open
                // empty. category_pos here still holds the value set before this task ran.
                if (category_pos != 1 && category_pos != 2
                        && !MyApp.fullModels_filter.get(category_pos).getCategory_name().equals("All")
                        && MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                    Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                    // The remote keys are let through again before returning.
                    hideProgressDialog(LiveActivity.this);
                    return;
                }
            }
            // This is saved before the paths split so that both the PIN path and the plain path
            // read the same value back into category_pos.
            sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(category_pos);
            Log.e("TAG", "onCreate: category name ==== "+getCategoryModel(LiveActivity.this).getName() );
            // Adult categories are only opened after the PIN has been entered
            if (getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("adult") || getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("xxx")) {
                // The dialog does not block. show() returns at once and onPostExecute goes on to
                // hideProgressDialog while the PIN is still being asked for. In the adult case
                // nothing below this point runs until OnYesClick.
                new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                    @Override
                    public void OnYesClick(final Dialog dlg, String val) {

                        // The entered PIN is matched against the stored one, ignoring case. On a
                        // wrong PIN only a toast is shown, and the dialog stays open for another
                        // try.
                        if (val.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {

                            dlg.dismiss();
                            // Only the PIN path resets the stored channel position to 0, resets
                            // the player and clears contentUri before loading the new list.
                            sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
                            resetPlayer(LiveActivity.this);
                            contentUri = "";

                            category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();


                            if (!MyApp.stalker.equals("1")) {

                                // This finds the full_datas entry whose name matches the chosen
                                // category, ignoring case. Each miss sets channels to null, so
                                // with no match channels ends up null. An empty full_datas leaves
                                // channels as it was.
                                for (int i = 0; i < full_datas.size(); i++) {
                                    if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())){
                                        channels = full_datas.get(i).getChannels();
                                        StringBuilder builder = new StringBuilder("onCreate: ");
                                        e1_2.u(channels, builder, "TAG");
                                        // The match also decides the toolbar labels. Recently
                                        // Viewed gets the remove labels, Favorites hides the edit
                                        // controls, and any other category gets the sort and edit
                                        // group labels.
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
                                                fav_control_pos = 3;
                                            } else
                                                fav_control_pos = 2;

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
                                    }else
                                        channels = null;
                                }
                                    // This is the fallback for when the name match gave null or an
                                    // empty list. It relies on full_datas keeping Recently Viewed
                                    // at index 0 and Favorites at index 1. For any other name,
                                    // channels is left as it stands.
                                    if (channels == null || channels.size() == 0) {
                                        if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed))
                                            channels = full_datas.get(0).getChannels();
                                        else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites))
                                            channels = full_datas.get(1).getChannels();
                                        else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All"))
                                            channels = MyApp.allChannels;
                                    }


                                    if (!MyApp.stalker.equals("1")) {
                                        // With fewer than two filter categories, the first
                                        // category row is highlighted and category_pos is forced
                                        // to 1, which the next check turns into 0. For example, a
                                        // filter list of size 1 ends with category_pos 0, so
                                        // full_datas.get(0) is read below.
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            getCategoryListAdapter(LiveActivity.this).selectItem(0);
                                        }
                                        if (category_pos == 1)
                                            category_pos = 0;

                                    }
                                    // This uses case-sensitive equals, while the match above
                                    // ignores case. A name that differs from Recently_Viewed or
                                    // Favorites only in case still goes through
                                    // prepareChannelList.
                                    if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                                        prepareChannelList(LiveActivity.this, channels);
                                    // From here on channels is dereferenced, so the match or the
                                    // fallback must have produced a list. For an empty list,
                                    // size() - 1 is -1, so any channel_pos resets to 0.
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                            } else {
                                Log.e("TAG", "onCreate: ## click 5 ###");

                                // In stalker mode, when MyApp.all_load_success is false only the
                                // labels are updated, and channels keeps the list it held before.
                                if (MyApp.all_load_success){

                                    // Stalker categories are read at category_pos - 1, so
                                    // category_pos must be at least 1 here. For example,
                                    // category_pos 3 reads filter entry 2.
                                    pageCount = 1;
                                    //for sort
                                    if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                        load_recentview = true;
                                        sortgroups.setText(wordModels.getRemove_Selected());
                                        edittext.setText(wordModels.getRemove_All());

                                        edittext.setVisibility(View.VISIBLE);
                                        dotedittext.setVisibility(View.VISIBLE);
                                    } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                        load_recentview = false;
                                        Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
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

                                        Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                                    }


                                    // This uses the same name match, labels and fallback as the
                                    // non-stalker branch.
                                    for (int i = 0; i < full_datas.size(); i++) {
                                        if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())) {
                                            channels = full_datas.get(i).getChannels();
                                            StringBuilder builder = new StringBuilder("onCreate: ");
                                            e1_2.u(channels, builder, "TAG");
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
                                                    fav_control_pos = 3;

                                                } else
                                                    fav_control_pos = 2;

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


                                    if (channels == null || channels.size() == 0) {

                                        if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                            channels = full_datas.get(0).getChannels();
                                        } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                            channels = full_datas.get(1).getChannels();
                                        } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                            channels = MyApp.allChannels;
                                        }
                                    }


                                    if (!MyApp.stalker.equals("1")) {
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            getCategoryListAdapter(LiveActivity.this).selectItem(0);
                                        }
                                        if (category_pos == 1)
                                            category_pos = 0;

                                    }
                                    if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                                        prepareChannelList(LiveActivity.this, channels);
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                                }else {
                                    // This branch sets labels only; no channel list is loaded, so
                                    // channels keeps its previous value.
                                    pageCount = 1;
                                    //for sort
                                    if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                        load_recentview = true;
                                        sortgroups.setText(wordModels.getRemove_Selected());
                                        edittext.setText(wordModels.getRemove_All());

                                        edittext.setVisibility(View.VISIBLE);
                                        dotedittext.setVisibility(View.VISIBLE);
                                    } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                        load_recentview = false;
                                        Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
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

                                        Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                                    }
                                }


                            }

                            // A new adapter is built over channels on every category switch.
                            adapter = new MainListAdapter(context, channels);
                            channel_list.setAdapter(adapter);
                            // This highlights the row whose stream id equals mStream_id. Rows
                            // checked before the match clear the highlight with -1. When
                            // mStream_id is null the adapter selection is left untouched. Any
                            // exception during the lookup is caught and ignored.
                            try {
                                for (int i = 0; i < channels.size(); i++) {
                                    if (mStream_id != null) {
                                        if (mStream_id.equals(channels.get(i).getStream_id())) {
                                            adapter.selectItem(i);
                                            break;
                                        } else
                                            adapter.selectItem(-1);
                                    }
                                }

                            } catch (Exception e) {
                                e.getMessage();
                            }
                            // Focus and the checked item always go to row 0, while preview_pos
                            // takes channel_pos, so the two can differ.
                            if (channels.size() != 0) {
                                preview_pos = channel_pos;
                                channel_list.requestFocus(0);
                                channel_list.setSelection(0);
                                channel_list.setItemChecked(0,true);
                            } else
                                Toast.makeText(context, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();

                            // The category row is highlighted and stored by the clicked position,
                            // not by category_pos, which may have been remapped above.
                            getCategoryListAdapter(LiveActivity.this).selectItem(position);
                            sharedPreferenceHelper.setSharedPreferencefocuspos(position);
                            load_cate_data = false;

                        } else
                            Toast.makeText(LiveActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void OnCancelClick(Dialog dlg, String val) {
                        // Cancel only closes the PIN dialog. The channel list and the stored
                        // channel position stay as they were, but the category position saved
                        // above is kept.
                        dlg.dismiss();
                    }

                }).show();
            } else {
                // This is the path for categories that need no PIN. It follows the same steps as
                // OnYesClick but does not reset the player or the stored channel position.
                category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();

                if (!MyApp.stalker.equals("1")) {
                    for (int i = 0; i < full_datas.size(); i++) {
                        if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())){
                            channels = full_datas.get(i).getChannels();
                            StringBuilder builder = new StringBuilder("onCreate: ");
                            e1_2.u(channels, builder, "TAG");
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
                                    fav_control_pos = 3;
                                } else
                                    fav_control_pos = 2;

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
                        }else
                            channels = null;
                    }
                        if (channels == null || channels.size() == 0) {
                            if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed))
                                channels = full_datas.get(0).getChannels();
                            else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites))
                                channels = full_datas.get(1).getChannels();
                            else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All"))
                                channels = MyApp.allChannels;
                        }


                        if (!MyApp.stalker.equals("1")) {
                            if (MyApp.live_categories_filter.size() < 2) {
                                category_pos = 1;
                                getCategoryListAdapter(LiveActivity.this).selectItem(0);
                            }
                            if (category_pos == 1)
                                category_pos = 0;

                        }
                        if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                            prepareChannelList(LiveActivity.this, channels);
                        if (channel_pos > channels.size() - 1) {
                            channel_pos = 0;
                        }
                } else {
                    Log.e("TAG", "onCreate: ## click 5 ###");

                    if (MyApp.all_load_success){

                        pageCount = 1;
                        //for sort
                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                            load_recentview = true;
                            sortgroups.setText(wordModels.getRemove_Selected());
                            edittext.setText(wordModels.getRemove_All());

                            edittext.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);
                        } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                            load_recentview = false;
                            Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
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

                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                        }


                        for (int i = 0; i < full_datas.size(); i++) {
                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())) {
                                channels = full_datas.get(i).getChannels();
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
                                        fav_control_pos = 3;

                                    } else
                                        fav_control_pos = 2;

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


                        if (channels == null || channels.size() == 0) {

                            if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                channels = full_datas.get(0).getChannels();
                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                channels = full_datas.get(1).getChannels();
                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                channels = MyApp.allChannels;
                            }
                        }


                        if (!MyApp.stalker.equals("1")) {
                            if (MyApp.live_categories_filter.size() < 2) {
                                category_pos = 1;
                                getCategoryListAdapter(LiveActivity.this).selectItem(0);
                            }
                            if (category_pos == 1)
                                category_pos = 0;

                        }
                        if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                            prepareChannelList(LiveActivity.this, channels);
                        if (channel_pos > channels.size() - 1) {
                            channel_pos = 0;
                        }
                    }else {
                        // This branch sets labels only, and channels stays as it was before the
                        // switch.
                        pageCount = 1;
                        //for sort
                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                            sortgroups.setText(wordModels.getRemove_Selected());
                            edittext.setText(wordModels.getRemove_All());

                            edittext.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);
                        } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                            Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                            sortgroups.setText(wordModels.getSort_Favourite_Channel());
                            edittext.setVisibility(View.GONE);
                            dotedittext.setVisibility(View.GONE);
                        } else {
                            fav_control_pos = 0;
                            sortgroups.setText(wordModels.getSORT_GROUPS());
                            edittext.setText(wordModels.getEDIT_GROUPS());

                            edittext.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);

                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                        }
                    }


                }

                adapter = new MainListAdapter(context, channels);
                channel_list.setAdapter(adapter);
                try {
                    for (int i = 0; i < channels.size(); i++)
                    {
                        if (mStream_id != null)
                        {
                            if (mStream_id.equals(channels.get(i).getStream_id()))
                            {
                                adapter.selectItem(i);
                                break;
                            } else
                                adapter.selectItem(-1);
                        }
                    }

                } catch (Exception e) {
                    e.getMessage();
                }

                if (channels.size() != 0) {
                    preview_pos = channel_pos;
                    channel_list.requestFocus(0);
                    channel_list.setSelection(0);
                    channel_list.setItemChecked(0,true);

                } else
                    Toast.makeText(context, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();


                getCategoryListAdapter(LiveActivity.this).selectItem(position);
                sharedPreferenceHelper.setSharedPreferencefocuspos(position);
                load_cate_data = false;

            }
            // This runs for both paths, right after the PIN dialog is shown in the adult case.
            hideProgressDialog(LiveActivity.this);
        }

        final LiveActivity getLiveActivity() {
            return LiveActivity.this;
        }

        /** The "no channels" toast that doInBackground posts to the UI thread. */
        static void runPosted(ProgressdialogTask task) {
            Toast.makeText(task.getLiveActivity(), task.getLiveActivity().wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
        }
    }

    public class FetchShortEpgRunnable implements Runnable {
        LiveActivity context;
        CatchupModel shortEpg;
        EPGChannel ch;
        String cmd;

        public FetchShortEpgRunnable(LiveActivity context, String cmd, EPGChannel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        public void run() {
            try {
                this.shortEpg = StalkerProtocol.getShortEpg(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd);
                if (this.shortEpg != null) {
                    this.context.runOnUiThread(new Runnable() {
                        public void run() {
                            LiveActivity.showShortEpg(getLiveActivity(), shortEpg.getPrograms(), ch.getName());
                        }
                    });
                } else {
                    // Views may only be touched on the UI thread
                    this.context.runOnUiThread(new Runnable() {
                        public void run() {
                            firstTitle_info.setText("No Epg Data Found.");
                        }
                    });
                }
            } catch (Exception e) {
                // On failure the error is only logged, and the info text is left unchanged.
                e1_2.r(e, new StringBuilder("run: #### FetchShortEpgRunnable #### "), "TAG");
            }
        }

        /**
         * This returns the enclosing activity, not the context passed to the constructor.
         */
        final LiveActivity getLiveActivity() {
            return LiveActivity.this;
        }
    }

    public class FetchEpgRunnable implements Runnable {
        LiveActivity context;
        EPGChannel ch;
        String page;
        String cmd;

        public FetchEpgRunnable(LiveActivity context, String cmd, EPGChannel ch, String page) {
            // A null page falls back to the first page, "0".
            this.page = "0";
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
            if (page != null) {
                this.page = page;
            }
        }

        public void run() {
            // The week list is fetched only once per activity. After that, cmd is the value passed
            // in, not today's date.
            if (days == null) {
                List<CatchupModel> models = StalkerProtocol.getEpgOfWeek(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.context);
                e1_2.u(models, new StringBuilder("run: epgofweek--"), "TAG");
                days = new Vector<>();
                for (int i = 0; i < models.size(); i++) {
                    CatchupModel model = models.get(i);
                    // Today's entry becomes the selected day
                    if (model.today == 1) {
                        cmd = model.f_mysql;
                        currentDay = cmd;
                        todayDatePos = i;
                    }
                    days.add(model);
                }
                Log.e("TAG", "run: DayList = " + days.toString());
            }
            String mac = StalkerThread.getMac();
            String host = StalkerThread.getHost();
            String auth = StalkerThread.getAuth();
            Log.e("TAG", "run: CMD " + cmd);
            Log.e("TAG", "run: Epg_table = " + StalkerProtocol.getEpgTable(mac, host, auth, "" + this.ch.getStream_id(), cmd, this.page).toString());
        }
    }

    public class AllChannelsScrollTask extends AsyncTask<String, Void, String> {
        private Context mContext;
        private int position;

        public AllChannelsScrollTask(Context context, int position) {
            mContext = context;
            this.position = position;
        }

        public void onPreExecute() {
            MyApp.array_blank = false;
        }

        public String doInBackground(String... strings) {
            // Load two more pages once the list is scrolled near its end
            if (position == channels.size() - 10) {
                if (!MyApp.all_load_success) {
                    // pageCount starts at 2, so the first load asks for pages (3, 4) and then (4,
                    // 5). The next load continues from 5.
                    for (int i = 0; i < 2; i++) {
                        pageCount++;
                        // category_pos is one ahead of the filter list, so it must be at least 1
                        // here.
                        List<EPGChannel> listData = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context);
                        Log.e("TAG", "getChannelsOfCat: ####### MESSAGE OF DATA ###### " + listData.size());
                        if (!listData.isEmpty()) {
                            channels.addAll(listData);
                        }
                    }
                }
            }
            return "";
        }

        public void onPostExecute(String result) {
        }


    }

    public class AsyncTuneRunnable implements Runnable {
        EPGChannel ch;
        String cmd;
        LiveActivity context;
        String streamUrl;

        public AsyncTuneRunnable(LiveActivity context, String cmd, EPGChannel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        /**
         * Each outer pass makes up to three createTmpUrl calls, and a second pass happens only
         * after a 403, so there are at most six calls. The URL can still be empty when it reaches
         * asyncTune.
         */
        public void run() {
            this.streamUrl = "";
            int n = 0;
            boolean retry;
            do {
                this.streamUrl = StalkerProtocol.createTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd, this.ch.getStream_id());
                e1_2.t(new StringBuilder("run: #### StreamURL ####"), this.streamUrl, "TAG");
                LiveActivity liveActivity = LiveActivity.this;
                retry = true;
                // The counter is reset on every outer pass, so each pass gets its own two extra
                // attempts. For example, if the URL is still empty after a retry, urlRetry goes 1
                // to 2 and the next check breaks.
                liveActivity.urlRetry = 1;
                while (this.streamUrl.isEmpty()) {
                    this.streamUrl = StalkerProtocol.createTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd, this.ch.getStream_id());
                    liveActivity = LiveActivity.this;
                    if (liveActivity.urlRetry > 1) {
                        break;
                    }
                    liveActivity.urlRetry++;
                }
                // A 403 answer is retried once more
                if (StalkerProtocol.getLastError() != 403 || ++n >= 2) {
                    retry = false;
                }
            } while (retry);
            this.context.runOnUiThread(new Runnable() {
                public void run() {
                    AsyncTuneRunnable.this.context.asyncTune(AsyncTuneRunnable.this.ch, AsyncTuneRunnable.this.streamUrl);
                }
            });
        }
    }

    public class liveEpgAsyncTask extends AsyncTask<String, Integer, String> {

        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * strings[0] is the EPG URL. Null is returned when the request fails, and onPostExecute
         * then does nothing.
         */
        public String doInBackground(String... strings) {
            OkHttpClient p = new OkHttpClient();
            Request request = new Request.Builder().url(strings[0]).build();
            try {
                String json = p.newCall(request).execute().body().string();
                return json;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.contains("null_error_response")) {
                try {
                    JSONArray jsonArray = new JSONObject(result).getJSONArray("epg_listings");
                    // The list is replaced on every result. A JSONException part way through
                    // leaves it partly filled and skips playback.
                    epgModelList = new ArrayList<>();
                    for (int n = 0; n < jsonArray.length(); ++n) {
                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                        EPGEvent epgEvent = new EPGEvent();
                        epgEvent.setId(jsonObject.getString("id"));
                        epgEvent.setEpg_id(jsonObject.getString("epg_id"));
                        // Title and description come Base64 encoded with default flags. The bytes
                        // are turned into a String with the platform default charset.
                        epgEvent.setTitle(new String(Base64.decode(jsonObject.getString("title"), 0)));
                        epgEvent.setT_time(jsonObject.getString("start"));
                        epgEvent.setT_time_to(jsonObject.getString("end"));
                        epgEvent.setDec(new String(Base64.decode(jsonObject.getString("description"), 0)));
                        epgEvent.setChannel_id(jsonObject.getString("channel_id"));
                        epgEvent.setStart_timestamp(jsonObject.getString("start_timestamp"));
                        epgEvent.setStop_timestamp(jsonObject.getString("stop_timestamp"));
                        epgModelList.add(epgEvent);
                    }
                    // channel_pos must be a valid index into channels when the list is not empty.
                    if (channels.size() != 0) {
                        LiveActivity.playChannel(LiveActivity.this, channels.get(channel_pos));
                    }
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }

            }
        }
    }
}
