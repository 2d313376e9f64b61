/*
 * Runs the live-TV screen. It plays the chosen channel through an ExoPlayer-based player, shows
 * now/next programme details for the channel under preview, and switches the layout between a
 * split list view and full screen. Four Handler/Runnable pairs act as countdown tickers: each
 * runNext method lowers its counter and reposts its Runnable after a fixed delay, and the
 * Runnable's own code decides when to stop. The display methods read channel and EPG data from
 * full_datas and channels through the shared indexes category_pos, channel_pos and preview_pos
 * rather than receiving them. Tuning releases the current player before starting the next one, and
 * when a url is given it logs the play on a background task whose completion calls playStream with
 * the stored url.
 */
package com.zalriren.activity.live;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.google.android.exoplayer2.D_2;
import com.google.android.exoplayer2.S0_2;
import com.google.android.exoplayer2.e_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.activity.Radio.RadioItemRunnable;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.adapter.MoveCategoryAdapter;
import com.zalriren.adapter.MoveChannelAdapter;
import com.zalriren.adapter.SubAudioAdapter;
import com.zalriren.adapter.SubTitlesAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.dialog.PackageDlg;
import com.zalriren.dialog.SearchDlg;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;
import com.squareup.picasso.Picasso;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import javax.net.ssl.SSLSession;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance listens for clicks, list item clicks and selections, surface lifecycle events and
 * focus changes, so events from all of its views arrive in this class.
 */
