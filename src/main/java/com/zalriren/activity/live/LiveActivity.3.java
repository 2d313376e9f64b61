/*
 * Starts playback of the channel at preview_pos and fills the programme-guide rows for the main
 * and info views. playChannel saves the channel to the recent list and works out how to reach the
 * stream. It then starts a tune thread, asks for a PIN, or releases the old player and calls
 * playVideo. playVideo builds a fresh player and, each time playback reaches STATE_READY, rebuilds
 * the audio and subtitle lists and the OSD icons. previousChannel moves preview_pos back and
 * refreshes the list selection, guide and info dialog. printEpgData and printEpgDataStalker write
 * the same sixteen views from two different event sources.
 */
package com.zalriren.activity.live;

import com.google.android.exoplayer2.B0_2;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.P0_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.S0_2;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.MimeTypes;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalriren.R;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.PinDlg;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.WordModels;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class LiveActivity extends LoadingEpg implements View.OnClickListener,

        AdapterView.OnItemClickListener, SurfaceHolder.Callback,AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {


    /**
     * Static, so every instance of this class shares the same list; playChannel returns focus to
     * it on every path.
     */
    public static ListView channel_list;
    /**
     * Replaced with a newly built player on each playVideo call when MyApp.exoplayer_on is set;
     * the ready listener reads track groups from it.
     */
    public S0_2 simpleExoPlayer;
    /**
     * Passed to the player builder on every playVideo call.
     */
    public p2.c_2 trackSelector;

    /**
     * Starts as null; playVideo hands it to the renderer factory, createmediaSource and every
     * drawable lookup.
     */
    Context context = null;


    /**
     * Indexed by both preview_pos and channel_pos, so both must stay within its size.
     */
    List<EPGChannel> channels = new ArrayList<>();

    String user;
    String password;
    String server_url;

    /**
     * The channel picked by the latest playChannel call; it is the entry added to the recent list
     * and the one passed to the stalker tune thread.
     */
    EPGChannel showmodel;

    /**
     * previousChannel cancels this on playHandler before refreshing the guide.
     */
    Runnable playTicker;
    /**
     * previousChannel cancels this on removeHandler before showInfoDlg and listTimer run.
     */
    Runnable mTicker;
    String mStream_id;
    /**
     * Kept as a field so the PIN dialog callback, which runs after playChannel has returned, still
     * plays the URL built for that channel.
     */
    String contentUri;
    MainListAdapter adapter;
    int channel_pos = 0;
    /**
     * Starts at -1 before any channel is picked; playChannel at -1 throws inside its try block, so
     * nothing plays.
     */
    int preview_pos = -1;
    /**
     * Compared with the size of MyApp.live_categories_filter and Constants.unCount_number_live to
     * decide whether a locked channel needs the PIN.
     */
    int category_pos;
    Handler removeHandler = new Handler();
    Handler playHandler = new Handler();

    ImageView btn_epg_osd;
    ImageView btn_audiotrack_osd;
    ImageView btn_subtitle_osd;
    ImageView btn_favourite_osd;


    /**
     * previousChannel does anything only while is_full is true and is_catch is false.
     */
    public boolean is_full = false;
    public boolean is_catch = false;


    /**
     * audiotrack and subtitles hold raw language codes, nulls included; the _lang lists hold
     * locale display names; audioList and subtitlesList hold the labels chosen in the ready
     * listener.
     */
    public ArrayList<String> audiotrack = new ArrayList<>();
    public ArrayList<String> audiotrack_lang = new ArrayList<>();
    public ArrayList<String> audioList = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> subtitles_lang = new ArrayList<>();
    public ArrayList<String> subtitlesList = new ArrayList<>();
    /**
     * Set by playChannel to the display size in pixels before each channel starts.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    SharedPreferenceHelper sharedPreferenceHelper;
    WordModels wordModels;
    /**
     * When true, playChannel leaves the recent list and saved preferences untouched.
     */
    public boolean load_recentview = false;

    private void playChannel() {

        try {
            // The display metrics are read on every call, so the stored size follows the current
            // display.
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            mVideoHeight = metrics.heightPixels;
            mVideoWidth = metrics.widthPixels;

            mStream_id = channels.get(preview_pos).getStream_id();
            showmodel = channels.get(preview_pos);

            // checkAddedRecent runs before the channel is inserted at index 0, so it sees the list
            // without the new entry; the whole list is then copied into a new ArrayList and saved.
            if (!load_recentview) {
                checkAddedRecent(showmodel);
                Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().add(0, showmodel);
                ArrayList<EPGChannel> ch = new ArrayList<>();
                for (EPGChannel channel : Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels()) {
                    ch.add(channel);
                }
                sharedPreferenceHelper.setSharedPreferenceRecentChannels(ch);

            }


            // On the stalker path no URL is built and no PIN check runs; the thread gets the
            // channel's direct source.
            if (MyApp.stalker.equals("1")) {
                new Thread(new AsyncTuneRunnable(this, showmodel.getDirect_source(), showmodel)).start();

            } else {

                if (MyApp.is_m3u) {
                    contentUri = showmodel.getUrl();
                    Log.e("TAG", "playChannel: " + mStream_id);

                } else {

                    // For example, server_url S, user U, password P and stream id 42 give
                    // S/live/U/P/42.ts.
                    contentUri = server_url + "/live/" + user + "/" + password + "/" + mStream_id + ".ts";
                    Log.e("TAG", "playChannel: " + mStream_id);

                }


                // Locked channels outside the unlocked category range ask for the PIN first
                if (channels.get(preview_pos).is_locked() && (category_pos > MyApp.live_categories_filter.size()
                        || category_pos < Constants.unCount_number_live)) {
                    // With 10 filtered categories and unCount_number_live of 2, a locked channel
                    // in category 0, 1 or 11 opens this dialog, while categories 2 to 10 play
                    // directly.
                    PinDlg dlgPin = new PinDlg(this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                        @Override
                        public void OnCancelClick(Dialog dialog, String pin) {
                            dialog.dismiss();
                        }

                        @Override
                        public void OnYesClick(Dialog dialog, String pin) {
                            dialog.dismiss();
                            // The PIN is compared case-insensitively; on a mismatch a toast is
                            // shown and nothing plays, and Cancel only closes the dialog.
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
                    // The current player is released before playVideo replaces simpleExoPlayer
                    // with a new one.
                    releaseMediaPlayer();
                    playVideo(contentUri);
                }

            }
        } catch (Exception e) {
            // Any exception, such as an out-of-range preview_pos, is swallowed here and the method
            // still reaches the focus call below.
            String error = e.getMessage();
        }
        // Runs after every branch, including the PIN and thread paths, before either of them has
        // started playback.
        channel_list.requestFocus();
    }
    LinearLayout def_lay;
    PlayerView playerView;
    /**
     * An empty URL does nothing; a null one throws and is logged by the outer catch. With
     * MyApp.exoplayer_on false, the method only goes fullscreen and hides def_lay.
     */
    private void playVideo(String Main_url) {
        Log.e("TAG", "playVideo: stream_id == " + mStream_id);

        try {
            if (!Main_url.isEmpty()) {
                toggleFullscreen(true);

                if (def_lay.getVisibility() == View.VISIBLE) {
                    def_lay.setVisibility(View.GONE);
                }

                if (MyApp.exoplayer_on) {

                    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
                    renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                    // A new player is built on every call, so the caller must release the old one
                    // first, as playChannel does.
                    simpleExoPlayer =
                            new P0_2(context, renderersFactory).setTrackSelector(trackSelector).build();
                    MediaSource mediaSource = createmediaSource(Uri.parse(Main_url), context);

                    simpleExoPlayer.setMediaSource(mediaSource);
                    simpleExoPlayer.prepare();
                    simpleExoPlayer.setPlayWhenReady(true);

                    playerView.setPlayer(simpleExoPlayer);



                    // Only STATE_READY is handled; ready can be reached again after buffering, so
                    // the six lists are replaced with empty ones each time rather than appended
                    // to.
                    simpleExoPlayer.addListener(new B0_2() {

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

                                    // Visits every track of every group: audio formats feed the
                                    // audio lists, any format that is neither audio nor video
                                    // feeds the subtitle lists, and video is skipped.
                                    for (int trackGroupIndex = 0; trackGroupIndex < currentTracks.length; trackGroupIndex++) {
                                        TrackGroup trackGroup = currentTracks.get(trackGroupIndex);
                                        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                                        if (MimeTypes.isAudio(trackGroup.getFormat(trackIndex).sampleMimeType)) {

                                            // The raw code is stored even when it is null, "und"
                                            // or "unknown", so audiotrack can hold more entries
                                            // than audiotrack_lang.
                                            audiotrack.add(trackGroup.getFormat(trackIndex).language);

                                             // A usable language with a usable label shows the
                                             // label; a usable language without one shows
                                             // getFullLanguageName(language). Without a usable
                                             // language, "Track" plus the group index plus one is
                                             // shown, so any track in the third group reads "Track
                                             // 3" even if it has a label.
                                             if (!"und".equals(trackGroup.getFormat(trackIndex).language) && !"unknown".equals(trackGroup.getFormat(trackIndex).language) && trackGroup.getFormat(trackIndex).language != null) {

                                                if (!"und".equals(trackGroup.getFormat(trackIndex).label)&& !"unknown".equals(trackGroup.getFormat(trackIndex).label)&& trackGroup.getFormat(trackIndex).label!= null) {
                                                    audioList.add(trackGroup.getFormat(trackIndex).label);
                                                }
                                                else{
                                                    audioList.add(getFullLanguageName(trackGroup.getFormat(trackIndex).language));
                                                }
                                            }
                                            else{
                                                 audioList.add("Track "+(trackGroupIndex+1));
                                            }
                                        }
                                    else if (!MimeTypes.isAudio(trackGroup.getFormat(trackIndex).sampleMimeType)&& !MimeTypes.isVideo(trackGroup.getFormat(trackIndex).sampleMimeType))  {
                                                // Same naming rules as the audio branch, applied to
                                                // the subtitle lists.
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

                                    // Each non-null code becomes its name in its own language, for
                                    // example "de" gives "Deutsch"; skipping nulls means indices
                                    // here may not line up with audiotrack.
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



                                    // The subtitle and audio icons only show whether each label
                                    // list ended up non-empty.
                                    if (!subtitlesList.isEmpty()) {
                                        btn_subtitle_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_subtitle_on));
                                    } else {
                                        btn_subtitle_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_subtitle_off));
                                    }
                                    if (!audioList.isEmpty()) {
                                        btn_audiotrack_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_audiotrack_on));
                                    } else {
                                        btn_audiotrack_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_audiotrack_off));
                                    }

                                    // The catch-up and favourite icons read the channel at
                                    // channel_pos, with a Tv_archive of "1" selecting the catch-up
                                    // icon.
                                    if (channels.get(channel_pos).getTv_archive().equals("1")) {
                                        btn_epg_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_catchup));
                                    } else {
                                        btn_epg_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_catchup_disabled));
                                    }

                                    if (channels.get(channel_pos).is_favorite()) {
                                        btn_favourite_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_fav_osd_on));
                                    } else {
                                        btn_favourite_osd.setImageDrawable(I.h_2.getDrawable(context, R.drawable.ic_fav_osd_off));
                                    }

                                } catch (Exception e) {
                                    // A failure here is only logged; lists and icons keep whatever
                                    // was set before it.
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
     * At preview_pos 0 the index stays 0, so the first channel's guide and info are shown again.
     */
    private void previousChannel() {
        if (is_full && !is_catch) {
            releaseMediaPlayer();
            if (preview_pos > 0)
                preview_pos--;
            // channel_pos is brought level with preview_pos before the list and adapter are
            // updated.
            channel_pos = preview_pos;
            channel_list.requestFocus();
            channel_list.setItemChecked(preview_pos, true);
            channel_list.setSelection(preview_pos);
            adapter.selectItem(preview_pos);
            releaseMediaPlayer();
            playHandler.removeCallbacks(playTicker);
            // The guide is refreshed for the new position after the old player is released and the
            // pending play ticker is cancelled.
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
            // Rows two to four are cleared first so a shorter list does not leave the previous
            // channel's entries; row one is always overwritten below.
            clearEpgViews(secondTime, secondTime_info, secondTitle_info, secondTitle, thirdTime, thirdTime_info,
                    thirdTitle_info, thirdTitle, fourthTime, fourthTime_info, fourthTitle_info, fourthTitle);

            // Start and stop are parsed with Long.parseLong before formatting, so a non-numeric
            // timestamp throws out of this method, which has no catch.
            firstTime.setText(timestampToTime(Long.parseLong(epgModelList.get(0).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(0).getStop_timestamp())));
            firstTime_info.setText(timestampToTime(Long.parseLong(epgModelList.get(0).getStart_timestamp())) + " ~ " + timestampToTime(Long.parseLong(epgModelList.get(0).getStop_timestamp())));
            firstTitle_info.setText(epgModelList.get(0).getTitle());
            firstTitle.setText(epgModelList.get(0).getTitle());

            // For a two-event list only rows one and two get text; rows three and four keep the
            // blanks set above.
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
            // With no events, all sixteen views are blanked one by one.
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
    /**
     * Sets each given view to empty text; called with no views, it does nothing.
     */
    private void clearEpgViews(TextView... views) {
        for (TextView view : views) {
            view.setText("");
        }
    }
    TextView txt_channel_name;
    TextView firstTitle,firstTime,thirdTitle,thirdTime,fourthTime,fourthTitle,firstTitle_info,firstTime_info,
            secondTitle_info,secondTime_info,thirdTitle_info,thirdTime_info,fourthTime_info,fourthTitle_info,secondTime,secondTitle;
    /**
     * Read by printEpgData, which calls size on it directly.
     */
    List<EPGEvent> epgModelList;
    /**
     * Unlike printEpgData, it shows each program's preformatted t_time and t_time_to strings
     * without converting timestamps. It also sets the channel name header, and it logs any failure
     * instead of throwing.
     */
    private void printEpgDataStalker(Vector<CatchupModel.Program> templates, String channelname) {
        try {
            Log.e("TAG", "run: " + "#### Short_epg ### " + templates.toString());
            // The channel name is set before the size check, so it is updated even when there are
            // no programs.
            txt_channel_name.setText(channelname);
            if (templates.size() > 0) {
                // Clears rows two to four so a shorter schedule leaves them blank, matching
                // printEpgData.
                clearEpgViews(secondTime, secondTime_info, secondTitle_info, secondTitle, thirdTime, thirdTime_info,
                        thirdTitle_info, thirdTitle, fourthTime, fourthTime_info, fourthTitle_info, fourthTitle);
                firstTime.setText(templates.get(0).t_time + " ~ " + templates.get(0).t_time_to);
                firstTime_info.setText(templates.get(0).t_time + " ~ " + templates.get(0).t_time_to);
                firstTitle.setText(templates.get(0).name);
                firstTitle_info.setText(templates.get(0).name);
                // Each later row is filled only if the vector has that many programs; four is the
                // most shown.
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
                // An empty vector blanks all sixteen views, while the channel name set above
                // stays.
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
}
