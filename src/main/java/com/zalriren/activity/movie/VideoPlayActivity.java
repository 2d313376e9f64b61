/*
 * Plays movies, series episodes and trailers full screen, picking the source from Intent extras
 * and MyApp globals and building one ExoPlayer per URL in playVideo. A movie or episode URL is
 * built from server_url, user and password as a "/movie/" or "/series/" path, taken directly from
 * an m3u model, or, for Stalker, resolved through getTvSeriesTempLinkTask or AsyncTuneRunnable
 * before playVideo runs. Each player's listener collects audio and subtitle tracks on STATE_READY,
 * applies a pending resume position, starts the one-second mUpdateTimeTask loop on mHandler, and
 * on STATE_ENDED follows the end-of-video preference. The on-screen overlay (movie_info_lyt) is
 * shown by keys and clicks and hidden by second-by-second countdowns posted on handler through
 * VideoPlayRunnable. releaseMediaPlayer saves the position into the recent lists before freeing
 * the player, so every switch, refresh, pause and exit calls it first.
 */
package com.zalriren.activity.movie;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.activity.series.EpisodesInfoList;
import com.zalriren.activity.series.SeriesFile;
import com.zalriren.activity.series.ShowEpisodesDlgFragment;
import com.zalriren.adapter.PlayerEpisodeListAdapterStalker;
import com.zalriren.adapter.PlayerEpisodeListAdapternew;
import com.zalriren.adapter.ResolutionAdapter;
import com.zalriren.adapter.SeriesEpisodAdapter;
import com.zalriren.adapter.SubAudioAdapter;
import com.zalriren.adapter.SubTitlesAdapter;
import com.zalriren.adapter.SublistAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.FocusStatus;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.ConnectionDlg;
import com.zalriren.dialog.MovieInfoDlg;
import com.zalriren.dialog.OSDDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.EpisodeModel;
import com.zalriren.models.LastPlayEpisode;
import com.zalriren.models.MovieModel;
import com.zalriren.models.PositionModel;
import com.zalriren.models.RecentSeriesEp;
import com.zalriren.models.WordModels;
import com.zalriren.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoPlayActivity  extends AppCompatActivity implements  View.OnClickListener,
        View.OnFocusChangeListener, PlayerEpisodeListAdapterStalker.onEpselectlistenerStalker, PlayerEpisodeListAdapterStalker.onEpClicklistenerStalker,
        PlayerEpisodeListAdapternew.onEpClicklistener, PlayerEpisodeListAdapternew.onEpselectlistener {

    /**
     * Stream URL of the current Stalker episode; it starts as the "episode_url" extra and is
     * overwritten on a background thread by getTvSeriesTempLinkTask, then read by its
     * onPostExecute, by refresh and by the resume dialog.
     */
    public String StreamUrl;
    AppInfoModel appInfoModel;
    ImageView app_video_replay_icon;
    /**
     * Most recent Stalker movie tuning job started on its own Thread by the end-of-video "Replay"
     * and "Play Next" branches; its Cancel flag ends the retry loop and skips the UI callback.
     */
    AsyncTuneRunnable asyncTuneRunnable;
    TextView audio_track_title;
    public ImageView brightness_img;
    public ImageView btn_audiotrack_osd;
    public ImageView btn_back_osd;
    public ImageView btn_brightness;
    public ImageView btn_favourite_osd;
    public ImageView btn_menu_osd;
    public ImageView btn_quality;
    public ImageView btn_res_osd;
    public ImageView btn_subtitle_osd;
    String cmd;
    public Context context;
    LinearLayout def_lay;
    Runnable delayTicker;
    /**
     * Seconds left on the delay countdown; updateDelayTimer sets it to 5 and each tick lowers it
     * by one until onDelayTimerTick dismisses osdDlg.
     */
    int delay_max;
    private long delay_time;
    JSONArray epArray;
    String ep_extens;
    List<String> ep_list;
    String ep_stream;
    private List<EpisodeModel> episodeModels;
    /**
     * Zero-based index into myList for Stalker episodes; titles show episodePos + 1, so index 0 is
     * "Episode - 1".
     */
    int episodePos;
    Runnable episodeTicker;
    TextView episode_title;
    private ShowEpisodesDlgFragment episodesDlgFragment;
    EpisodesInfoList episodesInfoList;
    /**
     * Episodes for the non-Stalker series path, read from the "BUNDLE" extra's "jsonArray" entry
     * and indexed by selected_pos in playEpisode and by the list click handlers.
     */
    ArrayList<EpisodesInfoList> eplist2;
    ArrayList<EpisodesInfoList> eplist2New;
    /**
     * Seconds left before the episode dialog is dismissed; set by hideEpisodeTimer and lowered
     * once per tick.
     */
    int hide_time;
    private ImageView image_about;
    private ImageView image_audio;
    private ImageView image_forward;
    private ImageView image_next;
    private ImageView image_play;
    private ImageView image_previous;
    private ImageView image_rewind;
    private ImageView image_switch;
    private ImageView image_track;
    public View include;
    boolean is_fav;
    JSONObject jsonObject;
    int mHeight;
    Runnable mTicker;
    int mWidth;
    /**
     * Seconds left before the overlay hides; startTimer sets it from the OSD timeout preference
     * and runNextTicker lowers it each second.
     */
    int maxTime;
    MediaController mc;
    LinearLayout menu_click_lyt;
    private ShowMovieInfoDlgFragment movieInfoDlgFragment;
    private List<MovieModel> movieModels;
    private View movie_info_lyt;
    private String movie_name;
    public String movie_title;
    /**
     * Stalker episode ids split out of the "eplist" extra; each entry is passed as the second
     * argument of createSeriesTmpUrl and shown by MyAdapter.
     */
    List<String> myList;
    String name;
    TextView next_ep;
    /**
     * next_stream, next_icon and next_name are a snapshot of the movie last started by playMovie;
     * releaseMediaPlayer saves them instead of MyApp.vod_model when MyApp.next_play_vd is set.
     */
    String next_icon;
    String next_name;
    String next_stream;
    private OSDDlg osdDlg;
    String password;
    List<String> pkg_datas;
    PlayerEpisodeListAdapternew playerEpisodeListAdapter;
    PlayerEpisodeListAdapterStalker playerEpisodeListAdapterStalker;
    PlayerView playerView;
    ProgressBar progressBar;
    public ImageView refresh;
    ResolutionAdapter resolutionAdapter;
    LinearLayout resolution_lyt;
    ListView resolutionlist;
    /**
     * Movie resume point in milliseconds; the STATE_READY handler seeks to it once and then sets
     * it to 0 so later READY events do not seek again.
     */
    public long resume_pos;
    public ListView rv_SeriesEpRV2;
    private RecyclerView rv_SeriesEpRV2_fragment;
    long seconds;
    public SeekBar seekBar;
    public SeekBar seekbar_brightness;
    SelectedEpisode selectedEpisode;
    private SelectedEvent selectedEvent;
    int selectedTrackIs;
    SeriesEpisodAdapter seriesEpisodAdapter;
    public SeriesFile seriesFile_main;
    /**
     * Episode resume point in milliseconds; a non-zero value at launch shows the resume dialog,
     * and the READY handler seeks to it once and clears it.
     */
    public long series_resume_pos;
    String server_url;
    SharedPreferenceHelper sharedPreferenceHelper;
    public SimpleExoPlayer simpleExoPlayer;
    SubTitlesAdapter subTitlesAdapter;
    TextView sub_track_title;
    SubAudioAdapter subadapter;
    ListView sublist;
    SublistAdapter sublistAdapter;
    LinearLayout subtitles_lyt;
    TextView text_res;
    TextView text_title;
    public RelativeLayout title_Layout;
    TextView title_name;
    public DefaultTrackSelector trackSelector;
    String trailer;
    private TextView txt_end_time;
    private TextView txt_name;
    public TextView txt_percentage;
    TextView txt_play_next;
    private TextView txt_start_time;
    String user;
    public WordModels wordModels;
    public MediaPlayer mMediaPlayer = null;
    String[] resolutions = {"Fill", "Default", "16:9", "16:10", "4:3", "3:2"};
    int current_resolution = 0;
    /**
     * handler carries the overlay, episode and delay countdowns, while mHandler carries only
     * mUpdateTimeTask; onPause clears all of handler's posts, and releaseMediaPlayer removes the
     * progress task from mHandler.
     */
    Handler handler = new Handler();
    public String cont_url = "";
    public String title = "";
    public String description = "";
    public String image_url = "";
    int duration = 0;
    int selected_item = 0;
    public boolean is_episode = false;
    public int selected_pos = 0;
    List<String> series = new ArrayList<>();
    ArrayList<String> seriesEpList = new ArrayList<>();
    /**
     * Chooses what a click in sublist applies to: true means a subtitle row, false an audio row;
     * showSubTracksList and showAudioTracksList set it before filling the list.
     */
    boolean subtitle = true;
    /**
     * Alpha of the brightness_img overlay, 0 to 255, kept as a double so the 2.55 steps of the
     * DPAD keys (1% of 255) add up without rounding; it is stored as an int when confirmed.
     */
    double op = 0.0;
    public boolean is_brightness = false;
    /**
     * audiotrack holds each audio format's language code and audioList its label, added in the
     * same loop so their indexes match; audiotrack_lang only gets display names for non-null
     * codes, so it lines up with them only when no code is null.
     */
    public ArrayList<String> audiotrack = new ArrayList<>();
    public ArrayList<String> audiotrack_lang = new ArrayList<>();
    public ArrayList<String> audioList = new ArrayList<>();
    /**
     * Subtitle counterparts of the audio lists: subtitles holds language codes, subtitlesList
     * labels and subtitles_lang display names, filled by the same READY track scan.
     */
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> subtitles_lang = new ArrayList<>();
    public ArrayList<String> subtitlesList = new ArrayList<>();
    public ArrayList<String> SubList_ijk = new ArrayList<>();
    public ArrayList<String> Subtitle_ijk = new ArrayList<>();
    ArrayList<String> audioTrackArrayList = new ArrayList<>();
    HashMap<String, Integer> audiotrackMap = new HashMap<>();
    boolean changeDualAudio = true;
    private int AOUT_AUDIOTRACK = 0;
    private int AOUT_OPENSLES = 1;
    private int HW_ACCELERATION_AUTOMATIC = -1;
    private int HW_ACCELERATION_DISABLED = 0;
    private int HW_ACCELERATION_DECODING = 1;
    private int HW_ACCELERATION_FULL = 2;
    int audiotrackSessionId = 0;
    int deblocking = -1;
    private boolean is_center_click = false;
    Handler mHandler = new Handler();
    /**
     * Starts at seekBar; the getter and setter let other code read or record which control group
     * has focus.
     */
    private FocusStatus focusStatus = FocusStatus.seekBar;
    boolean is_playing = false;
    private boolean menu_click = false;

    /**
     * Builds an OkHttpClient with the builder's defaults and no extra settings; any exception
     * during the build is rethrown unchecked. createmediaSource calls it for each https URL.
     */
    private static OkHttpClient getUnsafeOkHttpClient() {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            final OkHttpClient okHttpClient = builder.build();

            return okHttpClient;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public FocusStatus getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(FocusStatus focusStatus) {
        this.focusStatus = focusStatus;
    }

    /**
     * Stores callbacks that other code can register; the setters only keep the reference.
     */
    public void setSelectedEpisodeListener(SelectedEpisode selectedEpisode) {
        this.selectedEpisode = selectedEpisode;
    }

    public void setSelectedEventListener(SelectedEvent selectedEvent) {
        this.selectedEvent = selectedEvent;
    }

    /**
     * Sets up views and listeners, chooses the player engine, then starts playback from the
     * extras; the resume dialog path defers playVideo until the user answers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        title_Layout = findViewById(R.id.title_Layout);
        title_name = findViewById(R.id.title_name);

        // detectAll with penaltyLog only writes StrictMode violations, such as disk or network
        // access on the main thread, to the log; nothing is stopped or crashed by them.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .penaltyLog()
                .detectAll()
                .build();
        StrictMode.setThreadPolicy(policy);

        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder()
                .penaltyLog()
                .detectAll()
                .build();

        StrictMode.setVmPolicy(vmPolicy);

        // FLAG_FULLSCREEN hides the status bar and FLAG_KEEP_SCREEN_ON keeps the display awake for
        // as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        context = this;
        playerView = findViewById(R.id.player_view);
        next_ep = findViewById(R.id.next_ep);
        txt_play_next = findViewById(R.id.txt_play_next);

        // The "Player 1" preference turns MyApp.exoplayer_on off and hides the PlayerView; the
        // playback, seek and track code in this activity is guarded by that flag, so in that mode
        // no ExoPlayer is built or driven here.
        if (sharedPreferenceHelper.getm_player1().equals("Player 1")) {
            MyApp.exoplayer_on = false;
            playerView.setVisibility(View.GONE);
        } else {
            MyApp.exoplayer_on = true;
            playerView.setVisibility(View.VISIBLE);
            // The same trackSelector is passed to every player that playVideo builds, so
            // parameters set on it from the track lists stay in place for later players.
            trackSelector = new DefaultTrackSelector(this);
            playerView.showController();
            playerView.setControllerAutoShow(false);
            // EXTENSION_RENDERER_MODE_PREFER puts any extension decoders bundled with the app
            // ahead of the platform decoders when renderers are chosen.
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
            simpleExoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).build();
            // RESIZE_MODE_FILL stretches the picture to the view's full size without keeping its
            // aspect ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        }


        subtitles_lyt = findViewById(R.id.subtitles_lyt);
        text_title = findViewById(R.id.text_title);
        sublist = findViewById(R.id.sublist);
        resolution_lyt = findViewById(R.id.resolution_lyt);
        image_play = findViewById(R.id.image_play);
        image_forward = findViewById(R.id.image_forward);
        image_rewind = findViewById(R.id.image_rewind);
        image_next = findViewById(R.id.image_next);
        image_previous = findViewById(R.id.image_previous);
        image_track = findViewById(R.id.image_track);
        image_audio = findViewById(R.id.image_audio);
        image_switch = findViewById(R.id.image_switch);
        image_about = findViewById(R.id.image_about);
        txt_start_time = findViewById(R.id.txt_start_time);
        txt_end_time = findViewById(R.id.txt_end_time);
        seekBar = findViewById(R.id.seekBar);
        txt_name = findViewById(R.id.txt_name);
        txt_name.setText(movie_name);

        btn_menu_osd = findViewById(R.id.btn_menu_osd);
        btn_back_osd = findViewById(R.id.btn_back_osd);
        btn_subtitle_osd = findViewById(R.id.btn_subtitle_osd);
        btn_audiotrack_osd = findViewById(R.id.btn_audiotrack_osd);
        btn_res_osd = findViewById(R.id.btn_res_osd);
        btn_favourite_osd = findViewById(R.id.btn_favorites_osd);
        refresh = findViewById(R.id.refresh);
        btn_brightness = findViewById(R.id.btn_brightness);
        btn_quality = findViewById(R.id.btn_quality);

        menu_click_lyt = findViewById(R.id.menu_click_lyt);
        sub_track_title = findViewById(R.id.sub_track_title);
        episode_title = findViewById(R.id.episode_title);
        audio_track_title = findViewById(R.id.audio_track_title);

        movie_info_lyt = findViewById(R.id.info_lyt);
        movie_info_lyt.setVisibility(View.GONE);
        rv_SeriesEpRV2_fragment = findViewById(R.id.rv_SeriesEpRV2_fragment);

        episode_title.setOnClickListener(this);
        sub_track_title.setOnClickListener(this);
        audio_track_title.setOnClickListener(this);

        btn_menu_osd.setOnFocusChangeListener(this);
        btn_back_osd.setOnFocusChangeListener(this);
        btn_subtitle_osd.setOnFocusChangeListener(this);
        btn_audiotrack_osd.setOnFocusChangeListener(this);
        btn_res_osd.setOnFocusChangeListener(this);
        btn_favourite_osd.setOnFocusChangeListener(this);
        refresh.setOnFocusChangeListener(this);
        btn_brightness.setOnFocusChangeListener(this);
        btn_quality.setOnFocusChangeListener(this);

        btn_menu_osd.setOnClickListener(this);
        btn_back_osd.setOnClickListener(this);
        btn_subtitle_osd.setOnClickListener(this);
        btn_audiotrack_osd.setOnClickListener(this);
        btn_res_osd.setOnClickListener(this);
        btn_favourite_osd.setOnClickListener(this);
        refresh.setOnClickListener(this);
        btn_brightness.setOnClickListener(this);
        btn_quality.setOnClickListener(this);

        image_audio.setOnFocusChangeListener(this);
        image_switch.setOnFocusChangeListener(this);
        image_track.setOnFocusChangeListener(this);
        image_forward.setOnFocusChangeListener(this);
        image_rewind.setOnFocusChangeListener(this);
        image_next.setOnFocusChangeListener(this);
        image_previous.setOnFocusChangeListener(this);
        image_about.setOnFocusChangeListener(this);
        seekBar.setOnFocusChangeListener(this);
        image_audio.setOnClickListener(this);
        image_switch.setOnClickListener(this);
        image_track.setOnClickListener(this);
        image_play.setOnClickListener(this);
        image_forward.setOnClickListener(this);
        image_rewind.setOnClickListener(this);
        image_next.setOnClickListener(this);
        image_previous.setOnClickListener(this);
        image_about.setOnClickListener(this);

        appInfoModel = sharedPreferenceHelper.getSharedPreferenceAppInfo();
        // Localized UI strings are chosen by MyApp.language_pos from the stored app info; toasts,
        // dialog buttons and menu labels below read from wordModels.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        rv_SeriesEpRV2 = findViewById(R.id.rv_SeriesEpRV2);
        include = findViewById(R.id.include);
        seekbar_brightness = findViewById(R.id.seekbar_brightness);
        // An empty brightness preference means no dimming (alpha 0); otherwise the stored integer
        // is the overlay alpha. Both brightness preferences must hold numeric strings because
        // Integer.parseInt reads them.
        if (sharedPreferenceHelper.getBrightness().isEmpty()) {
            op = 0.0;
        } else {
            op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        }
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage = findViewById(R.id.txt_percentage);
        brightness_img = findViewById(R.id.brightness_img);
        // Alpha is clamped to 255, the largest value setAlpha accepts as fully opaque; for example
        // a stored 300 becomes 255.
        if (op > 0xFF) {
            brightness_img.setAlpha(0xFF);
        } else {
            brightness_img.setAlpha((int) op);
        }

        eplist2 = new ArrayList<>();

        pkg_datas = new ArrayList<>();
        pkg_datas.add(wordModels.getSubtitle());
        pkg_datas.add(wordModels.getAudio_track());
        pkg_datas.add(wordModels.getScreen_ratio());
        pkg_datas.add(wordModels.getAudio_delay());


        progressBar = findViewById(R.id.progress_bar);
        app_video_replay_icon = findViewById(R.id.app_video_replay_icon);
        // A tap on the video does nothing while the next-episode countdown is shown; otherwise for
        // episodes it closes the episode dialog if open or shows the overlay with its countdown,
        // and for movies it only closes the info dialog.
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (next_ep.getVisibility() == View.GONE) {
                    if (is_episode) {
                        if (episodesDlgFragment != null && episodesDlgFragment.isAdded()) {
                            episodesDlgFragment.dismiss();
                        } else {
                            movie_info_lyt.setVisibility(View.VISIBLE);
                            image_play.requestFocus();
                            startTimer();
                        }
                    } else {
                        if (movieInfoDlgFragment != null && movieInfoDlgFragment.isAdded()) {
                            movieInfoDlgFragment.dismiss();
                        }
                    }
                }
            }
        });


        def_lay = findViewById(R.id.def_lay);

        final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // Screen size in pixels is read once and kept in mHeight and mWidth.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        mHeight = height;
        mWidth = width;

        // is_episode decides the whole flow: the episode branch reads series extras, the else
        // branch reads movie extras from MyApp.current_movies.
        is_episode = getIntent().getBooleanExtra("is_episode", false);


        if (is_episode) {

            rv_SeriesEpRV2_fragment.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            episode_title.setVisibility(View.VISIBLE);

            episodeModels = MyApp.episodeModels;
            trailer = getIntent().getStringExtra("trailer");

            // The "trailer" extra must be present; an empty string means real content is played,
            // while a non-empty value is itself the URL that is played.
            if (trailer.isEmpty()) {
                if (MyApp.stalker.equals("1")) {
                    Bundle bundle = getIntent().getExtras();
                    StreamUrl = getIntent().getStringExtra("episode_url");
                    seriesFile_main = (SeriesFile) bundle.getSerializable("model");
                    String eplist = getIntent().getStringExtra("eplist");
                    name = getIntent().getStringExtra("name");
                    cmd = getIntent().getStringExtra("cmd");
                    episodePos = getIntent().getExtras().getInt("epPos");
                    series = getIntent().getExtras().getStringArrayList("series");

                    series_resume_pos = getIntent().getLongExtra("resume_time", 0);


                    // The episode list arrives as one string; for "[1, 2, 3]" the brackets become
                    // spaces and splitting on commas gives " 1", " 2" and " 3 ", spaces kept,
                    // which is how MyAdapter later shows them.
                    String replaced = eplist.replace("[", " ");
                    String replaced1 = replaced.replace("]", " ");
                    Log.e("TAG", "onCreate: " + replaced1);
                    title = name + " Episode - " + (episodePos + 1);
                    txt_name.setText(title);
                    myList = new ArrayList<>(Arrays.asList(replaced1.split(",")));
                    // With no saved time the episode starts at once; otherwise showResumeDlg asks
                    // first, and both of its buttons call playVideo, with or without the saved
                    // position.
                    if (series_resume_pos == 0) {
                        playVideo(StreamUrl);
                    } else {
                        showResumeDlg();
                    }

                } else {
                    selected_pos = getIntent().getIntExtra("episode_pos", 0);
                    // If the "BUNDLE" extra is missing, eplist2 stays the empty list created
                    // earlier, and playEpisode would then have no index to read.
                    Bundle args = getIntent().getBundleExtra("BUNDLE");
                    if (args != null) {
                        eplist2 = (ArrayList<EpisodesInfoList>) args.getSerializable("jsonArray");

                    }
                    Log.e("TAG", "onCreate: ##### string array ##### " + eplist2.toString());

                    server_url = getIntent().getStringExtra("server_url");
                    user = getIntent().getStringExtra("user");
                    password = getIntent().getStringExtra("password");
                    movie_title = getIntent().getStringExtra("title");


                    // resume_pos is read for movies and series_resume_pos for episodes; the READY
                    // handler uses only the one matching is_episode.
                    resume_pos = getIntent().getLongExtra("resume_pos", 0);
                    series_resume_pos = getIntent().getLongExtra("resume_time", 0);

                    title_name.setText(movie_title);
                    txt_name.setText(movie_title);

                    if (series_resume_pos == 0) {
                        playEpisode(selected_pos);
                    } else {
                        showResumeDlg();
                    }

                }
            } else {
                playVideo(trailer);
            }

        } else {
            // Movies come from the shared MyApp.current_movies list, and "movie_pos" indexes it;
            // next and previous move through this list.
            movieModels = MyApp.current_movies;
            selected_pos = getIntent().getIntExtra("movie_pos", 0);
            server_url = getIntent().getStringExtra("server_url");
            user = getIntent().getStringExtra("user");
            password = getIntent().getStringExtra("password");
            trailer = getIntent().getStringExtra("trailer");

            resume_pos = getIntent().getLongExtra("resume_pos", 0);

            episode_title.setVisibility(View.GONE);

            // The favourite icon reflects MyApp.vod_model only for real content; a trailer always
            // shows the off icon.
            if (trailer.isEmpty()) {
                if (MyApp.vod_model.isIs_favorite()) {
                    is_fav = true;
                    Log.e("TAG", "onEvent: #### Fav_Movie ### ");
                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_on));
                } else {
                    is_fav = false;
                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_off));
                    Log.e("TAG", "onEvent: #### UN_Fav_Movie ### ");
                }
            } else {
                btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_off));
            }


            if (MyApp.stalker.equals("1")) {
                title = getIntent().getStringExtra("title");
                txt_name.setText(title);
            }


            // For Stalker the "server_url" extra already holds the playable URL, for m3u the URL
            // comes from MyApp.vod_model, and otherwise playMovie builds it from the server
            // credentials.
            if (trailer.isEmpty()) {
                if (MyApp.stalker.equals("1")) {
                    playVideo(server_url);
                } else if (MyApp.is_m3u) {
                    server_url = MyApp.vod_model.getUrl();
                    playVideo(server_url);
                } else {
                    playMovie(selected_pos);
                }
            } else {
                playVideo(trailer);
            }

        }

        // The ListView uses MyAdapter over the raw Stalker ids, or SeriesEpisodAdapter over
        // eplist2 together with the recent-episode list for other sources.
        if (is_episode) {
            if (MyApp.stalker.equals("1")) {
                Log.e("TAG", "onCreate: Stalker_ep_list " + myList);

                rv_SeriesEpRV2.setAdapter(new MyAdapter(this, R.layout.row_player_stalker_episode, myList));
                rv_SeriesEpRV2.requestFocus();
            } else {
                seriesEpisodAdapter = new SeriesEpisodAdapter(VideoPlayActivity.this, eplist2, 1,
                        sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp());
                rv_SeriesEpRV2.setAdapter(seriesEpisodAdapter);
                rv_SeriesEpRV2.requestFocus();
            }
        }


        rv_SeriesEpRV2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stalker clicks resolve a fresh temporary link off the main thread, passing the
                // series cmd and the clicked id, and the task's onPostExecute releases the old
                // player and plays the result.
                if (MyApp.stalker.equals("1")) {
                    episodePos = position;

                    title = seriesFile_main.name + " " + "Episode" + " - " + (position + 1);

                    new getTvSeriesTempLinkTask().execute(seriesFile_main.cmd, seriesFile_main.series.get(position));

                } else {

                    episodePos = position;
                    episodesInfoList = eplist2.get(episodePos);
                    progressBar.setVisibility(View.VISIBLE);
                    String url = MyApp.is_m3u ? episodesInfoList.getUrl() : server_url + "/series/" + user + "/" + password + "/" + episodesInfoList.getId() + "." + episodesInfoList.getContainerExtension();
                    releaseMediaPlayer();
                    playVideo(url);
                }
            }
        });


        // Moving this bar only updates the percentage text and the stored progress; the overlay
        // alpha itself is changed by the DPAD keys in dispatchKeyEvent.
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

        // After playback is set up the overlay is shown with the seek bar focused, and startTimer
        // begins the countdown that hides it.
        FullScreencall();
        movie_info_lyt.setVisibility(View.VISIBLE);
        seekBar.requestFocus();
        startTimer();

        // This listener is registered on whatever simpleExoPlayer holds at this point, unless a
        // playVideo call earlier in this method already attached that player with its own listener.
        if (MyApp.exoplayer_on && playerView.getPlayer() != simpleExoPlayer) {
            simpleExoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(final int playbackState) {

                    // Same READY handling as the listener in playVideo: tracks are collected, the
                    // resume point is applied once, the OSD icons are updated and the progress
                    // loop is restarted.
                    if (playbackState == Player.STATE_READY) {
                        Log.e("TAG", "onPlaybackStateChanged: ############# READY ########### ");
                        progressBar.setVisibility(View.GONE);

                        audiotrack = new ArrayList<>();
                        audiotrack_lang = new ArrayList<>();
                        audioList = new ArrayList<>();
                        subtitles = new ArrayList<>();
                        subtitles_lang = new ArrayList<>();
                        subtitlesList = new ArrayList<>();
                        TrackGroupArray trackGroups = simpleExoPlayer.getCurrentTrackGroups();


                        // Each format is sorted by MIME type: one containing "audio" such as
                        // "audio/mp4a-latm" goes to the audio lists, and one with neither "audio"
                        // nor "video", such as "text/vtt", goes to the subtitle lists.
                        for (int i = 0; i < trackGroups.length; i++) {
                            TrackGroup group = trackGroups.get(i);
                            for (int j = 0; j < group.length; j++) {
                                if (group.getFormat(j).sampleMimeType.contains("audio")) {
                                    audiotrack.add(group.getFormat(j).language);
                                    audioList.add(group.getFormat(j).label);

                                } else if (!group.getFormat(j).sampleMimeType.contains("audio") && !group.getFormat(j).sampleMimeType.contains("video")) {
                                    subtitles.add(group.getFormat(j).language);
                                    subtitlesList.add(group.getFormat(j).label);
                                }
                                Log.e("TAG", "onClick: lan-- " + group.getFormat(j).language + " codec-- " + group.getFormat(j).codecs + " id--" + group.getFormat(j).id + " lable-- " + group.getFormat(j).label + " mimeType - " + group.getFormat(j).sampleMimeType);
                            }
                        }

                        if (!audiotrack.isEmpty()) {
                            for (int s = 0; s < audiotrack.size(); s++) {

                                if (audiotrack.get(s) != null) {
                                    String lng1 = audiotrack.get(s);
                                    // A Locale built from the code gives the language name in that
                                    // language, so "en" gives "English" and "de" gives "Deutsch".
                                    Locale locale = new Locale(lng1);
                                    String displayLanguage = locale.getDisplayLanguage(locale);
                                    audiotrack_lang.add(displayLanguage);
                                }

                            }
                        }

                        if (!subtitles.isEmpty()) {
                            for (int s = 0; s < subtitles.size(); s++) {

                                if (subtitles.get(s) != null) {
                                    String lng1 = subtitles.get(s);
                                    Locale locale = new Locale(lng1);
                                    String displayLanguage = locale.getDisplayLanguage(locale);
                                    subtitles_lang.add(displayLanguage);
                                }
                            }
                        }

                        if (!is_episode) {
                            if (resume_pos != 0) {
                                try {
                                    Log.e("TAG", "onPlaybackStateChanged: resume_pos - " + resume_pos + " all_pos - " + simpleExoPlayer.getDuration());
                                    simpleExoPlayer.seekTo(resume_pos);
                                    resume_pos = 0;
                                } catch (Exception e) {
                                    Log.e("TAG", "onPlaybackStateChanged: " + e.getMessage());
                                }
                            }
                        } else {
                            if (series_resume_pos != 0) {
                                try {
                                    Log.e("TAG", "onEvent: SEREIS RESUME_TIME __ " + series_resume_pos);
                                    simpleExoPlayer.seekTo(series_resume_pos);
                                    series_resume_pos = 0;
                                } catch (Exception e) {
                                    Log.e("TAG", "onPlaybackStateChanged: series play ready error " + e.getMessage());
                                }
                            }
                        }


                        if (MyApp.exoplayer_on) {
                            if (subtitlesList != null) {
                                if (!subtitlesList.isEmpty()) {
                                    btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_on));
                                } else {
                                    btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_off));
                                }
                            } else {
                                btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_off));
                            }
                        }


                        if (MyApp.exoplayer_on) {
                            if (audioList != null) {
                                if (!audioList.isEmpty()) {
                                    btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_on));
                                } else {
                                    btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_off));
                                }
                            } else {
                                btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_off));
                            }
                        }

                        // Removing the pending task first keeps a single progress loop; without it
                        // every READY event would start another one-second chain.
                        mHandler.removeCallbacks(mUpdateTimeTask);
                        updateProgressBar();

                    } else if (playbackState == Player.STATE_BUFFERING) {
                        Log.e("TAG", "onEvent: #3333333333 STATE_BUFFERING ######### ");
                    } else if (playbackState == Player.STATE_ENDED) {
                        // On STATE_ENDED the player is released and the progress loop stopped,
                        // then the next step comes from the end-of-video preference: "Back To
                        // Page", "Replay", or "Play Next Episode" for series and "Play Next" for
                        // movies.
                        simpleExoPlayer.release();
                        mHandler.removeCallbacks(mUpdateTimeTask);

                        if (MyApp.stalker.equals("1") && trailer.isEmpty()) {
                            if (is_episode) {

                                if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Back To Page")) {
                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Replay")) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    new getTvSeriesTempLinkTask().execute(cmd, myList.get(episodePos));
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Play Next Episode")) {
                                    // Because && binds tighter than ||, this goes ahead when cmd
                                    // is non-empty or when the series list is non-empty.
                                    if (!cmd.isEmpty() && cmd != null || !series.isEmpty()) {
                                        Log.e("TAG", "onCompletion: " + episodePos + " " + myList.size());

                                        AsyncTask<String, String, String> asyncTask = new getTvSeriesTempLinkTask();

                                        ++episodePos;
                                        Log.e("TAG", "onCompletion: ep_Pos = " + episodePos);
                                        progressBar.setVisibility(View.VISIBLE);
                                        // Stepping past the last id ends the activity; with 10
                                        // episodes, finishing index 9 makes episodePos 10, which
                                        // equals myList.size().
                                        if (episodePos == myList.size()) {
                                            finish();
                                        } else {
                                            title = name + " " + "Episode" + " - " + (episodePos + 1);
                                            asyncTask.execute(cmd, myList.get(episodePos));
                                            txt_name.setText(title);
                                        }
                                    }
                                }


                            } else {
                                // Finishing a movie with "Back To Page" removes its recent entry
                                // by name, so it no longer offers to resume.
                                if (sharedPreferenceHelper.getEndOfVideo().equals("Back To Page")) {
                                    List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                    for (int i = 0; i < recent_list.size(); i++) {
                                        PositionModel positionModel = recent_list.get(i);
                                        if (positionModel.getName().equals(MyApp.vod_model.getName())) {
                                            recent_list.remove(positionModel);
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);
                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Replay")) {
                                    MovieModel model = MyApp.movieModels.get(selected_pos);
                                    asyncTuneRunnable = new AsyncTuneRunnable(getApplication(), model.getDirect_source(), model);
                                    new Thread(asyncTuneRunnable).start();
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Play Next")) {
                                    Log.e("TAG", "onEvent: == select_pos == " + selected_pos);

                                    // The loop only runs to size - 2, so it finds selected_pos and
                                    // tunes the next movie unless the current one is last; with 5
                                    // movies and selected_pos 4 nothing is started.
                                    for (int i = 0; i < MyApp.movieModels.size() - 1; i++) {
                                        if (i == selected_pos) {
                                            selected_pos = i + 1;
                                            MovieModel model = MyApp.movieModels.get(i + 1);
                                            asyncTuneRunnable = new AsyncTuneRunnable(getApplication(), model.getDirect_source(), model);
                                            new Thread(asyncTuneRunnable).start();
                                            break;
                                        }
                                    }

                                }
                            }
                        } else if (trailer.isEmpty()) {
                            if (is_episode) {
                                if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Back To Page")) {

                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Replay")) {
                                    playEpisode(selected_pos);
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Play Next Episode")) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    // selected_pos moves forward unless it is already the last
                                    // index, in which case finish() is requested.
                                    if (selected_pos < eplist2.size() - 1) {
                                        selected_pos = selected_pos + 1;
                                    } else {
                                        finish();
                                    }
                                    Log.e("TAG", "onPlaybackStateChanged:  NEXT - ep " + selected_pos);
                                    movie_title = eplist2.get(selected_pos).getTitle();
                                    playEpisode(selected_pos);
                                }
                            } else {
                                if (sharedPreferenceHelper.getEndOfVideo().equals("Back To Page")) {
                                    List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                    for (int i = 0; i < recent_list.size(); i++) {
                                        PositionModel positionModel = recent_list.get(i);
                                        if (positionModel.getName().equals(MyApp.vod_model.getName())) {
                                            recent_list.remove(positionModel);
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);
                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Replay")) {
                                    playMovie(selected_pos);
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Play Next")) {
                                    List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                    for (int i = 0; i < recent_list.size(); i++) {
                                        PositionModel positionModel = recent_list.get(i);
                                        if (positionModel.getName().equals(MyApp.vod_model.getName())) {
                                            recent_list.remove(positionModel);
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);
                                    releaseMediaPlayer();
                                    // The recent entry is removed before moving on; at the last
                                    // index selected_pos is unchanged, so playMovie starts the
                                    // same movie again.
                                    if (selected_pos < movieModels.size() - 1) {
                                        selected_pos = selected_pos + 1;
                                        MyApp.next_play_vd = true;
                                    }
                                    playMovie(selected_pos);
                                }
                            }
                        } else {
                            finish();
                        }
                    }
                }
            });

        }

        // The seek bar works in percent of the total duration, 0 to 100; only user moves seek, so
        // the progress loop's own setProgress calls do not cause seeks.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar arg0, int progress,
                                          boolean fromUser) {

                Log.e("TAG", "Changed: ####### Progress ####### " + progress);

                if (MyApp.exoplayer_on) {
                    if (simpleExoPlayer != null && fromUser) {
                        // The progress loop is stopped so it cannot overwrite the bar while the
                        // user moves it; it comes back on the next READY event or the next
                        // updateProgressBar call.
                        mHandler.removeCallbacks(mUpdateTimeTask);
                        arg0.setProgress(progress);
                        long totalDuration = simpleExoPlayer.getDuration();
                        // For a 600000 ms video at 25% this gives 150000 ms; the int cast holds
                        // positions up to about 24.8 days.
                        int mProgress = (int) (totalDuration * progress / 100);
                        simpleExoPlayer.seekTo(mProgress);

                        txt_start_time.setText("" + Utils.milliSecondsToTimer(mProgress));

                    }
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (MyApp.exoplayer_on) {
                    if (simpleExoPlayer != null) {
                        mHandler.removeCallbacks(mUpdateTimeTask);
                        long totalDuration = simpleExoPlayer.getDuration();
                        // Utils.progressToTimer turns the final bar position and total duration
                        // into a playback position for seekTo, matching the percent mapping used
                        // while dragging.
                        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);
                        simpleExoPlayer.seekTo(currentPosition);

                        txt_start_time.setText("" + Utils.milliSecondsToTimer(currentPosition));
                    }
                }
            }
        });

        sublist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // The chosen row index is saved in the subtitle or audio preference file, so
        // showSubTracksList and showAudioTracksList can select the same row next time.
        sublist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                if (subtitle) {
                    if (MyApp.exoplayer_on) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
                        edit.putInt(getString(R.string.subtitle_track), position);
                        edit.commit();
                        // renderer index 2 handles text
                        trackSelector.setParameters(trackSelector
                                .buildUponParameters()
                                .setRendererDisabled(2, false)
                                .setPreferredTextLanguage(subtitles.get(position)));
                    }

                } else {
                    if (MyApp.exoplayer_on) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
                        edit.putInt(getString(R.string.audio_track), position);
                        edit.commit();
                        // renderer index 1 handles audio
                        trackSelector.setParameters(trackSelector
                                .buildUponParameters()
                                .setRendererDisabled(1, false)
                                .setPreferredAudioLanguage(audiotrack.get(position)));
                    }
                }

                // After a choice the overlay is shown again with a fresh countdown, the list
                // closes and focus returns to the menu button.
                movie_info_lyt.setVisibility(View.VISIBLE);
                updateTimer();

                subtitles_lyt.setVisibility(View.GONE);
                btn_menu_osd.requestFocus();
            }
        });

        // The horizontal episode strip uses the Stalker ids or eplist2; the activity is passed as
        // both click and select listener, so clicks reach onEpisodeClick or onEpisodeClickstalker
        // and selection moves reach the select callbacks.
        if (MyApp.stalker.equals("1")) {
            playerEpisodeListAdapterStalker = new PlayerEpisodeListAdapterStalker(context, myList, VideoPlayActivity.this, VideoPlayActivity.this);
            rv_SeriesEpRV2_fragment.setAdapter(playerEpisodeListAdapterStalker);

            rv_SeriesEpRV2_fragment.setSelected(true);
            rv_SeriesEpRV2_fragment.requestFocus();
        } else {
            playerEpisodeListAdapter = new PlayerEpisodeListAdapternew(context, eplist2, VideoPlayActivity.this, VideoPlayActivity.this);
            rv_SeriesEpRV2_fragment.setAdapter(playerEpisodeListAdapter);

            rv_SeriesEpRV2_fragment.setSelected(true);
            rv_SeriesEpRV2_fragment.requestFocus();
        }

    }

    /**
     * https URLs are read through OkHttp and other URLs through DefaultDataSourceFactory, both
     * sending MyApp.User_agent; ProgressiveMediaSource reads a single media file or stream, while
     * adaptive manifests need a different source type.
     */
    private MediaSource
    createmediaSource(Uri mainuri, Context context) {

        if (mainuri.toString().startsWith("https://")) {
            OkHttpClient okHttpClient = getUnsafeOkHttpClient();
            OkHttpDataSource.Factory okHttpDataSourceFactory = new OkHttpDataSource.Factory(okHttpClient);
            okHttpDataSourceFactory.setUserAgent(MyApp.User_agent);
            ProgressiveMediaSource.Factory mediaSource = new ProgressiveMediaSource.Factory(okHttpDataSourceFactory);
            return mediaSource.createMediaSource(MediaItem.fromUri(mainuri));
        } else {

            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, MyApp.User_agent);
            ProgressiveMediaSource.Factory mediaSource = new ProgressiveMediaSource.Factory(factory);
            return mediaSource.createMediaSource(MediaItem.fromUri(mainuri));
        }

    }

    /**
     * DefaultMediaSourceFactory picks the source type from the URI, with HTTP reads through
     * DefaultHttpDataSourceFactory and MyApp.User_agent.
     */
    private MediaSource mediaSource(Uri mainuri, Context context) {

        return new DefaultMediaSourceFactory(new DefaultHttpDataSourceFactory(MyApp.User_agent)).createMediaSource(mainuri);

    }


    /**
     * IMMERSIVE_STICKY with HIDE_NAVIGATION hides the navigation bar; a swipe brings it back only
     * for a moment before it hides again.
     */
    public void FullScreencall() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }


    /**
     * Builds the episode URL the same way as the list click handlers, removes spaces from it,
     * plays it and shows the episode title; pos must be a valid index into eplist2.
     */
    public void playEpisode(int pos) {
        Log.e("TAG", "playEpisode: " + pos);
        episodesInfoList = eplist2.get(pos);
        cont_url = MyApp.is_m3u ? episodesInfoList.getUrl() : server_url + "/series/" + user + "/" + password + "/" + episodesInfoList.getId() + "." + episodesInfoList.getContainerExtension();
        Log.e("TAG", "playEpisode: " + cont_url);
        playVideo(cont_url.replace(" ", ""));

        movie_title = eplist2.get(pos).getTitle();
        txt_name.setText(movie_title);

    }

    public void playMovie(int pos) {
        try {
            MyApp.playmoviepos = pos;
            cont_url = MyApp.is_m3u ? movieModels.get(pos).getUrl() : server_url + "/movie/" + user + "/" + password + "/" + movieModels.get(pos).getStream_id() + "." + movieModels.get(pos).getExtension();
            title = movieModels.get(pos).getName();
            txt_name.setText(title);

            next_stream = movieModels.get(pos).getStream_id();
            next_icon = movieModels.get(pos).getStream_icon();
            next_name = movieModels.get(pos).getName();

            // When a movie has no info model, description keeps its earlier value for the info
            // dialog.
            if (movieModels.get(pos).getMovieInfoModel() != null){
                description = movieModels.get(pos).getMovieInfoModel().getDescription();
            }
            image_url = movieModels.get(pos).getStream_icon();

            playVideo(cont_url.replace(" ", ""));
        } catch (Exception e) {
            Log.e("TAG", "playMovie: " + e.getMessage());
        }

    }


    /**
     * Builds a new ExoPlayer for every call and points simpleExoPlayer and the view at it; callers
     * release the previous player first through releaseMediaPlayer so its position is saved and
     * its resources are freed.
     */
    public void playVideo(String urlStr) {
        if (def_lay.getVisibility() == View.VISIBLE) {
            def_lay.setVisibility(View.GONE);
        }
        toggleFullscreen(true);

        if (MyApp.exoplayer_on) {

            Log.e("TAG", "playvideo: " + urlStr);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
            simpleExoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).build();
            Uri mainuri = Uri.parse(urlStr);
            MediaSource mediaSource = createmediaSource(mainuri, context);
            simpleExoPlayer.setMediaSource(mediaSource);
            simpleExoPlayer.prepare();
            simpleExoPlayer.setPlayWhenReady(true);
            playerView.setPlayer(simpleExoPlayer);

            // A movie with no resume point is sent to the start explicitly; a non-zero resume_pos
            // is applied later by the READY handler, because seeking needs the duration of a
            // prepared source.
            if (!is_episode) {
                if (resume_pos == 0) {
                    simpleExoPlayer.seekTo(0);
                }
            }


            simpleExoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(final int playbackState) {

                    // READY can fire again after seeks and rebuffering, so the track lists are
                    // rebuilt from scratch each time instead of being appended to.
                    if (playbackState == Player.STATE_READY) {
                        Log.e("TAG", "onPlaybackStateChanged: ############# READY ########### ");
                        progressBar.setVisibility(View.GONE);

                        audiotrack = new ArrayList<>();
                        audiotrack_lang = new ArrayList<>();
                        audioList = new ArrayList<>();
                        subtitles = new ArrayList<>();
                        subtitles_lang = new ArrayList<>();
                        subtitlesList = new ArrayList<>();
                        TrackGroupArray trackGroups = simpleExoPlayer.getCurrentTrackGroups();


                        for (int i = 0; i < trackGroups.length; i++) {
                            TrackGroup group = trackGroups.get(i);
                            for (int j = 0; j < group.length; j++) {
                                if (group.getFormat(j).sampleMimeType.contains("audio")) {
                                    audiotrack.add(group.getFormat(j).language);
                                    audioList.add(group.getFormat(j).label);

                                } else if (!group.getFormat(j).sampleMimeType.contains("audio") && !group.getFormat(j).sampleMimeType.contains("video")) {
                                    subtitles.add(group.getFormat(j).language);
                                    subtitlesList.add(group.getFormat(j).label);
                                }
                                Log.e("TAG", "onClick: lan-- " + group.getFormat(j).language + " codec-- " + group.getFormat(j).codecs + " id--" + group.getFormat(j).id + " lable-- " + group.getFormat(j).label + " mimeType - " + group.getFormat(j).sampleMimeType);
                            }
                        }

                        if (!audiotrack.isEmpty()) {
                            for (int s = 0; s < audiotrack.size(); s++) {

                                if (audiotrack.get(s) != null) {
                                    String lng1 = audiotrack.get(s);
                                    Locale locale = new Locale(lng1);
                                    String displayLanguage = locale.getDisplayLanguage(locale);
                                    audiotrack_lang.add(displayLanguage);
                                }

                            }
                        }

                        if (!subtitles.isEmpty()) {
                            for (int s = 0; s < subtitles.size(); s++) {

                                if (subtitles.get(s) != null) {
                                    String lng1 = subtitles.get(s);
                                    Locale locale = new Locale(lng1);
                                    String displayLanguage = locale.getDisplayLanguage(locale);
                                    subtitles_lang.add(displayLanguage);
                                }
                            }
                        }

                        // The resume seek runs on the first READY and the field is cleared at
                        // once, so later READY events after user seeks do not jump back.
                        if (!is_episode) {
                            if (resume_pos != 0) {
                                try {
                                    Log.e("TAG", "onPlaybackStateChanged: resume_pos - " + resume_pos + " all_pos - " + simpleExoPlayer.getDuration());
                                    simpleExoPlayer.seekTo(resume_pos);
                                    resume_pos = 0;
                                } catch (Exception e) {
                                    Log.e("TAG", "onPlaybackStateChanged: " + e.getMessage());
                                }
                            }
                        } else {
                            if (series_resume_pos != 0) {
                                try {
                                    Log.e("TAG", "onEvent: SEREIS RESUME_TIME __ " + series_resume_pos);
                                    simpleExoPlayer.seekTo(series_resume_pos);
                                    series_resume_pos = 0;
                                } catch (Exception e) {
                                    Log.e("TAG", "onPlaybackStateChanged: series play ready error " + e.getMessage());
                                }
                            }
                        }


                        // The subtitle and audio OSD icons show "on" only when the scan found at
                        // least one matching track.
                        if (MyApp.exoplayer_on) {
                            if (subtitlesList != null) {
                                if (!subtitlesList.isEmpty()) {
                                    btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_on));
                                } else {
                                    btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_off));
                                }
                            } else {
                                btn_subtitle_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subtitle_off));
                            }
                        }


                        if (MyApp.exoplayer_on) {
                            if (audioList != null) {
                                if (!audioList.isEmpty()) {
                                    btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_on));
                                } else {
                                    btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_off));
                                }
                            } else {
                                btn_audiotrack_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audiotrack_off));
                            }
                        }

                        // Removing before posting keeps a single progress loop even though READY
                        // can fire many times for one player.
                        mHandler.removeCallbacks(mUpdateTimeTask);
                        updateProgressBar();

                    } else if (playbackState == Player.STATE_BUFFERING) {
                        Log.e("TAG", "onEvent: #3333333333 STATE_BUFFERING ######### ");
                    } else if (playbackState == Player.STATE_ENDED) {
                        simpleExoPlayer.release();
                        mHandler.removeCallbacks(mUpdateTimeTask);

                        if (MyApp.stalker.equals("1") && trailer.isEmpty()) {
                            if (is_episode) {

                                if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Back To Page")) {
                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Replay")) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    // "Replay" for a Stalker episode asks for a fresh temporary
                                    // link for the same id, since the old link may no longer be
                                    // accepted.
                                    new getTvSeriesTempLinkTask().execute(cmd, myList.get(episodePos));
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Play Next Episode")) {
                                    if (!cmd.isEmpty() && cmd != null || !series.isEmpty()) {
                                        Log.e("TAG", "onCompletion: " + episodePos + " " + myList.size());

                                        AsyncTask<String, String, String> asyncTask = new getTvSeriesTempLinkTask();

                                        ++episodePos;
                                        Log.e("TAG", "onCompletion: ep_Pos = " + episodePos);
                                        progressBar.setVisibility(View.VISIBLE);
                                        if (episodePos == myList.size()) {
                                            finish();
                                        } else {
                                            title = name + " " + "Episode" + " - " + (episodePos + 1);
                                            asyncTask.execute(cmd, myList.get(episodePos));
                                            txt_name.setText(title);
                                        }
                                    }
                                }


                            } else {
                                if (sharedPreferenceHelper.getEndOfVideo().equals("Back To Page")) {
                                    List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                    for (int i = 0; i < recent_list.size(); i++) {
                                        PositionModel positionModel = recent_list.get(i);
                                        if (positionModel.getName().equals(MyApp.vod_model.getName())) {
                                            recent_list.remove(positionModel);
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);
                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Replay")) {
                                    // Stalker movies replay through AsyncTuneRunnable, which
                                    // obtains a new temporary URL on a background thread and then
                                    // calls asyncTune on the UI thread.
                                    MovieModel model = MyApp.movieModels.get(selected_pos);
                                    asyncTuneRunnable = new AsyncTuneRunnable(getApplication(), model.getDirect_source(), model);
                                    new Thread(asyncTuneRunnable).start();
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Play Next")) {
                                    Log.e("TAG", "onEvent: == select_pos == " + selected_pos);

                                    for (int i = 0; i < MyApp.movieModels.size() - 1; i++) {
                                        if (i == selected_pos) {
                                            selected_pos = i + 1;
                                            MovieModel model = MyApp.movieModels.get(i + 1);
                                            asyncTuneRunnable = new AsyncTuneRunnable(getApplication(), model.getDirect_source(), model);
                                            new Thread(asyncTuneRunnable).start();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else if (trailer.isEmpty()) {
                            if (is_episode) {
                                if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Back To Page")) {

                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Replay")) {
                                    playEpisode(selected_pos);
                                } else if (sharedPreferenceHelper.getEndOfVideoSeries().equals("Play Next Episode")) {
                                    progressBar.setVisibility(View.VISIBLE);

                                    // selected_pos moves forward unless it is already the last
                                    // index, in which case finish() is requested.
                                    if (selected_pos < eplist2.size() - 1) {
                                        selected_pos = selected_pos + 1;
                                    } else {
                                        finish();
                                    }
                                    Log.e("TAG", "onPlaybackStateChanged:  NEXT - ep " + selected_pos);
                                    movie_title = eplist2.get(selected_pos).getTitle();
                                    playEpisode(selected_pos);
                                }
                            } else {
                                if (sharedPreferenceHelper.getEndOfVideo().equals("Back To Page")) {
                                    List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                    for (int i = 0; i < recent_list.size(); i++) {
                                        PositionModel positionModel = recent_list.get(i);
                                        if (positionModel.getName().equals(MyApp.vod_model.getName())) {
                                            recent_list.remove(positionModel);
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);
                                    finish();
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Replay")) {
                                    playMovie(selected_pos);
                                } else if (sharedPreferenceHelper.getEndOfVideo().equals("Play Next")) {
                                    List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                    for (int i = 0; i < recent_list.size(); i++) {
                                        PositionModel positionModel = recent_list.get(i);
                                        if (positionModel.getName().equals(MyApp.vod_model.getName())) {
                                            recent_list.remove(positionModel);
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);
                                    // The finished movie's recent entry is removed, the player
                                    // released, and the next index, if any, is played with
                                    // next_play_vd set so the saved history uses the next_*
                                    // snapshot.
                                    releaseMediaPlayer();
                                    if (selected_pos < movieModels.size() - 1) {
                                        selected_pos = selected_pos + 1;
                                        MyApp.next_play_vd = true;
                                    }
                                    playMovie(selected_pos);
                                }
                            }
                        } else {
                            finish();
                        }
                    }
                }
            });

        }

        // Every episode start is added to the watched history at index 0, and the last-played
        // entry for this series is replaced; the time comes from the player just built, or 0 when
        // ExoPlayer is off.
        if (is_episode) {
            RecentSeriesEp recentSeriesEp = new RecentSeriesEp();


            if (MyApp.stalker.equals("1")) {
                recentSeriesEp.setName(MyApp.series_model.getName());
                recentSeriesEp.setMainTitle(title);
                recentSeriesEp.setStream_id(MyApp.series_model.getSeries_id());
                recentSeriesEp.setStream_icon(MyApp.series_model.getStream_icon());
                recentSeriesEp.setTime(simpleExoPlayer != null ? simpleExoPlayer.getCurrentPosition() : 0L);
                recentSeriesEp.setPortal_ep_name(MyApp.series_model.getName() + " " + title);
            } else {
                recentSeriesEp.setName(MyApp.series_model.getName());
                recentSeriesEp.setMainTitle(movie_title);
                recentSeriesEp.setStream_id(MyApp.series_model.getSeries_id());
                recentSeriesEp.setStream_icon(MyApp.series_model.getStream_icon());
                recentSeriesEp.setTime(simpleExoPlayer != null ? simpleExoPlayer.getCurrentPosition() : 0L);
            }
            List<RecentSeriesEp> watchedSeriesEps = sharedPreferenceHelper.getSharedPreferenceWatchedSeriesEp();
            watchedSeriesEps.add(0, recentSeriesEp);
            sharedPreferenceHelper.setSharedPreferenceWatchedSeriesEp(watchedSeriesEps);
            Log.e("TAG", "releaseMediaPlayer: ##### watchedSeriesEps ##### " + watchedSeriesEps.toString());

            LastPlayEpisode lastPlayEpisode = new LastPlayEpisode();
            lastPlayEpisode.setSeries_name(MyApp.series_model.getName());
            if (MyApp.stalker.equals("1")) {
                // Stalker episodes are numbered from episodePos and named by title; other sources
                // use selected_pos and movie_title, so both count from 1.
                lastPlayEpisode.setEp_number(episodePos + 1);
                lastPlayEpisode.setEpisode_name(title);
            } else {
                Log.e("TAG", "playVideo:  NEXT - ep " + selected_pos);
                lastPlayEpisode.setEp_number(selected_pos + 1);
                lastPlayEpisode.setEpisode_name(movie_title);
                Log.e("TAG", "playVideo: title " + movie_title);
            }
            lastPlayEpisode.setSeason_number(MyApp.Season_click);

            List<LastPlayEpisode> lastPlayEpisodesList = sharedPreferenceHelper.getSharedPreferenceLastPlayEpisode();
            // The earlier entry with this series name is removed before the new one is added at
            // index 0, so the list is ordered most recent first.
            if (lastPlayEpisodesList.size() > 0) {
                for (int i = 0; i < lastPlayEpisodesList.size(); i++) {
                    if (lastPlayEpisodesList.get(i).getSeries_name().equals(MyApp.series_model.getName())) {
                        lastPlayEpisodesList.remove(i);
                    }
                }
            }
            lastPlayEpisodesList.add(0, lastPlayEpisode);
            sharedPreferenceHelper.setSharedPreferenceLastPlayEp(lastPlayEpisodesList);
            Log.e("TAG", "lastPlayEpisodesList : " + sharedPreferenceHelper.getSharedPreferenceLastPlayEpisode().toString());

        }
    }


    /**
     * Handles clicks on the OSD buttons and the menu entries; most branches end by restarting the
     * progress loop and the overlay countdown.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The menu entry closes the menu, then opens the audio list if the last READY scan
            // found labels, or shows the localized "no audio" toast.
            case R.id.audio_track_title:
                menu_click_lyt.setVisibility(View.GONE);
                if (MyApp.exoplayer_on) {
                    if (audioList != null) {
                        if (audioList.size() > 0) {
                            showAudioTracksList();
                            sublist.requestFocus();
                        } else
                            Toast.makeText(context, wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                    }

                }
                break;
            case R.id.btn_audiotrack_osd:
                if (MyApp.exoplayer_on) {
                    if (audioList != null) {
                        if (audioList.size() > 0) {
                            showAudioTracksList();
                            sublist.requestFocus();
                        } else
                            Toast.makeText(context, wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, wordModels.getNo_audio(), Toast.LENGTH_LONG).show();
                    }

                }
                break;
            // Hides the overlay and title bar and re-applies immersive mode, since showing
            // controls can bring the navigation bar back.
            case R.id.btn_back_osd:
                movie_info_lyt.setVisibility(View.GONE);
                title_Layout.setVisibility(View.GONE);
                FullScreencall();
                break;
            case R.id.btn_brightness:
                showBrightnessDlg();
                break;
            // Toggles the favourite state of the current series or movie, then redraws the icon
            // from the model's new flag.
            case R.id.btn_favorites_osd:
                if (is_episode) {
                    addToFavSeries();
                    setAddFavText();
                } else {
                    addToFav();
                    setAddFavText();
                }
                break;
            // For episodes the overlay countdown is stopped so the strip stays open, and the strip
            // scrolls to and highlights Constants.episode_click; for movies MyApp.back_osd is set
            // to "list" and the activity closes.
            case R.id.btn_menu_osd:
                if (is_episode) {
                    handler.removeCallbacks(mTicker);
                    rv_SeriesEpRV2_fragment.setVisibility(View.VISIBLE);
                    movie_info_lyt.setVisibility(View.VISIBLE);
                    rv_SeriesEpRV2_fragment.scrollToPosition(Constants.episode_click);
                    if (MyApp.stalker.equals("1")) {
                        playerEpisodeListAdapterStalker.selectItem(Constants.episode_click);
                    } else {
                        playerEpisodeListAdapter.selectItem(Constants.episode_click);
                    }
                    rv_SeriesEpRV2_fragment.requestFocus();
                } else {
                    MyApp.back_osd = "list";
                    finish();
                }
                break;
            case R.id.btn_res_osd:
                // The resolution button only stops the progress loop.
                mHandler.removeCallbacks(mUpdateTimeTask);
                break;
            case R.id.btn_subtitle_osd:
                if (MyApp.exoplayer_on) {
                    if (subtitlesList != null) {
                        if (subtitlesList.size() > 0) {
                            showSubTracksList();
                            sublist.requestFocus();
                        } else
                            Toast.makeText(context, wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                    }

                }
                break;
            // Opens the in-player episode strip at the last clicked episode, highlighting it with
            // the adapter for the current source.
            case R.id.episode_title:
                menu_click_lyt.setVisibility(View.GONE);
                rv_SeriesEpRV2_fragment.setVisibility(View.VISIBLE);
                rv_SeriesEpRV2_fragment.scrollToPosition(Constants.episode_click);
                if (MyApp.stalker.equals("1")) {
                    playerEpisodeListAdapterStalker.selectItem(Constants.episode_click);
                } else {
                    playerEpisodeListAdapter.selectItem(Constants.episode_click);
                }
                rv_SeriesEpRV2_fragment.requestFocus();
                break;
            case R.id.image_about:
                // The info dialog shows the title, description and image_url recorded by
                // playMovie.
                showInfoDlg();
                mHandler.removeCallbacks(mUpdateTimeTask);
                updateProgressBar();
                updateTimer();
                break;
            case R.id.image_audio:
                // This pattern, used by several buttons, restarts the progress loop without
                // doubling it and resets the overlay countdown to its full length.
                mHandler.removeCallbacks(mUpdateTimeTask);
                updateProgressBar();
                updateTimer();
                break;
            case R.id.image_forward:

                seekForward();
                mHandler.removeCallbacks(mUpdateTimeTask);
                updateProgressBar();
                updateTimer();

                break;
            // Next wraps around to the first movie. With 5 movies, index 4 goes to 0, and in that
            // case next_play_vd is left as it was. During an episode it steps through the season.
            case R.id.image_next:
                // The current player is released first so its position is saved; for Stalker
                // episodes the index wraps, so with 8 episodes index 7 goes to 0.
                releaseMediaPlayer();
                if (is_episode && MyApp.stalker.equals("1")) {
                    onEpisodeClickstalker(myList, episodePos < myList.size() - 1 ? episodePos + 1 : 0);
                } else if (is_episode) {
                    selected_pos = selected_pos < eplist2.size() - 1 ? selected_pos + 1 : 0;
                    playEpisode(selected_pos);
                } else {
                if (selected_pos < movieModels.size() - 1) {
                    selected_pos = selected_pos + 1;
                    MyApp.next_play_vd = true;
                } else {
                    selected_pos = 0;
                }
                playMovie(selected_pos);
                }

                // The movie info dialog and title bar are closed and the countdown restarted so
                // the new item plays with a short-lived overlay.
                if (movieInfoDlgFragment != null) {
                    movieInfoDlgFragment.dismiss();
                }
                title_Layout.setVisibility(View.GONE);
                updateTimer();
                break;
            // The icon is set to the action now available: pausing shows the play icon, resuming
            // shows pause. If isPlaying throws, is_playing keeps its last value.
            case R.id.image_play:
                if (MyApp.exoplayer_on) {
                    try {
                        is_playing = simpleExoPlayer.isPlaying();
                    } catch (Exception e) {
                    }
                    if (is_playing) {
                        image_play.setImageResource(R.drawable.ic_play);
                        simpleExoPlayer.pause();
                    } else {
                        image_play.setImageResource(R.drawable.ic_pause);
                        simpleExoPlayer.play();
                    }
                }
                mHandler.removeCallbacks(mUpdateTimeTask);
                updateProgressBar();
                updateTimer();
                break;
            // Previous at index 0 wraps to the last movie and leaves next_play_vd as it was. During
            // an episode it steps through the season.
            case R.id.image_previous:
                // The current player is released first; Stalker episodes wrap so index 0 goes to
                // myList.size() - 1, and other episodes wrap in eplist2 the same way.
                releaseMediaPlayer();
                if (is_episode && MyApp.stalker.equals("1")) {
                    onEpisodeClickstalker(myList, episodePos > 0 ? episodePos - 1 : myList.size() - 1);
                } else if (is_episode) {
                    selected_pos = selected_pos > 0 ? selected_pos - 1 : eplist2.size() - 1;
                    playEpisode(selected_pos);
                } else {
                if (selected_pos > 0) {
                    selected_pos = selected_pos - 1;
                    MyApp.next_play_vd = true;
                } else {
                    selected_pos = movieModels.size() - 1;
                }
                playMovie(selected_pos);
                }

                if (movieInfoDlgFragment != null) {
                    movieInfoDlgFragment.dismiss();
                }
                title_Layout.setVisibility(View.GONE);
                updateTimer();
                break;
            case R.id.image_rewind:

                seekRewind();
                mHandler.removeCallbacks(mUpdateTimeTask);
                updateProgressBar();
                updateTimer();

                break;
            case R.id.image_switch:
                if (movieInfoDlgFragment != null) {
                    movieInfoDlgFragment.dismiss();
                }
                title_Layout.setVisibility(View.GONE);
                mHandler.removeCallbacks(mUpdateTimeTask);
                updateProgressBar();
                updateTimer();
                break;
            case R.id.image_track:
                mHandler.removeCallbacks(mUpdateTimeTask);
                updateProgressBar();
                updateTimer();
                break;
            // Refresh releases the player and rebuilds it from the same source: StreamUrl for
            // Stalker episodes, playEpisode for other episodes, and playMovie or the trailer URL
            // for movies.
            case R.id.refresh:
                if (is_episode) {
                    if (MyApp.stalker.equals("1")) {
                        releaseMediaPlayer();
                        playVideo(StreamUrl);
                    } else {
                        releaseMediaPlayer();
                        playEpisode(selected_pos);
                    }
                } else {
                    releaseMediaPlayer();

                    if (trailer.isEmpty()) {
                        playMovie(selected_pos);
                    } else {
                        playVideo(trailer);
                    }
                }
                break;
            case R.id.sub_track_title:
                menu_click_lyt.setVisibility(View.GONE);
                if (MyApp.exoplayer_on) {
                    if (subtitlesList != null) {
                        if (subtitlesList.size() > 0) {
                            showSubTracksList();
                            sublist.requestFocus();
                        } else
                            Toast.makeText(context, wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, wordModels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                    }

                }
                break;
        }

    }

    /**
     * Focus landing on any of the listed controls resets the overlay countdown so it does not hide
     * while the user moves through them; other views that register this listener, such as seekBar
     * and image_next, leave it running.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.audio_track_title:
            case R.id.btn_audiotrack_osd:
            case R.id.btn_back_osd:
            case R.id.btn_brightness:
            case R.id.btn_favorites_osd:
            case R.id.btn_menu_osd:
            case R.id.btn_res_osd:
            case R.id.btn_subtitle_osd:
            case R.id.episode_title:
            case R.id.image_forward:
            case R.id.image_play:
            case R.id.image_rewind:
            case R.id.refresh:
            case R.id.sub_track_title:
                updateTimer();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Redraws the favourite icon from MyApp.series_model or MyApp.vod_model; a missing model
     * causes an exception that is only logged.
     */
    private void setAddFavText() {
        try {

            if (is_episode) {
                if (MyApp.series_model.isIs_favorite()) {
                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_on));
                } else {
                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_off));
                }
            } else {
                if (MyApp.vod_model.isIs_favorite()) {
                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_on));
                } else {
                    btn_favourite_osd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fav_osd_off));
                }
            }

        } catch (Exception e) {
            Log.e("TAG", "setAddFavText: " + e.getMessage());
        }


    }

    /**
     * Toggles MyApp.vod_model in the favourite category and stores a copy of that category's list;
     * removal matches by name, and if several entries share the name the last one found is
     * removed.
     */
    public void addToFav() {
        try {
            if (MyApp.vod_model != null) {
                if (MyApp.vod_model.isIs_favorite()) {
                    MyApp.vod_model.setIs_favorite(false);
                    boolean is_exist = false;
                    int pp = 0;
                    for (int i = 0; i < Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().size(); i++) {
                        if (Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().get(i).getName().equals(MyApp.vod_model.getName())) {
                            is_exist = true;
                            pp = i;
                        }
                    }
                    if (is_exist) {
                        Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().remove(pp);
                    }
                    sharedPreferenceHelper.setSharedPreferenceFavMovies(new ArrayList<>(Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels()));
                } else {
                    MyApp.vod_model.setIs_favorite(true);
                    Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().add(MyApp.vod_model);
                    sharedPreferenceHelper.setSharedPreferenceFavMovies(new ArrayList<>(Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels()));
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "addToFav: " + e.getMessage());
        }
    }

    /**
     * Series version of addToFav, using MyApp.series_categories and the stored favourite series
     * list, with the same name matching.
     */
    public void addToFavSeries() {
        try {
            if (MyApp.series_model != null) {
                if (MyApp.series_model.isIs_favorite()) {
                    MyApp.series_model.setIs_favorite(false);
                    boolean is_exist = false;
                    int pp = 0;
                    for (int i = 0; i < Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().size(); i++) {
                        if (Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().get(i).getName().equals(MyApp.series_model.getName())) {
                            is_exist = true;
                            pp = i;
                        }
                    }
                    if (is_exist) {
                        Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().remove(pp);
                    }
                    sharedPreferenceHelper.setSharedPreferenceFavSeries(new ArrayList<>(Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels()));
                } else {
                    MyApp.series_model.setIs_favorite(true);
                    Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().add(MyApp.series_model);
                    sharedPreferenceHelper.setSharedPreferenceFavSeries(new ArrayList<>(Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels()));
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "addToFavSeries: " + e.getMessage());
        }
    }

    /**
     * Only ACTION_DOWN is handled. Returning true or false skips super.dispatchKeyEvent, so
     * neither the focused view nor the activity's own key handling sees that press; cases that
     * break pass the key on as usual.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.e("TAG", "dispatchKeyEvent: " + event.getKeyCode());
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    // Play/pause toggles playback and shows the overlay with focus on the play
                    // button; returning true keeps the key from reaching anything else.
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        if (MyApp.exoplayer_on) {
                            if (simpleExoPlayer.isPlaying()) {
                                simpleExoPlayer.pause();
                                if (is_episode) {
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    image_play.requestFocus();
                                    startTimer();
                                } else {
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    image_play.requestFocus();
                                    startTimer();
                                }
                            } else {
                                simpleExoPlayer.play();
                                if (is_episode) {
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    image_play.requestFocus();
                                    startTimer();
                                } else {
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    image_play.requestFocus();
                                    startTimer();
                                }
                            }
                        }
                        return true;
                    case KeyEvent.KEYCODE_FORWARD:
                        if (MyApp.exoplayer_on) {
                            if (simpleExoPlayer != null) {
                                seekForward();
                            }
                        } else {
                            if (mMediaPlayer != null) {
                                seekForward();
                            }
                        }
                        break;
                    // Back closes the topmost open panel in this order: brightness, episode
                    // ListView, track list, menu, episode strip, overlay. Returning false there
                    // keeps the activity open; with nothing open the player is released and the
                    // activity finishes.
                    case KeyEvent.KEYCODE_BACK:

                        if (include.getVisibility() == View.VISIBLE) {

                            include.setVisibility(View.GONE);
                            return false;
                        } else if (rv_SeriesEpRV2.getVisibility() == View.VISIBLE) {
                            rv_SeriesEpRV2.setVisibility(View.GONE);
                            return false;
                        } else if (subtitles_lyt.getVisibility() == View.VISIBLE) {
                            subtitles_lyt.setVisibility(View.GONE);
                            btn_menu_osd.requestFocus();
                            return false;
                        } else if (menu_click_lyt.getVisibility() == View.VISIBLE) {
                            menu_click_lyt.setVisibility(View.GONE);
                            btn_menu_osd.requestFocus();
                            return false;
                        } else if (rv_SeriesEpRV2_fragment.getVisibility() == View.VISIBLE) {
                            rv_SeriesEpRV2_fragment.setVisibility(View.GONE);
                            btn_menu_osd.requestFocus();
                            return false;
                        } else if (movie_info_lyt.getVisibility() == View.VISIBLE) {
                            movie_info_lyt.setVisibility(View.GONE);
                            return false;
                        } else {
                            releaseMediaPlayer();
                            finish();
                        }


                        break;
                    case KeyEvent.KEYCODE_0:
                        // skips to the next episode while the countdown is shown
                        if (next_ep.getVisibility() == View.VISIBLE) {
                            if (MyApp.stalker.equals("1")) {
                                // The Stalker branch repeats the end-of-video "Play Next Episode"
                                // step: next index, fresh link, new title, or finish after the
                                // last id.
                                if (is_episode && (!cmd.isEmpty() && cmd != null || !series.isEmpty())) {
                                    Log.e("TAG", "onCompletion: " + episodePos + " " + myList.size());

                                    AsyncTask<String, String, String> asyncTask = new getTvSeriesTempLinkTask();

                                    ++episodePos;
                                    Log.e("TAG", "onCompletion: ep_Pos = " + episodePos);
                                    progressBar.setVisibility(View.VISIBLE);
                                    if (episodePos == myList.size()) {
                                        finish();
                                    } else {
                                        title = name + " " + "Episode" + " - " + (episodePos + 1);
                                        asyncTask.execute(cmd, myList.get(episodePos));
                                        txt_name.setText(title);
                                    }
                                }
                            } else if (trailer.isEmpty()) {
                                if (is_episode) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    if (selected_pos < eplist2.size() - 1) {
                                        selected_pos = selected_pos + 1;
                                    } else {
                                        finish();
                                    }
                                    playEpisode(selected_pos);
                                }
                            } else {
                                finish();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_MEDIA_REWIND:
                        if (MyApp.exoplayer_on) {
                            if (simpleExoPlayer != null) {
                                seekRewind();
                            }
                        } else {
                            if (mMediaPlayer != null) {
                                seekRewind();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        // With the brightness panel open, center saves op as an int, so 12.75 is
                        // stored as 12, and closes the panel.
                        if (include.getVisibility() == View.VISIBLE) {
                            int save_brightness = (int) op;
                            sharedPreferenceHelper.setBrightness(String.valueOf(save_brightness));
                            include.setVisibility(View.GONE);
                            is_brightness = false;
                        } else {
                            if (next_ep.getVisibility() == View.GONE) {
                                if (MyApp.exoplayer_on) {
                                    if (simpleExoPlayer.isPlaying()) {
                                        if (is_episode) {
                                            // When the overlay is hidden, center only shows it;
                                            // returning false keeps the press from also clicking
                                            // the focused control. With the overlay visible the
                                            // press falls through and clicks the focused button.
                                            if (movie_info_lyt.getVisibility() == View.GONE) {
                                                movie_info_lyt.setVisibility(View.VISIBLE);
                                                image_play.requestFocus();
                                                mHandler.removeCallbacks(mUpdateTimeTask);
                                                updateProgressBar();
                                                updateTimer();
                                                return false;
                                            }
                                        } else {
                                            if (movie_info_lyt.getVisibility() == View.GONE) {
                                                movie_info_lyt.setVisibility(View.VISIBLE);
                                                image_play.requestFocus();
                                                mHandler.removeCallbacks(mUpdateTimeTask);
                                                updateProgressBar();
                                                updateTimer();
                                                return false;
                                            }
                                        }
                                    } else {
                                        if (is_episode) {
                                            if (movie_info_lyt.getVisibility() == View.GONE) {
                                                movie_info_lyt.setVisibility(View.VISIBLE);
                                                image_play.requestFocus();
                                                mHandler.removeCallbacks(mUpdateTimeTask);
                                                updateProgressBar();
                                                updateTimer();
                                                return false;
                                            }
                                        } else {
                                            if (movie_info_lyt.getVisibility() == View.GONE) {
                                                movie_info_lyt.setVisibility(View.VISIBLE);
                                                image_play.requestFocus();
                                                mHandler.removeCallbacks(mUpdateTimeTask);
                                                updateProgressBar();
                                                updateTimer();
                                                return false;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // Left raises op by 2.55 (one percent of 255), darkening the overlay; from
                        // 253.5 it becomes 256.05, alpha is clamped to 255, and the op < 255 check
                        // stops further steps.
                        if (include.getVisibility() == View.VISIBLE) {
                            if (op < 255) {
                                op = op + 2.55;
                                Log.e("TAG", "dispatchKeyEvent: " + op);
                                if (op > 255) {
                                    brightness_img.setAlpha(255);
                                } else {
                                    brightness_img.setAlpha((int) op);
                                }

                            }
                        } else {
                            // With neither the episode list nor the overlay shown, left shows the
                            // overlay with the seek bar focused and starts its countdown.
                            if (rv_SeriesEpRV2.getVisibility() == View.GONE && movie_info_lyt.getVisibility() == View.GONE) {
                                if (is_episode) {
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    seekBar.requestFocus();
                                    startTimer();
                                } else {
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    seekBar.requestFocus();
                                    startTimer();
                                }
                            }

                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // Right lowers op by 2.55 but never below 0, so from 1.5 it goes to 0 and
                        // the overlay becomes fully clear.
                        if (include.getVisibility() == View.VISIBLE) {
                            if (op > 0) {
                                op = Math.max(op - 2.55, 0);
                                Log.e("TAG", "dispatchKeyEvent: " + op);
                                brightness_img.setAlpha((int) op);

                            }
                        } else {
                            if (rv_SeriesEpRV2.getVisibility() == View.GONE && movie_info_lyt.getVisibility() == View.GONE) {
                                if (is_episode) {
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    seekBar.requestFocus();
                                    startTimer();
                                } else {
                                    Log.e("TAG", "dispatchKeyEvent: Key Rightttt ");
                                    movie_info_lyt.setVisibility(View.VISIBLE);
                                    seekBar.requestFocus();
                                    startTimer();
                                }
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_F1:
                    case KeyEvent.KEYCODE_PROG_RED:
                        // Up, F1 and the red key open the episode strip with the overlay, but only
                        // during an episode and only when both were hidden.
                        if (rv_SeriesEpRV2.getVisibility() == View.GONE && movie_info_lyt.getVisibility() == View.GONE && is_episode) {

                            rv_SeriesEpRV2_fragment.setVisibility(View.VISIBLE);
                            movie_info_lyt.setVisibility(View.VISIBLE);
                            rv_SeriesEpRV2_fragment.requestFocus();
                            startTimer();

                        }

                        break;
                }
            }
        } catch (Exception e) {
            // Exceptions in key handling, such as a player that is already null, are printed and
            // the key still goes to super.dispatchKeyEvent.
            e.printStackTrace();
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * Cancels the pending tick and starts over; startTimer runs the first tick at once, so the
     * countdown restarts from its full length.
     */
    public void updateTimer() {
        handler.removeCallbacks(mTicker);
        startTimer();
    }

    /**
     * Restarts the episode dialog countdown the same way updateTimer restarts the overlay one.
     */
    public void hideEpisodeDlg() {
        handler.removeCallbacks(episodeTicker);
        hideEpisodeTimer();
    }


    /**
     * "Yes" plays with series_resume_pos still set, so the READY handler seeks to it; "No" clears
     * it first so playback starts from the beginning.
     */
    private void showResumeDlg() {
        String yes = wordModels.getYes();
        String no = wordModels.getNo();

        ConnectionDlg dialog = new ConnectionDlg(this, new ConnectionDlg.DialogConnectionListener() {
            @Override
            public void OnYesClick(Dialog dialog) {
                if (MyApp.stalker.equals("1")) {
                    playVideo(StreamUrl);
                } else {
                    playEpisode(selected_pos);
                }
                dialog.dismiss();
            }

            @Override
            public void OnNoClick(Dialog dialog) {
                dialog.dismiss();
                series_resume_pos = 0;
                if (MyApp.stalker.equals("1")) {
                    playVideo(StreamUrl);
                } else {
                    playEpisode(selected_pos);
                }

            }
        }, "Do you want to resume video from last position?", yes, no);
        dialog.show();

    }

    private void showInfoDlg() {

        // The dialog shows the title, description and image_url last recorded by playMovie.
        MovieInfoDlg dialog = new MovieInfoDlg(this, title, description, image_url);
        dialog.show();

    }

    /**
     * Hides the resolution list, sets subtitle to false so a row click applies audio, fills
     * sublist with labels and display names, and selects the saved row, 0 when none was saved.
     */
    public void showAudioTracksList() {
        if (resolution_lyt.getVisibility() == View.VISIBLE) {
            resolution_lyt.setVisibility(View.GONE);
        }

        if (MyApp.exoplayer_on) {
            subtitle = false;
            text_title.setText(R.string.audio_track);
            subtitles_lyt.setVisibility(View.VISIBLE);
            subadapter = new SubAudioAdapter(context, audioList, audiotrack_lang);
            sublist.setAdapter(subadapter);

            int i = context.getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).getInt(getString(R.string.audio_track), 0);

            Log.e("TAG", "showSubTracksList: pos select = " + i);
            sublist.requestFocus();
            sublist.setSelection(i);

        }
    }

    /**
     * Subtitle counterpart of showAudioTracksList; any exception while building the list is logged
     * and the list may stay hidden.
     */
    public void showSubTracksList() {
        try {
            if (resolution_lyt.getVisibility() == View.VISIBLE) {
                resolution_lyt.setVisibility(View.GONE);
            }

            if (MyApp.exoplayer_on) {
                subtitle = true;
                text_title.setText(R.string.subtitle_track);
                subtitles_lyt.setVisibility(View.VISIBLE);
                subTitlesAdapter = new SubTitlesAdapter(context, subtitlesList, subtitles_lang);
                sublist.setAdapter(subTitlesAdapter);

                int i = context.getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).getInt(getString(R.string.subtitle_track), 0);

                Log.e("TAG", "showSubTracksList: pos select = " + i);
                sublist.requestFocus();
                sublist.setSelection(i);
            }
        } catch (Exception e) {
            Log.e("TAG", "showSubTracksList: " + e.getMessage());
        }

    }

    /**
     * Reloads op from the preference, so DPAD changes not confirmed with center are dropped when
     * the panel is opened again.
     */
    public void showBrightnessDlg() {
        if (sharedPreferenceHelper.getBrightness().isEmpty()) {
            op = 0.0;
        } else {
            op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        }
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage.setText(sharedPreferenceHelper.getBrightness_progress() + "%");
        include.setVisibility(View.VISIBLE);
        seekbar_brightness.requestFocus();
    }


    /**
     * The first run is after 100 ms; mUpdateTimeTask then reposts itself every 1000 ms until
     * removed.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }


    /**
     * Any non-zero StalkerProtocol.getLastError shows an error dialog and nothing plays; otherwise
     * an empty URL falls back to the movie's direct source before playVideo.
     */
    public void asyncTune(MovieModel movieModel, String url) {

        if (StalkerProtocol.getLastError() != 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(VideoPlayActivity.this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Cannot Play at this time. please try later.");
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    });
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(final DialogInterface dialog) {
                    Log.d("TAG", "onDismiss: ");
                }
            });

            try {
                alertDialog.show();
            } catch (Exception ignored) {
            }
        } else {
            if (url == null || url.isEmpty()) {
                url = movieModel.getDirect_source();
            }

            Log.d("Player", "go to player...");
            Log.e("TAG", "asyncTune: PLAY_URL " + url);
            progressBar.setVisibility(View.VISIBLE);
            playVideo(url);
        }

    }

    /**
     * Jumps 30 s forward: duration goes from 0 to 30 and back to 0 on every call. From 100000 ms
     * it seeks to 130000; a video shorter than 30000 ms in total is sent to 10 ms before its end.
     */
    public void seekForward() {
        if (MyApp.exoplayer_on) {
            if (simpleExoPlayer != null) {

                long seek_pos = simpleExoPlayer.getCurrentPosition();
                long videoTotalTime = simpleExoPlayer.getDuration();

                duration = duration + 30;

                if (videoTotalTime < duration * 1000) {
                    simpleExoPlayer.seekTo(videoTotalTime - 10);
                } else {
                    simpleExoPlayer.seekTo(seek_pos + (duration) * 1000L);
                }
                duration = 0;
            }
        }

    }

    /**
     * Jumps 30 s back: from 100000 ms it seeks to 70000, and anywhere before 30000 ms it seeks to
     * 1 ms.
     */
    public void seekRewind() {
        if (MyApp.exoplayer_on) {
            if (simpleExoPlayer != null) {

                long seek_pos = simpleExoPlayer.getCurrentPosition();
                duration = duration + 30;
                if (seek_pos < duration * 1000) {
                    simpleExoPlayer.seekTo(1);
                } else {
                    simpleExoPlayer.seekTo(seek_pos - (duration) * 1000L);
                }
                duration = 0;
            }
        }

    }


    /**
     * Saves the position, then stops, releases and nulls the player; simpleExoPlayer must not be
     * used again until playVideo builds a new one.
     */
    public void releaseMediaPlayer() {
        mHandler.removeCallbacks(mUpdateTimeTask);

        if (MyApp.exoplayer_on) {
            if (simpleExoPlayer != null) {
                // Only positions with more than a minute left are saved: at 3000000 ms of 3030000
                // ms, 3060000 is not below the duration, so no entry is written.
                if (simpleExoPlayer.getCurrentPosition()+60000 < simpleExoPlayer.getDuration()) {
                    PositionModel positionModel = new PositionModel();
                    RecentSeriesEp recentSeriesEp1 = new RecentSeriesEp();

                    // Progress is stored as a whole percent, e.g. 900000 * 100 / 3600000 = 25.
                    positionModel.setPro((int) (simpleExoPlayer.getCurrentPosition() * 100 / simpleExoPlayer.getDuration()));
                    positionModel.setTime(simpleExoPlayer.getCurrentPosition());

                    if (!is_episode) {
                        if (trailer.isEmpty()) {
                            // next_play_vd is set by next and previous and by end-of-video "Play
                            // Next", so the saved entry then uses the next_* snapshot from
                            // playMovie rather than MyApp.vod_model.
                            if (MyApp.next_play_vd) {
                                positionModel.setName(next_name);
                                positionModel.setStream_id(next_stream);
                                positionModel.setStream_icon(next_icon);
                                positionModel.setIs_movie(true);
                            } else {
                                positionModel.setName(MyApp.vod_model.getName());
                                positionModel.setStream_id(MyApp.vod_model.getStream_id());
                                positionModel.setStream_icon(MyApp.vod_model.getStream_icon());
                                positionModel.setIs_favorite(MyApp.vod_model.isIs_favorite());
                                positionModel.setIs_movie(true);
                            }
                            // Stalker entries also carry the model's details and direct source;
                            // other movies carry only the file extension.
                            if (MyApp.stalker.equals("1")) {
                                positionModel.setCast(MyApp.vod_model.getCast());
                                positionModel.setDescription(MyApp.vod_model.getDescription());
                                positionModel.setDirector(MyApp.vod_model.getDirector());
                                positionModel.setTmdb_id(MyApp.vod_model.getTmdb_id());
                                positionModel.setRating(String.valueOf(MyApp.vod_model.getRating()));
                                positionModel.setStalker_time(MyApp.vod_model.getTime());
                                positionModel.setYear(MyApp.vod_model.getYear());
                                positionModel.setDirect_source(MyApp.vod_model.getDirect_source());
                                positionModel.setIs_favorite(MyApp.vod_model.isIs_favorite());
                            } else {
                                positionModel.setExtension(MyApp.vod_model.getExtension());
                            }
                        }
                    } else {
                        positionModel.setName(MyApp.series_model.getName());
                        positionModel.setMainTitle(MyApp.series_model.getName());
                        positionModel.setStream_id(MyApp.series_model.getSeries_id());
                        positionModel.setStream_icon(MyApp.series_model.getStream_icon());
                        positionModel.setIs_movie(false);
                        if (MyApp.stalker.equals("1")) {
                            positionModel.setCast(MyApp.series_model.getCast());
                            positionModel.setDescription(MyApp.series_model.getDescription());
                            positionModel.setDirector(MyApp.series_model.getDirector());
                            positionModel.setTmdb_id(MyApp.series_model.getTmdb_id());
                            positionModel.setRating(String.valueOf(MyApp.series_model.getRating()));
                            positionModel.setStalker_time(MyApp.series_model.getTime());
                            positionModel.setYear(MyApp.series_model.getYear());
                            positionModel.setDirect_source(MyApp.series_model.getCmd());

                            recentSeriesEp1.setName(MyApp.series_model.getName());
                            recentSeriesEp1.setMainTitle(title);
                            recentSeriesEp1.setStream_id(MyApp.series_model.getSeries_id());
                            recentSeriesEp1.setStream_icon(MyApp.series_model.getStream_icon());
                            recentSeriesEp1.setTime(simpleExoPlayer.getCurrentPosition());
                            recentSeriesEp1.setPortal_ep_name(MyApp.series_model.getName() + " " + title);
                        } else {
                            recentSeriesEp1.setName(MyApp.series_model.getName());
                            recentSeriesEp1.setMainTitle(movie_title);
                            recentSeriesEp1.setStream_id(MyApp.series_model.getSeries_id());
                            recentSeriesEp1.setStream_icon(MyApp.series_model.getStream_icon());
                            recentSeriesEp1.setTime(simpleExoPlayer.getCurrentPosition());
                        }
                    }
                    // Trailers are never saved; for real content any older entry with the same
                    // name is removed, and the new one goes to the front.
                    if (trailer.isEmpty()) {
                        checkAddedRecent(positionModel);
                        List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
                        recent_list.add(0, positionModel);
                        sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);

                        // Episodes are also added to the recent-episode list after removing
                        // entries with the same main title.
                        if (is_episode) {
                            checkAddedSeriesRecent(recentSeriesEp1);
                            List<RecentSeriesEp> recent_series_list = sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp();
                            recent_series_list.add(0, recentSeriesEp1);
                            sharedPreferenceHelper.setSharedPreferenceRecentSeriesEp(recent_series_list);
                        }
                    }
                }
                simpleExoPlayer.stop();
            }
            if (simpleExoPlayer != null) {
                simpleExoPlayer.release();
            }
            simpleExoPlayer = null;
        }

    }

    /**
     * Leaving the screen stops playback and saves the position; clearing handler stops every
     * overlay, episode and delay countdown.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.releaseMediaPlayer();
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Called when the user leaves with Home or similar, ahead of onPause; releaseMediaPlayer sets
     * simpleExoPlayer to null, so a later call does not release or save again.
     */
    @Override
    public void onUserLeaveHint() {
        this.releaseMediaPlayer();
        handler.removeCallbacksAndMessages(null);
        super.onUserLeaveHint();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Writes 0 under the keys "AUDIO_TRACK" and "SUB_TRACK" in the two track preference files;
        // apply saves asynchronously.
        SharedPreferences.Editor edit = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).edit();
        edit.putInt("AUDIO_TRACK", 0);
        edit.apply();

        SharedPreferences.Editor edit_sub = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).edit();
        edit_sub.putInt("SUB_TRACK", 0);
        edit_sub.apply();

        releaseMediaPlayer();
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Drops every stored recent entry whose name equals the model's, so the caller can add the new
     * one at the front.
     */
    private void checkAddedRecent(PositionModel model) {
        List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();
        for (int i = 0; i < recent_list.size(); i++) {
            PositionModel positionModel = recent_list.get(i);
            if (positionModel.getName().equals(model.getName())) {
                recent_list.remove(positionModel);
            }
        }
        sharedPreferenceHelper.setSharedPreferencePositionModel(recent_list);
    }

    /**
     * Drops stored recent episodes with the same main title; entries with a null title are kept.
     */
    private void checkAddedSeriesRecent(RecentSeriesEp model) {
        List<RecentSeriesEp> recent_list = sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp();
        for (int i = 0; i < recent_list.size(); i++) {
            RecentSeriesEp positionModel = recent_list.get(i);
            if (positionModel.getMainTitle()!=null) {
                if (positionModel.getMainTitle().equals(model.getMainTitle())) {
                    recent_list.remove(positionModel);
                }
            }

        }
        sharedPreferenceHelper.setSharedPreferenceRecentSeriesEp(recent_list);
    }

    /**
     * Looks up a saved position by name, ignoring case, and returns -1 when there is none so a
     * missing entry differs from a saved 0.
     */
    private long getCurrentPosition(String movie_name) {
        List<PositionModel> recent_list = sharedPreferenceHelper.getSharedPreferencePositionModel();

        for (PositionModel model : recent_list) {
            if (model.getName().equalsIgnoreCase(movie_name)) {
                return model.getTime();
            }
        }

        return -1;
    }

    /**
     * Runs about once a second on mHandler: updates both time labels and the seek bar, and during
     * an episode shows the next-episode countdown near the end.
     */
    private Runnable mUpdateTimeTask = new Runnable() {

        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            try {
                long totalDuration;
                long currentDuration;
                if (MyApp.exoplayer_on && simpleExoPlayer != null) {
                    totalDuration = simpleExoPlayer.getDuration();
                    currentDuration = simpleExoPlayer.getCurrentPosition();

                    // Displaying Total Duration time
                    txt_end_time.setText("" + Utils.milliSecondsToTimer(totalDuration));
                    // Displaying time completed playing
                    txt_start_time.setText("" + Utils.milliSecondsToTimer(currentDuration));

                    // Updating progress bar
                    int progress = (Utils.getProgressPercentage(currentDuration, totalDuration));

                    seekBar.setProgress(progress);
                } else {
                    totalDuration = 1;
                    currentDuration = 0;
                }

                if (is_episode) {
                    if (totalDuration - currentDuration != -1 && totalDuration - currentDuration != 0) {
                        // Constants.next_ep_countdown must be a numeric string of seconds; with
                        // "20", the countdown shows once 20000 ms or less remain.
                        if (totalDuration - currentDuration <= (Long.parseLong(Constants.next_ep_countdown)) * (long) 1000) {
                            next_ep.setVisibility(View.VISIBLE);
                            txt_play_next.setVisibility(View.VISIBLE);

                            // 754 s left gives 0 h, 12 min, 34 s and the text "12:34"; 14 s left
                            // gives just "14".
                            seconds = TimeUnit.MILLISECONDS.toSeconds(totalDuration - currentDuration);
                            long hours = seconds % 86400 / 3600;
                            long minutes = seconds % 86400 % 3600 / 60;
                            long secondss = seconds % 86400 % 3600 % 60;

                            String text;
                            if (hours == 0) {
                                if (minutes == 0) {
                                    text = String.format("%02d", secondss);
                                } else {
                                    text = String.format("%02d", minutes) + ":" + String.format("%02d", secondss);
                                }

                            } else {
                                text = String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", secondss);
                            }
                            next_ep.setText("Next Episode" + " \n " + text + "   ");


                        } else {
                            next_ep.setVisibility(View.GONE);
                            txt_play_next.setVisibility(View.GONE);
                        }

                    } else {
                        next_ep.setVisibility(View.GONE);
                        txt_play_next.setVisibility(View.GONE);
                    }


                }

            } catch (
                    Exception e) {
                // On any exception the bar is reset to 0, and the task still reposts itself below,
                // so the loop keeps running.
                seekBar.setProgress(0);
            }
            mHandler.postDelayed(this, 1000);
        }
    };


    /**
     * Maps the OSD timeout preference to seconds; "2" gives 3, while "5", "7" and "10" keep their
     * values, and an unknown value keeps the previous maxTime.
     */
    private void startTimer() {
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
        // The first tick runs at once: with maxTime 3 it counts 3 to 2, 1, 0 at one-second steps,
        // and the tick after that hides the overlay, about 3 s after the start.
        mTicker = new VideoPlayRunnable(this, 0);
        mTicker.run();
    }

    /**
     * Same mapping as startTimer except that "2" gives 2 seconds here.
     */
    private void hideEpisodeTimer() {
        if (sharedPreferenceHelper.getOsdTimeout().equals("0")) {
            hide_time = 0;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("2")) {
            hide_time = 2;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("5")) {
            hide_time = 5;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("7")) {
            hide_time = 7;
        } else if (sharedPreferenceHelper.getOsdTimeout().equals("10")) {
            hide_time = 10;
        }
        episodeTicker = new VideoPlayRunnable(this, 1);
        episodeTicker.run();
    }

    /**
     * Restarts the five-second delay countdown; osdDlg must be set before it reaches zero, because
     * the final tick calls its isShowing.
     */
    private void delayTimer() {
        handler.removeCallbacks(delayTicker);
        updateDelayTimer();
    }

    private void updateDelayTimer() {
        delay_max = 5;
        delayTicker = new VideoPlayRunnable(this, 2);
        delayTicker.run();
    }

    /**
     * Sets or clears the fullscreen bit in the window flags without touching the others, then
     * applies the attributes.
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

    /** Static entry points, so VideoPlayRunnable reaches the three tickers. */
    static void runFirstTask(VideoPlayActivity activity) {
        // These static, package-private methods take an activity and forward to its private tick
        // handlers, so another class in this package can drive the countdowns.
        activity.onOsdTimerTick();
    }

    static void runSecondTask(VideoPlayActivity activity) {
        activity.onEpisodeTimerTick();
    }

    static void runDefaultTask(VideoPlayActivity activity) {
        activity.onDelayTimerTick();
    }

    /** The host check of the player's https connections (LiveHostnameVerifier, kind 1). */
    public static boolean verifyHostname(String hostname, javax.net.ssl.SSLSession session) {
        // Delegates to the default hostname verifier of HttpsURLConnection and returns its answer
        // unchanged.
        return javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * At zero the overlay and episode strip hide only when the track list and menu are both
     * closed; otherwise nothing is scheduled, so the overlay stays until the next updateTimer.
     */
    private void onOsdTimerTick() {
        Log.e("TAG", "listTimer: ## max_time # " + maxTime);
        if (maxTime < 1) {
            if (subtitles_lyt.getVisibility() == View.GONE && menu_click_lyt.getVisibility() == View.GONE) {
                movie_info_lyt.setVisibility(View.GONE);
                rv_SeriesEpRV2_fragment.setVisibility(View.GONE);
            }
        } else {
            runNextTicker();
        }
    }

    /**
     * At zero the episode dialog is dismissed if attached and immersive mode re-applied; otherwise
     * one more second is counted.
     */
    private void onEpisodeTimerTick() {
        if (hide_time < 1) {
            if (episodesDlgFragment != null && episodesDlgFragment.isAdded()) {
                episodesDlgFragment.dismiss();
                FullScreencall();
            }
        } else {
            runNextEpisodeTicker();
        }
    }

    /**
     * At zero osdDlg is dismissed if showing; otherwise one more second is counted.
     */
    private void onDelayTimerTick() {
        if (delay_max < 1) {
            if (osdDlg.isShowing()) {
                osdDlg.dismiss();
            }
        } else {
            runNextDelayTicker();
        }
    }

    /**
     * Each step lowers the counter and reposts the same runnable one second later on handler's
     * uptime clock, so removeCallbacks(mTicker) can cancel it.
     */
    private void runNextTicker() {
        maxTime--;

        long next = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(mTicker, next);
    }

    private void runNextEpisodeTicker() {
        hide_time--;
        long next = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(episodeTicker, next);
    }

    private void runNextDelayTicker() {
        delay_max--;
        long next = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(delayTicker, next);
    }

    /**
     * Remembers the index in Constants.episode_click so the strip reopens there, saves and frees
     * the current player, looks up a saved time for this title, then plays the episode and closes
     * the strip.
     */
    @Override
    public void onEpisodeClick(int pos) {
        try {
            Constants.episode_click = pos;
            this.releaseMediaPlayer();
            selected_pos = pos;
            movie_title = eplist2.get(pos).getTitle();
            // Resume lookup matches by main title: a match sets series_resume_pos and stops; a
            // non-null non-match sets 0, and entries with a null title leave it unchanged.
            if (!MyApp.stalker.equals("1")) {
                List<RecentSeriesEp> sharedPreferenceRecentSeriesEp = sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp();

                for (int i = 0; i < sharedPreferenceRecentSeriesEp.size(); i++) {
                    RecentSeriesEp recentSeriesEp = sharedPreferenceRecentSeriesEp.get(i);
                    if (recentSeriesEp.getMainTitle() != null) {
                        if (recentSeriesEp.getMainTitle().equals(movie_title)) {
                            series_resume_pos = recentSeriesEp.getTime();
                            break;
                        } else {
                            series_resume_pos = 0;
                        }
                    }
                }
            }
            episodesInfoList = eplist2.get(pos);
            progressBar.setVisibility(View.VISIBLE);
            String url = MyApp.is_m3u ? episodesInfoList.getUrl() : server_url + "/series/" + user + "/" + password + "/" + episodesInfoList.getId() + "." + episodesInfoList.getContainerExtension();
            txt_name.setText(movie_title);
            rv_SeriesEpRV2_fragment.setVisibility(View.GONE);
            playVideo(url);
            image_play.requestFocus();
        } catch (Exception e) {
            Log.e("TAG", "onEpisodeClick: " + e.getMessage());
        }
    }

    @Override
    public void onEpisodeSelect(int pos) {
        hideEpisodeDlg();
    }

    /**
     * Stalker click: with seriesFile_main.name "Show" and series name "Show", pos 2 gives title
     * "Show Episode - 3" and lookup key "Show Show Episode - 3", the same form releaseMediaPlayer
     * writes.
     */
    @Override
    public void onEpisodeClickstalker(List<String> model, int pos) {
        try {
            Constants.episode_click = pos;
            this.releaseMediaPlayer();
            episodePos = pos;
            title = seriesFile_main.name + " " + "Episode" + " - " + (pos + 1);
            Log.e("TAG", "onEpisodeClickstalker: Click epispde --  " + title);
            List<RecentSeriesEp> sharedPreferenceRecentSeriesEp = sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp();

            for (int i = 0; i < sharedPreferenceRecentSeriesEp.size(); i++) {
                RecentSeriesEp recentSeriesEp = sharedPreferenceRecentSeriesEp.get(i);
                if (recentSeriesEp.getMainTitle()!=null) {
                    Log.e("TAG", "onItemClick: Series_Episode_title -----  " + MyApp.series_model.getName() + " " + title);
                    if (recentSeriesEp.getPortal_ep_name().equals(MyApp.series_model.getName() + " " + title)) {
                        series_resume_pos = recentSeriesEp.getTime();
                        break;
                    } else {
                        series_resume_pos = 0;
                    }
                }
            }
            // The temporary link is fetched off the main thread; onPostExecute then plays it, and
            // the READY handler applies any series_resume_pos found above.
            new getTvSeriesTempLinkTask().execute(cmd, myList.get(pos));
            txt_name.setText(title);
            rv_SeriesEpRV2_fragment.setVisibility(View.GONE);
            image_play.requestFocus();
        } catch (Exception e) {
            Log.e("TAG", "onEpisodeClickstalker: " + e.getMessage());
        }
    }

    @Override
    public void onEpisodeSelectstalker(List<String> model, int pos) {
        hideEpisodeDlg();
    }

    /**
     * Shows each Stalker id as "Episode - <id>", reusing row views through ViewHolder tags so each
     * row is inflated once.
     */
    public class MyAdapter extends ArrayAdapter<String> {
        List<String> newList;
        Context myContext;
        LayoutInflater inflater;

        public MyAdapter(Context context, int resouce, List<String> objects) {
            super(context, resouce, objects);
            myContext = context;
            newList = objects;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.row_player_stalker_episode, null);
                holder.tvSname = convertView.findViewById(R.id.Ep_name);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();

            // For the id " 3 " the row reads "Episode -  3 ", since the ids keep the spaces left
            // by parsing.
            holder.tvSname.setText("Episode" + " - " + newList.get(position).toString());

            return convertView;
        }
    }

    public class ViewHolder {
        TextView tvSname;

        private ViewHolder() {
        }
    }

    /**
     * Resolves a temporary series link from the cmd and the episode id, then releases the old
     * player and plays it. If the request throws, StreamUrl keeps its earlier value and that value
     * is played.
     */
    public class getTvSeriesTempLinkTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... params) {

            try {
                StreamUrl = StalkerProtocol.createSeriesTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(),
                        StalkerThread.getAuth(), params[0], params[1], "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            try {
                releaseMediaPlayer();
                playVideo(StreamUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches a temporary VOD URL for a Stalker movie on a background thread, renewing the token
     * when needed, then hands the URL to asyncTune on the UI thread unless canceled.
     */
    public class AsyncTuneRunnable implements Runnable {
        Context context;
        String cmd;
        MovieModel ch;
        String streamUrl;
        boolean canceled;

        public AsyncTuneRunnable(Context context, String cmd, MovieModel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        public void Cancel() {
            canceled = true;
        }

        @Override
        public void run() {
            streamUrl = "";
            boolean retry = false;
            int ntry = 0;
            do {
                boolean refreshToken = false;

                // A token is fetched when none is stored or on a retry; profile 2 with stored
                // credentials needs doAuth and then a profile check returning 0, and any other
                // non-zero profile ends the loop.
                if (retry || StalkerThread.getAuth() == null) {
                    refreshToken = true;
                }
                retry = false;

                if (refreshToken) {
                    String auth = StalkerProtocol.getBearer(StalkerThread.getMac(), StalkerThread.getHost());
                    StalkerThread.setAuth(auth);
                    int profile = StalkerProtocol.getProfiles(StalkerThread.getMac(), StalkerThread.getHost(), auth, context);

                    if ((profile == 2) && StalkerThread.getActiveServer().isCredetialUsed()) {
                        if (StalkerProtocol.doAuth(StalkerThread.getMac(), StalkerThread.getHost(), auth, StalkerThread.getActiveServer().getUsername(), StalkerThread.getActiveServer().getPassword())) {
                            if (StalkerProtocol.getProfiles(StalkerThread.getMac(), StalkerThread.getHost(), auth, context) != 0) {
                                break;
                            }
                        } else {
                            break;
                        }
                    } else if (profile != 0) break;
                }

                // The movie is added to the front of the recent category and the category is
                // stored as strings.
                List<MovieModel> recentlist = Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels();
                recentlist.add(0, ch);
                ArrayList<String> recentlistStr = new ArrayList<>(Constants.getStrListFromMovies(Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels()));
                sharedPreferenceHelper.setSharedPreferenceRecentMovies(recentlistStr);
                // A direct source that is an http, https, rtmp or rtsp URL is replaced by the
                // "/media/<id>.mpg" command; any other direct source is sent as the command
                // itself.
                String strCmd = "/media/" + ch.getStream_id() + ".mpg";
                if (!ch.getDirect_source().startsWith("http://") && !ch.getDirect_source().startsWith("https://") && !ch.getDirect_source().startsWith("rtmp://") && !ch.getDirect_source().startsWith("rtsp://")) {
                    strCmd = ch.getDirect_source();
                }

                streamUrl = StalkerProtocol.createVodTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), strCmd, "", "");
                int error = StalkerProtocol.getLastError();
                // A 403 retries once: ntry goes 0 to 1 and retries, a second 403 makes it 2 and
                // stops, so at most two attempts are made.
                if (error == 403) {
                    if (++ntry < 2) {
                        retry = true;
                    }
                }

            } while (retry && !canceled);

            // Playback has to start on the UI thread, so asyncTune is posted there; a canceled job
            // posts nothing.
            if (!canceled) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        asyncTune(ch, streamUrl);
                    }
                });
            }
        }
    }

    /**
     * Callback types stored by setSelectedEpisodeListener and setSelectedEventListener, each
     * receiving a position.
     */
    public interface SelectedEpisode {
        void onSelectedEpisode(int position);
    }

    public interface SelectedEvent {
        void onSelectedEvent(int position);
    }
}