public class LiveActivity extends LoadingEpg implements View.OnClickListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    ConstraintLayout main_lay;
    TextView program_time, channel_name, txt_channel_name, btn_search_text, edittext, sortgroups, textepg, favtext, firstTime, secondTime,
            firstTime_info, secondTime_info, secondTitle, secondTitle_info, text_title;
    ImageView channel_image, btn_menu_osd;
    public LinearLayout app_bottom_layout;
    LinearLayout subtitles_lyt;
    MainListAdapter adapter;
    public static ListView channel_list, menu_recyclerview;
    /**
     * Each Runnable is reposted by its matching runNext method and paired with a counter from the
     * next field line and a Handler declared below.
     */
    Runnable delayTicker, mEpgTicker, mTicker, playTicker;
    /**
     * maxTime, delay_max, epg_time and play_time are counted down by the tickers. selectedpostion
     * is the highlighted row in the manage list. category_pos indexes full_datas.
     */
    int maxTime, delay_max, epg_time, selectedpostion, play_time,
            category_pos;
    WordModels wordModels;
    private CategoryListAdapter categoryListAdapter;
    private CategoryModel categoryModel;
    private MoveCategoryAdapter moveCategoryAdapter;
    ListView lv_ManageGroup, sublist;
    Context context = null;
    public List<FullModel> full_datas = new ArrayList<>();
    List<EPGChannel> channels = new ArrayList<>();
    List<String> pkg_datas;
    /**
     * is_full selects the full-screen layout in setFull. is_catch controls button visibility there
     * and turns off the progress calculation in showInfoDlg.
     */
    public boolean is_full, is_catch;
    private Button btn_fav, btn_catch;
    private View include;
    private TextView txt_title, txt_channel_dec, txt_start, txt_end, txt_current_title, txt_next_title;
    private TextView info_name;
    private SeekBar channel_seekbar;
    /**
     * channel_pos indexes the channels of the current category when the package menu is built.
     */
    int channel_pos = 0;
    /**
     * preview_pos indexes channels for the preview and info overlay. It starts at -1, so it must
     * be set before setDescription, which indexes channels with it and has no guard.
     */
    int preview_pos = -1;
    private ImageView info_image;
    /**
     * Holds at most four events, starting with the one airing now, as filled by showEpg or
     * showEpgChangeTime.
     */
    List<EPGEvent> epgModelList;
    EPGChannel showmodel;
    /**
     * The player is only touched when MyApp.exoplayer_on is true.
     */
    public S0_2 simpleExoPlayer;
    MoveChannelAdapter sort_fav_adapter;
    /**
     * A Handler created with no arguments binds to the Looper of the thread that builds the
     * activity, so the tickers run on that thread.
     */
    Handler removeHandler = new Handler();
    Handler delay_handler = new Handler();
    Handler mEpgHandler = new Handler();
    Handler playHandler = new Handler();
    /**
     * The second space-separated token of the preview model's direct source, used when asyncTune
     * gets an empty url.
     */
    String replaceurl = null;
    /**
     * Each language list is passed to its adapter together with the matching track list just below
     * it.
     */
    public ArrayList<String> audiotrack_lang = new ArrayList<>();
    public ArrayList<String> audioList = new ArrayList<>();
    public ArrayList<String> subtitles_lang = new ArrayList<>();
    public ArrayList<String> subtitlesList = new ArrayList<>();
    SubTitlesAdapter subTitlesAdapter;
    SubAudioAdapter subadapter;
    /**
     * Records which list sublist is showing: true for subtitles, false for audio tracks.
     */
    boolean subtitle = true;
    /**
     * play keeps the last non-empty url given to asyncTune. setLogPlayTask reads it when the task
     * finishes.
     */
    String play, mStream_id;

    /**
     * Static bridge that lets callers without an instance reach acceptHostname with the same
     * hostname and session.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return acceptHostname(hostname, session);
    }

    /**
     * Static bridge to compareChannelOrder, returning its result unchanged.
     */
    public static int compareChannels(EPGChannel channel, EPGChannel otherChannel) {
        return compareChannelOrder(channel, otherChannel);
    }

    /**
     * Does nothing when ExoPlayer is turned off. Otherwise it stops, then releases, the current
     * player. The field still holds the released player, so callers start a new one through
     * playVideo.
     */
    private void releaseMediaPlayer() {
        if (!MyApp.exoplayer_on) {
            return;
        }
        e_2 player = simpleExoPlayer;
        if (player != null) {
            player.stop();
            simpleExoPlayer.release();
        }
    }

    /**
     * Each delay step lowers delay_max and schedules delayTicker 50 ms later. Starting from 10, a
     * run that reposts until zero takes about half a second.
     */
    private void runNextDelayTicker() {
        delay_max--;
        // Timing is on the uptime clock, which does not advance while the device is in deep sleep.
        delay_handler.postAtTime(delayTicker, SystemClock.uptimeMillis() + ((long) 50));
    }

    /**
     * The EPG ticker steps once per second, counting epg_time down.
     */
    private void runNextEpgTicker() {
        epg_time--;
        mEpgHandler.postAtTime(mEpgTicker, SystemClock.uptimeMillis() + ((long) 1000));
    }

    /**
     * The play ticker steps every 50 ms, counting play_time down.
     */
    private void runNextPlayTicker() {
        play_time--;
        playHandler.postAtTime(playTicker, SystemClock.uptimeMillis() + ((long) 50));
    }

    /**
     * mTicker steps once per second, counting maxTime down.
     */
    private void runNextTicker() {
        maxTime--;
        removeHandler.postAtTime(mTicker, SystemClock.uptimeMillis() + ((long) 1000));
    }

    /**
     * Static bridge so outside code can drive playTimerTick on a given activity.
     */
    public static void runPlayTimer(LiveActivity activity) {
        activity.playTimerTick();
    }

    /**
     * Posting defers the scroll until the list's message queue runs, after the caller's pending
     * layout work.
     */
    private void scrollToLast(ListView listView, int position) {
        listView.post(new RadioItemRunnable(listView, position, 1));
    }

    /**
     * Writes the same event text into both the preview and the info copies. A null event shows "-"
     * for the times and the no-information word for the title. The channel name and icon always
     * come from channels at preview_pos.
     */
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
            // If Picasso's load throws, for example on an unusable path, the placeholder logo is
            // shown instead.
            Picasso.get().load(channels.get(preview_pos).getStream_icon()).into(channel_image);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.logo_placeholder).into(channel_image);
        }
        // The date line only changes when there is an event, so with a null event the previous
        // text remains.
        if (event != null) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(event.getStartTime());
            program_time.setText(Constants.live_dateFormat.format(instance.getTime()));
        }
    }

    /**
     * Moves the layout guidelines as a set. Full screen pushes them to the edges, and guide3 goes
     * to 1.1, past the parent. Split view restores the fixed fractions.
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
        // The guidelines are applied together once all percentages are set, so the layout changes
        // in one pass.
        constraintSet.applyTo(main_lay);
        // Full screen opens the info overlay, starts listTimer and hides every list, button and
        // header, then returns before the split-view code.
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
        // Outside catch-up both buttons are hidden. In catch-up their visibility is left as it
        // was.
        if (!is_catch) {
            btn_fav.setVisibility(View.GONE);
            btn_catch.setVisibility(View.GONE);
        }
        findViewById(R.id.ic_right_key).setVisibility(View.GONE);
        // Focus must go to the list before setSelection so that D-pad navigation resumes on the
        // previewed row, which is also marked checked.
        channel_list.requestFocus();
        channel_list.setSelection(preview_pos);
        channel_list.setItemChecked(preview_pos, true);
    }

    /**
     * Setting subtitle to false tells later sublist handling that the audio list is showing. The
     * saved position comes from preferences keyed by the audio string resource and defaults to 0.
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
        int position = getSharedPreferences("PREF_AUDIO_TRACK", 0).getInt(getString(R.string.txt_setting_multiaudio), 0);
        Log.e("TAG", "showSubTracksList: pos select = " + position);
        sublist.requestFocus();
        sublist.setSelection(position);
    }

    /**
     * Copies from the current event up to four events. For example, with 10 events and the current
     * one at 7, subList(7, 10) gives three; with the current one at 2 it gives events 2 to 5. When
     * no event is current (-1) the list is left empty before printEpgData runs.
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
     * Same as showEpg, except that when no event is current the previous epgModelList is kept
     * rather than cleared.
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
     * Fills the info overlay from the first event in epgModelList, or uses the no-information
     * text. Focus goes to the menu button so the overlay takes remote input.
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
        // event starts as a new EPGEvent rather than null, so the block below runs even when
        // epgModelList is empty.
        EPGEvent event = new EPGEvent();
        List<EPGEvent> list = this.epgModelList;
        if (list != null && list.size() > 0) {
            event = this.epgModelList.get(0);
        }
        if (event != null) {
            // currentTimeMillis is reused to hold the programme's end time. If reading the times
            // throws, the start stays 0 and the end stays the current time.
            try {
                Calendar instance = Calendar.getInstance();
                instance.setTime(event.getStartTime());
                startMillis = instance.getTimeInMillis();
                txt_start.setText(Constants.clockFormat.format(instance.getTime()));
                instance.setTime(event.getEndTime());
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
            // For example, with start 20:00, end 21:00 and now 20:15, the result is (15 min × 100)
            // / 60 min = 25. In catch-up the progress stays 0.
            if (!is_catch) {
                // elapsed share of the current programme in percent
                progress = (int) (((System.currentTimeMillis() - startMillis) * 100) / (currentTimeMillis - startMillis));
            }
        }
        // An empty title falls back to the no-information word, which the current, info and
        // overlay title fields all show.
        if (no_information.isEmpty()) {
            no_information = wordModels.getNo_information();
        }
        info_name.setText(name);
        txt_current_title.setText(no_information);
        txt_next_title.setText(no_information2);
        txt_title.setText(no_information);
        txt_channel_dec.setText(no_information3);
        // The maximum of 100 matches the percentage computed above.
        channel_seekbar.setMax(100);
        channel_seekbar.setProgress(progress);
        try {
            Picasso.get().load(iconUrl).into(info_image);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.logo_placeholder).into(info_image);
        }
    }

    /**
     * For non-Stalker sources this finds the first full_datas entry whose category name equals,
     * ignoring case, the name at category_pos, which may be an earlier entry with the same name.
     * For Stalker it takes the entry at category_pos directly. The first menu row then reads
     * remove or add favourite depending on the channel at channel_pos, so pkg_datas needs at least
     * one element.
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
                pkg_datas, new PackageMenuListener(this)).show();
    }

    /**
     * THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in the
     * default serial queue.
     */
    private void showProgressdlg(int position, AdapterView<?> adapterView) {
        new ProgressdialogTask(context, position, adapterView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Passes the current mStream_id along with the list to the search dialog.
     */
    private void showSearchDlg(List<EPGChannel> list) {
        new SearchDlg(this, list, new D_2(2, this, list), mStream_id).show();
    }

    /**
     * Setting subtitle to true marks the subtitle list as showing. The saved row comes from
     * preferences keyed by the subtitle string resource and defaults to 0.
     */
    private void showSubTracksList() {
        if (!MyApp.exoplayer_on) {
            return;
        }
        subtitle = true;
        text_title.setText(R.string.txt_setting_subtitle);
        subtitles_lyt.setVisibility(View.VISIBLE);
        SubTitlesAdapter subTitlesAdapter2 = new SubTitlesAdapter(context, subtitlesList, subtitles_lang);
        subTitlesAdapter = subTitlesAdapter2;
        sublist.setAdapter(subTitlesAdapter2);
        int position = getSharedPreferences("PREF_SUB_TRACK", 0).getInt(getString(R.string.txt_setting_subtitle), 0);
        Log.e("TAG", "showSubTracksList: pos select = " + position);
        sublist.requestFocus();
        sublist.setSelection(position);
    }

    /**
     * Static bridge that forwards a list click to onChannelClick with the same arguments.
     */
    public static void handleItemClick(LiveActivity activity, AdapterView adapterView, View view, int position, long id) {
        activity.onChannelClick(adapterView, view, position, id);
    }

    /**
     * Takes seconds, not milliseconds: 3600 becomes 3,600,000 ms, which formats as "01:00" when
     * the default zone is UTC. A new formatter is made on each call, so nothing is shared between
     * callers.
     */
    public static String timestampToTime(long timestamp) {
        Date date = new Date(timestamp * 1000);
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * -1025 is the bitwise complement of 1024, so the AND clears only that bit and the OR sets
     * only that bit. All other window flags are kept.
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
     * Resets the countdown to 10 and runs the first step at once on the calling thread. Later
     * steps are posted by runNextDelayTicker.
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
     * When the sort header shows the favourite-channel sort text, a channel move adapter is built
     * over channels. Otherwise a category move adapter is built over MyApp.live_categories_filter.
     * Either way the row is highlighted and scrolled into view.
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

    /**
     * setSystemUiVisibility replaces the decor view's whole visibility value rather than adding to
     * the earlier flags.
     */
    public void FullScreencall() {
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    /**
     * getString and getInt throw JSONException if a key is missing, and that happens before
     * list.add, so a bad object adds nothing.
     */
    public void addDayOfWeek(JSONObject object, List<CatchupModel> list) throws JSONException {
        CatchupModel catchupModel = new CatchupModel();
        catchupModel.f_human = object.getString("f_human");
        catchupModel.f_mysql = object.getString("f_mysql");
        catchupModel.today = object.getInt("today");
        list.add(catchupModel);
    }

    /**
     * An empty url falls back to the second space-separated token of showmodel's direct source, so
     * "a b" plays "b". This needs showmodel set and a space in the source. A non-empty url is
     * stored in play and started before the log task, so a failure building that task is only
     * printed.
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
        play = url;
        playVideo(url);
        try {
            new setLogPlayTask().execute(new Long[]{Long.valueOf(channel.getStream_id()), Long.valueOf(StalkerConstants.tvplay_linkid)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends the play log with both ids narrowed to int. It returns "" whether or not the call
     * threw, so onPostExecute always runs.
     */
    public class setLogPlayTask extends AsyncTask<Long, String, String> {

        @Override
        public String doInBackground(Long... ids) {
            try {
                StalkerProtocol.setTvPlayLog(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), ids[0].intValue(), ids[1].intValue());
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
                // Reads play when the task finishes, so an asyncTune call made in the meantime
                // changes which url is passed to playStream.
                playStream(LiveActivity.this, play);
            } catch (Exception e) {
                e1_2.r(e, new StringBuilder("onItemclick: "), "Player Exception");
            }
        }
    }
}
