/*
 * Plays internet radio stations on a TV-style screen. onCreate copies the stations of type
 * "radio_streams" into the shared MyApp lists, derives the radio categories, fills channel_list
 * with the sorted stations of one category and, outside Stalker mode, starts the first one.
 * Station clicks, search picks and typed channel numbers lead to playChannel. That method records
 * the station as recent and then either builds a stream address for playVideo or, for a Stalker
 * portal, resolves one on a worker thread and comes back through asyncTune. playVideo drives
 * ExoPlayer or the platform MediaPlayer depending on the stored player choice, and callers release
 * the old player through releaseMediaPlayer before each new start and at each lifecycle exit.
 */
package com.zalriren.activity.Radio;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.leanback.widget.HorizontalGridView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.DateAdapter;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.adapter.ProgramsAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.OSDDlg;
import com.zalriren.dialog.SearchDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;

import eu.gsottbauer.equalizerview.EqualizerView;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for its own buttons and station list: onClick handles the buttons and the
 * player surface, onItemClick starts stations or catch-up programmes, and onItemSelected updates
 * the header while the D-pad moves.
 */
public class RadioActivity extends LoadingEpg implements View.OnClickListener, ListView.OnItemClickListener, SurfaceHolder.Callback, AdapterView.OnItemSelectedListener {

    PlayerView playerView;
    /**
     * In ExoPlayer mode playVideo replaces this with a new instance on every call;
     * releaseMediaPlayer stops and releases whatever instance it holds at that moment.
     */
    public SimpleExoPlayer simpleExoPlayer;

    EqualizerView equalizer;
    TextView num_txt;


    /**
     * Used only when the stored player choice is "Player 1"; releaseMediaPlayer sets it to null
     * after release, so a non-null value means a platform player is alive.
     */
    private MediaPlayer mMediaPlayer = null;
    /**
     * Result of the last typed-number lookup in runMoveTimerTick; null means no station in
     * selected_radio carries that number.
     */
    EPGChannel sel_model;
    /**
     * Station most recently passed to playChannel; asyncTune reads its direct source when the
     * Stalker lookup returns an empty address.
     */
    EPGChannel showmodel;

    private SeekBar channel_seekbar;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Filled in onCreate with two fixed ratios and the screen's own width:height, for example
     * "1920:1080" on a 1920 by 1080 display.
     */
    String[] resolutions;
    int current_resolution = 0;
    Context context = null;
    /**
     * onCreate assigns MyApp.fullModels_filter itself here, so category_pos indexes the shared
     * list and changes made through either name are seen by both.
     */
    List<FullModel> full_datas = new ArrayList<>();
    /**
     * Rebuilt from full_datas at category_pos on each category change, alongside selected_radio;
     * the list on screen is backed by selected_radio.
     */
    List<EPGChannel> channels = new ArrayList<>();
    List<EPGEvent> epgEvents = new ArrayList<>();
    List<EPGEvent> epgModelList;
    private ImageView info_image, image_fav;
    private TextView info_name, txt_current_title, txt_next_title, txt_title, txt_channel_dec, txt_start, txt_end;
    /**
     * Built once in onCreate in ExoPlayer mode and passed to every player that playVideo builds
     * afterwards.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * channel_pos and preview_pos are positions in selected_radio, with preview_pos the station
     * last started from the list (-1 until onCreate sets it). pro_playing_pos is the playing
     * programme in epgEvents in catch-up mode, -1 when none. move_pos is the number typed on the
     * remote.
     */
    int channel_pos = 0, preview_pos = -1, program_pos = 0, epg_pos, pro_playing_pos = -1, move_pos = 0;
    String category_name, contentUri;
    WordModels wordModels;
    AppInfoModel appInfoModel;
    ConstraintLayout main_lay;
    LinearLayout ly_bottom, ly_program, ly_epg;
    RelativeLayout ly_surface;
    SharedPreferenceHelper sharedPreferenceHelper;
    TextView firstTime, firstTitle, secondTime, secondTitle, thirdTime, thirdTitle, fourthTime, fourthTitle, txt_channel_name, txt_sorry, program_time, channel_name;
    ImageView channel_image, btn_subtitle_osd, btn_menu_osd, btn_back_osd, btn_audiotrack_osd, btn_epg_osd,
            btn_favourite_osd, refresh, btn_brightness, btn_quality;
    ListView channel_list, dayList;
    HorizontalGridView date_list;
    TextView txt_category, text_cat_name;
    ProgramsAdapter programsAdapter;
    MainListAdapter adapter;
    DateAdapter dateAdapter;
    List<EPGEvent> temp_epg2;
    List<EPGChannel> temp_epg;
    TextView text_groups;
    TextView sortgroups, edittext, favtext, textepg, textmenuoption;
    TextView textback, textExpire, btn_search_text;
    private Button btn_back, btn_lock, btn_fav, btn_catch;
    /**
     * key holds the digits typed so far as text; it starts empty and is cleared once a number is
     * resolved or grows past MyApp.channel_size.
     */
    String user, password, server_url, mStream_id, key = "", currentDay;
    private OSDDlg osdDlg;
    private ListView menu_recyclerview;
    private CategoryListAdapter categoryListAdapter;
    private CategoryModel categoryModel;
    private View include;
    private Disposable bookSubscription;
    List<String> pkg_datas;
    private TextView txt_time;
    String replaceurl, play, ratio;
    int category_pos;
    /**
     * Week of catch-up days, fetched by FetchEpgRunnable on its first run and reused while it
     * stays non-null.
     */
    Vector<CatchupModel> days;
    public ImageView dotfavtext, dotservice, dotedittext,
            doteepg, doteback, dotsearch;

    public LinearLayout app_bottom_layout;

    /**
     * Each countdown has its own Handler, so removeCallbacks on one never cancels another:
     * delay_handler for the OSD dismissal, moveHandler for number entry, playHandler for the play
     * delay and removeHandler for mTicker.
     */
    Handler delay_handler = new Handler();
    Handler mEpgHandler = new Handler();
    Handler moveHandler = new Handler();

    Handler removeHandler = new Handler();
    Handler playHandler = new Handler();
    LinearLayout def_lay;
    /**
     * is_full is the full-screen player mode and is_catch the catch-up programme list mode.
     * is_create lets onResume skip its replay on the first resume after onCreate, which already
     * started playback.
     */
    boolean is_full = false, is_catch = false, is_create = true;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM, yyyy");
    int selected_item = 0;
    long delay_time = 0;
    int error_count = 0, sort_pos = 0;
    /**
     * urlRetry is written by AsyncTuneRunnable on its worker thread to count empty address
     * lookups; todayDatePos is the index of today's entry in days.
     */
    int urlRetry = 1, todayDatePos = 0;

    Runnable mEpgTicker;

    public ArrayList<String> audiotrack = new ArrayList<>();
    public ArrayList<String> audiotrack_lang = new ArrayList<>();
    public ArrayList<String> audioList = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> subtitles_lang = new ArrayList<>();
    public ArrayList<String> subtitlesList = new ArrayList<>();
    /**
     * delayTicker, moveTicker and playTicker are rebuilt on each start by updateDelayTimer,
     * moveTimer and PlayTimer, and count down delay_max, moveTime and play_time respectively.
     */
    Runnable moveTicker, delayTicker, mTicker, playTicker;
    int moveTime, play_time, maxTime, delay_max;

