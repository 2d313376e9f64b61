/*
 * Drives a live-TV screen that browses a channel list, switches channels and shows programme guide
 * data for the selected one. Selection state lives in shared fields: channels, channel_pos,
 * preview_pos and the adapter's selected item, which every navigation path updates together. Guide
 * data comes from the channel's cached events, from the Xtream-style player API or from an M3U
 * change-time path. It is loaded off the main thread and delivered back to it. Several one-second
 * countdowns run on separate Handlers, each rescheduling itself until its counter runs out and
 * then acting once.
 */
package com.zalriren.activity.live;

import Z1.D_2;
import Z1.I_2;
import Z1.n_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.internal.measurement.e1_2;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.activity.home.WebViewActivity;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.OSDDlg;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


import o4.B_2;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import q2.x_2;

public class LiveActivity extends LoadingEpg implements View.OnClickListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback, AdapterView.OnItemSelectedListener,View.OnFocusChangeListener {
  
    /**
     * Index into resolutions, advanced cyclically by the options dialog.
     */
    int current_resolution = 0;
    public static ListView menu_recyclerview;
    public static ListView channel_list;
    TextView favtext, num_txt;
    Context context = null;
    public List<FullModel> full_datas = new ArrayList<>();
     SharedPreferenceHelper sharedPreferenceHelper;
    WordModels wordModels;

    private OSDDlg osdDlg;
    List<EPGEvent> epgModelList;
    List<EPGChannel> channels = new ArrayList<>();
    int channel_pos = 0;
    /**
     * preview_pos starts at -1, so the first nextChannel step lands on index 0.
     */
    int category_pos, epg_pos, preview_pos=-1,maxTime,epg_time,move_pos=0,moveTime,play_time, delay_max;
    String  user, password;
      String mStream_id,server_url;
    /**
     * Cleared together with num_txt whenever a numeric move resolves.
     */
    String key="";

    MainListAdapter adapter;
    public boolean is_full=false,is_catch=false;
    Handler moveHandler = new Handler(), removeHandler = new Handler(), mEpgHandler = new Handler(),playHandler=new Handler();
    Runnable moveTicker,mEpgTicker,mTicker,playTicker;
    EPGChannel sel_model;
    String[] resolutions;
    private View include;
    private r4.c_2 bookSubscription;
    /**
     * Stalker page counter; each extra fetch in nextChannel increments it before requesting.
     */
    int pageCount=2;
    public ArrayList<String> audioList = new ArrayList<>();
    public ArrayList<String> subtitlesList = new ArrayList<>();

