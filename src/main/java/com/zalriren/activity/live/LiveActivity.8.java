/*
 * Runs a live-TV screen with a channel or programme list, a category list and a preview surface,
 * and turns list clicks into preview, full-screen or catch-up playback. onItemClick branches on
 * whether the category list is visible, on is_full and on is_catch: it either starts a stream
 * through playVideo or PlayTimer, or edits the hidden-category set saved in
 * SharedPreferenceHelper. Selection and D-pad key-ups keep channel_pos and program_pos current and
 * refresh EPG text for the highlighted row. The lifecycle callbacks release the player when the
 * screen goes away and restart it on return, once is_create has been cleared.
 */
package com.zalriren.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.HideCategoryListAdapter;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.WordModels;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiveActivity extends LoadingEpg implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback,
        View.OnFocusChangeListener {

    Context context = null;
    RelativeLayout ly_surface;
    /**
     * Static, so every instance of the activity shares this one reference.
     */
    public static ListView channel_list;
    TextView favtext;
    public TextView txt_percentage;

    private CategoryListAdapter categoryListAdapter;
    public HideCategoryListAdapter adapter_live_cat;

    List<EPGChannel> channels = new ArrayList<>();
    List<EPGEvent> epgEvents = new ArrayList<>();
    /**
     * channel_pos follows the highlighted channel, while preview_pos is the channel last started
     * in preview; -1 means nothing has been previewed yet.
     */
    int channel_pos = 0;
    int preview_pos = -1;
    int program_pos = 0;
    /**
     * Index into epgEvents of the catch-up programme now playing, or -1 before any has started.
     */
    int pro_playing_pos = -1;
    MainListAdapter adapter;
    int epg_pos;
    /**
     * Compared with the clicked channel's stream id to choose between going full screen and
     * starting a new preview.
     */
    String mStream_id;
    LinearLayout menu_click_lyt;
    /**
     * removeHandler runs mTicker and playHandler runs playTicker; callers remove the pending
     * runnable before scheduling it again, so only one stays queued.
     */
    Handler removeHandler = new Handler();
    Handler playHandler = new Handler();
    public boolean is_full = false;
    public boolean is_catch = false;
    private r4.c_2 bookSubscription;
    private int mVideoHeight;
    private int mVideoWidth;
    Runnable mTicker, playTicker;
    public boolean is_create = true;
    public View include_br;
    public SeekBar seekbar_brightness;
    int category_pos;
    ListView category_list;
    String[] category_ids;
    /**
     * Parallel to category_ids: checkedItems[i] is the state of category row i, and row 0 controls
     * all rows.
     */
    boolean[] checkedItems;
    String contentUri;
    WordModels wordModels;
    TextClock time_label;
    SharedPreferenceHelper sharedPreferenceHelper;
    int maxTime;
    int selected_item = 0;
    /**
     * Ids of categories to hide; the list is written back to preferences after each change.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Highest stalker page already requested; each paging fetch moves it up by two.
     */
    int pageCount = 2;
    /**
     * While true, channel clicks are ignored.
     */
    boolean load_cate_data = false;

    /**
     * Releases the player, then disposes the subscription if it is still active.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        if (bookSubscription != null && !bookSubscription.isDisposed())
            bookSubscription.dispose();
    }

    /**
     * When one of the listed OSD controls gains focus, maxTime goes back to 0 and mTicker is
     * rescheduled through listTimer, so the timer counts again from zero.
     */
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
        // A hidden category list means the click targets a channel or programme row; a visible one
        // means the click toggles a category's visibility.
        if (category_list.getVisibility() == View.GONE) {
            if (!is_full) {
                if (is_catch) {
                    // Clicking the programme that is already playing, matched by start time, only
                    // expands it to full screen and does not rebuild the stream.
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
                        // Only programmes whose end time has passed are played. The duration is
                        // passed in minutes: a 20:00–21:30 programme gives 5,400,000 ms / 1000 /
                        // 60 = 90. The start time is shifted back by Constants.SEVER_OFFSET before
                        // it is formatted.
                        if (now.compareTo(ecal) >= 0) {
                            contentUri = MyApp.instance.getIptvclient().buildCatchupStreamURL(MyApp.user, MyApp.pass, MyApp.epgChannel.getStream_id() + "",
                                    Constants.catchupFormat.format(new Date(next.getStartTime().getTime() - Constants.SEVER_OFFSET)),
                                    (next.getEndTime().getTime() - next.getStartTime().getTime()) / 1000 / 60);
                            releaseMediaPlayer();
                            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics metrics = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(metrics);
                            // Keeps the stored video size equal to the current screen size before
                            // playback starts.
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
                                // M3U channels are matched by name, ignoring case, so a second
                                // click on the previewed channel opens it full screen.
                                if (preview_pos >= 0 && channels.get(preview_pos).getName().equalsIgnoreCase(channels.get(pos).getName())) {
                                    ly_surface.setVisibility(View.VISIBLE);
                                    is_full = true;
                                    setFull();
                                } else {
                                    channel_pos = pos;
                                    epg_pos = pos;
                                    preview_pos = pos;
                                    adapter.selectItem(preview_pos);
                                    sharedPreferenceHelper.setSharedPreferenceChannelPos(channel_pos);
                                    // When the last filter category is active, checkAddedRecent
                                    // runs first and the clicked channel is then put at index 0 of
                                    // the recent model. preview_pos and channel_pos therefore
                                    // reset to 0, and the list selects row 0 so that it points at
                                    // the same channel.
                                    if (category_pos == MyApp.live_categories_filter.size() - 1) {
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
                                    // The old player is released and any pending playTicker is
                                    // cancelled before PlayTimer schedules a new start, so two
                                    // channels never start from queued callbacks.
                                    releaseMediaPlayer();
                                    playHandler.removeCallbacks(playTicker);
                                    PlayTimer();
                                }
                            } else {
                                Log.e("TAG", "onItemClick: ### mStream_id ### " + mStream_id + " current_id ### " + channels.get(pos).getStream_id());
                                // Non-M3U channels are matched by stream id rather than by name.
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
                        // When any step above throws, the clicked channel's stream id is stored so
                        // that the next click can be compared against it.
                        mStream_id = channels.get(pos).getStream_id();
                    }
                }
            }
        } else {
            try {
                // The branches below read checkedItems[pos] after toggleChecked has run.
                adapter_live_cat.toggleChecked(pos);
                // Row 0 acts on every category. When checked, all rows become checked, the hidden
                // list is emptied and showAllHide becomes true. When unchecked, all rows are
                // cleared and every id is appended. For ids a, b and c with an empty list, the
                // saved list is [a, b, c]; ids already present are kept, so one can appear twice.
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
                    // An unchecked row adds its id only if absent; a checked row removes every
                    // copy of the id through removeAll.
                    if (!checkedItems[pos]) {
                        if (!selectedIds.contains(category_ids[pos])) {
                            selectedIds.add(category_ids[pos]);
                        }
                    } else {
                        if (selectedIds.contains(category_ids[pos])) {
                            selectedIds.removeAll(Arrays.asList(category_ids[pos]));
                        }
                    }

                    sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(selectedIds);
                }
            } catch (Exception e) {
                Log.e("TAG", "onItemClick: " + e);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Selection changes are ignored while playback is full screen.
        if (!is_full) {
            selected_item = pos;
            if (is_catch) {
                program_pos = pos;
            } else {

                // In stalker mode, once the selection reaches the tenth row from the end and
                // loading is not complete, two more pages are fetched on a worker thread and
                // added on the UI thread. With pageCount at 2, the calls ask for pages (3,4) and then (4,5). The
                // category index is category_pos - 1, so category_pos must be at least 1 here.
                if (MyApp.stalker.equals("1") && selected_item == channels.size() - 10) {
                    boolean all_load_success = MyApp.all_load_success;
                    if (!all_load_success) {
                        final int first_page = pageCount + 1;
                        pageCount += 2;
                        final CategoryModel category = MyApp.live_categories_filter.get(category_pos - 1);
                        // The list is captured now, so fetched pages go into the list that was
                        // shown when the fetch began, even if channels is reassigned later.
                        final List<EPGChannel> target = channels;
                        new Thread(() -> {
                            for (int i = 0; i < 2; i++) {
                                int page = first_page + i;
                                List<EPGChannel> channels_list = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), category, page, page + 1, context);
                                Log.e("TAG", "getChannelsOfCat: ####### MESSAGE OF DATA ###### " + channels_list.size());
                                // Empty pages are skipped, and the adapter is only changed on the
                                // UI thread.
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
                // Only the highlight moves here; preview_pos stays on the channel being played.
                channel_pos = pos;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Up/down key releases refresh the information for the newly highlighted row, after the
        // list has moved.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (!is_full) {
                if (channel_list.hasFocus()) {
                    if (!is_catch) {
                        if (MyApp.stalker.equals("1")) {
                            try {
                                // Stalker portals fetch short EPG on a new thread; other sources
                                // use getFourEpg. An exception such as a channel_pos out of range
                                // is logged.
                                new Thread(new FetchShortEpgRunnable(LiveActivity.this, channels.get(channel_pos).getStream_id() + "", channels.get(channel_pos))).start();
                            } catch (Exception e) {
                                Log.e("TAG", "onKeyUp: #########333 ####" + e);
                            }
                        } else {
                            getFourEpg();
                        }
                        // The favourites model is entry 1 of MyApp.fullModels_filter. A name match
                        // sets the unfavourite label and stops the loop; otherwise each pass sets
                        // the favourite label. An empty favourites list leaves the label
                        // unchanged.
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
                            // In catch-up mode, the highlighted programme's description is shown
                            // instead; a failure such as a bad index is caught and discarded.
                            EPGEvent event1 = epgEvents.get(program_pos);
                            setDescription(event1);
                        } catch (Exception e) {
                            String es = e.getMessage();
                        }

                    }
                }
            } else {
                // In full screen, up/down only acts while the menu is hidden: it refreshes EPG and
                // calls PlayTimer again.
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

        // The key is passed to super in every case, so default key handling still runs.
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
        // Playback stops as soon as the activity leaves the foreground.
        releaseMediaPlayer();
    }

    /**
     * On a return to the activity after creation, the stored screen size is refreshed and, for
     * non-stalker sources, contentUri is replayed. onRestart runs before onResume, and both see
     * is_create as false then.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        Log.e("TAG", "onRestart: ");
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

        // The clock pattern follows the time-format preference: "12" uses the 12-hour format and
        // any other value the 24-hour one.
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        } else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }
    }

    /**
     * The first onResume after creation only clears is_create. Later calls release the player and
     * restart it: from contentUri for non-stalker sources, or through playChannel for stalker.
     * setFull runs on every call.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        // Disposes the subscription before releasing the player, the same steps as in onDestroy.
        if (bookSubscription != null && !bookSubscription.isDisposed())
            bookSubscription.dispose();
        releaseMediaPlayer();
    }

    @Override
    public void onUserLeaveHint() {
        // Releases the player before the superclass handles the user leaving the app.
        releaseMediaPlayer();
        super.onUserLeaveHint();
    }

    /**
     * Brightness value read from preferences; an empty stored value gives 0.
     */
    double op = 0;

    /**
     * Loads the stored brightness and slider progress, shows the brightness panel and moves focus
     * to its slider. Integer.parseInt throws if a stored value is not an integer. A progress of
     * "70" puts the slider at 70 and shows "70%".
     */
    public void showBrightnessDlg() {
        if (sharedPreferenceHelper.getBrightness().isEmpty())
            op = 0;
        else
            op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage.setText(sharedPreferenceHelper.getBrightness_progress() + "%");
        include_br.setVisibility(View.VISIBLE);
        seekbar_brightness.requestFocus();
    }

    /**
     * Opens TvGuideActivity for one channel and passes the four strings as extras; channo goes
     * under "streamid" and chaninfo under "direct_source".
     */
    public void tvGuide(String channame, String chanlogo, String channo, String chaninfo) {
        Intent intent = new Intent(LiveActivity.this, TvGuideActivity.class);
        intent.putExtra("streamname", channame);
        intent.putExtra("streamicon", chanlogo);
        intent.putExtra("streamid", channo);
        intent.putExtra("direct_source", chaninfo);
        startActivity(intent);
    }
}
