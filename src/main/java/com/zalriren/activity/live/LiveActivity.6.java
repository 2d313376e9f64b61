/*
 * Handles clicks on the live-TV player screen, sending each button to channel playback, audio and
 * subtitle track pickers, the catch-up guide, favourites, search and fullscreen changes. The
 * branches share state: the channels list, preview_pos for the current channel, and the is_full
 * and is_catch flags, which decide what a press does. A back press while is_catch is set puts the
 * channel list back and stays on the screen. Only a back press outside catch-up and fullscreen
 * finishes the activity.
 */
package com.zalriren.activity.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.zalriren.R;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.WordModels;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is registered as the listener for several widget interfaces; onClick switches on
 * the id of the view that was clicked.
 */
public class LiveActivity extends LoadingEpg implements View.OnClickListener,
        AdapterView.OnItemClickListener, SurfaceHolder.Callback,
        AdapterView.OnItemSelectedListener, View.OnFocusChangeListener{

    WordModels wordModels;
    LinearLayout ly_program;
    TextView firstTitle, thirdTitle, thirdTime,
            fourthTitle, fourthTime;
    MainListAdapter adapter;
    ListView category_list;
    private View include;
    private Button btn_fav, btn_catch;
    SharedPreferenceHelper sharedPreferenceHelper;

    public static ListView channel_list;
    RelativeLayout ly_surface;
    List<EPGChannel> channels = new ArrayList<>();
    /**
     * A value of -1 means no channel is selected yet, which is why the catch and EPG branches
     * check the bounds before calling channels.get.
     */
    int preview_pos = -1;
    Runnable mTicker, playTicker;
    /**
     * The tickers are cancelled by reference through these handlers, so removeCallbacks only works
     * while mTicker and playTicker hold the same Runnable that was posted.
     */
    Handler removeHandler = new Handler(), playHandler = new Handler();
    public boolean is_full = false, is_catch = false;
    /**
     * The audio and subtitle buttons treat a null list and an empty list the same way: both show
     * the "no audio" or "no subtitle" toast.
     */
    public ArrayList<String> audioList = new ArrayList<>();
    public ArrayList<String> subtitlesList = new ArrayList<>();
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_audiotrack_osd:
                // When exoplayer_on is false, this button does nothing at all and shows no toast.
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
                // While fullscreen, back is ignored here, so leaving fullscreen goes through
                // btn_menu_osd.
                if (!is_full){
                    // The first back press after opening the guide undoes catch-up mode: it shows
                    // the buttons and titles again, hides ly_program and restores the saved
                    // channel position.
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
                        // The channel adapter is set again before setSelection and setItemChecked,
                        // so preview_pos indexes channel rows. The same position is also saved to
                        // shared preferences.
                        channel_list.setAdapter(adapter);
                        sharedPreferenceHelper.setSharedPreferenceChannelPos(preview_pos);
                        channel_list.requestFocus();
                        channel_list.setSelection(preview_pos);
                        channel_list.setItemChecked(preview_pos, true);
                        releaseMediaPlayer();
                        // Pending playTicker runs are cancelled before PlayTimer is called, so
                        // earlier ticks do not stay queued alongside the new one.
                        playHandler.removeCallbacks(playTicker);
                        PlayTimer();
                        // Returning here keeps the activity open, so the finish code below runs
                        // only on a back press outside catch-up mode.
                        return;
                    }

                    releaseMediaPlayer();
                    Intent intent = new Intent();
                    intent.putExtra("blue", "not blue");
                    // The caller receives result code 1 with the extra "blue" set to "not blue".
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
                // From the on-screen menu, the guide opens only for channels whose tv_archive is
                // "1", while btn_catch opens it without this check.
                if(MyApp.epgChannel.getTv_archive().equals("1")){
                    tvGuide(MyApp.epgChannel.getName(), MyApp.epgChannel.getStream_icon(),
                            MyApp.epgChannel.getStream_id(), MyApp.epgChannel.getDirect_source());
                }

                break;
            case R.id.btn_fav:
                ControlFav();
                break;
            case R.id.btn_favorites_osd:
                // Favourites cannot be toggled from the on-screen menu during catch-up mode.
                if (!is_catch){
                    ControlFav();
                }
                break;
            case R.id.btn_menu_osd:
                // is_full is set before setFull is called, here and in the ly_surface branch.
                is_full = false;
                ly_surface.setVisibility(View.VISIBLE);
                removeHandler.removeCallbacks(mTicker);
                include.setVisibility(View.GONE);
                setFull();
                break;
            case R.id.btn_search_text:
                // Search is offered only while the category list is hidden and there are channels
                // to search.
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
                // Tapping the video enters fullscreen once; further taps are ignored until the
                // menu button clears is_full.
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
        // Android requires this super call and throws if an override of onConfigurationChanged
        // omits it.
        super.onConfigurationChanged(newConfig);
    }


}
