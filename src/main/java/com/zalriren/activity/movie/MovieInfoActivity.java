/*
 * Shows one movie's detail page and starts its playback. onCreate takes the movie from
 * MyApp.current_movies, fills the labels and poster, and starts a MovieInfoRunnable thread for the
 * info chain. Outside Stalker mode, a player_api get_vod_info reply fills a MovieInfoModel; TMDB
 * movie details then fill blank fields and the backdrop, TMDB credits fill the cast row, and TMDB
 * videos supply trailer_key. In Stalker mode no panel request is sent, and the movie's own fields
 * and tmdb_id are used. Play and Resume build a stream URL, directly or through AsyncTuneRunnable,
 * and open VideoPlayActivity or an external player; progressBarEp disables them until the chain
 * ends.
 */
package com.zalriren.activity.movie;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.adapter.TmdbCastAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.MovieInfoModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.PositionModel;
import com.zalriren.models.WordModels;
import com.zalriren.utils.Utils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks and focus changes for its own four buttons. Each inner AsyncTask reads and writes
 * this activity's fields in onPostExecute, which runs on the UI thread, so the view fields and
 * vod_model are touched only there, apart from the recent-list update inside AsyncTuneRunnable.
 */
public class MovieInfoActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Index into MyApp.current_movies, read from the "movie_pos" extra with a default of 0. Play
     * and Resume send it back to the player as "movie_pos" unless MyApp.next_play_vd is set, in
     * which case MyApp.playmoviepos is sent.
     */
    private int selected_pos = 0;
    private ImageView movie_image;
    private RatingBar ratingBar;
    private TextView txt_name, txt_description, txt_release, txt_director, txt_age, txt_cast, txt_length, txt_rating;
    /**
     * The four action buttons. Play, Resume and Trailer do nothing while progressBarEp is visible;
     * Favorite always responds.
     */
    private RelativeLayout btn_play, btn_fav, btn_trailer, btn_resume;
    private ImageView image_play, image_fav, image_trailer, image_resume;
    private TextView release, director, age, length, cast;
    private TextView txt_btn_fav, txt_btn_play, txt_btn_trailer, txt_btn_resume;
    /**
     * Views of the single-cast panel. getTmdbSingleCast shows it, movieTMDBSingleCastAsyncTask
     * fills it, and the back key hides it and clears the biography.
     */
    ImageView image_single_cast;
    TextView single_cast_desc, single_cast_name, single_cast_dob;
    RelativeLayout single_cast_lyt;

    ConstraintLayout main_lay;

    /**
     * Copied from Constants in onCreate. They build both the player_api info URL and the direct
     * movie URL, and are passed to VideoPlayActivity as extras.
     */
    String server_url, user, password;
    Context context;

    AppInfoModel appInfoModel;
    WordModels wordModels;
    /**
     * The movie on screen. onResume replaces it when MyApp.next_play_vd is set. Every task reads
     * it when it finishes, not when it starts, and the non-Stalker display code needs its
     * MovieInfoModel to be attached first.
     */
    private MovieModel vod_model;

    SharedPreferenceHelper sharedPreferenceHelper;
    /**
     * Rebuilt as a new list on each credits reply, then handed to a new TmdbCastAdapter.
     */
    List<Cast> castList = new ArrayList<>();
    ImageView image_bg;
    ProgressBar progressBarEp;

    /**
     * The last tune runnable started from Play or Resume in Stalker mode.
     */
    AsyncTuneRunnable asyncTuneThread;
    /**
     * Set to true by Play and false by Resume before AsyncTuneRunnable starts. openPlayer reads it
     * later on the UI thread to decide whether to send a saved position.
     */
    boolean click_play = true;
    private RecyclerView tmdb_cast_rv;
    TmdbCastAdapter tmdbCastAdapter;
    /**
     * TMDB video key of the first entry typed "Trailer". It is null until the videos reply arrives
     * and is reset to null when onResume switches movies. The Trailer button and watchYoutubeVideo
     * both read it.
     */
    String trailer_key;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        turnOnStrictMode();

        // The match is exact, so any other value, including a different case, selects
        // activity_movie_info1. Both layouts must define every id looked up below, because
        // findViewById is used with no null checks.
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.activity_movie_info);
        } else {
            setContentView(R.layout.activity_movie_info1);
        }
        // Keeps the screen awake and hides the status bar while the page is open.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        sharedPreferenceHelper = new SharedPreferenceHelper(MovieInfoActivity.this);

        context = this;
        // App settings are stored as a JSON string under "name". It is parsed into a JSONObject
        // and then serialized again for Gson to map onto AppInfoModel. A JSONException is only
        // printed.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String jsonString = sharedPreferences.getString("name", "");
        sharedPreferences.getString("portalpos", "");
        // onResume swaps in MyApp.playmoviepos only while this flag is true. Clearing it here
        // stops the onResume that follows onCreate from replacing the movie taken from the intent.
        MyApp.next_play_vd = false;

        try {
            JSONObject obj = new JSONObject(jsonString);
            appInfoModel = new Gson().fromJson(obj.toString(), AppInfoModel.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every label and toast text on this page comes from this word table, chosen by
        // MyApp.language_pos.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        server_url = Constants.SERVER_URL;
        user = Constants.USER;
        password = Constants.PASSWORD;

        main_lay = findViewById(R.id.main_lay);
        image_fav = findViewById(R.id.image_fav);
        image_play = findViewById(R.id.image_play);
        image_trailer = findViewById(R.id.image_trailer);
        image_resume = findViewById(R.id.image_resume);
        movie_image = findViewById(R.id.movie_image);
        txt_name = findViewById(R.id.txt_name);
        txt_description = findViewById(R.id.txt_description);
        // Lets a long description scroll inside its fixed-size view instead of being cut off.
        txt_description.setMovementMethod(new ScrollingMovementMethod());
        txt_release = findViewById(R.id.txt_release);
        txt_age = findViewById(R.id.txt_age);
        txt_director = findViewById(R.id.txt_director);
        txt_length = findViewById(R.id.txt_length);
        txt_cast = findViewById(R.id.txt_cast);
        txt_rating = findViewById(R.id.txt_rating);

        release = findViewById(R.id.release);
        director = findViewById(R.id.director);
        age = findViewById(R.id.age);
        length = findViewById(R.id.length);
        cast = findViewById(R.id.cast);
        progressBarEp = findViewById(R.id.progressBarEp);

        tmdb_cast_rv = findViewById(R.id.tmdb_cast_rv);
        // The cast row scrolls horizontally and keeps its normal order.
        tmdb_cast_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        image_single_cast = findViewById(R.id.image_single_cast);
        single_cast_desc = findViewById(R.id.single_cast_desc);
        single_cast_name = findViewById(R.id.single_cast_name);
        single_cast_dob = findViewById(R.id.single_cast_dob);
        single_cast_lyt = findViewById(R.id.single_cast_lyt);

        // These header labels come from the language table; the value views next to them are
        // filled later by the info chain.
        release.setText(wordModels.getRelease_date());
        director.setText(wordModels.getDirector());
        age.setText(wordModels.getAge());
        length.setText(wordModels.getLength());
        cast.setText(wordModels.getCast());

        ratingBar = findViewById(R.id.ratingBar);
        btn_fav = findViewById(R.id.btn_fav);
        btn_play = findViewById(R.id.btn_play);
        btn_trailer = findViewById(R.id.btn_trailer);
        btn_resume = findViewById(R.id.btn_resume);
        txt_btn_fav = findViewById(R.id.txt_btn_fav);
        txt_btn_play = findViewById(R.id.txt_btn_play);
        txt_btn_trailer = findViewById(R.id.txt_btn_trailer);
        txt_btn_resume = findViewById(R.id.txt_btn_resume);

        // Every button gets the same activity as both click and focus listener. onClick and
        // onFocusChange tell them apart by view id.
        btn_play.setOnClickListener(this);
        btn_play.setOnFocusChangeListener(this);
        btn_fav.setOnClickListener(this);
        btn_fav.setOnFocusChangeListener(this);
        btn_trailer.setOnClickListener(this);
        btn_trailer.setOnFocusChangeListener(this);
        btn_resume.setOnClickListener(this);
        btn_resume.setOnFocusChangeListener(this);

        // The rating is shown only when the stored setting is exactly "Yes". INVISIBLE keeps its
        // space, so the layout does not shift between the two settings.
        if (sharedPreferenceHelper.getshow_rat().equals("Yes")) {
            ratingBar.setVisibility(View.VISIBLE);
            txt_rating.setVisibility(View.VISIBLE);
        } else {
            ratingBar.setVisibility(View.INVISIBLE);
            txt_rating.setVisibility(View.INVISIBLE);
        }
        txt_btn_fav.setText(wordModels.getFavorite());
        image_fav.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_stars_white_24dp));
        txt_btn_play.setText(wordModels.getPlay());
        txt_btn_trailer.setText(wordModels.getTrailer());
        txt_btn_resume.setText(wordModels.getResume());
        image_bg = findViewById(R.id.image_bg);

        // A missing extra falls back to index 0. Any exception, such as an index outside the list,
        // is logged and leaves vod_model unset.
        try {
            selected_pos = getIntent().getIntExtra("movie_pos", 0);
            vod_model = MyApp.current_movies.get(selected_pos);
        } catch (Exception e) {
            Log.e("TAG", "onCreate: " + e.getMessage());
        }
        try {
            int placeholder_logo_id = R.drawable.movi;
            String logourl = vod_model.getStream_icon();
            // NO_CACHE on both the memory and the network policy makes Picasso fetch the poster
            // again on every open. movi is shown while it loads and if the load fails.
            Picasso.get()
                    .load(logourl)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(placeholder_logo_id)
                    .error(placeholder_logo_id)
                    .into(movie_image);
        } catch (Exception e) {
            // Reached only when building the request throws; the bundled drawable is then loaded
            // instead.
            Picasso.get()
                    .load(R.drawable.movi)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.movi)
                    .error(R.drawable.movi)
                    .into(movie_image);
        }

        // Sets the favorite label and icon from vod_model.isIs_favorite().
        setAddFavText();
        // Resume appears whenever a saved position exists for this name, including a saved
        // position of 0; only the -1 sentinel hides it.
        if (getCurrentPosition(vod_model.getName()) != -1) {
            btn_resume.setVisibility(View.VISIBLE);
        } else {
            btn_resume.setVisibility(View.GONE);
        }

        // The runnable gets this activity and mode 0 and runs off the UI thread. The three static
        // run*Task methods below are the calls it can reach.
        new Thread(new MovieInfoRunnable(this, 0)).start();


    }

    @Override
    public void onResume() {


        // After the player moves to another title, this branch loads the movie at
        // MyApp.playmoviepos and clears the old trailer key. It shows the spinner, which disables
        // Play, Resume and Trailer until the new chain finishes, reloads the poster and restarts
        // the info chain with mode 0.
        if (MyApp.next_play_vd) {
            vod_model = MyApp.current_movies.get(MyApp.playmoviepos);
            trailer_key = null;
            progressBarEp.setVisibility(View.VISIBLE);
            try {
                int placeholder_logo_id = R.drawable.movi;
                String logourl = vod_model.getStream_icon();
                Picasso.get()
                        .load(logourl)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(placeholder_logo_id)
                        .error(placeholder_logo_id)
                        .into(movie_image);
            } catch (Exception e) {
                Picasso.get()
                        .load(R.drawable.movi)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.movi)
                        .error(R.drawable.movi)
                        .into(movie_image);
            }

            new Thread(new MovieInfoRunnable(this, 0)).start();
            Log.e("TAG", "onResume: Resume_Vod_data = " + vod_model.toString());

        }

        // The "list" request is consumed, so it closes the page only once. The code after finish()
        // still runs, which is why vod_model must already be set here.
        if (MyApp.back_osd.equals("list")) {
            MyApp.back_osd = "";
            finish();
        }
        // Checked on every resume, so a position or favorite change made while another screen was
        // in front shows up here.
        setAddFavText();
        if (getCurrentPosition(vod_model.getName()) != -1) {
            btn_resume.setVisibility(View.VISIBLE);
        } else {
            btn_resume.setVisibility(View.GONE);
            // With no Resume button, focus goes to Play so the D-pad has a starting point.
            btn_play.requestFocus();
        }
        super.onResume();
    }

    /**
     * Starts the info chain. In Stalker mode the movie already carries its details, so mode 1 is
     * posted to the UI thread and nothing is requested here. Otherwise one panel request is sent.
     * A throw from either path posts mode 2.
     */
    private void getMovieInfo() {
        try {
            String[] params;
            if (MyApp.stalker.equals("1")) {
                runOnUiThread(new MovieInfoRunnable(this, 1));
            } else {
                // For example, stream id 42 gives
                // <server_url>/player_api.php?username=<user>&password=<password>&action=get_vod_info&vod_id=42.
                params = new String[]{
                        server_url + "/player_api.php?username=" + user +
                                "&password=" + password +
                                "&action=get_vod_info&vod_id=" +
                                vod_model.getStream_id()

                };

                MovieInfoActivity.movieInfoAsyncTask webdetailsAsyncTask = new MovieInfoActivity.movieInfoAsyncTask();
                webdetailsAsyncTask.execute(params);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // fall back to reloading the poster
            runOnUiThread(new MovieInfoRunnable(this, 2));
        }
    }

    /**
     * Loads the poster the same way onCreate does, bypassing both caches; it falls back to the
     * bundled drawable if building the request throws.
     */
    private void reloadPoster() {
        try {
            Picasso.get()
                    .load(vod_model.getStream_icon())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.movi)
                    .error(R.drawable.movi)
                    .into(movie_image);
        } catch (Exception ex) {
            Picasso.get()
                    .load(R.drawable.movi)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.movi)
                    .error(R.drawable.movi)
                    .into(movie_image);
        }
    }

    /** Static entry points, so MovieInfoRunnable reaches the three tasks. */
    static void runFirstTask(MovieInfoActivity activity) {
        activity.getMovieInfo();
    }

    static void runSecondTask(MovieInfoActivity activity) {
        activity.setModelInfo();
    }

    static void runDefaultTask(MovieInfoActivity activity) {
        activity.reloadPoster();
    }

    /**
     * Fills the value views. In Stalker mode they come straight from MovieModel, the running time
     * gets a " min" suffix, and the rating is printed as a float, so a rating of 7 shows "7.0". A
     * TMDB details request for the movie's tmdb_id follows. If that request cannot be started, the
     * spinner is hidden so the buttons still work.
     */
    private void setModelInfo() {
        if (MyApp.stalker.equals("1")) {
            txt_name.setText(vod_model.getName());
            txt_description.setText(vod_model.getDescription());
            txt_cast.setText(vod_model.getCast());
            txt_length.setText(vod_model.getTime() + " min");
            txt_director.setText(vod_model.getDirector());
            txt_age.setText(vod_model.getAge());
            txt_release.setText(vod_model.getYear());
            txt_rating.setText(String.valueOf(Float.parseFloat(String.valueOf(vod_model.getRating()))));
            ratingBar.setRating(Float.parseFloat(String.valueOf(vod_model.getRating())));

            try {
                MovieInfoActivity.movieInfoTMDBAsyncTask webdetailsAsyncTask = new MovieInfoActivity.movieInfoTMDBAsyncTask();
                String ur = Constants.TMDB_movieinfo_url + vod_model.getTmdb_id() + "?api_key=" + Constants.TMDB_Key;
                // Only the part before "?api_key=" is logged, so the key never reaches the log.
                Log.e("TAG", "onPostExecute: TMDB_MOVIE_URL " + ur.substring(0, ur.indexOf("?api_key=")));
                webdetailsAsyncTask.execute(ur);
            } catch (Exception e) {
                Log.e("TAG", "setModelInfo: stalker " + e.getMessage());
                progressBarEp.setVisibility(View.GONE);

            }

        } else {
            // Outside Stalker mode every field except the name comes from the attached
            // MovieInfoModel, so this branch needs movieInfoAsyncTask to have set one.
            txt_name.setText(vod_model.getName());
            txt_description.setText(vod_model.getMovieInfoModel().getDescription());
            txt_cast.setText(vod_model.getMovieInfoModel().getCast());
            txt_length.setText(vod_model.getMovieInfoModel().getDuration());
            txt_director.setText(vod_model.getMovieInfoModel().getDirector());
            txt_age.setText(vod_model.getMovieInfoModel().getAge());
            txt_release.setText(vod_model.getMovieInfoModel().getReleasedate());
            txt_rating.setText(String.valueOf(vod_model.getMovieInfoModel().getRating()));
            ratingBar.setRating(vod_model.getMovieInfoModel().getRating());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Ignored while the spinner is visible. A null or empty trailer_key shows the
            // no-trailer toast; otherwise the key is opened.
            case R.id.btn_trailer:
                if (progressBarEp.getVisibility() == View.GONE) {

                    if (trailer_key != null) {
                        Log.e("TAG", "onClick: trailer_movie = " + trailer_key);

                        if (trailer_key != null && !trailer_key.isEmpty()) {
                            Log.e("TAG", "onClick: ###### " + ("http://www.youtube.com/watch?v=" + trailer_key));
                            // watchYoutubeVideo tries the app scheme first and uses this web
                            // address only if no app handles it.
                            watchYoutubeVideo(this, ("http://www.youtube.com/watch?v=" + trailer_key));
                        } else {
                            Toast.makeText(this, wordModels.getNo_trailer(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, wordModels.getNo_trailer(), Toast.LENGTH_LONG).show();
                    }


                }
                break;
            case R.id.btn_play:
                if (progressBarEp.getVisibility() == View.GONE) {
                    // In Stalker mode the stream URL must be requested from the portal, so the
                    // work runs on a new thread. click_play=true tells openPlayer to start from 0.
                    if (MyApp.stalker.equals("1")) {
                        click_play = true;
                        asyncTuneThread = new AsyncTuneRunnable(this, vod_model.getDirect_source(), vod_model);
                        new Thread(asyncTuneThread).start();
                    } else {
                        // Moves the movie to the front of the recent list and saves the list as
                        // strings. For example, recent [X, Y, Z] and playing Y gives [Y, X, Z]:
                        // every entry with the same name is removed first, so the title appears
                        // once.
                        checkAddedRecent(vod_model);
                        Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels().add(0, vod_model);
                        List<String> strings = new ArrayList<>(Constants.getStrListFromMovies(Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels()));
                        sharedPreferenceHelper.setSharedPreferenceRecentMovies(strings);

                        // For m3u sources the model's own URL is used; otherwise the URL is built,
                        // for example stream 42 with extension mkv gives
                        // <server_url>/movie/<user>/<password>/42.mkv.
                        String movie_play = "";
                        if (MyApp.is_m3u) {
                            movie_play = vod_model.getUrl();
                        } else {
                            movie_play = server_url + "/movie/" + user + "/" + password + "/" + vod_model.getStream_id() + "." + vod_model.getExtension();
                        }
                        Log.e("TAG", "onClick: movie_play = " + vod_model.getName());
                        // 0 opens the built-in VideoPlayActivity, 1 the package found by
                        // Utils.getMXPackageInfo, and 2 the org.videolan.vlc package. Any other
                        // stored value does nothing. The external players get movie_play; the
                        // built-in player builds its own source from the extras and
                        // MyApp.vod_model.
                        int externalplayer = sharedPreferenceHelper.getSharedPreferenceExternalPlayer();
                        switch (externalplayer) {
                            case 0:
                                Intent intent = new Intent(this, VideoPlayActivity.class);
                                // The player gets the movie through this static field, not through
                                // an extra.
                                MyApp.vod_model = vod_model;
                                // After an in-player switch the current movie sits at
                                // MyApp.playmoviepos, not at the index this page was opened with.
                                if (MyApp.next_play_vd) {
                                    intent.putExtra("movie_pos", MyApp.playmoviepos);
                                } else {
                                    intent.putExtra("movie_pos", selected_pos);
                                }
                                intent.putExtra("server_url", server_url);
                                intent.putExtra("user", user);
                                intent.putExtra("password", password);
                                // Play sends 0 under "resume_pos": the player reads a long there.
                                intent.putExtra("trailer", "");
                                intent.putExtra("resume_pos", 0L);
                                intent.putExtra("is_episode", false);
                                startActivity(intent);
                                break;
                            case 1:
                                Utils.MXPackageInfo mx_pkg_info = Utils.getMXPackageInfo(this);
                                // When the external player is not installed, the dialog offers its
                                // store page instead.
                                if (mx_pkg_info != null)
                                    externalMXplayer(mx_pkg_info.packageName, mx_pkg_info.activityName, movie_play);
                                else
                                    showExternalPlayerDialog(externalplayer);
                                break;
                            case 2:
                                if (Utils.getVlcPackageInfo(this) != null)
                                    externalvlcplayer(movie_play, vod_model.getName());
                                else
                                    showExternalPlayerDialog(externalplayer);
                                break;
                        }

                    }
                }

                break;
            // Works like Play but keeps the saved position. In Stalker mode click_play=false lets
            // openPlayer send the stored position.
            case R.id.btn_resume:
                if (progressBarEp.getVisibility() == View.GONE) {
                    if (MyApp.stalker.equals("1")) {
                        click_play = false;
                        asyncTuneThread = new AsyncTuneRunnable(this, vod_model.getDirect_source(), vod_model);
                        new Thread(asyncTuneThread).start();
                    } else {
                        Log.e("TAG", "onResume: Resume_play_btn_vod_data = " + vod_model.toString());
                        checkAddedRecent(vod_model);
                        Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels().add(0, vod_model);
                        List<String> strings = new ArrayList<>(Constants.getStrListFromMovies(Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels()));
                        sharedPreferenceHelper.setSharedPreferenceRecentMovies(strings);
                        String movie_play = "";
                        if (MyApp.is_m3u) {
                            movie_play = vod_model.getUrl();
                        } else {
                            movie_play = server_url + "/movie/" + user + "/" + password + "/" + vod_model.getStream_id() + "." + vod_model.getExtension();
                        }
                        Log.e("TAG", "onClick: movie_play = " + vod_model.getName());
                        int externalplayer = sharedPreferenceHelper.getSharedPreferenceExternalPlayer();
                        switch (externalplayer) {
                            case 0:
                                Log.e("TAG", "onClick: PLAYVIDEO +++ " + getCurrentPosition(vod_model.getName()));
                                // Read again here rather than trusting the Resume button, because
                                // the built-in player receives it as a long extra.
                                long resume_pos = getCurrentPosition(vod_model.getName());

                                Intent intent = new Intent(this, VideoPlayActivity.class);
                                MyApp.vod_model = vod_model;
                                if (MyApp.next_play_vd) {
                                    intent.putExtra("movie_pos", MyApp.playmoviepos);
                                } else {
                                    intent.putExtra("movie_pos", selected_pos);
                                }
                                intent.putExtra("server_url", server_url);
                                intent.putExtra("user", user);
                                intent.putExtra("password", password);
                                intent.putExtra("trailer", "");
                                intent.putExtra("resume_pos", resume_pos);
                                intent.putExtra("is_episode", false);
                                startActivity(intent);
                                break;
                            case 1:
                                Utils.MXPackageInfo mx_pkg_info = Utils.getMXPackageInfo(this);
                                if (mx_pkg_info != null)
                                    externalMXplayer(mx_pkg_info.packageName, mx_pkg_info.activityName, movie_play);
                                else
                                    showExternalPlayerDialog(externalplayer);
                                break;
                            case 2:
                                if (Utils.getVlcPackageInfo(this) != null)
                                    externalvlcplayer(movie_play, vod_model.getName());
                                else
                                    showExternalPlayerDialog(externalplayer);
                                break;
                        }

                    }
                }
                break;
            case R.id.btn_fav:
                // Not gated by the spinner, since it changes only local lists and preferences.
                addToFav();

                break;
        }

    }

    /**
     * Toggles the favorite flag. Removal scans the whole favorites list, remembers the last index
     * whose name matches, and removes only that entry: favorites [A, B, A] and removing A gives
     * [A, B]. Adding appends to the end without checking for a duplicate. The list is saved after
     * either branch, then the label is refreshed.
     */
    private void addToFav() {
        if (vod_model.isIs_favorite()) {
            vod_model.setIs_favorite(false);
            int remove_pos = 0;
            boolean match = false;
            for (int i = 0; i < Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().size(); i++) {
                if (Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().get(i).getName().equals(vod_model.getName())) {
                    match = true;
                    remove_pos = i;
                }
            }
            if (match) {
                Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().remove(remove_pos);
            }
            // A copy of the category list is passed to the preference helper for saving.
            List<MovieModel> strings1 = new ArrayList<>(Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels());
            sharedPreferenceHelper.setSharedPreferenceFavMovies(strings1);

        } else {
            vod_model.setIs_favorite(true);
            Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels().add(vod_model);
            List<MovieModel> strings1 = new ArrayList<>(Constants.getFavoriteCatetory(MyApp.vod_categories).getMovieModels());
            sharedPreferenceHelper.setSharedPreferenceFavMovies(strings1);
        }
        setAddFavText();
    }
    /**
     * Removes every recent entry whose name equals this movie's name exactly (case matters).
     * Iterator.remove lets the loop delete while iterating without a
     * ConcurrentModificationException. Callers then insert the movie at index 0.
     */
    public  static void checkAddedRecent(MovieModel voD) {
        Iterator<MovieModel> iterator = Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getName().equals(voD.getName()))
                iterator.remove();

        }
    }
    /**
     * Opens the URL with an explicit package and activity and declares it as an HLS playlist type.
     * If that activity cannot be found, the exception is caught and nothing happens.
     */
    private void externalMXplayer(String packages, String Class, String Url) {
        try {
            String api_url = Url;
            Uri videoUri = Uri.parse(api_url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(packages);
            intent.setClassName(packages, Class);
            String type = "application/x-mpegURL";
            intent.setDataAndType(videoUri, type);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Targets the org.videolan.vlc video activity directly. setDataAndTypeAndNormalize normalizes
     * the URI scheme and the MIME type, and the title extra names the movie. Callers check
     * Utils.getVlcPackageInfo first, since startActivity here is not wrapped.
     */
    private void externalvlcplayer(String Url, String title) {
        String api_url = Url;
        Uri uri = Uri.parse(api_url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("org.videolan.vlc");
        intent.setDataAndTypeAndNormalize(uri, "video/*");
        intent.putExtra("title", title);
        intent.putExtra("from_start", true);
        intent.putExtra("position", 90000l);
        intent.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));
        startActivity(intent);

    }

    /**
     * Returns the saved time of the first position entry whose name matches ignoring case, or -1
     * if none does. For example, saved entries [("Alpha", 1200)] and a lookup of "ALPHA" return
     * 1200, and "Beta" returns -1.
     */
    private long getCurrentPosition(String name) {
        List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
        for (PositionModel positionModel : positionModels) {
            if (positionModel.getName().equalsIgnoreCase(name)) {
                return positionModel.getTime();
            }
        }
        return -1;
    }

    /**
     * regionpos is the external-player number (1 or 2) and is passed on to openPlayerStore. The
     * dialog cannot be dismissed by back or an outside tap, so one of the two buttons must be
     * pressed.
     */
    private void showExternalPlayerDialog(int regionpos) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(wordModels.getInstall_external_player());
        builder.setMessage(wordModels.getWant_external_player())
                .setCancelable(false)
                .setPositiveButton(wordModels.getOk(), (dialog, which) -> openPlayerStore(regionpos, dialog, which))
                .setNegativeButton(wordModels.getCancel(), (dialog, which) -> cancelDialog(dialog, which));
        AlertDialog alert = builder.create();
        alert.show();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Chooses the store page by player number, as in onClick's switch. dialog and extra are
     * present only to fit the click-listener signature.
     */
    private void openPlayerStore(int playernumber, DialogInterface dialog, int extra) {
        Intent i = null;
        switch (playernumber) {
            case 1:
                i = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad"));
                break;

            case 2:
                i = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc&hl=en_US"));
                break;

        }
        startActivity(i);
    }

    /**
     * Focused buttons show white text and icon, unfocused ones white_50. SRC_IN keeps each icon's
     * shape and replaces its color, which makes focus visible on a D-pad device.
     */
    @Override
    public void onFocusChange(View view, boolean hasfocus) {
        switch (view.getId()) {

            case R.id.btn_play:
                if (hasfocus) {
                    txt_btn_play.setTextColor(ContextCompat.getColor(context, R.color.white));
                    image_play.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                } else {
                    txt_btn_play.setTextColor(ContextCompat.getColor(context, R.color.white_50));
                    image_play.setColorFilter(ContextCompat.getColor(this, R.color.white_50), PorterDuff.Mode.SRC_IN);

                }
                break;
            case R.id.btn_trailer:
                if (hasfocus) {
                    txt_btn_trailer.setTextColor(ContextCompat.getColor(context, R.color.white));
                    image_trailer.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                } else {
                    txt_btn_trailer.setTextColor(ContextCompat.getColor(context, R.color.white_50));
                    image_trailer.setColorFilter(ContextCompat.getColor(this, R.color.white_50), PorterDuff.Mode.SRC_IN);

                }
                break;
            case R.id.btn_fav:
                if (hasfocus) {
                    txt_btn_fav.setTextColor(ContextCompat.getColor(context, R.color.white));
                    image_fav.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                } else {
                    txt_btn_fav.setTextColor(ContextCompat.getColor(context, R.color.white_50));
                    image_fav.setColorFilter(ContextCompat.getColor(this, R.color.white_50), PorterDuff.Mode.SRC_IN);

                }
                break;
            case R.id.btn_resume:
                if (hasfocus) {
                    txt_btn_resume.setTextColor(ContextCompat.getColor(context, R.color.white));
                    image_resume.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                } else {
                    txt_btn_resume.setTextColor(ContextCompat.getColor(context, R.color.white_50));
                    image_resume.setColorFilter(ContextCompat.getColor(this, R.color.white_50), PorterDuff.Mode.SRC_IN);

                }
                break;
        }
    }

    /**
     * Does nothing while vod_model is null, for example when onCreate could not load the movie.
     * Any other exception is logged, so a missing string never breaks the screen.
     */
    private void setAddFavText() {
        try {
            if (vod_model != null) {
                if (vod_model.isIs_favorite()) {
                    txt_btn_fav.setText(wordModels.getRemove_favorites());
                    image_fav.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_red));
                } else {
                    txt_btn_fav.setText(wordModels.getAdd_to_favorite());
                    image_fav.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_stars_white_24dp));
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "setAddFavText: " + e.getMessage());
        }

    }

    /**
     * Back first closes an open cast panel and returns focus to Play. Otherwise it clears
     * MovieActivity.stop and MovieActivity.task_run, returns the possibly changed model, and
     * finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (single_cast_lyt.getVisibility() == View.VISIBLE) {
                single_cast_lyt.setVisibility(View.GONE);
                single_cast_desc.setText("");
                btn_play.requestFocus();

            } else {
                MovieActivity.stop = false;
                MovieActivity.task_run = false;
                Bundle conData = new Bundle();
                conData.putSerializable("model", vod_model);
                Intent intent = new Intent();
                intent.putExtras(conData);
                // Result code 100 carries vod_model as a Serializable under "model", so the caller
                // can pick up a changed favorite flag. Returning false after finish() keeps the
                // default back handling from running again.
                setResult(100, intent);
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the panel's get_vod_info reply and attaches it to vod_model, then starts the TMDB
     * details request.
     */
    public class movieInfoAsyncTask extends AsyncTask<String, Integer, String> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... urls) {

            // Runs on the AsyncTask worker thread. body().string() reads the whole reply into
            // memory. An IOException gives null, which onPostExecute treats as a failed request.
            OkHttpClient client = new OkHttpClient();

            Request request =
                    new Request.Builder()
                            .url(urls[0])
                            .build();


            try {
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }


        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // Each field is read in its own try, so a missing key only sets that field to its
            // default: "" for most fields, "0" for rating, and nothing for youtube_trailer. If the
            // reply is not JSON or has no "info" object, the outer catch logs it and the empty
            // model is still attached.
            if (result != null) {
                MovieInfoModel movieInfoModel = new MovieInfoModel();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    jsonObject = jsonObject.getJSONObject("info");
                    try {
                        movieInfoModel.setMovie_img(jsonObject.getString("movie_image"));
                    } catch (Exception e) {
                        movieInfoModel.setMovie_img("");
                    }
                    try {
                        movieInfoModel.setName(jsonObject.getString("name"));
                    } catch (Exception e) {
                        movieInfoModel.setName("");
                    }
                    try {
                        movieInfoModel.setGenre(jsonObject.getString("genre"));
                    } catch (Exception e) {
                        movieInfoModel.setGenre("");
                    }
                    try {
                        movieInfoModel.setPlot(jsonObject.getString("plot"));
                    } catch (Exception e) {
                        movieInfoModel.setPlot("");
                    }
                    try {
                        movieInfoModel.setCast(jsonObject.getString("cast"));
                    } catch (Exception e) {
                        movieInfoModel.setCast("");
                    }
                    try {
                        movieInfoModel.setRating(jsonObject.getString("rating"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        movieInfoModel.setRating("0");
                    }
                    try {
                        movieInfoModel.setYoutube(jsonObject.getString("youtube_trailer"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        movieInfoModel.setDirector(jsonObject.getString("director"));
                    } catch (Exception e) {
                        movieInfoModel.setDirector("");
                    }
                    try {
                        movieInfoModel.setBackdrop(jsonObject.getString("backdrop"));
                    } catch (Exception e) {
                        movieInfoModel.setBackdrop("");
                    }
                    try {
                        movieInfoModel.setDuration(jsonObject.getString("duration"));
                    } catch (Exception e) {
                        movieInfoModel.setDuration("");
                    }
                    try {
                        movieInfoModel.setActors(jsonObject.getString("actors"));
                    } catch (Exception e) {
                        movieInfoModel.setActors("");
                    }
                    try {
                        movieInfoModel.setDescription(jsonObject.getString("description"));
                    } catch (Exception e) {
                        movieInfoModel.setDescription("");
                    }
                    try {
                        movieInfoModel.setAge(jsonObject.getString("age"));
                    } catch (Exception e) {
                        movieInfoModel.setAge("");
                    }

                    try {
                        movieInfoModel.setReleasedate(jsonObject.getString("releasedate"));
                    } catch (Exception e) {
                        movieInfoModel.setReleasedate("");
                    }
                    try {
                        movieInfoModel.setCountry(jsonObject.getString("country"));
                    } catch (Exception e) {
                        movieInfoModel.setCountry("");
                    }
                    try {
                        movieInfoModel.setTmdbid(jsonObject.getString("tmdb_id"));
                    } catch (Exception e) {
                        movieInfoModel.setTmdbid("");
                    }
                } catch (Exception e) {

                    Log.e("error", "info_parse_error");
                }
                // Attached even when parsing failed, so the display code and the TMDB URL below
                // always find a MovieInfoModel.
                vod_model.setMovieInfoModel(movieInfoModel);
                // Stalker and m3u movies already carry their details in MovieModel, so only plain
                // panel movies are shown from the reply.
                if (MyApp.stalker.equals("1")) {
                    txt_name.setText(vod_model.getName());
                    txt_description.setText(vod_model.getDescription());
                    txt_cast.setText(vod_model.getCast());
                    txt_length.setText(vod_model.getTime() + " min");
                    txt_director.setText(vod_model.getDirector());
                    txt_age.setText(vod_model.getAge());
                    txt_release.setText(vod_model.getYear());
                    txt_rating.setText(String.valueOf(Float.parseFloat(String.valueOf(vod_model.getRating()))));
                    ratingBar.setRating(Float.parseFloat(String.valueOf(vod_model.getRating())));
                } else if (MyApp.is_m3u){
                    txt_name.setText(vod_model.getName());
                    txt_description.setText(vod_model.getDescription());
                    txt_cast.setText(vod_model.getCast());
                    txt_length.setText(vod_model.getTime() + " min");
                    txt_director.setText(vod_model.getDirector());
                    txt_age.setText(vod_model.getAge());
                    txt_release.setText(vod_model.getYear());
                    txt_rating.setText(String.valueOf(Float.parseFloat(String.valueOf(vod_model.getRating()))));
                    ratingBar.setRating(Float.parseFloat(String.valueOf(vod_model.getRating())));
                }else  {
                    txt_name.setText(vod_model.getMovieInfoModel().getName());
                    txt_description.setText(vod_model.getMovieInfoModel().getDescription());
                    txt_cast.setText(vod_model.getMovieInfoModel().getCast());
                    txt_length.setText(vod_model.getMovieInfoModel().getDuration());
                    txt_director.setText(vod_model.getMovieInfoModel().getDirector());
                    txt_age.setText(vod_model.getMovieInfoModel().getAge());
                    txt_release.setText(vod_model.getMovieInfoModel().getReleasedate());
                    txt_rating.setText(String.valueOf(vod_model.getMovieInfoModel().getRating()));
                    ratingBar.setRating(vod_model.getMovieInfoModel().getRating());
                }
                movieInfoTMDBAsyncTask webdetailsAsyncTask = new movieInfoTMDBAsyncTask();
                // The TMDB id always comes from the panel reply here, even for m3u movies, whose
                // own fields are displayed above.
                String ur = Constants.TMDB_movieinfo_url + vod_model.getMovieInfoModel().getTmdbid() + "?api_key=" + Constants.TMDB_Key;

                Log.e("TAG", "onPostExecute: TMDB_MOVIE_URL " + ur.substring(0, ur.indexOf("?api_key=")));
                webdetailsAsyncTask.execute(ur);
            } else {
                // With no reply the chain stops: the spinner is hidden to re-enable the buttons,
                // and cast and trailer stay empty.
                progressBarEp.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Fetches TMDB movie details and uses them only to fill gaps: each view is written only if it
     * is still empty, and the rating bar only if it is at 0. It then loads the background image
     * and starts the credits request.
     */
    public class movieInfoTMDBAsyncTask extends AsyncTask<String, Integer, String> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... urls) {

            OkHttpClient client = new OkHttpClient();
            client.readTimeoutMillis();
            client.writeTimeoutMillis();
            client.connectTimeoutMillis();

            Request request =
                    new Request.Builder()
                            .url(urls[0])
                            .build();


            try {
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }


        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("TAG", "onPostExecute: #### TMDB Movie INFO ### " + result);

            if (result != null) {
                MovieInfoModel movieInfoModel = new MovieInfoModel();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    try {
                        movieInfoModel.setMovie_img(Constants.TMDB_cast_img + jsonObject.getString("poster_path"));
                    } catch (Exception e) {
                        movieInfoModel.setMovie_img("");
                    }

                    try {
                        // The existing description from the panel or model wins; overview is used
                        // only when that text is empty.
                        if (txt_description.getText().toString().isEmpty()) {
                            txt_description.setText(jsonObject.getString("overview"));
                        }
                    } catch (Exception e) {
                        movieInfoModel.setPlot("");
                    }

                    try {
                        if (txt_rating.getText().toString().isEmpty()) {
                            txt_rating.setText(jsonObject.getString("vote_average"));
                        }
                        // Checked apart from the text, because an empty rating text and a 0 bar
                        // can occur independently. A vote_average that does not parse as a float
                        // is caught below.
                        if (ratingBar.getRating() == 0) {
                            ratingBar.setRating(Float.parseFloat(jsonObject.getString("vote_average")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        movieInfoModel.setRating("0");
                    }

                    try {
                        // The backdrop is stored on vod_model's panel model, not shown directly,
                        // so the image step below can pick it up.
                        if (vod_model.getMovieInfoModel().getBackdrop().isEmpty()) {
                            vod_model.getMovieInfoModel().setBackdrop(Constants.TMDB_cast_img + jsonObject.getString("backdrop_path"));
                        }
                    } catch (Exception e) {
                        movieInfoModel.setBackdrop("");
                    }

                    try {
                        if (txt_length.getText().toString().isEmpty()) {
                            txt_length.setText(jsonObject.getString("runtime"));
                        }
                    } catch (Exception e) {
                        movieInfoModel.setDuration("");
                    }

                    try {
                        movieInfoModel.setDescription(jsonObject.getString("overview"));
                    } catch (Exception e) {
                        movieInfoModel.setDescription("");
                    }

                    try {
                        if (txt_name.getText().toString().isEmpty()) {
                            txt_name.setText(jsonObject.getString("original_title"));
                        }
                    } catch (Exception e) {
                        movieInfoModel.setName("");
                    }

                    try {
                        if (txt_release.getText().toString().isEmpty()) {
                            txt_release.setText(jsonObject.getString("release_date"));
                        }
                    } catch (Exception e) {
                        movieInfoModel.setReleasedate("");
                    }

                } catch (Exception e) {

                    Log.e("error", "info_parse_error");
                }
                // Stalker movies use the stream icon as the background and request cast by their
                // own tmdb_id. Other movies use the first line of the backdrop value, so "a\nb"
                // loads "a", or fall back to the stream icon when the backdrop is empty.
                if (MyApp.stalker.equals("1")) {
                    Picasso.get()
                            .load(vod_model.getStream_icon())
                            .placeholder(R.drawable.background)
                            .error(R.drawable.background)
                            .into(image_bg);
                    getTmdbCastStalker(vod_model);
                } else {
                    try {
                        if (!vod_model.getMovieInfoModel().getBackdrop().isEmpty()) {
                            String ur = vod_model.getMovieInfoModel().getBackdrop().split("\n")[0];

                            Log.e("TAG", "onPostExecute: #### Back #### " + ur);

                            Picasso.get()
                                    .load(ur)
                                    .placeholder(R.drawable.background)
                                    .error(R.drawable.background)
                                    .into(image_bg);
                        } else {
                            Picasso.get()
                                    .load(vod_model.getStream_icon())
                                    .placeholder(R.drawable.background)
                                    .error(R.drawable.background)
                                    .into(image_bg);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    getTmdbCast(vod_model.getMovieInfoModel());
                }


            } else {
                // A failed details request hides the spinner here, since the credits task, which
                // would otherwise hide it, is never started.
                progressBarEp.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Requests the credits list for the panel's TMDB id, with the "/credits" path after the id.
     */
    private void getTmdbCast(MovieInfoModel movieInfoModel) {
        movieTMDBCastAsyncTask webdetailsAsyncTask = new movieTMDBCastAsyncTask();
        String ur = Constants.TMDB_url + movieInfoModel.getTmdbid() + "/credits?api_key=" + Constants.TMDB_Key;
        Log.e("TAG", "getTmdbCast: get_tmdb_Playlist " + ur.substring(0, ur.indexOf("?api_key=")));

        webdetailsAsyncTask.execute(ur);
    }

    /**
     * Same request as getTmdbCast, but takes the id from MovieModel.getTmdb_id as Stalker movies
     * do.
     */
    private void getTmdbCastStalker(MovieModel movieInfoModel) {
        movieTMDBCastAsyncTask webdetailsAsyncTask = new movieTMDBCastAsyncTask();
        String ur = Constants.TMDB_url + movieInfoModel.getTmdb_id() + "/credits?api_key=" + Constants.TMDB_Key;
        Log.e("TAG", "getTmdbCast: get_tmdb_Portal " + ur.substring(0, ur.indexOf("?api_key=")));
        webdetailsAsyncTask.execute(ur);
    }

    /**
     * Requests the TMDB videos list. The id comes from the model in Stalker mode and from the
     * panel reply otherwise, matching the details and credits requests.
     */
    private void getTrailer_key() {
        String ur = null;
        if (MyApp.stalker.equals("1")) {
            ur = Constants.TMDB_url + vod_model.getTmdb_id() + "/videos?api_key=" + Constants.TMDB_Key;

        } else {
            ur = Constants.TMDB_url + vod_model.getMovieInfoModel().getTmdbid() + "/videos?api_key=" + Constants.TMDB_Key;
        }
        Log.e("TAG", "getTmdbCast: trailer_url " + ur.substring(0, ur.indexOf("?api_key=")));

        new getMovietrailerAsyncTask().execute(ur);
    }

    /**
     * Fetches credits and also serves as the adapter's click callback, so selecting an actor in
     * the row opens that actor's panel.
     */
    public class movieTMDBCastAsyncTask extends AsyncTask<String, Integer, String> implements TmdbCastAdapter.clickcast {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onclickCast(Cast cast) {
            getTmdbSingleCast(cast);
        }

        @Override
        public String doInBackground(String... urls) {

            OkHttpClient client = new OkHttpClient();
            client.readTimeoutMillis();
            client.writeTimeoutMillis();
            client.connectTimeoutMillis();

            Request request =
                    new Request.Builder()
                            .url(urls[0])
                            .build();


            try {
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }


        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // The spinner is hidden as soon as the credits reply arrives, parsed or not. This is
            // the usual point where Play, Resume and Trailer start to respond.
            progressBarEp.setVisibility(View.GONE);
            if (result != null) {
                Log.e("TAG", "onPostExecute: ## tmdb data ## " + result);
                try {

                    // Every cast entry must have all nine keys. One missing key throws
                    // JSONException, which abandons the whole list and also skips the trailer
                    // lookup. Numeric fields are read as strings and converted with valueOf.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("cast");
                    castList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Cast cast = new Cast();
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        cast.setId(Integer.valueOf(jsonObject2.getString("id")));
                        cast.setName(jsonObject2.getString("name"));
                        cast.setOriginalName(jsonObject2.getString("original_name"));
                        cast.setPopularity(Double.valueOf(jsonObject2.getString("popularity")));
                        cast.setProfilePath(jsonObject2.getString("profile_path"));
                        cast.setCastId(Integer.valueOf(jsonObject2.getString("cast_id")));
                        cast.setCharacter(jsonObject2.getString("character"));
                        cast.setCreditId(jsonObject2.getString("credit_id"));
                        cast.setOrder(Integer.valueOf(jsonObject2.getString("order")));

                        castList.add(cast);
                    }

                    Log.e("TAG", "onPostExecute: " + castList.toString());

                    // The adapter receives this task as its click listener and the movie's stream
                    // icon along with the list.
                    tmdbCastAdapter = new TmdbCastAdapter(context, castList, this, vod_model.getStream_icon());
                    tmdb_cast_rv.setAdapter(tmdbCastAdapter);

                    // The trailer lookup starts only after the cast list has parsed, so a failed
                    // credits reply leaves the Trailer button as it was.
                    getTrailer_key();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }
    }

    /**
     * Finds the key of the first video whose type is exactly "Trailer". For example, results
     * [Teaser, Trailer k1, Trailer k2] give k1. If none match, trailer_key keeps its value, which
     * is null after a movie switch, and the button is hidden.
     */
    public class getMovietrailerAsyncTask extends AsyncTask<String, Integer, String> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... urls) {

            OkHttpClient client = new OkHttpClient();
            client.readTimeoutMillis();
            client.writeTimeoutMillis();
            client.connectTimeoutMillis();

            Request request =
                    new Request.Builder()
                            .url(urls[0])
                            .build();


            try {
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }


        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                Log.e("TAG", "onPostExecute: ## tmdb data ## " + result);
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("results");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String type = jsonObject2.getString("type");
                        if (type.equals("Trailer")) {
                            trailer_key = jsonObject2.getString("key");
                            break;
                        }
                    }

                    if (trailer_key != null && !trailer_key.isEmpty()) {
                        btn_trailer.setVisibility(View.VISIBLE);
                    } else {
                        btn_trailer.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }
    }

    /**
     * Fills the single-cast panel from a TMDB person reply: photo, biography, name and a "Birth
     * Date : " line. Focus then moves to the biography so the D-pad can scroll it.
     */
    public class movieTMDBSingleCastAsyncTask extends AsyncTask<String, Integer, String> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public String doInBackground(String... urls) {

            OkHttpClient client = new OkHttpClient();

            Request request =
                    new Request.Builder()
                            .url(urls[0])
                            .build();


            try {
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }


        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                Log.e("TAG", "onPostExecute: ## tmdb data ## " + result);
                try {

                    JSONObject jsonObject2 = new JSONObject(result);
                    single_cast_desc.setMovementMethod(new ScrollingMovementMethod());
                    Picasso.get().load(Constants.TMDB_cast_img + jsonObject2.getString("profile_path")).into(image_single_cast);
                    single_cast_desc.setText(jsonObject2.getString("biography"));
                    single_cast_name.setText(jsonObject2.getString("name"));
                    single_cast_dob.setText("Birth Date : " + jsonObject2.getString("birthday"));
                    single_cast_desc.requestFocus();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }
    }

    /**
     * The panel is shown before the reply arrives, so it may briefly hold the previous actor's
     * name and photo. The biography was cleared by the back key.
     */
    private void getTmdbSingleCast(Cast castModel) {
        single_cast_lyt.setVisibility(View.VISIBLE);
        movieTMDBSingleCastAsyncTask webdetailsAsyncTask = new movieTMDBSingleCastAsyncTask();
        String ur = Constants.TMDB_person_url + castModel.getId() + "?api_key=" + Constants.TMDB_Key;
        webdetailsAsyncTask.execute(ur);
    }

    /**
     * Down gives the cast row the screen: the cast guideline moves to 1.0, the play guideline to
     * 0.6, the button guidelines to 0 and 0.1, and focus moves to the cast row. Up restores 1.25,
     * 0.85, 0.38 and 0.15; guideline percents are fractions of the parent, so 1.25 sits below the
     * bottom edge. The event is still passed to super, so normal focus movement happens as well.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            ConstraintSet c = new ConstraintSet();
            c.clone(main_lay);
            c.setGuidelinePercent(R.id.tmdb_cast_per, 1f);
            c.setGuidelinePercent(R.id.mid_play_btn_per, .6f);
            c.setGuidelinePercent(R.id.btns_y_per, 0f);
            c.setGuidelinePercent(R.id.btns_r_per, .1f);
            c.applyTo(main_lay);
            tmdb_cast_rv.requestFocus();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            ConstraintSet c = new ConstraintSet();
            c.clone(main_lay);
            c.setGuidelinePercent(R.id.tmdb_cast_per, 1.25f);
            c.setGuidelinePercent(R.id.mid_play_btn_per, .85f);
            c.setGuidelinePercent(R.id.btns_y_per, 0.38f);
            c.setGuidelinePercent(R.id.btns_r_per, .15f);
            c.applyTo(main_lay);
            btn_play.requestLayout();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The app intent is built from the trailer_key field, not from the id argument; the id
     * argument is used only for the web fallback when no app handles the scheme.
     */
    public void watchYoutubeVideo(Context context, String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + trailer_key));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }
    private void turnOnStrictMode() {
    }

    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        return client;
    }

    public OkHttpClient getNewHttpClient() {
        TimeUnit tu = TimeUnit.SECONDS;
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .cache(null)
                .connectTimeout(5, tu)
                .writeTimeout(5, tu)
                .readTimeout(5, tu);

        client = enableTls12OnPreLollipop(client);

        return client.build();
    }
    /**
     * Resolves a Stalker stream URL off the UI thread and then posts asyncTune to the UI thread.
     * It refreshes the shared auth in StalkerThread when needed and updates the recent list.
     */
    public class AsyncTuneRunnable implements Runnable {
        Context context;
        String cmd;
        boolean canceled;
        String streamUrl;
        MovieModel ch;

        public AsyncTuneRunnable(Context context, String cmd, MovieModel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        public void Cancel() {
            this.canceled = true;
        }


        @Override
        public void run() {

            // errors counts 403 replies. Trace: the first pass gets a 403, errors becomes 1, which
            // is below 2, so the loop runs again with a fresh auth. A second 403 makes errors 2
            // and ends the loop, and asyncTune then shows the error dialog.
            boolean retry = false;
            int errors = 0;
            streamUrl = "";
            do {
                // get auth key
                if (retry || StalkerThread.getAuth() == null) {
                    String auth = StalkerProtocol.getBearer(StalkerThread.getMac(), StalkerThread.getHost());
                    StalkerThread.setAuth(auth);

                    // get profiles
                    int stat = StalkerProtocol.getProfiles(StalkerThread.getMac(), StalkerThread.getHost(), auth, context);

                    // Status 2 with stored credentials triggers a login with the server's username
                    // and password and then a second profile request; a failed login ends the
                    // loop.
                    if (stat == 2 && StalkerThread.getActiveServer().isCredetialUsed()) {
                        // password protected. Do auth with password.
                        boolean authorized = StalkerProtocol.doAuth(StalkerThread.getMac(), StalkerThread.getHost(), auth, StalkerThread.getActiveServer().getUsername(), StalkerThread.getActiveServer().getPassword());

                        if (authorized) {
                            // authorized. get profiles again
                            stat = StalkerProtocol.getProfiles(StalkerThread.getMac(), StalkerThread.getHost(), auth, context);
                        } else
                            break;
                    }

                    // Any other non-zero profile status stops without a URL; the last error it
                    // leaves decides what asyncTune shows.
                    if (stat != 0) {
                        break;
                    }
                }
                // Runs before the URL is requested, so the movie enters the recent list even if
                // tuning later fails. Removing first keeps one entry across retries.
                checkAddedRecent(ch);
                Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels().add(0, ch);
                List<String> strings = new ArrayList<>(Constants.getStrListFromMovies(Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels()));
                sharedPreferenceHelper.setSharedPreferenceRecentMovies(strings);
                // URLs starting with http, https, rtmp or rtsp are replaced by
                // "/media/<stream_id>.mpg", for example id 42 gives "/media/42.mpg". Any other
                // direct source is sent unchanged as the command.
                String Cmd = "/media/" + ch.getStream_id() + ".mpg";
                if (!ch.getDirect_source().startsWith("http://") && !ch.getDirect_source().startsWith("https://") && !ch.getDirect_source().startsWith("rtmp://") && !ch.getDirect_source().startsWith("rtsp://")) {
                    Cmd = ch.getDirect_source();
                }
                // Uses the auth stored in StalkerThread, which this pass may just have refreshed.
                streamUrl = StalkerProtocol.createVodTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), Cmd, "", "");

                // on 403 retry once with a fresh auth key
                if (StalkerProtocol.getLastError() == 403 && ++errors < 2) {
                    retry = true;
                } else {
                    retry = false;
                }
            } while (retry && !canceled);

            // Nothing is posted once canceled is set, so a canceled tune never opens the player.
            if (!canceled) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        asyncTune(ch, streamUrl);
                    }
                });
            }
        }
    }

    /**
     * Any non-zero last error from StalkerProtocol shows a fixed error dialog and stops. Otherwise
     * a null or empty stream URL falls back to the movie's direct source before the player opens.
     */
    public void asyncTune(MovieModel ch, String stream_url) {
        if (StalkerProtocol.getLastError() != 0) {

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage("Cannot Play at this time. please try later.");
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Log.d("TAG", "onDismiss: ");
                }
            });
            // A failure to show the dialog is caught and ignored, and the method still returns
            // without playing.
            try {
                alertDialog.show();
            } catch (Exception e) {
            }
            return;
        }

        String playUrl = stream_url;
        if (playUrl == null || playUrl.isEmpty()) {
            playUrl = ch.getDirect_source();
        }
        Log.d("Dev", "go to player...");
        Log.e("TAG", "asyncTune: PLAY_URL " + playUrl);
        openPlayer(playUrl);
    }

    /**
     * In Stalker mode the resolved stream URL travels in the "server_url" extra, and "title" is
     * added. Play always sends 0. Resume sends the saved position, or 0 when getCurrentPosition
     * returns -1: saved 1500 gives 1500, no entry gives 0.
     */
    public void openPlayer(String url) {

        long resume_pos = getCurrentPosition(vod_model.getName());

        Intent intent = new Intent(this, VideoPlayActivity.class);
        MyApp.vod_model = vod_model;
        intent.putExtra("movie_pos", selected_pos);
        intent.putExtra("server_url", url);
        intent.putExtra("user", user);
        intent.putExtra("password", password);
        intent.putExtra("trailer", "");
        intent.putExtra("title", MyApp.vod_model.getName());
        if (click_play) {
            intent.putExtra("resume_pos", 0L);
        } else {
            if (resume_pos!=-1){
                intent.putExtra("resume_pos", resume_pos );
            }
            else {
                intent.putExtra("resume_pos", 0L);
            }

        }
        intent.putExtra("is_episode", false);
        startActivity(intent);


    }

    public class makeTrailerURLAsyncTask extends AsyncTask<String, Integer, String> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... urls) {

            OkHttpClient client = new OkHttpClient();

            Request request =
                    new Request.Builder()
                            .url(urls[0])
                            .build();


            try {
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }


        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                try {
                    String trailerUrl = new JSONObject(result).getString("url");
                    Log.e("TAG", "onPostExecute: ##PLAYURL## " + trailerUrl);
                    MyApp.vod_model = vod_model;
                    Intent intent = new Intent(MovieInfoActivity.this, VideoPlayActivity.class);
                    intent.putExtra("movie_pos", selected_pos);
                    intent.putExtra("server_url", server_url);
                    intent.putExtra("user", user);
                    intent.putExtra("password", password);
                    intent.putExtra("trailer", trailerUrl);
                    intent.putExtra("is_episode", false);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("TAG", "onPostExecute: " + e.getMessage());
                }
            }
        }
    }


}
