/*
 * Shows one series' detail screen: its metadata, a favorite toggle, a season list and the selected
 * season's episodes, and it starts playback of a clicked episode. The source is chosen by global
 * flags. In Stalker portal mode, getSeriesFileTask loads season files through StalkerProtocol. In
 * M3U mode, seasons come from the SeriesModel passed in. Otherwise a get_series_info JSON request
 * is made to the panel's player_api.php. onCreate shows the first season. onResume, which also
 * runs right after onCreate, starts a second fetch that reopens the season saved in
 * SharedPreferenceHelper and reselects Constants.episode_click. All tasks and click handlers share
 * mutable fields on the main thread (eplist2New, jsonepisods, seriesFile_main, ep_title,
 * resume_time). An episode click reads those fields and opens VideoPlayActivity or an external
 * player, according to the stored preference.
 */
package com.zalriren.activity.series;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.activity.movie.VideoPlayActivity;
import com.zalriren.adapter.SeasonGridAdapter;
import com.zalriren.adapter.SeriesEpisodAdapter;
import com.zalriren.adapter.SeriesSeasonAdapter;
import com.zalriren.adapter.StalkerSeriesSeasonAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.EpisodeModel;
import com.zalriren.models.RecentSeriesEp;
import com.zalriren.models.SeasonModel;
import com.zalriren.models.SeriesModel;
import com.zalriren.models.WordModels;
import com.zalriren.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SeasonActivity extends AppCompatActivity implements View.OnFocusChangeListener {
    /**
     * Disposed in onStop and onDestroy when it is set and not yet disposed.
     */
    private Disposable bookSubscription;
    private TextView cast;
    private ImageView movie_image;
    private TextView release, director, age, length;
    private TextView txt_release;
    private TextView txt_age;
    private TextView txt_cast;
    private TextView txt_director;
    private TextView txt_length;
    private TextView txt_description;
    private TextView txt_rating, season_name, txt_add_fav, txt_play;

    private RatingBar ratingBar;
    private ProgressBar progressBarEp;
    /**
     * Loaded from preferences in onCreate; it supplies the language list from which wordModels is
     * taken.
     */
    AppInfoModel appInfoModel;
    /**
     * Localized UI strings for the language at MyApp.language_pos, used for labels, button text
     * and dialogs.
     */
    WordModels wordModels;
    /**
     * The series on screen, taken from the "model" intent extra. It is also put in
     * MyApp.series_model and returned to the caller on back.
     */
    private SeriesModel seriesModel;
    RecyclerView rv_SeriesSeasonRv;
    ListView rv_SeriesEpRV;
    /**
     * Returned as it stands by startGetSeries.
     */
    List<SeasonModel> seasonModelList = new ArrayList<>();
    ArrayList<JSONObject> Seasonlist = new ArrayList<>();
    /**
     * Seasons currently bound to the season RecyclerView. It is replaced by a new list on every
     * fetch rather than cleared.
     */
    ArrayList<SeasonModel> SeasonlistNew = new ArrayList<>();
    ArrayList<JSONObject> Seasonlist_Resume = new ArrayList<>();

    /**
     * Base panel address and credentials from the intent extras. They are read only in non-Stalker
     * mode, to build the info URL and episode stream URLs.
     */
    String server_url;
    Context context;
    String user, password;
    /**
     * The "episodes" object of the last get_series_info response, keyed by season number as text.
     * Season clicks read their episode arrays from it, so a fetch must have completed first.
     */
    JSONObject jsonepisods;
    SeriesSeasonAdapter seriesSeasonAdapter;
    SeriesEpisodAdapter seriesEpisodAdapter;
    /**
     * The panel holding the season and episode lists. It is shown by the watch button and hidden
     * by the back key.
     */
    private RelativeLayout season_episode_lyt, btn_fav, btn_watch_season;
    JSONArray epjsonarray;
    Info info;
    EpisodesInfoList episodesInfoList;
    EpisodesInfoList episodesInfoListNew;
    private ImageView image_fav, image_play;
    private SeasonGridAdapter adapter;

    SharedPreferenceHelper sharedPreferenceHelper;
    /**
     * The get_series_info request URL, set in onCreate before either info task runs. Both info
     * tasks read this field, not their arguments.
     */
    String URL;
    ArrayList<JSONObject> eplist2;
    private String season_number;
    /**
     * ep_title is the title of the episode about to play and is rewritten by several steps. cmd is
     * the Stalker command of the selected season file.
     */
    String ep_title, cmd;
    /**
     * Episodes of the shown non-Stalker season. The episode click handler indexes it by the
     * clicked row position, so it must match the adapter on rv_SeriesEpRV.
     */
    ArrayList<EpisodesInfoList> eplist2New;
    ArrayList<EpisodesInfoList> eplist2New_filter;
    //Stalker
    List<SeriesFile> seriesFileList = new ArrayList<>();
    StalkerSeriesSeasonAdapter stalkerSeriesSeasonAdapter;
    /**
     * Episode identifiers of the selected Stalker season. They are passed to the player as the
     * "series" extra.
     */
    ArrayList<String> seriesEpList = new ArrayList<>();
    /**
     * Written on the background thread of getTvSeriesTempLinkTask and read in its onPostExecute,
     * which AsyncTask runs after doInBackground returns.
     */
    String Play_url;
    /**
     * Row position of the last clicked Stalker episode. It is used for the title and the epPos
     * extra.
     */
    int episodePos;
    /**
     * The Stalker season currently shown. The episode click and openPlayer read its cmd, name and
     * series, so a season must have been loaded first.
     */
    SeriesFile seriesFile_main;
    List<String> ep_list;
    /**
     * Resume position copied from a matching recent-episode entry before each launch and sent as
     * the resume_time extra.
     */
    long resume_time = 0;

    /**
     * Starts a SeriesInfoAsyncTask, which requests the URL field. URL must therefore be set before
     * this call.
     */
    private void FetchSeriesInfo(Integer integer) {
        new SeriesInfoAsyncTask().execute();
    }


    /**
     * Removes every recent-series entry whose name equals this model's name, so onCreate can
     * re-insert it at the front without a duplicate. Any exception, such as a null name, is
     * swallowed. Example: recents [A, B, A] with model A become [B]; onCreate then adds A at index
     * 0, giving [A, B].
     */
    public static void checkAddedRecent(SeriesModel seriesModel) {
        try {
            Iterator<SeriesModel> iterator1 = Constants.getRecentCatetory(MyApp.series_categories).getSeriesModels().iterator();
            while (iterator1.hasNext()) {
                if (iterator1.next().getName().equals(seriesModel.getName())) {
                    iterator1.remove();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Starts the named activity of the given external player package with the URL typed as an HLS
     * playlist. If no such activity exists, the ActivityNotFoundException is caught and nothing is
     * shown.
     */
    private void externalMXplayer(String package_name, String activity_name, String url) {
        try {
            Uri videoUri = Uri.parse(url);
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            vlcIntent.setPackage(package_name);
            vlcIntent.setClassName(package_name, activity_name);
            vlcIntent.setDataAndType(videoUri, "application/x-mpegURL");
            startActivity(vlcIntent);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
        }
    }

    /**
     * Opens the URL in the external player through an explicit component.
     * setDataAndTypeAndNormalize lower-cases the URI scheme and the MIME type. Nothing catches
     * ActivityNotFoundException here; the click handler only calls it when Utils.getVlcPackageInfo
     * returns non-null.
     */
    private void externalvlcplayer(String vlc_url, String title) {
        //parse the video source
        Uri videoUri = Uri.parse(vlc_url);
        //to open the video in vlc we need to start a new intent
        Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        //specify that it has to be from vlc
        vlcIntent.setPackage("org.videolan.vlc");
        //set the location and type of the video
        vlcIntent.setDataAndTypeAndNormalize(videoUri, "video/*");
        //extra options to specify the behaviour of vlc, label the title and start playing immediately
        vlcIntent.putExtra("title", title);
        vlcIntent.putExtra("from_start", true);
        vlcIntent.putExtra("position", 90000L);
        vlcIntent.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));
        startActivity(vlcIntent);

    }


    /**
     * Linear search that compares each season number, as text, with the key. When nothing matches,
     * it returns a new SeasonModel built from the key, which is not added to the list. Example:
     * seasons 1 and 2 with key "3" give a fresh SeasonModel("3").
     */
    private SeasonModel getSeasonByKey(List<SeasonModel> list, String season) {
        for (SeasonModel playlistModel : list) {
            if (season.equals(String.valueOf(playlistModel.getSeason_number()))) {
                return playlistModel;
            }
        }
        return new SeasonModel(season);
    }

    /**
     * Returns page number page of 50 entries. Example with 120 seasons: page 0 gives 0 to 49, page
     * 1 gives 50 to 99, page 2 gives 100 to 119, and page 3 gives an empty list. Non-empty results
     * are subList views backed by the given list.
     */
    private List<SeasonModel> getSubList(List<SeasonModel> list, int page) {
        if (list.size() <= 50 * page) {
            return new ArrayList<>();
        }
        if (list.size() <= 50 * (page + 1)) {
            return list.subList(50 * page, list.size());
        }
        return list.subList(50 * page, 50 * (page + 1));
    }

    /** The episodes of an M3U series' season, as the playlist names them. */
    private void showM3USeason(SeasonModel season) {
        season_name.setText(season.getName());
        // Saves the season's display name as the selected season. onResume starts no refetch in
        // M3U mode, so this value is only stored here.
        sharedPreferenceHelper.setSeason_number(season.getName());
        // A new list is built, not cleared, so the adapter being replaced keeps its own data. The
        // playlist URL of each episode becomes the play URL in the click handler.
        eplist2New = new ArrayList<>();
        for (EpisodeModel episode : season.getEpisodeModels()) {
            EpisodesInfoList info = new EpisodesInfoList();
            info.setEpisodeNum(episode.getEpisode_num());
            info.setTitle(episode.getName());
            info.setUrl(episode.getUrl());
            eplist2New.add(info);
        }
        // The adapter gets the season number and the stored recent episodes along with the episode
        // list.
        seriesEpisodAdapter = new SeriesEpisodAdapter(context, eplist2New, season.getSeason_number(), sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp());
        rv_SeriesEpRV.setAdapter(seriesEpisodAdapter);
        progressBarEp.setVisibility(View.GONE);
        // Rebinds the season rows after the selection changed.
        seriesSeasonAdapter.notifyDataSetChanged();
    }

    /**
     * The back key in dispatchKeyEvent hides this panel again before it closes the activity.
     */
    private void showEpisodeLayout(View view) {
        season_episode_lyt.setVisibility(View.VISIBLE);


    }

    /**
     * pos is the external-player preference passed through showExternalPlayerDialog. Values 1 and
     * 2 each open that player's store page with ACTION_VIEW.
     */
    private void handleExternalPlayerChoice(int pos, DialogInterface dialog, int which) {
        Intent intent = null;
        switch (pos) {
            case 1:
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad"));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc&hl=en_US"));
                break;
        }
        startActivity(intent);
    }

    /**
     * Negative-button handler of the install dialog; it only cancels the dialog.
     */
    private static void cancelDialog(DialogInterface dialog, int i) {
        dialog.cancel();
    }

    /**
     * Mirrors the model's favorite flag into the button text and icon. onResume calls it again so
     * the button matches the flag after returning from another screen.
     */
    private void setAddFavText() {
        if (seriesModel.isIs_favorite()) {
            txt_add_fav.setText(wordModels.getRemove_favorites());
            image_fav.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_remove));
        } else {
            txt_add_fav.setText(wordModels.getAdd_to_favorite());
            image_fav.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_fav));
        }
    }

    /**
     * Toggles the favorite flag, edits the shared favorite category and persists a copy of it. On
     * removal the loop keeps overwriting pos, so the last entry with the same name is the one
     * removed. Example: favorites [X, S, Y] removing S gives pos 1, leaving [X, Y]. On adding,
     * this same model object is appended.
     */
    private void addToFav() {

        if (seriesModel.isIs_favorite()) {
            seriesModel.setIs_favorite(false);
            int pos = 0;
            boolean exist = false;
            for (int i = 0; i < Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().size(); i++) {
                if (Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().get(i).getName().equals(seriesModel.getName())) {
                    exist = true;
                    pos = i;
                }
            }
            if (exist)
                Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().remove(pos);

            // A fresh ArrayList copy of the category list is what gets saved to preferences.
            ArrayList<SeriesModel> strings = new ArrayList<>(Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels());
            sharedPreferenceHelper.setSharedPreferenceFavSeries(strings);
        } else {
            seriesModel.setIs_favorite(true);
            Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels().add(seriesModel);
            ArrayList<SeriesModel> strings = new ArrayList<>(Constants.getFavoriteCatetory(MyApp.series_categories).getSeriesModels());
            sharedPreferenceHelper.setSharedPreferenceFavSeries(strings);
        }
        setAddFavText();
    }


    /**
     * Non-cancelable dialog offering to install the selected external player. OK passes value on
     * to handleExternalPlayerChoice.
     */
    private void showExternalPlayerDialog(int value) {
        AlertDialog.Builder aDialog = new AlertDialog.Builder(SeasonActivity.this);
        aDialog.setTitle(wordModels.getInstall_external_player());
        aDialog.setMessage(wordModels.getWant_external_player()).setCancelable(false).setPositiveButton(wordModels.getOk(), (dialog, which) -> handleExternalPlayerChoice(value, dialog, which)).setNegativeButton(wordModels.getCancel(), (dialog, which) -> cancelDialog(dialog, which));
        aDialog.create().show();
    }

    /**
     * Builds the same get_series_info URL as onCreate and logs it with the password replaced by
     * asterisks. It then returns the seasonModelList field; no request is sent here.
     */
    private List<SeasonModel> startGetSeries() {
        try {
            String URL = server_url + "/player_api.php?username="+user+"&password="+password+"&action=get_series_info&series_id=" + seriesModel.getSeries_id();
            Log.e("TAG", "startGetSeries: series_info = " + URL.replace("&password=" + password, "&password=***"));
            return seasonModelList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Stalker models carry description, actors, time, age and year. Other sources use plot, cast
     * and release date, and leave length and age untouched. The rating is shown both as text and
     * on the bar.
     */
    private void setModelInfo() {

        if (MyApp.stalker.equals("1")) {
            txt_name.setText(seriesModel.getName());
            txt_description.setText(seriesModel.getDescription());
            txt_cast.setText(seriesModel.getActors());
            txt_length.setText(seriesModel.getTime() + " min");
            txt_director.setText(seriesModel.getDirector());
            txt_age.setText(seriesModel.getAge());
            txt_release.setText(seriesModel.getYear());
            txt_rating.setText(seriesModel.getRating() + "");
            ratingBar.setRating(seriesModel.getRating());
        } else {
            txt_name.setText(seriesModel.getName());
            txt_description.setText(seriesModel.getPlot());
            txt_cast.setText(seriesModel.getCast());
            txt_director.setText(seriesModel.getDirector());
            txt_release.setText(seriesModel.getReleaseDate());
            txt_rating.setText(seriesModel.getRating() + "");
            ratingBar.setRating(seriesModel.getRating());
        }
    }

    /**
     * Hides the status bar, keeps the screen on and uses sticky immersive mode with the navigation
     * bar hidden, so the bars show only briefly after a swipe from the edge.
     */
    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Assigned in onCreate before setModelInfo writes to it.
     */
    private TextView txt_name;

    /**
     * Handles only back key-down events. If the episode panel is open, it hides the panel and
     * returns before super sees the event. Otherwise it returns the model, with its possibly
     * changed favorite flag, under result code 100 and finishes. The event still reaches super
     * after finish.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            switch (e.getKeyCode()) {
                default:
                    break;
                case KeyEvent.KEYCODE_BACK:
                    if (season_episode_lyt.getVisibility() == View.VISIBLE) {
                        season_episode_lyt.setVisibility(View.GONE);
                        return false;
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("model", seriesModel);
                        Intent mIntent = new Intent();
                        mIntent.putExtras(bundle);
                        setResult(100, mIntent);
                        finish();
                    }
            }
        }
        return super.dispatchKeyEvent(e);
    }


    /**
     * Wires the views, fills the metadata and recent list, then starts loading seasons for the
     * current source and registers the episode click handler. The layout is picked by
     * MyApp.Screen_resolution.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.activity_seasons_tv);
        } else {
            setContentView(R.layout.activity_seasons);
        }
        // penaltyLog only logs detected violations, such as disk or network work on the main
        // thread; it does not crash the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().
                penaltyLog().
                detectAll().
                build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().
                penaltyLog().
                detectAll().
                build());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = SeasonActivity.this;
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        appInfoModel = sharedPreferenceHelper.getSharedPreferenceAppInfo();
        // Picks the word set of the language at MyApp.language_pos. This needs the app info to be
        // stored already.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        season_episode_lyt = findViewById(R.id.season_episode_lyt);
        btn_watch_season = findViewById(R.id.btn_watch_season);
        btn_watch_season.setOnFocusChangeListener(this);

        rv_SeriesSeasonRv = findViewById(R.id.rv_SeriesSeason);
        rv_SeriesEpRV = findViewById(R.id.rv_SeriesEpisode);
        movie_image = findViewById(R.id.movie_image);
        progressBarEp = findViewById(R.id.progressBarEp);

        txt_description = findViewById(R.id.txt_description);


        txt_release = findViewById(R.id.txt_release);
        txt_age = findViewById(R.id.txt_age);
        txt_director = findViewById(R.id.txt_director);
        txt_length = findViewById(R.id.txt_length);
        txt_cast = findViewById(R.id.txt_cast);
        txt_rating = findViewById(R.id.txt_rating);
        season_name = findViewById(R.id.season_name);
        ratingBar = findViewById(R.id.rating_bar);


        btn_fav = findViewById(R.id.btn_fav);
        // btn_fav gets its own listener, which copies focus into the selected state, instead of
        // the activity's onFocusChange.
        btn_fav.setOnFocusChangeListener((view, b) -> {
            if (b) {
                btn_fav.setSelected(true);
            } else {
                btn_fav.setSelected(false);
            }
        });
        txt_add_fav = findViewById(R.id.txt_add_fav);
        txt_play = findViewById(R.id.txt_play);
        image_fav = findViewById(R.id.image_fav);
        image_play = findViewById(R.id.image_play);
        image_fav.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add_fav));

        release = findViewById(R.id.release);
        director = findViewById(R.id.director);
        age = findViewById(R.id.age);
        length = findViewById(R.id.length);
        cast = findViewById(R.id.cast);
        release.setText(wordModels.getRelease_date());
        director.setText(wordModels.getDirector());
        age.setText(wordModels.getAge());
        length.setText(wordModels.getLength());
        cast.setText(wordModels.getCast());
        txt_name = findViewById(R.id.txt_name);

        // The background is a fixed drawable when Constants.Fix_background is "1", otherwise the
        // stored theme URL. Picasso throws on an empty path, and the catch then loads the default
        // thumbnail.
        ImageView bg = findViewById(R.id.series_imgBack);
        try {
            if (Constants.Fix_background.equals("1")) {
                Picasso.get().load(R.drawable.background_series).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(bg);
            } else {
                Picasso.get().load(sharedPreferenceHelper.getSharedPreferenceThemeUrl()).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(bg);
            }
        } catch (Exception e) {
            Picasso.get().load(R.drawable.default_thumbnail).into(bg);
        }

        // In non-Stalker mode the model and panel credentials come from the intent. A missing
        // model finishes the activity and returns before anything else is set up.
        if (!MyApp.stalker.equals("1")) {
            Intent intent = getIntent();
            seriesModel = (SeriesModel) intent.getSerializableExtra("model");
            server_url = intent.getStringExtra("server_url");
            user = intent.getStringExtra("user");
            password = intent.getStringExtra("password");
            // Published globally, because MyAdapter and the Stalker link task build titles from
            // MyApp.series_model.
            MyApp.series_model = seriesModel;
            rv_SeriesSeasonRv.setLayoutManager(new LinearLayoutManager(SeasonActivity.this, LinearLayoutManager.VERTICAL, false));
            if (seriesModel == null) {
                finish();
                return;
            }
            // M3U artwork is the icon of the first episode of the first season. An empty season or
            // episode list throws inside the try, and the default poster is used. The new Picasso
            // request on bg replaces the background request made above.
            if (MyApp.is_m3u) {
                try {
                    Picasso.get().load(seriesModel.getSeasonModels().get(0).getEpisodeModels().get(0).getStream_icon()).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                    Picasso.get().load(seriesModel.getSeasonModels().get(0).getEpisodeModels().get(0).getStream_icon()).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(bg);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.default_poster).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                }
            } else {
                try {
                    Picasso.get().load(seriesModel.getStream_icon()).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                    Picasso.get().load(seriesModel.getStream_icon()).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(bg);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.default_poster).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                }
            }

            if (MyApp.is_m3u) {
                txt_name.setText(seriesModel.getName());
            } else {
                txt_name.setText(seriesModel.getName());
            }
        } else {

            rv_SeriesSeasonRv.setLayoutManager(new LinearLayoutManager(SeasonActivity.this, LinearLayoutManager.VERTICAL, false));
            Intent intent1 = getIntent();
            // The Stalker branch reads only the model extra; server_url, user and password stay
            // null.
            MyApp.series_model = seriesModel = (SeriesModel) intent1.getSerializableExtra("model");

            if (MyApp.is_m3u) {
                try {
                    Picasso.get().load(seriesModel.getSeasonModels().get(0).getEpisodeModels().get(0).getStream_icon()).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                    Picasso.get().load(seriesModel.getSeasonModels().get(0).getEpisodeModels().get(0).getStream_icon()).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(bg);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.default_poster).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                }
            } else {
                try {
                    Picasso.get().load(seriesModel.getStream_icon()).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                    Picasso.get().load(seriesModel.getStream_icon()).placeholder(R.drawable.default_thumbnail).error(R.drawable.default_thumbnail).into(bg);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.default_poster).placeholder(R.drawable.default_poster).error(R.drawable.default_poster).into(movie_image);
                }
            }


            if (MyApp.is_m3u) {
                txt_name.setText(seriesModel.getName());
            } else {
                txt_name.setText(seriesModel.getName());
            }
        }


        // These steps need both seriesModel and the views set above. The series is moved to the
        // front of the recent category and the category is saved as a string list.
        setAddFavText();
        setModelInfo();
        checkAddedRecent(seriesModel);
        Constants.getRecentCatetory(MyApp.series_categories).getSeriesModels().add(0, seriesModel);
        ArrayList<String> strings = new ArrayList<>(Constants.getStrListFromSeries(Constants.getRecentCatetory(MyApp.series_categories).getSeriesModels()));
        sharedPreferenceHelper.setSharedPreferenceRecentSeries(strings);


        // Exactly one loader runs here, by source: portal season files, the playlist's own
        // seasons, or a panel info request.
        if (MyApp.stalker.equals("1")) {
            new getSeriesFileTask().execute();

        } else if (MyApp.is_m3u) {
            // An M3U series has no id on a panel: its seasons and episodes are the playlist's.
            SeasonlistNew = new ArrayList<>(seriesModel.getSeasonModels());
            // The season click callback ignores position and number and shows the clicked
            // SeasonModel directly.
            seriesSeasonAdapter = new SeriesSeasonAdapter(context, SeasonlistNew, (season, position, number) -> showM3USeason(season));
            rv_SeriesSeasonRv.setAdapter(seriesSeasonAdapter);
            // The first season is shown at once, which needs the series to have at least one
            // season.
            showM3USeason(SeasonlistNew.get(0));
        } else {
            // The credentials travel in the query string, as the panel API expects. This value is
            // what both info tasks request.
            URL = server_url + "/player_api.php?username="+user+"&password="+password+"&action=get_series_info&series_id=" + seriesModel.getSeries_id();
            FetchSeriesInfo(Integer.valueOf(seriesModel.getSeries_id()));
        }

        rv_SeriesEpRV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // The clicked row position is kept globally so the resume tasks can reselect it
                // with setSelection.
                Constants.episode_click = pos;

                if (MyApp.stalker.equals("1")) {

                    episodePos = pos;
                    // Stalker playback needs a temporary link: the task resolves it from the
                    // season's cmd and the episode id at this row, then calls openPlayer.
                    new getTvSeriesTempLinkTask().execute(seriesFile_main.cmd, seriesFile_main.series.get(pos));

                } else {

                    // The row position indexes eplist2New, which holds only the entries that
                    // parsed, in the adapter's order.
                    episodesInfoList = eplist2New.get(pos);
                    ep_title = episodesInfoList.getTitle();

                    // M3U episodes play their playlist URL. Panel episodes use server_url +
                    // "/series/" + user + "/" + password + "/" + id + "." + extension. Example: id
                    // 12 with extension mkv ends in /series/<user>/<password>/12.mkv.
                    String url = MyApp.is_m3u ? episodesInfoList.getUrl() : server_url + "/series/" + user + "/" + password + "/" + episodesInfoList.getId() + "." + episodesInfoList.getContainerExtension();
                    if (!MyApp.stalker.equals("1")) {
                        List<RecentSeriesEp> recentSeriesEps = sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp();

                        // Scans recent episodes for one whose main title equals ep_title. A match
                        // copies its time and stops the scan; a different non-null title sets 0;
                        // null titles are skipped. Example: titles [A, B] when B is clicked: A
                        // sets 0, then B sets B's time.
                        for (int i = 0; i < recentSeriesEps.size(); i++) {
                            RecentSeriesEp recentSeriesEp = recentSeriesEps.get(i);

                            if (recentSeriesEp.getMainTitle() != null) {
                                if (recentSeriesEp.getMainTitle().equals(ep_title)) {
                                    resume_time = recentSeriesEp.getTime();
                                    break;
                                } else
                                    resume_time = 0;
                            }

                        }
                    }


                    // 0 opens the built-in player with the whole episode list and the clicked
                    // index. 1 and 2 launch the matching external app if it is installed, or else
                    // offer the install dialog. Other values do nothing.
                    int external_player = sharedPreferenceHelper.getSharedPreferenceExternalPlayer();
                    switch (external_player) {
                        case 0:
                            Intent intent2 = new Intent(SeasonActivity.this.context, VideoPlayActivity.class);
                            intent2.putExtra("is_episode", true);
                            intent2.putExtra("episode_pos", pos);
                            Bundle bundle = new Bundle();
                            // The episode list travels as a Serializable inside the bundle, so its
                            // elements must be serializable.
                            bundle.putSerializable("jsonArray", eplist2New);
                            intent2.putExtra("BUNDLE", bundle);
                            intent2.putExtra("server_url", server_url);
                            intent2.putExtra("user", user);
                            intent2.putExtra("password", password);
                            intent2.putExtra("trailer", "");
                            intent2.putExtra("title", ep_title);
                            intent2.putExtra("resume_time", resume_time);
                            startActivity(intent2);
                            break;

                        case 1:
                            Utils.MXPackageInfo mxPackageInfo = Utils.getMXPackageInfo(SeasonActivity.this.context);
                            if (mxPackageInfo != null) {
                                externalMXplayer(mxPackageInfo.packageName, mxPackageInfo.activityName, url);
                            } else
                                showExternalPlayerDialog(external_player);
                            break;
                        case 2:
                            if (Utils.getVlcPackageInfo(SeasonActivity.this.context) == null)
                                showExternalPlayerDialog(external_player);
                            else
                                externalvlcplayer(url, ep_title);
                            break;
                    }

                }

            }
        });

        btn_fav.setOnClickListener(v -> addToFav());


        // Re-applies fullscreen and immersive flags after the layout is set.
        FullScreencall();

        btn_watch_season.setOnClickListener(v -> showEpisodeLayout(v));
        // Gives the watch button initial focus for remote or D-pad navigation.
        btn_watch_season.requestFocus();


    }


    /**
     * Requests get_series_info on a background thread, then parses it on the main thread. It lists
     * the seasons from the keys of "episodes" and shows the first season's episodes. It is also
     * the season-click listener, reading episode arrays from the stored jsonepisods.
     */
    public class SeriesInfoAsyncTask extends AsyncTask<String, Integer, String> implements SeriesSeasonAdapter.onItemclickListener {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            // A new client is created per request. The URL field must already be set.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(URL)
                    .build();

            try {
                // The body is read whatever the HTTP status. Only an IOException yields null,
                // which onPostExecute treats as no data.
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPostExecute(String post) {
            super.onPostExecute(post);


            if (post != null) {

                try {
                    // Expects {"info":{"name":...},"episodes":{"<season>":[...],...}}. A missing
                    // info, name or episodes key throws JSONException, and the catch below shows
                    // the toast.
                    JSONObject dataRoot = new JSONObject(post);

                    JSONObject object = dataRoot.getJSONObject("info");
                    info = new Info();
                    info.setName(object.getString("name"));
                    jsonepisods = dataRoot.getJSONObject("episodes");

                    SeasonlistNew = new ArrayList<>();
                    // Season order follows the iteration order of the episodes object's keys. Each
                    // key is parsed as the season number, e.g. "2" becomes "Season 2" with number
                    // 2.
                    Iterator iterator = jsonepisods.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        Log.e("TAG", "onPostExecute: Season key Value  " + key);
                        SeasonModel seasonModel = new SeasonModel();
                        seasonModel.setName("Season " + key);
                        seasonModel.setIcon("");
                        seasonModel.setSeason_number(Integer.parseInt(key));
                        SeasonlistNew.add(seasonModel);
                    }
                    // An empty episodes object gets a placeholder "Season 1". Looking up key "1"
                    // below then throws JSONException, and the catch shows the no-data toast.
                    if (SeasonlistNew.size() > 0) {
                        seriesSeasonAdapter = new SeriesSeasonAdapter(SeasonActivity.this.context, SeasonlistNew, this);
                        rv_SeriesSeasonRv.requestFocus();
                        rv_SeriesSeasonRv.setAdapter(seriesSeasonAdapter);
                    } else {
                        SeasonModel seasonModel = new SeasonModel();
                        seasonModel.setName("Season 1");
                        seasonModel.setIcon("");
                        seasonModel.setSeason_number(1);
                        SeasonlistNew.add(seasonModel);

                        seriesSeasonAdapter = new SeriesSeasonAdapter(SeasonActivity.this.context, SeasonlistNew, this);
                        rv_SeriesSeasonRv.requestFocus();
                        rv_SeriesSeasonRv.setAdapter(seriesSeasonAdapter);
                    }

                    if (MyApp.stalker.equals("1"))
                        return;

                    // The saved season is the display name, e.g. "Season 1". The resume paths
                    // split it on the space to get the number.
                    season_name.setText(SeasonlistNew.get(0).getName());
                    sharedPreferenceHelper.setSeason_number(SeasonlistNew.get(0).getName());
                    eplist2New = new ArrayList<>();
                    Log.e("TAG", "onPostExecute: season_list ---  " + SeasonlistNew.size());

                    // episodes of the first listed season are shown first
                    int season = 0;
                    JSONArray episodeArray;
                    if (SeasonlistNew.size() > 0) {
                        season = SeasonlistNew.get(0).getSeason_number();
                        episodeArray = jsonepisods.getJSONArray(String.valueOf(SeasonlistNew.get(0).getSeason_number()));
                    } else {
                        Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                        progressBarEp.setVisibility(View.GONE);
                        return;
                    }
                    // Each entry needs id, container_extension, an integer episode_num and title.
                    // Entries missing any of these are skipped, so eplist2New can be shorter than
                    // the array.
                    for (int i = 0; i < episodeArray.length(); i++) {
                        JSONObject episodeObject = episodeArray.getJSONObject(i);
                        episodesInfoListNew = new EpisodesInfoList();
                        try {
                            episodesInfoListNew.setId(episodeObject.getString("id"));
                            episodesInfoListNew.setContainerExtension(episodeObject.getString("container_extension"));
                            episodesInfoListNew.setEpisodeNum(episodeObject.getInt("episode_num"));
                            episodesInfoListNew.setTitle(episodeObject.getString("title"));
                            ep_title = episodeObject.getString("title");
                            eplist2New.add(episodesInfoListNew);

                        } catch (Exception e) {
                            // an incomplete episode entry is skipped
                        }
                    }

                    Log.e("TAG", "onPostExecute: episodeList ---- " + eplist2New.toString());

                    // The adapter is built with the first season's number and the stored recent
                    // episodes.
                    seriesEpisodAdapter = new SeriesEpisodAdapter(SeasonActivity.this.context, eplist2New, season, sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp());
                    rv_SeriesEpRV.setAdapter(seriesEpisodAdapter);
                    rv_SeriesEpRV.requestFocus();

                    progressBarEp.setVisibility(View.GONE);


                    seriesSeasonAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                    progressBarEp.setVisibility(View.GONE);

                }

            } else {
                // A null body (an IOException in doInBackground) ends the fetch with a message.
                Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                progressBarEp.setVisibility(View.GONE);
            }
        }

        /**
         * pos is used both as the label number and as the key into jsonepisods. A click therefore
         * finds its episodes only when pos equals a season key, e.g. 2 reads key "2". Here a bad
         * entry shows a toast instead of being skipped silently.
         */
        @Override
        public void onClickItemPlaylist(SeasonModel seasonModel, Integer integer, int pos) {
            season_name.setText("Season " + pos);
            // The label text, e.g. "Season 2", is also kept in the field and in
            // MyApp.Season_click.
            season_number = season_name.getText().toString();
            MyApp.Season_click = season_number;
            sharedPreferenceHelper.setSeason_number(season_name.getText().toString());
            eplist2New = new ArrayList<EpisodesInfoList>();
            try {
                JSONArray episodeArray = jsonepisods.getJSONArray(String.valueOf(pos));
                for (int i = 0; i < episodeArray.length(); i++) {
                    JSONObject episodeObject = episodeArray.getJSONObject(i);
                    episodesInfoListNew = new EpisodesInfoList();
                    try {
                        episodesInfoListNew.setId(episodeObject.getString("id"));
                        episodesInfoListNew.setContainerExtension(episodeObject.getString("container_extension"));
                        episodesInfoListNew.setEpisodeNum(episodeObject.getInt("episode_num"));
                        episodesInfoListNew.setTitle(episodeObject.getString("title"));
                        ep_title = episodeObject.getString("title");
                        eplist2New.add(episodesInfoListNew);
                    } catch (Exception e) {
                        Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onClickItemPlaylist: " + e.getMessage());
                    }


                }

                seriesEpisodAdapter = new SeriesEpisodAdapter(SeasonActivity.this.context, eplist2New, pos, sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp());
                rv_SeriesEpRV.setAdapter(seriesEpisodAdapter);
                rv_SeriesEpRV.requestFocus();
            } catch (Exception e2) {
                Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                Log.e("TAG", "onClickItemPlaylist: " + e2.getMessage());
            }
            seriesSeasonAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Tints the focused button's text and icon green, and restores rowColor on focus loss. SRC_IN
     * recolors the icon's opaque pixels only.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {

            case R.id.btn_watch_season:
                if (hasFocus) {
                    txt_play.setTextColor(ContextCompat.getColor(context, R.color.green));
                    image_play.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
                } else {
                    txt_play.setTextColor(ContextCompat.getColor(context, R.color.rowColor));
                    image_play.setColorFilter(ContextCompat.getColor(this, R.color.rowColor), PorterDuff.Mode.SRC_IN);
                }
                break;

            case R.id.btn_fav:
                if (hasFocus) {
                    txt_add_fav.setTextColor(ContextCompat.getColor(context, R.color.green));
                    image_fav.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
                } else {
                    txt_add_fav.setTextColor(ContextCompat.getColor(context, R.color.rowColor));
                    image_fav.setColorFilter(ContextCompat.getColor(this, R.color.rowColor), PorterDuff.Mode.SRC_IN);
                }
                break;

        }

    }

    /**
     * params[0] is the season cmd and params[1] the episode id. The background step resolves a
     * temporary play URL with the portal session from StalkerThread. It returns "" on success and
     * null on any exception, and onPostExecute checks for that null.
     */
    public class getTvSeriesTempLinkTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... params) {
            try {
                Play_url = StalkerProtocol.createSeriesTmpUrl(StalkerThread.getMac(),
                        StalkerThread.getHost(), StalkerThread.getAuth(), params[0], params[1], "");

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            if (result == null) {
                Toast.makeText(context, "No Data Found.", Toast.LENGTH_SHORT).show();
                return;
            }

            // The title is the season file name plus the 1-based episode number. Example: file
            // "Season 2" at row 0 gives "Season 2 Episode - 1". It is matched against
            // portal_ep_name prefixed with the series name, the same form MyAdapter uses for its
            // watched marker.
            ep_title = seriesFile_main.name + " Episode - " + (episodePos + 1);
            List<RecentSeriesEp> recentSeriesEps = sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp();

            for (int i = 0; i < recentSeriesEps.size(); i++) {

                RecentSeriesEp recentSeriesEp = recentSeriesEps.get(i);

                if (recentSeriesEp.getMainTitle() != null) {
                    Log.e("TAG", "onItemClick: Series_Episode_title -----  " + MyApp.series_model.getName() + " " + ep_title);
                    if (recentSeriesEp.getPortal_ep_name().equals(MyApp.series_model.getName() + " " + ep_title)) {
                        resume_time = recentSeriesEp.getTime();
                        break;
                    } else
                        resume_time = 0;
                }
            }
            // Opens the player only after the URL and resume time are settled.
            openPlayer(Play_url);
        }
    }

    /**
     * Starts VideoPlayActivity for a Stalker episode, with the season file as the "model" extra
     * plus its cmd, the episode ids and the position. seriesFile_main must already be set by a
     * season load or click.
     */
    public void openPlayer(String play_url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("is_episode", true);
        intent.putExtra("cmd", cmd);
        intent.putExtra("episode_url", play_url);
        intent.putExtra("trailer", "");
        intent.putExtra("epPos", episodePos);
        intent.putExtra("name", seriesFile_main.name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", seriesFile_main);
        intent.putExtras(bundle);
        // String.valueOf turns the list into bracketed text, e.g. "[1, 2]", or "null" when no
        // season has been loaded.
        intent.putExtra("eplist", String.valueOf(ep_list));
        intent.putStringArrayListExtra("series", seriesEpList);
        intent.putExtra("resume_time", resume_time);

        startActivity(intent);

    }

    /**
     * Loads every season file of the series from the portal in the background. On the main thread
     * it reverses them and shows the first one. Its season-click callback switches the shared
     * Stalker fields to the clicked file.
     */
    public class getSeriesFileTask extends AsyncTask<Integer, String, String> implements StalkerSeriesSeasonAdapter.onItemclickListener {

        @Override
        public void onPostExecute(String s) {

            try {
                Log.e("TAG", "onPostExecute: ### Season ### " + seriesFileList.toString());
                if (seriesFileList != null) {
                    // Reverses in place, so the file shown as "Season 1" below is the last one the
                    // portal returned.
                    Collections.reverse(seriesFileList);
                    stalkerSeriesSeasonAdapter = new StalkerSeriesSeasonAdapter(SeasonActivity.this, seriesFileList, this);
                    rv_SeriesSeasonRv.setAdapter(stalkerSeriesSeasonAdapter);
                    rv_SeriesSeasonRv.requestFocus();
                    progressBarEp.setVisibility(View.GONE);

                    // Parses the number from the saved value's second word, e.g. "Season 2" gives
                    // 2. A saved value without a numeric second word throws here, and the catch
                    // skips showing the first season.
                    int season_num = Integer.parseInt(sharedPreferenceHelper.getSeason_number().split(" ")[1]);
                    if (MyApp.stalker.equals("1")) {
                        // An empty list throws here, and the catch ends the step with the season
                        // list already bound.
                        SeriesFile seriesFile = seriesFileList.get(0);
                        seriesEpList.clear();
                        seriesFile_main = seriesFile;
                        cmd = seriesFile.cmd;
                        seriesEpList.addAll(seriesFile.series);
                        // The label and the saved season are set to "Season 1" whatever the file's
                        // own name is.
                        season_name.setText("Season 1");
                        sharedPreferenceHelper.setSeason_number(season_name.getText().toString());
                        Log.e("TAG", "onItemClick: Episode  = " + seriesFile.series.toString());
                        ep_list = new ArrayList<>();
                        ep_list.addAll(seriesFile.series);
                        // The layout id passed here is not the one used for rows; MyAdapter
                        // inflates its own layout by screen size.
                        rv_SeriesEpRV.setAdapter(new MyAdapter(SeasonActivity.this, R.layout.row_stalker_espisode, seriesFile.series, 1));
                        rv_SeriesEpRV.requestFocus();
                        progressBarEp.setVisibility(View.GONE);
                        stalkerSeriesSeasonAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(Integer... integers) {
            try {
                // The fixed arguments are passed through to the protocol call. An exception leaves
                // seriesFileList as it was before the call.
                seriesFileList = StalkerProtocol.getSeriesFiles(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), seriesModel, 1, "0", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Makes the clicked file the current season: it updates cmd, the episode id lists and the
         * saved season name that the episode click and openPlayer read.
         */
        @Override
        public void onClickItem(SeriesFile seriesFile, Integer season_num, String video_name) {

            seriesEpList.clear();
            seriesFile_main = seriesFile;
            cmd = seriesFile.cmd;
            seriesEpList.addAll(seriesFile.series);
            season_name.setText("Season " + season_num);
            Log.e("TAG", "onItemClick: Season name ==  " + video_name);
            Log.e("TAG", "onItemClick: Episode  = " + seriesFile.series.toString());
            sharedPreferenceHelper.setSeason_number(season_name.getText().toString());
            ep_list = new ArrayList<>();
            ep_list.addAll(seriesFile.series);
            rv_SeriesEpRV.setAdapter(new MyAdapter(SeasonActivity.this, R.layout.row_stalker_espisode, seriesFile.series, season_num));
            rv_SeriesEpRV.requestFocus();
            progressBarEp.setVisibility(View.GONE);
            stalkerSeriesSeasonAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Lists the episode id strings of a Stalker season. Each row shows the id twice, the season
     * label and a watched marker taken from the stored recent episodes.
     */
    public class MyAdapter extends ArrayAdapter<String> {
        LayoutInflater inflater;
        Context myContext;
        int season_pos;
        List<String> newList;

        /**
         * s is the season number used for the row labels and for building the watched-match title.
         */
        public MyAdapter(Context context, int textViewResourceId, List<String> objects, int s) {


            super(context, textViewResourceId, objects);
            myContext = context;
            newList = objects;
            inflater = LayoutInflater.from(context);

            season_pos = s;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View row;
            // Rows are inflated once and reused through their tag, so every bind must reset the
            // texts and the marker.
            if (convertView == null) {
                holder = new ViewHolder();
                if (MyApp.Screen_resolution.equals("Large screen")) {
                    row = inflater.inflate(R.layout.row_stalker_espisode_large, null);
                } else {
                    row = inflater.inflate(R.layout.row_stalker_espisode, null);
                }
                holder.tvSname = row.findViewById(R.id.Ep_name);
                holder.Ep_num = row.findViewById(R.id.Ep_num);
                holder.season_num = row.findViewById(R.id.season_num);
                holder.watch_img = row.findViewById(R.id.watch_img);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                row = convertView;
            }
            holder.tvSname.setText("Episode - " + newList.get(position).toString());
            holder.Ep_num.setText("Episode No. " + newList.get(position).toString());
            holder.season_num.setText("Season " + season_pos);

            // mark the episode as watched when it is in the recent episodes
            List<RecentSeriesEp> recentSeriesEps = sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp();
            for (int i = 0; i < recentSeriesEps.size(); i++) {
                RecentSeriesEp recentSeriesEp = recentSeriesEps.get(i);
                if (recentSeriesEp.getMainTitle() != null) {
                    ep_title = "Season " + season_pos + " Episode - " + (position + 1);
                    Log.e("TAG", "onItemClick: Series_Episode_title -----  " + MyApp.series_model.getName() + " " + ep_title);
                    if (recentSeriesEp.getPortal_ep_name().equals(MyApp.series_model.getName() + " " + ep_title)) {
                        holder.watch_img.setVisibility(View.VISIBLE);
                        return row;
                    }
                    holder.watch_img.setVisibility(View.INVISIBLE);
                }
            }
            return row;
        }
    }

    /**
     * Holds the row views found once at inflation, for reuse.
     */
    public class ViewHolder {
        TextView tvSname, season_num, Ep_num;
        ImageView watch_img;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bookSubscription != null && !bookSubscription.isDisposed()) {
            bookSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bookSubscription != null && !bookSubscription.isDisposed()) {
            bookSubscription.dispose();
        }

    }


    /**
     * A global back mode of "list" closes this screen on return. The code below still runs in that
     * case, because finish does not return early.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApp.back_osd.equals("list")) {
            finish();
        }
        setAddFavText();
        // M3U mode reloads nothing here, because its seasons come from the model itself.
        if (MyApp.stalker.equals("1"))
            new getSeriesFileTask_resume().execute();
        else if (!MyApp.is_m3u)
            new SeriesInfoAsyncTask_resume().execute();

    }

    /**
     * Repeats the info request when the screen resumes, but reopens the season saved in
     * preferences and reselects the last clicked episode instead of showing the first season.
     */
    public class SeriesInfoAsyncTask_resume extends AsyncTask<String, Integer, String> implements SeriesSeasonAdapter.onItemclickListener {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(URL)
                    .build();

            try {
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void onPostExecute(String post) {
            super.onPostExecute(post);


            if (post != null) {

                try {
                    JSONObject dataRoot = new JSONObject(post);

                    JSONObject object = dataRoot.getJSONObject("info");
                    info = new Info();
                    info.setName(object.getString("name"));
                    jsonepisods = dataRoot.getJSONObject("episodes");

                    SeasonlistNew = new ArrayList<>();
                    Iterator iterator = jsonepisods.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        Log.e("TAG", "onPostExecute: Season key Value  " + key);
                        SeasonModel seasonModel = new SeasonModel();
                        seasonModel.setName("Season " + key);
                        seasonModel.setIcon("");
                        seasonModel.setSeason_number(Integer.parseInt(key));
                        SeasonlistNew.add(seasonModel);
                    }

                    int season = 0;
                    JSONArray episodeArray = new JSONArray();
                    if (SeasonlistNew.size() > 0) {
                        seriesSeasonAdapter = new SeriesSeasonAdapter(SeasonActivity.this.context, SeasonlistNew, this);
                        rv_SeriesSeasonRv.requestFocus();
                        rv_SeriesSeasonRv.setAdapter(seriesSeasonAdapter);

                        if (MyApp.stalker.equals("1"))
                            return;

                        // The label comes straight from the saved value, which is written back
                        // unchanged.
                        season_name.setText(sharedPreferenceHelper.getSeason_number());
                        sharedPreferenceHelper.setSeason_number(sharedPreferenceHelper.getSeason_number());
                        eplist2New = new ArrayList<>();
                        Log.e("TAG", "onPostExecute: season_list ---  " + SeasonlistNew.size());

                        // "Season 3" gives 3. The loop loads that season's array; with no match
                        // the array stays empty, season stays 0, and an empty episode list is
                        // shown.
                        int season_num = Integer.parseInt(sharedPreferenceHelper.getSeason_number().split(" ")[1]);

                        if (SeasonlistNew.size() > 0) {

                            // reopen the season that was selected before
                            for (int jj = 0; jj < SeasonlistNew.size(); jj++) {
                                if (SeasonlistNew.get(jj).getSeason_number() == season_num) {
                                    Log.e("TAG", "onPostExecute: fix season == " + SeasonlistNew.get(jj).getSeason_number());
                                    season = SeasonlistNew.get(jj).getSeason_number();

                                    episodeArray = jsonepisods.getJSONArray(String.valueOf(SeasonlistNew.get(jj).getSeason_number()));

                                    break;
                                }
                            }

                        } else {
                            Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                            progressBarEp.setVisibility(View.GONE);
                            seriesSeasonAdapter.notifyDataSetChanged();
                            return;
                        }
                    } else {
                        // An empty episodes object gets a placeholder "Season 1". Its key "1"
                        // matches at jj 1, the lookup throws JSONException, and the catch shows
                        // the toast.
                        SeasonModel seasonModel = new SeasonModel();
                        seasonModel.setName("Season 1");
                        seasonModel.setIcon("");
                        seasonModel.setSeason_number(1);
                        SeasonlistNew.add(seasonModel);

                        seriesSeasonAdapter = new SeriesSeasonAdapter(SeasonActivity.this.context, SeasonlistNew, this);
                        rv_SeriesSeasonRv.requestFocus();
                        rv_SeriesSeasonRv.setAdapter(seriesSeasonAdapter);

                        if (MyApp.stalker.equals("1"))
                            return;

                        season_name.setText(SeasonlistNew.get(0).getName());
                        sharedPreferenceHelper.setSeason_number(season_name.getText().toString());
                        eplist2New = new ArrayList<>();
                        Log.e("TAG", "onPostExecute: season_list ---  " + SeasonlistNew.size());

                        season = 1;
                        for (int jj = 1; jj < SeasonlistNew.size() + 1; jj++) {
                            if (jj == SeasonlistNew.get(jj - 1).getSeason_number()) {
                                episodeArray = jsonepisods.getJSONArray(String.valueOf(jj));
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < episodeArray.length(); i++) {
                        JSONObject episodeObject = episodeArray.getJSONObject(i);
                        episodesInfoListNew = new EpisodesInfoList();
                        try {
                            episodesInfoListNew.setId(episodeObject.getString("id"));
                            episodesInfoListNew.setContainerExtension(episodeObject.getString("container_extension"));
                            episodesInfoListNew.setEpisodeNum(episodeObject.getInt("episode_num"));
                            episodesInfoListNew.setTitle(episodeObject.getString("title"));
                            ep_title = episodeObject.getString("title");
                            eplist2New.add(episodesInfoListNew);

                        } catch (Exception e) {
                            // an incomplete episode entry is skipped
                        }
                    }

                    Log.e("TAG", "onPostExecute: episodeList ---- " + eplist2New.toString());

                    seriesEpisodAdapter = new SeriesEpisodAdapter(SeasonActivity.this.context, eplist2New, season, sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp());
                    rv_SeriesEpRV.setAdapter(seriesEpisodAdapter);
                    rv_SeriesEpRV.requestFocus();
                    // Constants.episode_click is the row of the last episode click, restored as
                    // the selected row.
                    rv_SeriesEpRV.setSelection(Constants.episode_click);

                    progressBarEp.setVisibility(View.GONE);


                    seriesSeasonAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                    progressBarEp.setVisibility(View.GONE);

                }

            } else {
                // A null body starts the first-open task, which fetches again and shows the first
                // season.
                FetchSeriesInfo(0);
            }
        }


        /**
         * Same lookup as the first task: pos must equal a season key. This variant does not update
         * season_number or MyApp.Season_click.
         */
        @Override
        public void onClickItemPlaylist(SeasonModel seasonModel, Integer integer, int pos) {
            season_name.setText("Season " + pos);
            sharedPreferenceHelper.setSeason_number(season_name.getText().toString());
            eplist2New = new ArrayList<EpisodesInfoList>();
            try {
                JSONArray episodeArray = jsonepisods.getJSONArray(String.valueOf(pos));
                for (int i = 0; i < episodeArray.length(); i++) {
                    JSONObject episodeObject = episodeArray.getJSONObject(i);
                    episodesInfoListNew = new EpisodesInfoList();
                    try {
                        episodesInfoListNew.setId(episodeObject.getString("id"));
                        episodesInfoListNew.setContainerExtension(episodeObject.getString("container_extension"));
                        episodesInfoListNew.setEpisodeNum(episodeObject.getInt("episode_num"));
                        episodesInfoListNew.setTitle(episodeObject.getString("title"));
                        ep_title = episodeObject.getString("title");
                        eplist2New.add(episodesInfoListNew);
                    } catch (Exception e) {
                        Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onClickItemPlaylist: " + e.getMessage());
                    }


                }

                seriesEpisodAdapter = new SeriesEpisodAdapter(SeasonActivity.this.context, eplist2New, pos, sharedPreferenceHelper.getSharedPreferenceRecentSeriesEp());
                rv_SeriesEpRV.setAdapter(seriesEpisodAdapter);
                rv_SeriesEpRV.requestFocus();
            } catch (Exception e2) {
                Toast.makeText(SeasonActivity.this.context, "No Data Found.", Toast.LENGTH_SHORT).show();
                Log.e("TAG", "onClickItemPlaylist: " + e2.getMessage());
            }
            seriesSeasonAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Reloads the portal season files on resume and reopens the file whose name equals the saved
     * season text exactly, e.g. "Season 2", at the last clicked episode.
     */
    public class getSeriesFileTask_resume extends AsyncTask<Integer, String, String> implements StalkerSeriesSeasonAdapter.onItemclickListener {

        @Override
        public void onPostExecute(String s) {

            try {
                Log.e("TAG", "onPostExecute: ### Season ### " + seriesFileList.toString());
                if (seriesFileList != null) {
                    Collections.reverse(seriesFileList);
                    stalkerSeriesSeasonAdapter = new StalkerSeriesSeasonAdapter(SeasonActivity.this, seriesFileList, this);
                    rv_SeriesSeasonRv.setAdapter(stalkerSeriesSeasonAdapter);
                    rv_SeriesSeasonRv.requestFocus();
                    progressBarEp.setVisibility(View.GONE);
                    // The parsed number is used only as the season label in MyAdapter. A saved
                    // value without a numeric second word throws, and the catch skips the rest.
                    int season_num = Integer.parseInt(sharedPreferenceHelper.getSeason_number().split(" ")[1]);

                    if (MyApp.stalker.equals("1")) {

                        // Every file is checked, so if several names match, the last one stays
                        // shown. With no match, the episode list keeps its previous adapter.
                        for (int i = 0; i < seriesFileList.size(); i++) {
                            SeriesFile seriesFile = seriesFileList.get(i);
                            if (seriesFile.getName().equals(sharedPreferenceHelper.getSeason_number())) {
                                seriesEpList.clear();
                                seriesFile_main = seriesFile;
                                cmd = seriesFile.cmd;
                                seriesEpList.addAll(seriesFile.series);
                                Log.e("TAG", "onItemClick: Episode  = " + seriesFile.series.toString());
                                ep_list = new ArrayList<>();
                                ep_list.addAll(seriesFile.series);
                                rv_SeriesEpRV.setAdapter(new MyAdapter(SeasonActivity.this, R.layout.row_stalker_espisode, seriesFile.series, season_num));
                                rv_SeriesEpRV.requestFocus();
                                rv_SeriesEpRV.setSelection(Constants.episode_click);
                                progressBarEp.setVisibility(View.GONE);
                            }
                        }
                        stalkerSeriesSeasonAdapter.notifyDataSetChanged();
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public String doInBackground(Integer... integers) {
            try {
                seriesFileList = StalkerProtocol.getSeriesFiles(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), seriesModel, 1, "0", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Same switch as the first task's callback, and it also records the season label in
         * season_number and MyApp.Season_click.
         */
        @Override
        public void onClickItem(SeriesFile seriesFile, Integer season_num, String video_name) {


            seriesEpList.clear();
            seriesFile_main = seriesFile;
            cmd = seriesFile.cmd;
            seriesEpList.addAll(seriesFile.series);
            season_name.setText("Season " + season_num);
            season_number = season_name.getText().toString();
            MyApp.Season_click = season_number;
            Log.e("TAG", "onItemClick: Season name ===  " + video_name);
            Log.e("TAG", "onItemClick: Episode  = " + seriesFile.series.toString());
            sharedPreferenceHelper.setSeason_number(season_name.getText().toString());
            ep_list = new ArrayList<>();
            ep_list.addAll(seriesFile.series);
            rv_SeriesEpRV.setAdapter(new MyAdapter(SeasonActivity.this, R.layout.row_stalker_espisode, seriesFile.series, season_num));
            rv_SeriesEpRV.requestFocus();
            progressBarEp.setVisibility(View.GONE);
            stalkerSeriesSeasonAdapter.notifyDataSetChanged();

        }
    }


}