    /**
     * Fetches the full guide of MyApp.epgChannel rather than the list selection. Non-ASCII
     * characters are stripped before parsing, and title and description arrive Base64-encoded. A
     * server error marker, a JSON error or any other exception yields an empty list, never null.
     */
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
            // The guide is built on the io scheduler and handed back on the main thread. The
            // handle is kept in bookSubscription.
            bookSubscription = B_2.fromCallable(this::getFourEpg)
                    .subscribeOn(Q4.j_2.io())
                    .observeOn(q4.c_2.mainThread())
                    .subscribe(epg -> notifyEpgLoaded(this, (List) epg));
        } else {
            runNextEpgTicker();
        }
    }

    /**
     * The delivered list is not read here; printEpgData renders from the activity's own state.
     */
    private void onEpgLoaded(List epg) {
        printEpgData();
    }

    public static void notifyEpgLoaded(LiveActivity activity, List epg) {
        activity.onEpgLoaded(epg);
    }

    /**
     * Events already cached on the selected channel are returned without any request. For M3U
     * sources the change-time display is refreshed. Otherwise an async task is started and
     * whatever epgModelList holds now is returned, or an empty list if it is still null.
     */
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
                return epgModelList != null ? epgModelList : new ArrayList<>();
            }catch (Exception e){
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }

    /**
     * A zero counter starts playback; any other value schedules the next tick.
     */
    private void playTimerTick() {

        if (play_time == 0) {
            playChannel();
        } else {
            runNextPlayTicker();
        }

    }
    /**
     * Maps an ISO language code to its English display name, for example "de" to "German".
     */
    public static String getFullLanguageName(String languageCode) {
        Locale locale = new Locale(languageCode);
        return locale.getDisplayLanguage(Locale.ENGLISH);
    }

    /**
     * Arguments are compared in reverse, so this orders channels by name descending.
     */
    private static int compareChannels(EPGChannel channel, EPGChannel epgChannel) {
        return epgChannel.getName().compareTo(channel.getName());
    }


    private static int compareByName(EPGChannel channel, EPGChannel epgChannel) {
        return channel.getName().compareTo(epgChannel.getName());
    }

    /**
     * A channel number that does not parse as an integer counts as 0. Such channels sort together
     * with any channel actually numbered 0.
     */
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

    /**
     * Timestamps are compared as strings, so the order is lexicographic rather than numeric.
     */
    private static int compareByStartTime(EPGEvent event, EPGEvent obj1) {
        return event.getStart_timestamp().compareTo(obj1.getStart_timestamp());
    }

    /**
     * Moves the selection by jump_num and wraps at either end. With 10 channels, position 7 and
     * jump 2 give 9, which is not below 9, so the position resets to 0. Position 2 and jump -2
     * give 0, which is not above 0, so the position goes to the last index, 9.
     */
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


            // Focus, selection, scroll and checked state are all updated so the list shows the new
            // position before its guide is loaded.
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

    /**
     * Static entry points that forward to private instance methods, so ticker and dialog code
     * outside this class can reach them.
     */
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

    /**
     * Hides the info overlay once maxTime drops below 1; otherwise the countdown continues.
     */
    private void listTimerTick() {
        Log.e("TAG", "listTimer: ## max_time # " + maxTime);
        if (maxTime < 1) {
            include.setVisibility(View.GONE);
        } else {
            runNextTicker();
        }
    }

    /**
     * With moveTime at 2 the first call only decrements it and reposts moveTicker one second
     * later. The call that sees 1 performs the selection.
     */
    private void moveTimerTick() {
        if (moveTime == 1) {
            // move_pos is matched against the list index, the channel before it is selected
            for (int i = 1; i < channels.size(); i++) {
                if (i == move_pos) {
                    sel_model = channels.get(i - 1);
                    channel_pos = i - 1;
                    sharedPreferenceHelper.setSharedPreferenceChannelPos(i - 1);
                    break;
                }
            }
            // A failed search leaves sel_model unchanged. This branch is taken only when no
            // channel was ever stored there.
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
            // Playback is released and any pending play tick is cancelled before PlayTimer
            // restarts the countdown, so only one start is queued.
            releaseMediaPlayer();
            playHandler.removeCallbacks(playTicker);
            PlayTimer();
            removeHandler.removeCallbacks(mTicker);
            // In full-screen mode the info overlay and its hide countdown are shown for the newly
            // chosen channel.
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
        // Once every Stalker category has loaded, the shared full model list replaces the local
        // copy before the progress dialog uses it.
        if (MyApp.stalker.equals("1") && MyApp.all_load_success) {
            full_datas = MyApp.fullModels;
        }
        showProgressdlg(position, parent);
        // A long press on either list moves focus to the favourite control; returning false lets
        // normal handling continue.
        menu_recyclerview.setOnItemLongClickListener((listView, itemView, itemPosition, itemId) -> {
            favtext.requestFocus();
            return false;
        });
        channel_list.setOnItemLongClickListener((listView, itemView, itemPosition, itemId) -> {
            favtext.requestFocus();
            return false;
        });
    }

    /**
     * Only the favourite action dismisses the dialog; the other choices leave it open.
     */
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
                // Cycles through the resolutions; with three entries the index goes 0, 1, 2, 0.
                current_resolution++;
                if (current_resolution == resolutions.length) {
                    current_resolution = 0;
                }
                break;
            case 3:
                startActivity(new Intent(this, WebViewActivity.class));
                break;
            case 4:
                // Subtitle and audio track choices act only with the ExoPlayer backend; otherwise
                // the click does nothing.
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

    /**
     * Acts only in full screen outside catch-up mode.
     */
    private void nextChannel() {
        if (is_full && !is_catch) {

            if (MyApp.stalker.equals("1")){
                // When the preview reaches ten before the end of a partially loaded Stalker list,
                // two more pages are appended. Starting from pageCount 2, the requests use pages 3
                // to 4 and then 4 to 5.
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

            // At the last index the position stays put instead of wrapping.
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

    /**
     * Closes the OSD dialog once delay_max drops below 1; otherwise another tick is scheduled.
     */
    private void delayTimerTick() {
        if (delay_max < 1) {
            if (osdDlg.isShowing()) {
                osdDlg.dismiss();
            }
        } else {
            runNextDelayTicker();
        }
    }


    /**
     * The channels parameter shadows the field. The first case-insensitive name match wins, and
     * without a match channel_pos keeps its previous value.
     */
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
        // The guide, preview and stored positions all follow the chosen channel, so later
        // navigation continues from it.
        epg_pos = channel_pos;
        preview_pos = channel_pos;
        channel_list.setItemChecked(channel_pos, true);
        adapter.selectItem(preview_pos);
        sharedPreferenceHelper.setSharedPreferenceChannelPos(channel_pos);
        releaseMediaPlayer();
        playHandler.removeCallbacks(playTicker);
        PlayTimer();

    }

    /**
     * Converts the OSD timeout preference to seconds: "2" becomes 3, while "0", "5", "7" and "10"
     * map to themselves. Any other value leaves maxTime unchanged.
     */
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
        mTicker = new LiveTicker(this, 1);
        mTicker.run();
    }

    /**
     * Builds a playable source for uri through the player's factory chain, using the app's user
     * agent.
     */
    private D_2 mediaSource(Uri uri, Context context) {
        return ((I_2) new n_2(new x_2(MyApp.User_agent))).createMediaSource(uri);
    }

    /**
     * Decrements first, then posts the ticker one second ahead on the uptime clock. Posting with
     * postAtTime lets removeCallbacks cancel it.
     */
    private void moveNextTicker() {
        moveTime--;
        long next = SystemClock.uptimeMillis() + 1000L;
        moveHandler.postAtTime(moveTicker, next);
    }

    /**
     * Two ticks give one second for further digits before the numeric jump resolves.
     */
    private void moveTimer() {
        moveTime = 2;
        moveTicker = new LiveTicker(this, 0);
        moveTicker.run();
    }

    /**
     * Places position at its row within a page of visibleCount rows. For a 500-pixel list with 5
     * visible rows, each row is 100 pixels tall. Position 12 falls on row 2, so it is placed 200
     * pixels from the top.
     */
    private void movetoposition(ListView list, int position, int visibleCount) {
        int rowHeight = (list.getBottom() - list.getTop()) / visibleCount;
        int row = position % visibleCount;
        list.setFocusable(true);
        list.requestFocus();
        list.setSelectionFromTop(position, row * rowHeight);
    }
}
