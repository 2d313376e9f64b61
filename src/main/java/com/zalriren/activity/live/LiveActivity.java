package com.zalriren.activity.live;

import B5.P_2;

import Z1.D_2;
import Z1.T_2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.S0_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.zalriren.R;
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
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q2.v_2;
import sorting.ItemComparator;

/**
 * Live channel screen: it implements click, item click, selection, focus and surface callbacks
 * itself, so one instance handles the events of all the views it registers with.
 */
public class LiveActivity extends LoadingEpg implements View.OnClickListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback,
        AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

    public S0_2 simpleExoPlayer;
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
    public p2.c_2 trackSelector;
    private r4.c_2 bookSubscription;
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
                btn_favourite_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.fav_icon_active));
            } else {
                btn_favourite_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.fav_icon));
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
    private D_2 createmediaSource(Uri uri, Context context) {
        v_2 defaultDataSourceFactory = new v_2(context, MyApp.User_agent);
        return new T_2(defaultDataSourceFactory)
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
}