    /**
     * Toggles the favourite mark of the station at channel_pos and keeps the favourites model
     * and the stored radio favourites (names) in step. An empty category returns before
     * get(channel_pos) is reached.
     */
    private void ControlFav() {
        if (selected_radio.size() == 0) {
            return;
        }
        // When removing, the loop keeps the index of the last favourite with the same name, so
        // only that one entry leaves the favourites model, while fav_string.remove drops the first
        // matching name.
        if (selected_radio.get(channel_pos).is_favorite()) {
            selected_radio.get(channel_pos).setIs_favorite(false);
            // Slot 0 of pkg_datas is the favourite menu label, so it flips to the add text after a
            // removal and to the remove text after an addition.
            pkg_datas.set(0, wordModels.getAdd_to_favorite());
            boolean is_exist = false;
            int fav_pos = 0;
            for (int i = 0; i < Constants.getFavFullModel(MyApp.fullModels_filter).getChannels().size(); i++) {
                if (Constants.getFavFullModel(MyApp.fullModels_filter).getChannels().get(i).getName()
                        .equals(selected_radio.get(channel_pos).getName())) {
                    is_exist = true;
                    fav_pos = i;
                }
            }
            if (is_exist) {
                Constants.getFavFullModel(MyApp.fullModels_filter).getChannels().remove(fav_pos);
            }
            fav_string.remove(selected_radio.get(channel_pos).getName());
            // The stored list is rewritten whole from fav_string on each toggle, so preferences
            // always hold the names in the order they were added.
            sharedPreferenceHelper.setSharedPreferenceRadioChannels(fav_string);
        } else {
            // Adding appends to the end of both the favourites model and fav_string, with no check
            // for an entry of the same name already there.
            selected_radio.get(channel_pos).setIs_favorite(true);
            Constants.getFavFullModel(MyApp.fullModels_filter).getChannels()
                    .add(selected_radio.get(channel_pos));
            fav_string.add(selected_radio.get(channel_pos).getName());
            sharedPreferenceHelper.setSharedPreferenceRadioChannels(fav_string);
            pkg_datas.set(0, wordModels.getRemove_favorites());
        }
        // Redraws the rows so the favourite mark follows the new is_favorite value.
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves channel_pos by dir steps in channels and highlights that row. Going forward, a sum
     * that is not below the last index wraps to 0; going backward, a sum that is not above 0 wraps
     * to the last index. With 10 channels, channel_pos 3 and dir 1 give 4.
     */
    private void jumpChannel(int dir) {
        if (dir > 0) {
            if (channel_pos + dir < channels.size() - 1) {
                channel_pos += dir;
            } else {
                channel_pos = 0;
            }
        } else {
            if (channel_pos + dir > 0) {
                channel_pos += dir;
            } else {
                channel_pos = channels.size() - 1;
            }

        }
        // Focus and selection are both set so the D-pad continues from the new row; setItemChecked
        // marks it where the list's choice mode allows checking.
        channel_list.setItemsCanFocus(true);
        channel_list.requestFocus();
        channel_list.setSelection(channel_pos);
        channel_list.smoothScrollToPosition(channel_pos);
        channel_list.setItemChecked(channel_pos, true);

    }

    /**
     * One tick of the OSD countdown. After updateDelayTimer sets delay_max to 10, ten ticks each
     * subtract one and re-post 50 ms later, and the eleventh sees 0 and dismisses the dialog,
     * roughly half a second after the start.
     */
    private void runDelayTimerTick() {
        if (delay_max < 1) {
            if (osdDlg.isShowing()) {
                osdDlg.dismiss();
            }
        } else {
            runNextDelayTicker();
        }
    }

    private void runNextDelayTicker() {
        delay_max--;
        delay_handler.postAtTime(delayTicker, SystemClock.uptimeMillis() + 50);
    }


    /**
     * Counts maxTime down by one and runs mTicker one second later on removeHandler.
     */
    private void runNextTicker() {
        maxTime--;
        removeHandler.postAtTime(mTicker, SystemClock.uptimeMillis() + 1000);
    }

    /**
     * Cancels a pending OSD tick before restarting, so repeated calls push the dismissal back
     * instead of running two countdowns at once.
     */
    private void delayTimer() {
        delay_handler.removeCallbacks(delayTicker);
        updateDelayTimer();
    }

    private void updateDelayTimer() {
        delay_max = 10;
        // A fresh runnable is built on each restart and run at once on the calling thread, so the
        // first tick happens immediately rather than after 50 ms.
        delayTicker = new RadioTaskRunnable(this, 0);
        delayTicker.run();
    }

    /**
     * Removes every recent entry whose name equals ch's name, going through the iterator so the
     * list can shrink while it is walked. playChannel then inserts ch at index 0, so the station
     * appears once, at the front.
     */
    private void checkAddedRecent(EPGChannel ch) {
        Iterator iter = Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().iterator();
        while (iter.hasNext()) {
            EPGChannel test = ((EPGChannel) iter.next());
            if (test.getName().equals(ch.getName())) {
                iter.remove();
            }
        }

    }

    /**
     * Looks for the channel whose number equals move_pos in selected_radio, the list shown, and
     * the first match wins. A getNum that does not parse as an int is skipped.
     */
    private void runMoveTimerTick() {
        // moveTimer starts the count at 2, so the first tick only counts down and re-posts; the
        // tick one second later finds 1 and resolves the number. Each new digit restarts this, so
        // the lookup runs one second after the last key press.
        if (moveTime == 1) {
            sel_model = null;
            for (int i = 0; i < selected_radio.size(); i++) {
                int num;
                try {
                    num = Integer.parseInt(selected_radio.get(i).getNum());
                } catch (NumberFormatException e) {
                    continue;
                }
                if (num == move_pos) {
                    sel_model = selected_radio.get(i);
                    channel_pos = i;
                    sharedPreferenceHelper.setSharedPreferenceRadioChannelPos(i);
                    break;
                }
            }
            // No station has the number.
            if (sel_model == null) {
                // Both outcomes clear the typed digits and hide the number display, so the next
                // digit starts a new number.
                key = "";
                num_txt.setText("");
                num_txt.setVisibility(View.GONE);
                Toast.makeText(this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
            } else {
                key = "";
                num_txt.setText("");
                num_txt.setVisibility(View.GONE);
                // A match is played through PlayTimer rather than directly, and pending play and
                // mTicker runs are cancelled first so only this station starts.
                mStream_id = sel_model.getStream_id();
                preview_pos = channel_pos;
                channel_list.requestFocus();
                channel_list.setItemChecked(channel_pos, true);
                channel_list.setSelection(channel_pos);
                adapter.selectItem(channel_pos);
                releaseMediaPlayer();
                playHandler.removeCallbacks(playTicker);
                removeHandler.removeCallbacks(mTicker);
                PlayTimer();
            }
        } else {
            moveNextTicker();
        }
    }

    private void moveTimer() {
        moveTime = 2;
        moveTicker = new RadioTaskRunnable(this, 1);
        moveTicker.run();
    }

    private void moveNextTicker() {
        moveTime--;
        moveHandler.postAtTime(moveTicker, SystemClock.uptimeMillis() + 1000);
    }


    private void runNextPlayTicker() {
        play_time--;
        playHandler.postAtTime(playTicker, SystemClock.uptimeMillis() + 50);
    }

    private void PlayTimer() {
        // A count of 1 means one 50 ms step: the first tick counts down to 0 and re-posts, and the
        // next tick calls playChannel.
        play_time = 1;
        playTicker = new RadioTaskRunnable(this, 2);
        playTicker.run();
    }

    private void runPlayTimerTick() {
        if (play_time == 0) {
            playChannel();
        } else {
            runNextPlayTicker();
        }
    }

    /**
     * Posting to the list's own queue defers the selection until the current UI work, such as the
     * layout after the search dialog is dismissed, has run.
     */
    private void scrollToLast(final ListView lv, final int selectedCount) {
        lv.post(new RadioItemRunnable(lv, selectedCount, 0));

    }

    private static void scrollListToPositionImpl(ListView lv, int selectedCount) {
        lv.setSelection(selectedCount);
    }

    // The entry points of RadioItemRunnable, RadioItemClickListener and RadioTaskRunnable.
    static void scrollListToPosition(ListView lv, int selectedCount) {
        scrollListToPositionImpl(lv, selectedCount);
    }

    static void onCategoryItemClicked(RadioActivity activity, AdapterView<?> parent, View view, int i, long id) {
        activity.onCategoryItemClickedImpl(parent, view, i, id);
    }

    static void onDelayTick(RadioActivity activity) {
        activity.runDelayTimerTick();
    }

    static void onMoveTick(RadioActivity activity) {
        activity.runMoveTimerTick();
    }

    static void onPlayTick(RadioActivity activity) {
        activity.runPlayTimerTick();
    }

    /**
     * Position i indexes Radio_categories_filter for the label and the id, and full_datas
     * through category_pos, so those lists must stay in the same order.
     */
    private void onCategoryItemClickedImpl(AdapterView<?> parent, View view, int i, long id) {
        categoryModel = (CategoryModel) parent.getItemAtPosition(i);
        category_pos = i;
        sharedPreferenceHelper.setSharedPreferenceRadioCategoryPos(i);
        sharedPreferenceHelper.setSharedPreferenceRadioChannelPos(i);
        releaseMediaPlayer();
        // Clearing contentUri makes onResume's replay do nothing, since playVideo returns on an
        // empty path, until a station is started again.
        contentUri = "";
        category_pos = sharedPreferenceHelper.getSharedPreferenceRadioCategoryPos();
        text_cat_name.setText(MyApp.Radio_categories_filter.get(i).getName());

        CategoryModel categoryModel = MyApp.Radio_categories_filter.get(i);
        Log.e("TAG", "onCreate: ### Radio ID ## " + categoryModel.getId());
        Log.e("TAG", "onCreate: ### All Radio ## " + MyApp.allRadioChannels.toString());
        // selected_radio gets a new list object here, so the adapter built below does not share a
        // list with the previous adapter.
        selected_radio = new ArrayList<>();
        channels = full_datas.get(category_pos).getChannels();
        Log.e("TAG", "onCreate: #### Radio_channel List #### " + channels.toString());

        // A station belongs to the category when its category id is non-null, is not the text
        // "null", and equals the category's id; matches keep the order of MyApp.allRadioChannels
        // until sorted.
        for (int k = 0; k < MyApp.allRadioChannels.size(); k++) {
            if (MyApp.allRadioChannels.get(k).getCategory_id() != null
                    && !MyApp.allRadioChannels.get(k).getCategory_id().equals("null")
                    && MyApp.allRadioChannels.get(k).getCategory_id().equals(categoryModel.getId())) {
                selected_radio.add(MyApp.allRadioChannels.get(k));
            }
        }
        Log.e("TAG", "onCreate: ### selected_radio ### " + selected_radio.toString());

        // With no stations only a message is shown; channel_list keeps its previous adapter and
        // rows.
        if (selected_radio == null || selected_radio.size() == 0) {
            Toast.makeText(this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
        } else {
            // A category named Constants.Recently_Viewed keeps its most-recent-first order; any
            // other is sorted by sort_pos.
            if (!MyApp.radio_categories.get(category_pos).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                getChannelSort(selected_radio);

            }
            // A saved position beyond the new list falls back to the first station, e.g., position
            // 7 in a 5-station category becomes 0.
            if (channel_pos > selected_radio.size() - 1)
                channel_pos = 0;
            adapter = new MainListAdapter(this, selected_radio);
            channel_list.setAdapter(adapter);
            // Playback stays stopped after a category change; the next station starts from
            // onItemClick or a typed number.
            releaseMediaPlayer();
            preview_pos = channel_pos;

            channel_list.requestFocus();
            channel_list.setSelection(channel_pos);
            channel_list.setItemChecked(channel_pos, true);
            categoryListAdapter.selectItem(i);
        }

    }

    List<EPGChannel> selected_radio = new ArrayList<>();
    List<String> fav_string = new ArrayList<>();

    private void onSearchChannelChosenImpl(final List channels,
                                           final Dialog dialog,
                                           final EPGChannel data) {
        dialog.dismiss();
        FullScreencall();
        // The first station in channels whose name equals the chosen one, ignoring case, gives the
        // position, and with no match channel_pos keeps its old value. That index is used in
        // channel_list and, through preview_pos, in selected_radio by playChannel, so channels
        // must be in the same order as selected_radio, as the search button's own list is.
        for (int i = 0; i < channels.size(); i++) {
            if (((EPGChannel) channels.get(i)).getName()
                    .equalsIgnoreCase(data.getName())) {
                channel_pos = i;
                break;
            }
        }
        scrollToLast(channel_list, channel_pos);

        epg_pos = channel_pos;
        preview_pos = channel_pos;
        adapter.selectItem(channel_pos);
        channel_list.setItemChecked(preview_pos, true);
        sharedPreferenceHelper.setSharedPreferenceRadioChannelPos(channel_pos);
        releaseMediaPlayer();
        // The pending delayed play is cancelled so it cannot start a second station after this
        // direct playChannel call.
        playHandler.removeCallbacks(playTicker);
        playChannel();


    }

    private void showSearchDlg(final List<EPGChannel> channels) {
        // The lambda is the dialog's callback for a picked station and routes it to
        // onSearchChannelChosenImpl with the same list the dialog was given, so the found position
        // refers to that list.
        SearchDlg dlg = new SearchDlg(this, channels,
                                      (dialog, model) -> onSearchChannelChosenImpl(channels,
                                                                                   dialog,
                                                                                   model),
                                      mStream_id);
        dlg.show();
    }

    /**
     * Runs on the UI thread after AsyncTuneRunnable. An empty address falls back to the station's
     * direct source, taking its second space-separated word, so that value must contain a space: a
     * source "A B" gives "B".
     */
    public void asyncTune(EPGChannel channel, String playUrl) {
        Log.e("TAG", "asyncTune: play_url = " + playUrl);
        if (playUrl.isEmpty()) {
            replaceurl = showmodel.getDirect_source();
            replaceurl = replaceurl.split(" ")[1];
            releaseMediaPlayer();
            playVideo(replaceurl);
        } else {
            releaseMediaPlayer();
            // A non-empty address is kept in play and started only by setLogPlayTask.onPostExecute
            // once the play log request has finished. If the stream id does not parse as a number,
            // Long.valueOf throws, the task is never started and nothing plays.
            this.play = playUrl;
            try {
                (new setLogPlayTask()).execute(Long.valueOf(channel.getStream_id()), Long.valueOf(StalkerConstants.tvplay_linkid));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Runs on the thread that playChannel starts, so the portal lookups stay off the UI thread,
     * then hands the address to asyncTune through runOnUiThread.
     */
    public class AsyncTuneRunnable implements Runnable {
        RadioActivity context;

        String cmd;

        EPGChannel ch;

        String streamUrl;

        public AsyncTuneRunnable(RadioActivity context, String cmd, EPGChannel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        @Override
        public void run() {
            boolean bool;
            int i = 0;
            this.streamUrl = "";
            do {
                bool = false;
                // Each pass calls createTmpUrl up to three times: once here, then again in the
                // loop while the result is empty; urlRetry starts at 1, becomes 2 after the second
                // call, and the loop breaks after the third.
                this.streamUrl = StalkerProtocol.createTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd, this.ch.getStream_id());
                urlRetry = 1;
                while (this.streamUrl.isEmpty()) {
                    this.streamUrl = StalkerProtocol.createTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd, this.ch.getStream_id());
                    if (urlRetry > 1)
                        break;
                    urlRetry++;
                }
                // a 403 answer gets one more attempt
                if (StalkerProtocol.getLastError() == 403 && ++i < 2)
                    bool = true;
            } while (bool);
            // The result, which may still be empty, reaches asyncTune in every case, and asyncTune
            // falls back to the direct source when it is empty.
            this.context.runOnUiThread(new Runnable() {

                public void run() {
                    RadioActivity.AsyncTuneRunnable.this.context.asyncTune(RadioActivity.AsyncTuneRunnable.this.ch, RadioActivity.AsyncTuneRunnable.this.streamUrl);
                }
            });
        }
    }

    /**
     * Loads catch-up EPG data for a station in the background: the week of days on first use, then
     * one page of the table for cmd, with page "0" used when none is given.
     */
    public class FetchEpgRunnable implements Runnable {
        RadioActivity context;

        String cmd, page;

        EPGChannel ch;

        public FetchEpgRunnable(RadioActivity context, String cmd, EPGChannel ch, String page) {
            this.page = "0";
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
            if (page != null)
                this.page = page;
        }

        @Override
        public void run() {
            // The week is fetched only while days is null, so later runs reuse it. The entry
            // flagged today == 1 replaces cmd and sets currentDay and todayDatePos; if no entry is
            // flagged, cmd keeps the value passed in.
            if (days == null) {
                List<CatchupModel> dayList = StalkerProtocol.getEpgOfWeek(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), context);
                Log.e("TAG", "run: epgofweek--" + dayList.toString());
                days = new Vector<>();
                for (int i = 0; i < dayList.size(); i++) {
                    CatchupModel epg = dayList.get(i);
                    if (epg.today == 1) {
                        this.cmd = epg.f_mysql;
                        currentDay = cmd;
                        todayDatePos = i;
                    }
                    days.add(epg);
                }
                Log.e("TAG", "run: DayList = " + days.toString());

            }
            String token = StalkerThread.getMac();
            String serverUrl = StalkerThread.getHost();
            String authcode = StalkerThread.getAuth();
            Log.e("TAG", "run: CMD " + cmd);
            CatchupModel Epg_table = StalkerProtocol.getEpgTable(token, serverUrl, authcode, "" + ch.getStream_id(), this.cmd, this.page);
            Log.e("TAG", "run: Epg_table = " + Epg_table.toString());

        }
    }

    /**
     * Fills up to four guide rows from short_epg in order, each shown as start "~" end with the
     * programme name, and an empty vector blanks all four rows. It touches views, so it must run
     * on the UI thread, which FetchShortEpgRunnable ensures through runOnUiThread.
     */
    private void printEpgDataStalker(final Vector<CatchupModel.Program> short_epg, final String ch_name) {
        Log.e("TAG", "run: #### Short_epg ### " + short_epg.toString());
        txt_channel_name.setText(ch_name);
        if (short_epg.size() > 0) {
            firstTime.setText(short_epg.get(0).t_time + " ~ " + short_epg.get(0).t_time_to);
            firstTitle.setText(short_epg.get(0).name);

            if (short_epg.size() > 1) {
                secondTime.setText(short_epg.get(1).t_time + " ~ " + short_epg.get(1).t_time_to);
                secondTitle.setText(short_epg.get(1).name);
            }
            if (short_epg.size() > 2) {
                thirdTime.setText(short_epg.get(2).t_time + " ~ " + short_epg.get(2).t_time_to);
                thirdTitle.setText(short_epg.get(2).name);
            }

            if (short_epg.size() > 3) {
                fourthTime.setText(short_epg.get(3).t_time + " ~ " + short_epg.get(3).t_time_to);
                fourthTitle.setText(short_epg.get(3).name);
            }

        } else {
            firstTime.setText("");
            firstTitle.setText("");
            secondTime.setText("");
            secondTitle.setText("");
            thirdTime.setText("");
            thirdTitle.setText("");
            fourthTime.setText("");
            fourthTitle.setText("");

        }
    }

    /**
     * Fetches the short EPG for cmd on a worker thread. A null result posts nothing and leaves the
     * rows as they were; otherwise the programmes are shown together with the station's name.
     */
    public class FetchShortEpgRunnable implements Runnable {
        CatchupModel epg;

        RadioActivity context;

        String cmd;

        EPGChannel ch;

        public FetchShortEpgRunnable(RadioActivity context, String cmd, EPGChannel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        @Override
        public void run() {
            this.epg = StalkerProtocol.getShortEpg(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd);
            if (this.epg != null)
                this.context.runOnUiThread(new Runnable() {
                    public void run() {
                        RadioActivity.this.printEpgDataStalker(RadioActivity.FetchShortEpgRunnable.this.epg.getPrograms(), RadioActivity.FetchShortEpgRunnable.this.ch.getName());
                    }
                });
        }
    }

    /**
     * Acts only in full mode outside catch-up: steps preview_pos forward, stopping at the last
     * index of channels instead of wrapping, moves the list highlight there and cancels pending
     * play and mTicker runs after releasing the player.
     */
    private void nextChannel() {
        if (is_full && !is_catch) {
            releaseMediaPlayer();
            if (preview_pos < channels.size() - 1) {
                preview_pos = preview_pos + 1;
            }
            channel_pos = preview_pos;
            channel_list.requestFocus();
            channel_list.setItemChecked(preview_pos, true);
            channel_list.setSelection(preview_pos);
            releaseMediaPlayer();
            playHandler.removeCallbacks(playTicker);
            removeHandler.removeCallbacks(mTicker);
        }

    }


    /**
     * Mirror of nextChannel going backward, stopping at index 0 instead of wrapping.
     */
    private void previousChannel() {
        if (is_full && !is_catch) {
            releaseMediaPlayer();
            if (preview_pos > 0) {
                preview_pos = preview_pos - 1;
            }
            channel_pos = preview_pos;
            channel_list.requestFocus();
            channel_list.setItemChecked(preview_pos, true);
            channel_list.setSelection(preview_pos);
            releaseMediaPlayer();
            playHandler.removeCallbacks(playTicker);
            removeHandler.removeCallbacks(mTicker);

        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // StrictMode detects all thread and VM policy violations but only logs them, so disk or
        // network work on the UI thread is reported without stopping the app.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().penaltyLog().detectAll().build();

        StrictMode.setThreadPolicy(policy);

        StrictMode.VmPolicy policy1 = new StrictMode.VmPolicy.Builder().penaltyLog().detectAll().build();

        StrictMode.setVmPolicy(policy1);

        // The layout is chosen by the stored screen size label, and both layouts must provide
        // every view id looked up below, since the findViewById results are used without null
        // checks.
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.activity_radio2);

        } else {
            setContentView(R.layout.activity_radio1);

        }


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_KEEP_SCREEN_ON stops the display from timing out while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        // The app info JSON under "name" and the portal index under "portalpos" must already be
        // stored: a JSON error leaves appInfoModel null, and a blank index fails Integer.parseInt,
        // neither of which is caught further down.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String name = sharedPreferences.getString("name", "");
        String portal_pos = sharedPreferences.getString("portalpos", "");
        try {
            JSONObject jsonObject = new JSONObject(name);
            Gson gson = new Gson();
            appInfoModel = gson.fromJson(jsonObject.toString(), AppInfoModel.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // wordModels holds the display texts in the chosen language; server_url, user and password
        // come from the saved portal entry and build the stream paths in playChannel.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();
        server_url = (appInfoModel.getResult().get(Integer.parseInt(portal_pos))).getUrl();
        user = (appInfoModel.getResult().get(Integer.parseInt(portal_pos))).getUsername();
        password = (appInfoModel.getResult().get(Integer.parseInt(portal_pos))).getPassword();

        context = this;
        Constants.getTimeFormat(this);

        // Slot order matters: index 0 is the favourite label that ControlFav swaps between its add
        // and remove texts.
        pkg_datas = new ArrayList<>();
        pkg_datas.add(wordModels.getFavorite());
        pkg_datas.add(wordModels.getSearch());
        pkg_datas.add(wordModels.getScreen_ratio());
        pkg_datas.add(wordModels.getSports_guide());
        pkg_datas.add("Subtitle");
        pkg_datas.add("SubTracks");
        full_datas = MyApp.fullModels_filter;
        // Saved positions, sort order and favourite names are read before any list is built,
        // because the list setup below depends on them.
        category_pos = sharedPreferenceHelper.getSharedPreferenceRadioCategoryPos();
        channel_pos = sharedPreferenceHelper.getSharedPreferenceRadioChannelPos();
        sort_pos = sharedPreferenceHelper.getSharedPreferenceSort();
        fav_string = sharedPreferenceHelper.getSharedPreferenceFavRadioChannels();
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

        // When the category name contains the "!@#%" marker, only the part after it is shown;
        // e.g., "A!@#%B" shows "B".
        category_name = full_datas.get(category_pos).getCategory_name();
        if (category_name.contains("!@#%")) {
            category_name = category_name.split("!@#%")[1];
        }
        txt_category.setText(category_name);
        txt_channel_name = findViewById(R.id.txt_channel_name);
        firstTime = findViewById(R.id.firstTime);
        firstTitle = findViewById(R.id.firstTitle);
        secondTime = findViewById(R.id.secondTime);
        secondTitle = findViewById(R.id.secondTitle);
        thirdTime = findViewById(R.id.thirdTime);
        thirdTitle = findViewById(R.id.thirdTitle);
        fourthTime = findViewById(R.id.fourthTime);
        fourthTitle = findViewById(R.id.fourthTitle);
        ly_epg = findViewById(R.id.ly_epg);
        ly_epg.setVisibility(View.VISIBLE);
        channel_image = findViewById(R.id.channel_image);
        channel_name = findViewById(R.id.channel_name);
        program_time = findViewById(R.id.program_time);
        playerView = findViewById(R.id.simple);
        btn_menu_osd = findViewById(R.id.btn_menu_osd);
        btn_back_osd = findViewById(R.id.btn_back_osd);
        btn_subtitle_osd = findViewById(R.id.btn_subtitle_osd);
        btn_audiotrack_osd = findViewById(R.id.btn_audiotrack_osd);
        btn_epg_osd = findViewById(R.id.btn_epg_osd);
        btn_favourite_osd = findViewById(R.id.btn_favourite_osd);
        refresh = findViewById(R.id.refresh);
        btn_brightness = findViewById(R.id.btn_brightness);
        btn_quality = findViewById(R.id.btn_quality);
        equalizer = findViewById(R.id.equalizer_view);
        num_txt = findViewById(R.id.num_txt);
        btn_fav = findViewById(R.id.btn_fav);
        btn_lock = findViewById(R.id.btn_lock);
        btn_catch = findViewById(R.id.btn_catch);
        btn_back = findViewById(R.id.btn_back);

        sortgroups = findViewById(R.id.sortgroups);
        edittext = findViewById(R.id.edittext);
        favtext = findViewById(R.id.favtext);
        textepg = findViewById(R.id.textepg);
        textmenuoption = findViewById(R.id.textmenuoption);
        btn_search_text = findViewById(R.id.btn_search_text);
        text_groups = findViewById(R.id.text_groups);
        app_bottom_layout = findViewById(R.id.app_bottom_layout);
        sortgroups.setVisibility(View.GONE);
        edittext.setVisibility(View.GONE);
        favtext.setVisibility(View.GONE);
        text_cat_name = findViewById(R.id.text_cat_name);
        dotfavtext = findViewById(R.id.dotfavtext);
        dotservice = findViewById(R.id.dotservice);
        dotedittext = findViewById(R.id.dotedittext);
        doteepg = findViewById(R.id.doteepg);
        doteback = findViewById(R.id.doteback);

        dotsearch = findViewById(R.id.dotsearch);
        dotfavtext.setVisibility(View.GONE);
        dotservice.setVisibility(View.GONE);
        dotedittext.setVisibility(View.GONE);
        doteepg.setVisibility(View.GONE);
        doteback.setVisibility(View.GONE);

        textback = findViewById(R.id.textback);
        textExpire = findViewById(R.id.textExpire);
        sortgroups.setText(wordModels.getSORT_GROUPS().toUpperCase());
        edittext.setText(wordModels.getEDIT_GROUPS().toUpperCase());
        favtext.setText(wordModels.getFavorite().toUpperCase());
        textepg.setText(wordModels.getEPG().toUpperCase());
        textback.setText(wordModels.getBack().toUpperCase());
        textExpire.setText(wordModels.getServer_portal_expiry_date());
        btn_search_text.setText(wordModels.getSearch());
        textmenuoption.setText(wordModels.getLong_press_ok_button());

        textepg.setVisibility(View.GONE);
        btn_fav.setVisibility(View.GONE);
        btn_fav.setText(wordModels.getFavorite());
        btn_catch.setText(wordModels.getCatch_up());
        btn_back.setText(wordModels.getBack());
        def_lay = findViewById(R.id.def_lay);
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
        image_fav = findViewById(R.id.image_fav);
        txt_start = findViewById(R.id.txt_start);
        txt_end = findViewById(R.id.txt_end);

        txt_time = findViewById(R.id.txt_time);
        txt_time.setText(Constants.clockFormat.format(new Date()));

        menu_recyclerview = findViewById(R.id.menu_recyclerview);
        /***************get Video size and set*******************/
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mVideoHeight = dm.heightPixels;
        mVideoWidth = dm.widthPixels;
        // The screen's pixel size forms the third aspect choice in resolutions, e.g., 1280 by 720
        // gives "1280:720".
        ratio = mVideoWidth + ":" + mVideoHeight;
        resolutions = new String[]{"16:9", "4:3", ratio};
        // The stored player choice fixes the engine for the whole activity: "Player 1" uses
        // MediaPlayer and hides the PlayerView, and any other value builds ExoPlayer with the
        // track selector later players reuse.
        if (sharedPreferenceHelper.getm_player1().equals("Player 1")) {
            MyApp.exoplayer_on = false;
            playerView.setVisibility(View.GONE);
        } else {
            MyApp.exoplayer_on = true;
            playerView.setVisibility(View.VISIBLE);
            trackSelector = new DefaultTrackSelector(this);
            playerView.showController();
            playerView.setControllerAutoShow(false);
            DefaultRenderersFactory parameters = new DefaultRenderersFactory(this);
            // EXTENSION_RENDERER_MODE_PREFER makes ExoPlayer pick extension decoders, when
            // present, ahead of its built-in ones.
            parameters.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
            simpleExoPlayer = new SimpleExoPlayer.Builder(context, parameters).setTrackSelector(trackSelector).build();
            playerView.setResizeMode(3);
        }
        FullScreencall();

        // Every station of type "radio_streams" is copied into MyApp.allRadioChannels, which is
        // cleared first because it is shared, and each distinct category id is collected once in
        // temp.
        String stream_type = "radio_streams";
        ArrayList<String> temp = new ArrayList<>();
        temp = new ArrayList<>();
        MyApp.allRadioChannels.clear();
        for (int i = 0; i < MyApp.channelModels_for_radio.size(); i++) {
            EPGChannel epgChannel = MyApp.channelModels_for_radio.get(i);
            if (epgChannel.getStream_type().equals(stream_type)) {
                try {
                    String category_id = epgChannel.getCategory_id();
                    if (!temp.contains(category_id)) {
                        temp.add(category_id);
                    }
                    MyApp.allRadioChannels.add(epgChannel);
                } catch (Exception e) {
                    Log.e("TAG", "doInBackground: " + e.getMessage());
                }
            }
        }
        // Radio categories are derived only while the shared list is empty, so a later visit
        // reuses what an earlier one built; they keep the order of MyApp.live_categories.
        if (MyApp.radio_categories.isEmpty()) {
            for (int j = 0; j < MyApp.live_categories.size(); j++) {
                CategoryModel category = MyApp.live_categories.get(j);
                for (int k = 0; k < temp.size(); k++) {
                    if (category.getId().equals(temp.get(k))) {
                        MyApp.radio_categories.add(category);
                    }
                }
            }

        }

        // The first screen shows the stations of the first radio category, matched by the same id
        // rules as a category click.
        if (!MyApp.radio_categories.isEmpty()) {
            CategoryModel categoryModel = MyApp.radio_categories.get(0);
            for (int k = 0; k < MyApp.allRadioChannels.size(); k++) {
                if (MyApp.allRadioChannels.get(k).getCategory_id() != null
                        && !MyApp.allRadioChannels.get(k).getCategory_id().equals("null")
                        && MyApp.allRadioChannels.get(k).getCategory_id().equals(categoryModel.getId())) {
                    selected_radio.add(MyApp.allRadioChannels.get(k));
                }
            }
            channels = full_datas.get(category_pos).getChannels();
            // An empty category ends onCreate here, so the category menu, its listeners, the
            // search button and the ExoPlayer listener below are never set up.
            if (selected_radio == null || selected_radio.size() == 0) {
                Toast.makeText(this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (!full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                    getChannelSort(selected_radio);
                }
                if (channel_pos > selected_radio.size() - 1)
                    channel_pos = 0;
                adapter = new MainListAdapter(this, selected_radio);
                channel_list.setAdapter(adapter);
                preview_pos = channel_pos;
                channel_list.requestFocus();
                channel_list.setSelection(channel_pos);
                channel_list.setItemChecked(channel_pos, true);
                // MyApp.is_home_live is consumed once: it is reset here and the screen opens in
                // full mode.
                if (MyApp.is_home_live) {
                    MyApp.is_home_live = false;
                    is_full = true;
                }
            }
        } else {
            Toast.makeText(context, "No Radio Found.", Toast.LENGTH_LONG).show();
        }

        ImageView imgBackTv = findViewById(R.id.imgBackTv);
        categoryListAdapter = new CategoryListAdapter(this, new ArrayList<>());
        category_pos = sharedPreferenceHelper.getSharedPreferenceRadioCategoryPos();
        List<String> invisibleRadiotext = sharedPreferenceHelper.getSharedPreferenceInvisibleRadioCategory();
        // Hidden category names go to Constants.getRadioFilter before Radio_categories_filter is
        // handed to the category adapter.
        Constants.getRadioFilter(invisibleRadiotext);

        categoryListAdapter.setStatus(0, MyApp.Radio_categories_filter);
        menu_recyclerview.setAdapter(categoryListAdapter);
        categoryListAdapter.selectItem(0);

        try {
            // The label uses index category_pos - 1 for saved positions other than 1, while
            // position 1 is reset to 0 with the first name. A saved 0 asks for index -1, which
            // throws, and the catch leaves the label unset.
            if (category_pos == 1) {
                category_pos = 0;
                text_cat_name.setText(MyApp.Radio_categories_filter.get(0).getName());

            } else {
                text_cat_name.setText(MyApp.Radio_categories_filter.get(category_pos - 1).getName());
            }
        } catch (Exception e) {
            String error=e.getMessage();
        }

        menu_recyclerview.setOnItemClickListener(new RadioItemClickListener(this, 0));

        // Long presses on either list move focus to favtext and return false, so the press is not
        // reported as consumed.
        menu_recyclerview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                favtext.requestFocus();

                return false;
            }
        });

        channel_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                favtext.requestFocus();

                return false;
            }
        });

        btn_catch.setVisibility(View.GONE);


        // Outside Stalker mode the first station of the sorted list starts at once; in Stalker
        // mode nothing plays until playChannel runs for a chosen station.
        if (selected_radio.size() != 0) {
            if (!MyApp.stalker.equals("1")) {
                mStream_id = selected_radio.get(0).getStream_id();
                // For example, server_url "S", user "u", password "p" and stream id "42" give
                // "S/live/u/p/42.ts".
                contentUri = server_url + "/live/" + user + "/" + password + "/" + selected_radio.get(0).getStream_id() + ".ts";
                Log.e("TAG", "onCreate: Play First " + hidePassword(contentUri));
                playVideo(contentUri);
            }
        }

        btn_search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selected_radio.isEmpty())
                    showSearchDlg(selected_radio);

            }
        });

        if (MyApp.exoplayer_on) {
            // Listens on the player built above for the ready state and refreshes the track lists
            // and OSD icons, like the listener playVideo adds to each new player.
            simpleExoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // 3 is the state logged as READY here; each time it is reached the six track
                    // lists are replaced with new empty lists rather than appended to.
                    if (state == 3) {
                        Log.e("TAG", "onPlaybackStateChanged: ############# READY ########### ");

                        audiotrack = new ArrayList<>();
                        audiotrack_lang = new ArrayList<>();
                        audioList = new ArrayList<>();
                        subtitles = new ArrayList<>();
                        subtitles_lang = new ArrayList<>();
                        subtitlesList = new ArrayList<>();
                        try {
                            TrackGroupArray trackGroups = simpleExoPlayer.getCurrentTrackGroups();
                            for (int z = 0; z < trackGroups.length; z++) {
                                TrackGroup group = trackGroups.get(z);
                                for (int r = 0; r < group.length; r++) {
                                    // Formats whose MIME type contains "audio" fill the audio
                                    // lists, and those containing neither "audio" nor "video"
                                    // count as subtitles. A format with no MIME type throws, and
                                    // the catch below keeps whatever was collected up to then.
                                    if (group.getFormat(r).sampleMimeType.contains("audio")) {
                                        audiotrack.add(group.getFormat(r).language);
                                        audioList.add(group.getFormat(r).label);
                                    } else if (!group.getFormat(r).sampleMimeType.contains("audio") && !group.getFormat(r).sampleMimeType.contains("video")) {
                                        subtitles.add(group.getFormat(r).language);
                                        subtitlesList.add(group.getFormat(r).label);
                                    }

                                    Log.e("TAG", "onClick: ###LIST lan-- " + group.getFormat(r).language +
                                            " codec-- " + group.getFormat(r).codecs +
                                            " id--" + group.getFormat(r).id +
                                            " lable-- " + group.getFormat(r).label +
                                            " mimeType - " + group.getFormat(r).sampleMimeType);
                                }
                            }
                            if (subtitlesList != null) {
                                btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_subtitle_press));
                            } else {
                                btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_subtitle));

                            }
                            if (audioList != null) {
                                btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_audio_press));
                            } else {
                                btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_audio));
                            }
                            // The archive and favourite icons read channels at channel_pos, and an
                            // index outside that list ends up in the same catch.
                            if (channels.get(channel_pos).getTv_archive().equals("1")) {
                                btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_epg_press));
                            } else {
                                btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_epg));
                            }

                            if (channels.get(channel_pos).is_favorite()) {
                                btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_fav_press));
                            } else {
                                btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_fav));
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "onPlaybackStateChanged: " + e.getMessage());
                        }

                    }
                }
            });
        }

    }

    /**
     * Parses the "js" array of a day-list response into CatchupModel entries in array order.
     * context must be a RadioActivity because each entry goes through its addDayOfWeek; another
     * type throws ClassCastException, and a missing "js" throws JSONException.
     */
    public static List<CatchupModel> DayOfWeekFromJSON(JSONObject jObject, Object context) throws JSONException {
        Log.e("TAG", "DayOfWeekFromJSON: JSON " + jObject.toString());
        List<CatchupModel> Days = new ArrayList<>();
        JSONArray allJsonObjects = jObject.getJSONArray("js");

        RadioActivity c = (RadioActivity) context;
        int j = allJsonObjects.length();
        for (int i = 0; i < j; i++) {
            JSONObject jobj = allJsonObjects.getJSONObject(i);
            c.addDayOfWeek(jobj, Days);

        }
        return Days;
    }

    /**
     * Copies f_human, f_mysql and today from one day object; a missing key throws JSONException,
     * which stops the whole parse with no entry added for that day.
     */
    public void addDayOfWeek(JSONObject j, List<CatchupModel> list) throws JSONException {
        CatchupModel epg = new CatchupModel();
        epg.f_human = j.getString("f_human");
        epg.f_mysql = j.getString("f_mysql");
        epg.today = j.getInt("today");
        list.add(epg);
    }

    /**
     * Sends the play log for ids[0], the stream id, and ids[1], the link id, in the background,
     * then starts play on the UI thread. A failed log call is only printed, so playback starts
     * either way.
     */
    public class setLogPlayTask extends AsyncTask<Long, String, String> {
        public setLogPlayTask() {
        }

        @Override
        public String doInBackground(Long... ids) {
            try {
                StalkerProtocol.setTvPlayLog(StalkerThread.getMac(),
                                             StalkerThread.getHost(),
                                             StalkerThread.getAuth(),
                                             ids[0].intValue(),
                                             ids[1].intValue());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // play is read when the task ends, not when it starts, so an asyncTune call in
                // between changes what is played.
                playVideo(play);
            } catch (Exception e) {
                Log.e("Player Exception", "onItemclick: " + e.getMessage());
            }
        }
    }

    /**
     * Orders by the numeric value of getNum, and a value that is not an integer counts as 0, so
     * "abc" sorts before "12".
     */
    private static int compareChannelsByNumberImpl(EPGChannel c1, EPGChannel c2) {
        int num1 = 0, num2 = 0;
        try {
            num1 = Integer.parseInt(c1.getNum());
        } catch (Exception e) {
        }
        try {
            num2 = Integer.parseInt(c2.getNum());
        } catch (Exception e) {
        }
        return Integer.compare(num1, num2);
    }

    /**
     * Case-sensitive lexicographic order of names, so "Zeta" comes before "alpha".
     */
    private static int compareChannelsByNameImpl(EPGChannel c1, EPGChannel c2) {
        return c1.getName().compareTo(c2.getName());
    }

    private static int compareChannelsByNameDescendingImpl(EPGChannel c1, EPGChannel c2) {
        return c2.getName().compareTo(c1.getName());
    }

    /**
     * Sorts the given list in place and returns the same object: sort_pos 0 by number, 1 by name,
     * 2 by name descending, and any other value keeps the order. Collections.sort is stable, so
     * ties such as several unparsable numbers keep their earlier order.
     */
    private List<EPGChannel> getChannelSort(List<EPGChannel> channels) {
        switch (sort_pos) {
            case 0:
                Collections.sort(channels, RadioActivity::compareChannelsByNumberImpl);
                break;
            case 1:
                Collections.sort(channels, RadioActivity::compareChannelsByNameImpl);
                break;
            case 2:
                Collections.sort(channels, RadioActivity::compareChannelsByNameDescendingImpl);
                break;
        }
        return channels;
    }

    /**
     * Starts the station at preview_pos in selected_radio, so callers must set preview_pos first.
     * The station moves to the front of the recent list and the recent names are saved before a
     * route is chosen.
     */
    private void playChannel() {
        int mScreenHeight, mScreenWidth;

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;
        mVideoHeight = mScreenHeight;
        mVideoWidth = mScreenWidth;
        mStream_id = selected_radio.get(preview_pos).getStream_id();
        showmodel = selected_radio.get(preview_pos);

        // checkAddedRecent removes every entry with the same name before the insert at index 0, so
        // the station is listed once, first.
        checkAddedRecent(showmodel);
        Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().add(0, showmodel);
        List<String> recent_ch_names = new ArrayList<>();
        for (EPGChannel model : Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels()) {
            recent_ch_names.add(model.getName());
        }
        sharedPreferenceHelper.setSharedPreferenceRecentRadioChannels(recent_ch_names);


        // Stalker portals resolve their address on a new thread and playback continues in
        // asyncTune; m3u playlists use the station's own URL, and otherwise the path is built from
        // the portal credentials and stream id.
        if (MyApp.stalker.equals("1")) {

            Thread t1 = new Thread(new AsyncTuneRunnable(this,
                                                         showmodel.getDirect_source(),
                                                         showmodel));
            t1.start();


        } else {
            if (MyApp.is_m3u) {
                contentUri = showmodel.getUrl();
                Log.e("TAG", "playChannel: " + contentUri);
            } else {
                contentUri = server_url + "/live/" + user + "/" + password + "/" + mStream_id + ".ts";
                Log.e("TAG", "playChannel: " + hidePassword(contentUri));
            }
            playVideo(contentUri);
        }

        channel_list.requestFocus();
    }

    // Masks the account password in a stream address before it is logged
    private String hidePassword(String url) {
        if (url == null || password == null || password.isEmpty()) {
            return url;
        }
        return url.replace(password, "****");
    }

    /**
     * Wraps the address as a progressive, single-file stream fetched over HTTP with the user agent
     * "exoplayer".
     */
    private MediaSource mediaSource(Uri uri, Context context) {
        MediaSourceFactory factory = new ProgressiveMediaSource.Factory(new DefaultHttpDataSourceFactory("exoplayer"));
        return factory.createMediaSource(uri);
    }

    /**
     * An empty path returns before any layout or player change. With ExoPlayer on, every call
     * builds a fresh player and replaces the field; this method does not release the previous one,
     * so callers do that through releaseMediaPlayer. The same trackSelector is shared by every
     * player built here. With "Player 1" the platform's MediaPlayer plays the station.
     */
    private void playVideo(String pathStr) {
        Log.e("TAG", "playVideo: " + hidePassword(pathStr));
        try {
            // Nothing changes for an empty path, e.g., after a category click has cleared
            // contentUri.
            if (pathStr.isEmpty()) {
                return;
            }
            toggleFullscreen(true);
            if (def_lay.getVisibility() == View.VISIBLE) {
                def_lay.setVisibility(View.GONE);
            }

            if (MyApp.exoplayer_on == true) {

                DefaultRenderersFactory parameters = new DefaultRenderersFactory(this);
                parameters.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                simpleExoPlayer = new SimpleExoPlayer.Builder(context, parameters).setTrackSelector(trackSelector).build();
                MediaSource videoSource = mediaSource(Uri.parse(pathStr), this);
                // prepare with resetPosition true and resetState false starts the new source from
                // its beginning.
                simpleExoPlayer.prepare(videoSource, true, false);

                simpleExoPlayer.setPlayWhenReady(true);
                playerView.setPlayer(simpleExoPlayer);
                // The bars start as soon as playback is requested, before the stream reports
                // ready.
                equalizer.animateBars();
                // Same ready handling as the listener in onCreate, attached to each newly built
                // player.
                simpleExoPlayer.addListener(new Player.EventListener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        if (state == 3) {
                            Log.e("TAG", "onPlaybackStateChanged: ############# READY ########### ");

                            audiotrack = new ArrayList<>();
                            audiotrack_lang = new ArrayList<>();
                            audioList = new ArrayList<>();
                            subtitles = new ArrayList<>();
                            subtitles_lang = new ArrayList<>();
                            subtitlesList = new ArrayList<>();
                            try {
                                TrackGroupArray trackGroups = simpleExoPlayer.getCurrentTrackGroups();
                                for (int z = 0; z < trackGroups.length; z++) {
                                    TrackGroup group = trackGroups.get(z);
                                    for (int r = 0; r < group.length; r++) {
                                        if (group.getFormat(r).sampleMimeType.contains("audio")) {
                                            audiotrack.add(group.getFormat(r).language);
                                            audioList.add(group.getFormat(r).label);
                                        } else if (!group.getFormat(r).sampleMimeType.contains("audio") && !group.getFormat(r).sampleMimeType.contains("video")) {
                                            subtitles.add(group.getFormat(r).language);
                                            subtitlesList.add(group.getFormat(r).label);
                                        }

                                        Log.e("TAG", "onClick: ###LIST lan-- " + group.getFormat(r).language +
                                                " codec-- " + group.getFormat(r).codecs +
                                                " id--" + group.getFormat(r).id +
                                                " lable-- " + group.getFormat(r).label +
                                                " mimeType - " + group.getFormat(r).sampleMimeType);
                                    }
                                }
                                if (subtitlesList != null) {
                                    btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_subtitle_press));
                                } else {
                                    btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_subtitle));

                                }
                                if (audioList != null) {
                                    btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_audio_press));
                                } else {
                                    btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_audio));
                                }
                                if (channels.get(channel_pos).getTv_archive().equals("1")) {
                                    btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_epg_press));
                                } else {
                                    btn_epg_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_epg));
                                }

                                if (channels.get(channel_pos).is_favorite()) {
                                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_fav_press));
                                } else {
                                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.osd_fav));
                                }
                            } catch (Exception e) {
                                Log.e("TAG", "onPlaybackStateChanged: " + e.getMessage());
                            }

                        }
                    }
                });
            } else {
                // prepareAsync keeps preparation off the calling thread, and the prepared listener
                // starts playback once the stream is ready.
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(pathStr);
                mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mMediaPlayer.prepareAsync();
                equalizer.animateBars();
            }
        } catch (Exception e) {
            // Any failure, such as an address MediaPlayer rejects in setDataSource, is only
            // logged, and playback does not start.
            Log.e("TAG", "playVideo: ---  " + e.getMessage());
        }
    }

    /**
     * Sets or clears only FLAG_FULLSCREEN in the window attributes, leaving every other flag as it
     * was.
     */
    private void toggleFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
    }

    /**
     * Stops and releases ExoPlayer while ExoPlayer mode is on, or else the MediaPlayer, and stops
     * the equalizer bars in both modes. It is called before each new play and from every
     * lifecycle exit.
     */
    private void releaseMediaPlayer() {
        if (MyApp.exoplayer_on) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer.stop();
                simpleExoPlayer.release();
            }
        } else if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The bars stop whichever engine was active.
        equalizer.stopBars();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground; onResume starts contentUri
        // again on later resumes.
        releaseMediaPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!is_create) {
            int mScreenHeight, mScreenWidth;
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            mScreenHeight = dm.heightPixels;
            mScreenWidth = dm.widthPixels;
            mVideoHeight = mScreenHeight;
            mVideoWidth = mScreenWidth;
            Log.e("TAG", "onResume: " + MyApp.stalker);
            // Only non-Stalker playback restarts here; in Stalker mode nothing plays until a
            // station is chosen again.
            if (!MyApp.stalker.equals("1"))
                playVideo(contentUri);
        } else {
            is_create = false;
        }

    }

    /**
     * Switches the constraint layout between the full player and the list view by moving five
     * guidelines, then shows or hides the lists and bars to match is_full. Full mode sets the
     * guidelines to 0 and 1, with guid_larg_bottom at 1.1, beyond the parent's edge; list mode
     * uses fixed fractions such as 0.58 and 0.52.
     */
    private void setFull() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(main_lay);
        if (is_full) {
            constraintSet.setGuidelinePercent(R.id.guid_made_1, 0.0f);
            constraintSet.setGuidelinePercent(R.id.guid_made_2, 1f);
            constraintSet.setGuidelinePercent(R.id.guid_made_3, 0.0f);
            constraintSet.setGuidelinePercent(R.id.guid_larg_made, 1f);
            constraintSet.setGuidelinePercent(R.id.guid_larg_bottom, 1.1f);

        } else {
            constraintSet.setGuidelinePercent(R.id.guid_made_1, 0.58f);
            constraintSet.setGuidelinePercent(R.id.guid_made_2, 0.52f);
            constraintSet.setGuidelinePercent(R.id.guid_made_3, 0.1f);
            constraintSet.setGuidelinePercent(R.id.guid_larg_made, 0.99f);
            constraintSet.setGuidelinePercent(R.id.guid_larg_bottom, 0.933f);
        }
        constraintSet.applyTo(main_lay);

        if (is_full) {
            btn_catch.setVisibility(View.GONE);
            btn_fav.setVisibility(View.GONE);
            findViewById(R.id.btn_back).setVisibility(View.GONE);
            menu_recyclerview.setVisibility(View.GONE);
            channel_list.setVisibility(View.GONE);

            sortgroups.setVisibility(View.GONE);
            edittext.setVisibility(View.GONE);
            favtext.setVisibility(View.GONE);
            textepg.setVisibility(View.GONE);
            app_bottom_layout.setVisibility(View.GONE);

        } else {
            menu_recyclerview.setVisibility(View.VISIBLE);
            channel_list.setVisibility(View.VISIBLE);
            textback.setVisibility(View.VISIBLE);
            textmenuoption.setVisibility(View.VISIBLE);
            if (!is_catch) {
                btn_fav.setVisibility(View.GONE);
                btn_catch.setVisibility(View.GONE);
            }
            findViewById(R.id.btn_back).setVisibility(View.GONE);
            // Returning to the list puts focus and the highlight back on preview_pos, the station
            // last started.
            channel_list.requestFocus();
            channel_list.setSelection(preview_pos);
            channel_list.setItemChecked(preview_pos, true);
            app_bottom_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_surface:
                if (!is_full) {
                    is_full = true;
                }
                break;
            case R.id.btn_catch:
                // Hands the station at preview_pos in channels to MyApp.epgChannel, whose stream
                // id the catch-up address in onItemClick uses.
                MyApp.epgChannel = channels.get(preview_pos);
                break;
            case R.id.btn_fav:
                ControlFav();

                break;
            // search over all radio channels
            case R.id.btn_search_text:
                showSearchDlg(MyApp.allRadioChannels);
                break;
            case R.id.btn_back:
                // In full mode the Back button does nothing here; the remote's Back key leaves
                // full mode in dispatchKeyEvent.
                if (is_full)
                    return;

                // Leaving catch-up mode restores the station adapter and guide rows and stops
                // playback without closing the screen.
                if (is_catch) {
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
                    sharedPreferenceHelper.setSharedPreferenceRadioChannelPos(preview_pos);
                    channel_list.requestFocus();
                    channel_list.setSelection(preview_pos);
                    channel_list.setItemChecked(preview_pos, true);
                    releaseMediaPlayer();
                    playHandler.removeCallbacks(playTicker);
                } else {
                    releaseMediaPlayer();
                    // The screen finishes with result code 1 and the "blue" extra set to "not
                    // blue", after playback is released.
                    Intent data = new Intent();
                    data.putExtra("blue", "not blue");
                    setResult(1, data);
                    finish();
                }

                break;
        }
    }


    public void FullScreencall() {
        // Hides the navigation bar in sticky immersive mode, so a swipe shows it only for a
        // moment.
        View v = this.getWindow().getDecorView();
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Handles remote keys on key-down before the views see them. Branches that return false skip
     * super.dispatchKeyEvent, so the focused view never receives that key; the others fall through
     * to it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        View view;
        view = getCurrentFocus();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (channel_list.hasFocus()) {
                        // Centres the saved category in the menu: with a 600 px list and 60 px
                        // rows, the row is placed 270 px from the top. It reads the first visible
                        // row, so the menu must have at least one child.
                        int listHeight = menu_recyclerview.getHeight();
                        int itemHeight = menu_recyclerview.getChildAt(0).getHeight();

                        menu_recyclerview.setSelectionFromTop(sharedPreferenceHelper.getSharedPreferencefocuspos(), listHeight / 2 - itemHeight / 2);
                        menu_recyclerview.requestFocus();
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(main_lay);
                        // Guideline guid_larg_test at 0.22 opens the category column; DPAD_RIGHT
                        // from the menu sets it back to 0 and hides the groups label.
                        constraintSet.setGuidelinePercent(R.id.guid_larg_test, 0.22f);
                        constraintSet.applyTo(main_lay);
                        text_groups.setVisibility(View.VISIBLE);

                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (menu_recyclerview.hasFocus()) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(main_lay);
                        constraintSet.setGuidelinePercent(R.id.guid_larg_test, 0.00f);
                        constraintSet.applyTo(main_lay);
                        text_groups.setVisibility(View.GONE);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    // In full mode the centre key only leaves full mode and hides the overlay, and
                    // returning false keeps the list from also treating the press as a click.
                    if (is_full) {
                        is_full = false;
                        include.setVisibility(View.GONE);
                        return false;
                    }
                    break;
                case KeyEvent.KEYCODE_BACK:
                    // Back removes one layer per press: the overlay first, then full mode, then
                    // catch-up mode, and only then closes the screen. For example, in full mode
                    // with the overlay shown and catch-up off, the third press closes it.
                    if (include.getVisibility() == View.VISIBLE) {
                        include.setVisibility(View.GONE);
                        return false;
                    } else {
                        if (is_full) {
                            is_full = false;
                            ly_surface.setVisibility(View.VISIBLE);
                            setFull();
                            return false;
                        }

                    }

                    if (is_catch) {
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
                        sharedPreferenceHelper.setSharedPreferenceRadioChannelPos(preview_pos);
                        channel_list.requestFocus();
                        channel_list.setSelection(preview_pos);
                        channel_list.setItemChecked(preview_pos, true);
                        releaseMediaPlayer();
                        playHandler.removeCallbacks(playTicker);
                        return false;
                    }
                    releaseMediaPlayer();
                    Intent data = new Intent();
                    data.putExtra("blue", "not blue");
                    setResult(1, data);
                    finish();
                    break;
                case KeyEvent.KEYCODE_0:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    // a leading zero is ignored
                    if (!key.isEmpty()) {
                        // A zero after other digits passes the same bound check as the other
                        // digits, e.g., "1" then "0" gives 10.
                        key = key + "0";
                        move_pos = Integer.parseInt(key);
                        if (move_pos > MyApp.channel_size) {
                            key = "";
                            num_txt.setText("");
                            move_pos = 0;
                            moveHandler.removeCallbacks(moveTicker);
                        } else {
                            moveHandler.removeCallbacks(moveTicker);
                            num_txt.setText(key);
                            moveTimer();
                        }
                    }
                    break;
                // Digits build up key, and move_pos is the number typed so far. An entry above
                // MyApp.channel_size is dropped at once: with 120 channels, "1","2" waits on
                // 12, while "1","2","5" gives 125 and clears. Because an oversized entry is
                // cleared straight away, key never grows long enough to overflow parseInt.
                case KeyEvent.KEYCODE_1:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "1";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        // Removing the pending tick before moveTimer restarts the one-second wait,
                        // so the number is looked up only after the keys pause.
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                // Digits 2 to 9 follow the same steps as 1 with their own digit appended.
                case KeyEvent.KEYCODE_2:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "2";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                case KeyEvent.KEYCODE_3:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "3";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                case KeyEvent.KEYCODE_4:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "4";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                case KeyEvent.KEYCODE_5:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "5";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                case KeyEvent.KEYCODE_6:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "6";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                case KeyEvent.KEYCODE_7:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "7";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                case KeyEvent.KEYCODE_8:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "8";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
                case KeyEvent.KEYCODE_9:
                    if (num_txt.getVisibility() == View.GONE) {
                        num_txt.setVisibility(View.VISIBLE);
                    }
                    key = key + "9";
                    move_pos = Integer.parseInt(key);
                    if (move_pos > MyApp.channel_size) {
                        key = "";
                        num_txt.setText("");
                        move_pos = 0;
                        moveHandler.removeCallbacks(moveTicker);
                    } else {
                        moveHandler.removeCallbacks(moveTicker);
                        num_txt.setText(key);
                        moveTimer();
                    }
                    break;
            }


        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Shows the highlighted row's number and name in the header while the D-pad moves; i
        // indexes selected_radio, the adapter's list.
        txt_channel_name.setText(selected_radio.get(i).getNum() + " " + selected_radio.get(i).getName());


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks in full mode are ignored; otherwise a click starts a station, or in catch-up mode
        // a past programme.
        if (!is_full) {
            if (!is_catch) {
                try {

                    // A click on the station already playing, matched by stream id, switches to
                    // full mode instead of restarting it. While mStream_id is still null the
                    // comparison throws, and the catch records the clicked stream id without
                    // playing.
                    if (preview_pos >= 0 && mStream_id.equalsIgnoreCase(selected_radio.get(position).getStream_id())) {
                        ly_surface.setVisibility(View.VISIBLE);
                        is_full = true;
                    } else {
                        channel_pos = position;
                        epg_pos = channel_pos;
                        preview_pos = channel_pos;
                        adapter.selectItem(channel_pos);
                        sharedPreferenceHelper.setSharedPreferenceRadioChannelPos(channel_pos);

                        // When the last filtered category is open, the station moves to the front
                        // of the recent list here and the row is highlighted again; playChannel
                        // then repeats the move.
                        if (category_pos == MyApp.Radio_categories_filter.size() - 1) {
                            EPGChannel data = selected_radio.get(preview_pos);
                            checkAddedRecent(data);
                            Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().add(0, data);
                            List<String> recent_ch_names = new ArrayList<>();
                            for (EPGChannel model : Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels()) {
                                recent_ch_names.add(model.getName());
                            }
                            channel_list.requestFocus();
                            channel_list.setItemChecked(channel_pos, true);
                            channel_list.setSelection(channel_pos);


                        }
                        releaseMediaPlayer();
                        playChannel();
                    }

                } catch (Exception e) {
                    Log.e("TAG", "onItemClick: " + e.getMessage());
                    mStream_id = selected_radio.get(position).getStream_id();
                }
            } else {
                // In catch-up mode a click on the programme already playing, compared by start
                // time, switches to full mode.
                if (pro_playing_pos >= 0 &&
                        epgEvents.size() > pro_playing_pos &&
                        epgEvents.get(pro_playing_pos).getStartTime().equals(epgEvents.get(position).getStartTime())) {
                    ly_surface.setVisibility(View.VISIBLE);
                    is_full = true;
                } else {
                    program_pos = position;
                    pro_playing_pos = position;
                    EPGEvent currentProgramme = epgEvents.get(position);
                    Calendar now = Calendar.getInstance();

                    Calendar programCatchupStartTime = Calendar.getInstance();
                    programCatchupStartTime.setTime(currentProgramme.getEndTime());

                    // Only programmes that have ended play; a click on a running or future
                    // programme records its position and plays nothing.
                    if (now.compareTo(programCatchupStartTime) >= 0) {
                        // The catch-up start is the programme start minus Constants.SEVER_OFFSET,
                        // formatted by Constants.catchupFormat, and the length is in whole
                        // minutes: a 90-minute programme gives 5,400,000 ms / 1000 / 60 = 90.
                        contentUri = MyApp.instance.getIptvclient().buildCatchupStreamURL(MyApp.user, MyApp.pass, "" + MyApp.epgChannel.getStream_id(),
                                                                                          Constants.catchupFormat.format
                                                                                                  (new
                                                                                                          Date(currentProgramme.getStartTime().getTime() - Constants.SEVER_OFFSET))
                                , (currentProgramme.getEndTime().getTime() - currentProgramme.getStartTime().getTime()) / 1000 / 60);

                        releaseMediaPlayer();

                        int mScreenHeight, mScreenWidth;
                        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(dm);
                        mScreenHeight = dm.heightPixels;
                        mScreenWidth = dm.widthPixels;
                        mVideoHeight = mScreenHeight;
                        mVideoWidth = mScreenWidth;
                        playVideo(contentUri);
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The subscription is disposed only while it is still live, and playback is released;
        // onDestroy repeats both.
        if (bookSubscription != null && !bookSubscription.isDisposed()) {
            bookSubscription.dispose();
        }
        releaseMediaPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        if (bookSubscription != null && !bookSubscription.isDisposed())
            bookSubscription.dispose();
    }

    @Override
    public void onUserLeaveHint() {
        // Releases playback when the user leaves through a navigation such as the Home key, before
        // super.onUserLeaveHint runs.
        releaseMediaPlayer();
        super.onUserLeaveHint();
    }
}
