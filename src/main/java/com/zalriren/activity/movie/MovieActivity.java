/*
 * Runs a movie browser: a category list beside a paged grid of movies, loaded by one of three
 * routes chosen from shared MyApp flags. When MyApp.stalker is "1", StalkerProtocol page calls
 * fill the grid. For M3U the category's own list is shown. Otherwise a Retrofit get_vod_streams
 * request fills it. Category clicks, the start-up code in onCreate, saving the hidden-category
 * editor with Back, and the remove-all and remove-selected actions all rebuild movieModelList.
 * Each then publishes it through the static MyApp.movieModels before calling setAdapter.
 * Favourites and recently watched items are stored through SharedPreferenceHelper and matched to
 * loaded movies by name. dispatchKeyEvent moves focus between list and grid, resizes the grid, and
 * on Stalker starts ProgressdialogTask page loads.
 */
package com.zalriren.activity.movie;

import static com.zalriren.Stalker.StalkerThread.getAuth;
import static com.zalriren.Stalker.StalkerThread.getHost;
import static com.zalriren.Stalker.StalkerThread.getMac;
import static com.zalriren.apps.Constants.Fix_background;
import static com.zalriren.apps.Constants.PASSWORD;
import static com.zalriren.apps.Constants.USER;
import static com.zalriren.apps.Constants.fav_id;
import static com.zalriren.apps.Constants.getFavoriteCatetory;
import static com.zalriren.apps.Constants.getRecentCatetory;
import static com.zalriren.apps.Constants.recent_id;
import static com.zalriren.apps.Constants.show_movie_video;
import static com.zalriren.apps.Constants.xxx_vod_category_id;
import static com.zalriren.apps.MyApp.is_vod;
import static com.zalriren.apps.MyApp.language_pos;
import static com.zalriren.apps.MyApp.vod_categories;
import static com.zalriren.apps.MyApp.vod_categories_filter;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.activity.home.MyFragment;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.HideCategoryListAdapter;
import com.zalriren.adapter.MenuListAdapter;
import com.zalriren.adapter.VodGridAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.PinDlg;
import com.zalriren.dialog.SearchVodDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.LanguageModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.PositionModel;
import com.zalriren.models.WordModels;
import com.zalriren.network.MoviesStreamCatApi;
import com.zalriren.network.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, VodGridAdapter.OnMovieItemselectedListner, VodGridAdapter.OnMovieItemLongClickListner {
    private VodGridAdapter adapter;
    String server_url;
    String password;
    String user;

    private CategoryListAdapter categoryListAdapter;
    private CategoryModel categoryModel;
    private MovieModel currentMovie;

    /**
     * Static flags shared with ProgressdialogTask. While stop is true, queued page tasks neither
     * fetch nor append. It is set on D-pad up in the first grid cells, on D-pad left into the
     * category list, and when a movie is opened. task_run keeps D-pad down from starting a second
     * batch of page tasks while one is pending.
     */
    public static boolean stop;
    public static boolean task_run;
    private TextView txt_category;
    public ImageView logo_header;
    private TextView radio_txt;

    private LinearLayout footer_lyt;
    private LinearLayout footer_lyt_movies;
    private int mVideoWidth;
    private int mVideoHeight;
    public ConstraintLayout main_lay;
    private ListView menu_recyclerview;
    private MenuListAdapter menuListAdapter;

    private Button btn_back;
    private RecyclerView movie_grid;
    private TextView movie_txt;
    private TextView series_txt;
    private TextView live_txt;
    ImageView blur_image;
    public ProgressBar progressBarmain;

    TextView textExpire_date;
    TextView textExpire_dashboard;
    TextView textback;
    TextView textback_dashboard;

    private TextClock time_label;
    private String contentUri = "";
    /**
     * Ids of categories the user chose to hide, read from preferences when the hide-category
     * editor opens and written back when Back saves it.
     */
    List<String> selectedIds = new ArrayList<String>();
    private MediaPlayer mMediaPlayer = null;

    /**
     * Parallel arrays behind the hide-category editor: slot 0 is the "All selected/unselected"
     * row, and each other slot holds one category's name, id and visible state. A true value in
     * checkedItems means the category stays visible.
     */
    String[] category_names;
    String[] category_ids;
    boolean[] checkedItems;
    public ListView category_list;
    public HideCategoryListAdapter adapter_live_cat;
    SharedPreferenceHelper sharedPreferenceHelper;
    MyFragment newFragment;
    boolean is_create = true;
    FragmentTransaction fragmentTransaction;
    boolean is_guide = false;
    boolean is_movie;
    boolean is_series;
    public MovieModel select_movie_model;
    int select_movie_pos;
    public MovieModel showmodel;
    List<String> settingDatas;
    /**
     * Grid layout and category filter state shared by the key handler, the load paths and the
     * adapter callbacks.
     */
    private int menuPos = -1;
    private int itemPos = -1;
    private boolean is_all = true;


    public List<MovieModel> allMoviesStreamlist = new ArrayList<>();
    public boolean is_edittext = false;
    TextView textmenuoption;
    TextView remove_select;

    TextView edittext;
    TextView favtext;
    TextView search_txt;

    /**
     * The movie last focused or clicked in the grid, set by handleMovieClick. addToFav toggles
     * this model.
     */
    private MovieModel vod_model = new MovieModel();
    /**
     * Grid position of vod_model. It selects the cell to redraw after a favourite change, the
     * column test on D-pad left, and the cell refocused after each page load.
     */
    private int sub_pos = 0;
    /**
     * Span count of the grid: 6 while the category list is shown, 8 after D-pad right hides it.
     * setAdapter builds a new GridLayoutManager with this value, so it survives a rebuild.
     */
    private int coloum_count = 6;
    /**
     * List of the current category. Each category pick replaces it with a new list rather than
     * clearing it, so fetchallmoviescat can tell by identity whether a reply still belongs to the
     * shown category.
     */
    private List<MovieModel> movieModelList = new ArrayList<>();
    private List<MovieModel> movieModelRcentList = new ArrayList<>();
    /**
     * Movies handed to the grid on the Retrofit route: the first 15 at first, then grown by up to
     * 30 at a time from MyApp.movieModels by the scroll listener set up in onCreate.
     */
    private List<MovieModel> movieMainList = new ArrayList<>();
    /**
     * Next Stalker page to ask for. The two-page initial load leaves it at 2, and each
     * ProgressdialogTask raises it before its request.
     */
    int pageCount = 1;
    boolean is_fav_click = false;
    int select_movie = 0;
    int movie_load_count = 1;
    /**
     * Index of the chosen category in vod_categories_filter, written to preferences on each pick
     * so the next launch reopens it.
     */
    int category_pos;
    VideoView videoHolder;
    private WordModels wordModels;
    private AppInfoModel appInfoModel;
    /**
     * Loads the screen background with Picasso. When Fix_background is "1" it uses the bundled
     * main drawable, otherwise the theme URL saved in preferences. The background drawable is
     * placeholder and error image for both. An exception while building the request, for instance
     * a null Fix_background, is caught and the background drawable is loaded instead.
     */
    private void ChangeTheme(){
        ImageView main_backgroud;
        main_backgroud = findViewById(R.id.main_background);
        try {
            if (Fix_background.equals("1")){
                Picasso.get().load(R.drawable.main).placeholder(R.drawable.background).error(R.drawable.background).into(main_backgroud);            }
            else {
                Picasso.get().load(sharedPreferenceHelper.getSharedPreferenceThemeUrl()).placeholder(R.drawable.background).error(R.drawable.background).into(main_backgroud);

            }
        }catch (Exception e){
            Picasso.get().load(R.drawable.background).placeholder(R.drawable.background).error(R.drawable.background).into(main_backgroud);

        }
    }
    /**
     * Toggles the favourite flag of vod_model and mirrors the change by name into three places:
     * the favourite category inside vod_categories, the stored favourite list, and the stored
     * position models that back the recent list.
     */
    private void addToFav() {
        if (vod_model.isIs_favorite()){

            vod_model.setIs_favorite(false);
            int remove_pos =0;
            boolean is_removed=false;
            // Keeps the last index whose name matches. If the same name sits at 2 and 5, only the
            // entry at 5 is removed.
            for (int i=0;i<getFavoriteCatetory(vod_categories).getMovieModels().size();i++){
                if (getFavoriteCatetory(vod_categories).getMovieModels().get(i).getName().equals(vod_model.getName())){
                    remove_pos = i;
                    is_removed=true;
                }
            }
            if (is_removed){
                getFavoriteCatetory(vod_categories).getMovieModels().remove(remove_pos);
            }

            // A copy of the favourite category's list is stored, so later edits to the category
            // list do not go through the saved object.
            ArrayList<MovieModel> movieModels = new ArrayList<>(getFavoriteCatetory(vod_categories).getMovieModels());
            sharedPreferenceHelper.setSharedPreferenceFavMovies(movieModels);
            List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();

            // Each pass reads the entry through a second getSharedPreferencePositionModel call and
            // writes it into positionModels at the same index. Both calls must therefore return
            // the entries in the same order.
            for (int i=0;i<positionModels.size();i++){
                PositionModel temp = sharedPreferenceHelper.getSharedPreferencePositionModel().get(i);
                if (temp.getName().equals(vod_model.getName())){
                    temp.setIs_favorite(false);
                    positionModels.set(i,temp);
                }
            }
            sharedPreferenceHelper.setSharedPreferencePositionModel(positionModels);

        }else {
            // Adding appends vod_model itself, so the grid cell and the favourite category share
            // one object until the list is stored.
            vod_model.setIs_favorite(true);
            getFavoriteCatetory(vod_categories).getMovieModels().add(vod_model);
            ArrayList<MovieModel> movieModels = new ArrayList<>(getFavoriteCatetory(vod_categories).getMovieModels());
            sharedPreferenceHelper.setSharedPreferenceFavMovies(movieModels);

            List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
            for (int i=0;i<positionModels.size();i++){
                PositionModel temp = sharedPreferenceHelper.getSharedPreferencePositionModel().get(i);
                if (temp.getName().equals(vod_model.getName())){
                    temp.setIs_favorite(true);
                    positionModels.set(i,temp);
                }
            }
            sharedPreferenceHelper.setSharedPreferencePositionModel(positionModels);
        }
        // Only the focused cell is redrawn. Other cells showing a movie with the same name keep
        // their old star until the grid is rebuilt.
        adapter.notifyItemChanged(sub_pos);
    }
    /**
     * Requests one category's streams with Retrofit, sending the USER and PASSWORD constants with
     * action "get_vod_streams". On HTTP 200 it appends them to the list captured at call time,
     * marks favourites and recents, and publishes the list through MyApp.movieModels. It then
     * shows its first 15 entries; the rest are added by the scroll listener set up in onCreate.
     */
    private void fetchallmoviescat(String vodId) {
        // The list of the category asked for; a reply that comes after another pick is dropped.
        final List<MovieModel> requested = movieModelList;
        MoviesStreamCatApi movieApi = RetrofitClient.getClient().create(MoviesStreamCatApi.class);
        movieApi.getMoviesStreamCat(USER, PASSWORD, "get_vod_streams", vodId).enqueue(new Callback<List<MovieModel>>() {
            @Override
            public void onResponse(Call<List<MovieModel>> call, Response<List<MovieModel>> response) {
                if (requested != movieModelList) return;
                if (response.code() == 200) {
                    // movieModelList is the same object as requested here, because the identity
                    // check above returned early otherwise.
                    movieModelList.addAll(response.body());
                    putFavoriteMovies(movieModelList);
                    getFavoriteCatetory(vod_categories).setMovieModels(MyApp.favMovieModels);
                    putRecentMovieModels(movieModelList);
                    getRecentCatetory(vod_categories).setMovieModels(MyApp.recentMovieModels);
                    MyApp.movieModels=movieModelList;
                    progressBarmain.setVisibility(View.GONE);

                    // With 100 movies the grid starts on a copy of the first 15, and bottom
                    // scrolls grow it to 45, 75 and then 100. With 15 or fewer, movieMainList is
                    // the same object as movieModelList.
                    if (movieModelList.size()>15){
                        movieMainList = new ArrayList<>(movieModelList.subList(0,15));
                    }else {
                        movieMainList = movieModelList;
                    }
                    setAdapter(movieMainList);
                } else {
                    Toast.makeText(MovieActivity.this, "Something Wrong..!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<MovieModel>> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage());
                // Only a failure whose message is exactly "timeout" is retried. The retry uses the
                // category at the current category_pos, not vodId, and captures whatever list is
                // current at that moment. Other failures are only logged.
                if (t.getMessage().equals("timeout")){
                    fetchallmoviescat(vod_categories_filter.get(category_pos).getId());
                }
            }
        });
    }

    /**
     * Finds a movie by case-insensitive name in MyApp.current_movies, returning the first match.
     * When no name matches it returns 0, so the info screen opens on the first movie.
     */
    private int getMoviePos(MovieModel vod_search) {
        for(int i=0;i<MyApp.current_movies.size();i++){
            if (vod_search.getName().equalsIgnoreCase(MyApp.current_movies.get(i).getName())){
                return i;
            }
        }
        return 0;
    }
    /**
     * Slices page i of 50 from the list. With 120 movies: i=0 gives 0..50, i=1 gives 50..100, i=2
     * gives 100..120, and i=3 gives a new empty list. The non-empty results are subList views over
     * the passed list, not copies.
     */
    private List<MovieModel> getSubList(List<MovieModel> list, int i) {
        if(list.size() <= i*50){
            return new ArrayList<MovieModel>();
        }
        if(list.size() <= ((i + 1) * 50)){
            return list.subList(i*50, list.size());
        }
        return list.subList(i*50, (i*50) + (50));
    }

    @Override
    public void OnItemLongclick() {
        search_txt.requestFocus();

    }

    @Override
    public void OnItemselected(MovieModel movieModel, int position) {
        select_movie_model = movieModel;

    }

    /**
     * Starts a category change. It clears paging state, shows an empty grid with the progress bar,
     * then loads the picked category. Categories whose name contains "adult" or "xxx", in any
     * case, are loaded only after the PIN dialog gets a PIN equal to the stored one, ignoring
     * case. All other categories load at once.
     */
    private void onCategoryItemClick(AdapterView adapterView, View view, int i, long id) {
        // Resetting the flags lets D-pad down start a fresh batch of Stalker page tasks for the
        // new category.
        stop = false;
        task_run = false;
        all_load_success=false;
        movie_load_count = 1;
        select_movie=0;
        // A new list: on M3U the shown list is the category's own, which a clear would empty.
        MyApp.movieModels = new ArrayList<>();
        setAdapter(MyApp.movieModels);
        progressBarmain.setVisibility(View.VISIBLE);

        // The item is read before the PIN dialog, so the name test below applies to the clicked
        // row.
        categoryModel = (CategoryModel) adapterView.getItemAtPosition(i);

        // adult categories need the parental PIN first
        if (categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx")) {
            PinDlg adultDlg = new PinDlg(this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                @Override
                public void OnYesClick(Dialog dialog, String pin) {
                    String current_pin = sharedPreferenceHelper.getSharedPreferencePinCode();
                    // A wrong PIN only shows a toast. The dialog stays open and the grid stays
                    // empty with the progress bar visible.
                    if (pin.equalsIgnoreCase(current_pin)) {
                        dialog.dismiss();
                        category_pos =i;
                        sharedPreferenceHelper.setSharedPreferenceMovieCategoryPos(category_pos);
                        is_vod=true;
                        contentUri = "";
                        footer_lyt_movies.setVisibility(View.VISIBLE);
                        category_pos =i;
                        sharedPreferenceHelper.setSharedPreferenceMovieCategoryPos(category_pos);
                        is_vod=true;
                        contentUri = "";
                        footer_lyt_movies.setVisibility(View.VISIBLE);
                        movieModelList = new ArrayList<>();
                        categoryListAdapter.selectItem(category_pos);

                        // When the filter is empty it is rebuilt before the bounds check below.
                        if (vod_categories_filter.size()==0){
                            Constants.getVodFilter(MovieActivity.this);
                        }

                        // When the saved index is past the end of the filter, a toast is shown and
                        // nothing is loaded, so the progress bar stays visible over an empty grid.
                        if (vod_categories_filter.size() - 1 < category_pos) {
                            Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (MyApp.stalker.equals("1")) {
                            pageCount = 1;
                            // Favourites come from preferences, not from the server, so they show
                            // at once and is_fav_click makes later favourite toggles reload this
                            // view.
                            if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                                is_fav_click=true;
                                movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                                MyApp.movieModels=movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            } else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                                is_fav_click=false;
                                // The recent list is rebuilt from stored position entries flagged
                                // as movies, in stored order. The Stalker copy keeps cast,
                                // director, tmdb id, rating, time, year and direct source. The
                                // other routes copy the extension instead.
                                List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                for (int j=0;j<positionModels.size();j++){
                                    if (positionModels.get(j).isIs_movie()){
                                        MovieModel temp = new MovieModel();
                                        temp.setName(positionModels.get(j).getName());
                                        temp.setStream_icon(positionModels.get(j).getStream_icon());
                                        temp.setStream_id(positionModels.get(j).getStream_id());
                                        temp.setCast(positionModels.get(j).getCast());
                                        temp.setDescription(positionModels.get(j).getDescription());
                                        temp.setDirector(positionModels.get(j).getDirector());
                                        temp.setTmdb_id(positionModels.get(j).getTmdb_id());
                                        temp.setRating(positionModels.get(j).getRating());
                                        temp.setTime(positionModels.get(j).getStalker_time());
                                        temp.setYear(positionModels.get(j).getYear());
                                        temp.setDirect_source(positionModels.get(j).getDirect_source());
                                        temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                                        movieModelList.add(temp);
                                    }
                                }
                                MyApp.movieModels=movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            } else {
                                is_fav_click=false;
                                // Both page requests return their lists directly, so the whole
                                // load finishes on this thread before setAdapter runs. With
                                // pageCount at 1 the calls cover (0,1) and then (2,3), leaving
                                // pageCount at 2 for the next ProgressdialogTask.
                                movieModelList = StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), 0,pageCount);
                                pageCount++;
                                movieModelList.addAll(StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), pageCount,pageCount+1));
                                MyApp.movieModels=movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            }
                            Log.e("TAG", "onViewCreated: ## Movie_list ## " + movieModelList.toString());
                            // Flags loaded movies that are in the stored favourites, then
                            // refreshes the favourite and recent categories from the MyApp lists
                            // those helpers build.
                            putFavoriteMovies(movieModelList);
                            getFavoriteCatetory( vod_categories).setMovieModels(MyApp.favMovieModels);
                            putRecentMovieModels(movieModelList);
                            getRecentCatetory(vod_categories).setMovieModels(MyApp.recentMovieModels);
                        } else {
                            if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                                is_fav_click=true;
                                movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                                MyApp.movieModels=movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            }else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                                is_fav_click=false;
                                List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                for (int j=0;j<positionModels.size();j++){
                                    if (positionModels.get(j).isIs_movie()){
                                        MovieModel temp = new MovieModel();
                                        temp.setName(positionModels.get(j).getName());
                                        temp.setStream_icon(positionModels.get(j).getStream_icon());
                                        temp.setStream_id(positionModels.get(j).getStream_id());
                                        temp.setExtension(positionModels.get(j).getExtension());
                                        temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                                        movieModelList.add(temp);
                                    }
                                }
                                MyApp.movieModels=movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            }else if (MyApp.is_m3u) {
                                // M3U categories already hold their movies, so the category's own
                                // list is shown directly.
                                movieModelList = vod_categories_filter.get(category_pos).getMovieModels();
                                MyApp.movieModels = movieModelList;
                                progressBarmain.setVisibility(View.GONE);
                            } else {
                                is_fav_click=false;
                                // The fetch is asynchronous. setAdapter below shows the
                                // still-empty list from the start of this method, and
                                // fetchallmoviescat calls setAdapter again when the reply arrives.
                                fetchallmoviescat(vod_categories_filter.get(category_pos).getId());
                            }

                        }
                        txt_category.setText(vod_categories_filter.get(category_pos).getName());

                        if (MyApp.is_m3u) {
                            setAdapter(MyApp.movieModels);
                        } else {
                            setAdapter(MyApp.movieModels);

                        }
                    } else {
                        Toast.makeText(MovieActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void OnCancelClick(Dialog dialog, String pin) {
                    dialog.dismiss();
                }
            });
            adultDlg.show();
        } else {
            category_pos =i;
            sharedPreferenceHelper.setSharedPreferenceMovieCategoryPos(category_pos);
            is_vod=true;
            contentUri = "";
            footer_lyt_movies.setVisibility(View.VISIBLE);
            movieModelList = new ArrayList<>();
            categoryListAdapter.selectItem(category_pos);

            if (vod_categories_filter.size()==0){
                Constants.getVodFilter(MovieActivity.this);
            }

            if (vod_categories_filter.size() - 1 < category_pos) {
                Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                return;
            }
            if (MyApp.stalker.equals("1")) {
                pageCount = 1;
                if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                    is_fav_click=true;
                    movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                    MyApp.movieModels=movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                } else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                    is_fav_click=false;
                    List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                    for (int j=0;j<positionModels.size();j++){
                        if (positionModels.get(j).isIs_movie()){
                            MovieModel temp = new MovieModel();
                            temp.setName(positionModels.get(j).getName());
                            temp.setStream_icon(positionModels.get(j).getStream_icon());
                            temp.setStream_id(positionModels.get(j).getStream_id());
                            temp.setCast(positionModels.get(j).getCast());
                            temp.setDescription(positionModels.get(j).getDescription());
                            temp.setDirector(positionModels.get(j).getDirector());
                            temp.setTmdb_id(positionModels.get(j).getTmdb_id());
                            temp.setRating(positionModels.get(j).getRating());
                            temp.setTime(positionModels.get(j).getStalker_time());
                            temp.setYear(positionModels.get(j).getYear());
                            temp.setDirect_source(positionModels.get(j).getDirect_source());
                            temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                            movieModelList.add(temp);
                        }
                    }
                    MyApp.movieModels=movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                } else {
                    is_fav_click=false;
                    movieModelList = StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), 0,pageCount);
                    pageCount++;
                    movieModelList.addAll(StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), pageCount,pageCount+1));
                    MyApp.movieModels=movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                }
                Log.e("TAG", "onViewCreated: ## Movie_list ## "+movieModelList.toString() );

                putFavoriteMovies(movieModelList);
                getFavoriteCatetory( vod_categories).setMovieModels(MyApp.favMovieModels);
                putRecentMovieModels(movieModelList);
                getRecentCatetory(vod_categories).setMovieModels(MyApp.recentMovieModels);
            } else {

                if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                    is_fav_click=true;
                    movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                    MyApp.movieModels=movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                }else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                    is_fav_click=false;
                    List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                    for (int j=0;j<positionModels.size();j++){
                        if (positionModels.get(j).isIs_movie()){
                            MovieModel temp = new MovieModel();
                            temp.setName(positionModels.get(j).getName());
                            temp.setStream_icon(positionModels.get(j).getStream_icon());
                            temp.setStream_id(positionModels.get(j).getStream_id());
                            temp.setExtension(positionModels.get(j).getExtension());
                            temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                            movieModelList.add(temp);
                        }
                    }
                    MyApp.movieModels=movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                } else if (MyApp.is_m3u) {
                    movieModelList = vod_categories_filter.get(category_pos).getMovieModels();
                    MyApp.movieModels = movieModelList;
                    progressBarmain.setVisibility(View.GONE);
                } else {
                    is_fav_click=false;
                    fetchallmoviescat(vod_categories_filter.get(category_pos).getId());
                }

            }
            txt_category.setText(vod_categories_filter.get(category_pos).getName());
            if (MyApp.is_m3u) {
                setAdapter(MyApp.movieModels);
            } else {
                setAdapter(MyApp.movieModels);

            }
        }
        // Sets the footer buttons for the category. In the recent category remove_select appears
        // and the search button's text switches to the remove-all word, and that text later
        // decides what the button does. For an adult category this runs as soon as the dialog
        // opens, so it reflects category_pos before the PIN is entered.
        if (vod_categories_filter.get(category_pos).getId().equals(fav_id)){
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        }else if (vod_categories_filter.get(category_pos).getId().equals(recent_id)){
            remove_select.setVisibility(View.VISIBLE);
            remove_select.setText(wordModels.getRemove_Selected());
            search_txt.setText(wordModels.getRemove_All().toUpperCase());
        }else {
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        }
    }

    /**
     * Grid callback. With action 0 it only records the focused movie and position. With action 1
     * it also opens MovieInfoActivity for that position, with request code 100, after pointing
     * MyApp.current_movies at movieModelList. Setting stop halts pending page loads. Other action
     * values change nothing. The result is always null for the Unit return type.
     */
    private Unit handleMovieClick(MovieModel movieModel, Integer num, Integer num2) {
        if (num2 == 0) {
            sub_pos=num;
            vod_model = movieModel;
        } else if (num2 == 1) {
            stop=true;
            select_movie=num;
            sub_pos=num;
            vod_model = movieModel;
            Intent intent = new  Intent(MovieActivity.this, MovieInfoActivity.class);

            MyApp.current_movies = movieModelList;
            Log.e("TAG", "setAdapter: Current_movie "+MyApp.current_movies.toString());
            intent.putExtra("movie_pos", sub_pos);
            startActivityForResult(intent, 100);

        }
        return null;
    }

    /** Static entry points, so MovieItemClickListener and MovieModelInvoker reach the handlers. */
    static void onListItemClick(MovieActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onCategoryItemClick(parent, view, position, id);
    }

    static Object handleMovieItem(MovieActivity activity, MovieModel movieModel, Integer position, Integer action) {
        return activity.handleMovieClick(movieModel, position, action);
    }

    /**
     * Load-more callback of VodGridAdapter. It appends the next slice of 50 from the list given to
     * setAdapter, then calls setLoaded, even when the slice is empty because the list has ended.
     */
    private void addSubListToAdapter(List list, int i) {
        adapter.insertData(getSubList(list, i), true);
        adapter.setLoaded();
    }

    /**
     * Opens the info screen for a search hit. On Stalker the search results list replaces the
     * category snapshot that showMovieSearchDlg saved, so the index from getMoviePos points into
     * the list the hit came from.
     */
    private void onSearchResultSelected(Dialog dialog, MovieModel vod_search) {
        dialog.dismiss();
        if (MyApp.stalker.equals("1")) {
            MyApp.movieModels0 = MyApp.movieModelsSearch;
        }
        MyApp.current_movies=MyApp.movieModels0;
        Intent intent = new  Intent(MovieActivity.this, MovieInfoActivity.class);
        intent.putExtra("movie_pos", getMoviePos(vod_search));
        startActivityForResult(intent, 100);
    }
    /**
     * Selects observeItem in a list that holds offset rows per screen, placing it at row
     * observeItem % offset. With a 600 px list, offset 6 and item 14, each row is 100 px and the
     * item is placed 200 px from the top. An offset of 0 throws, and the exception is logged.
     */
    private void movetoposition(ListView lv, int observeItem, int offset) {
        int itemHeight, mSelectedPos;
        try {
            itemHeight = (lv.getBottom() - lv.getTop()) / offset;
            mSelectedPos = observeItem % offset;
            lv.setFocusable(true);
            lv.requestFocus();
            lv.setSelectionFromTop(observeItem, mSelectedPos * itemHeight);

        } catch (Exception e){
            Log.e("TAG", "movetoposition: "+e);
        }
    }

    /**
     * Sets the favourite flag on each given movie whose name exactly matches a stored favourite,
     * and points MyApp.favMovieModels at the stored list, or a new empty list when none is stored.
     * Flags already true are never cleared here.
     */
    private void putFavoriteMovies(List<MovieModel> movieModels) {
        List<MovieModel> movieModels1=sharedPreferenceHelper.getSharedPreferenceFavMovies();

        if (movieModels1!=null && movieModels1.size()>0){
            MyApp.favMovieModels=movieModels1;
            for (MovieModel movieModel:movieModels){
                for (MovieModel fav_movieModel:movieModels1){
                    if (movieModel.getName().equals(fav_movieModel.getName())){
                        movieModel.setIs_favorite(true);
                        break;
                    }
                }
            }
        }else {
            MyApp.favMovieModels= new ArrayList<>();
        }
    }

    /**
     * Rebuilds MyApp.recentMovieModels from scratch. It holds the given movies whose name matches
     * a stored recent name, ignoring case, in the order of the given list and each at most once.
     */
    private void putRecentMovieModels(List<MovieModel> movieModels) {
        List<String> recentChannelModels=sharedPreferenceHelper.getSharedPreferenceRecentMovies();
        MyApp.recentMovieModels = new ArrayList<>();

        if (recentChannelModels!=null && recentChannelModels.size()>0){
            for (MovieModel movieModel:movieModels){
                for (String recent:recentChannelModels){
                    if (recent.equalsIgnoreCase(movieModel.getName())){
                        MyApp.recentMovieModels.add(movieModel);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a new layout manager and a new VodGridAdapter on every call. The adapter starts with
     * the first 50 movies and pulls further pages of 50 from the same list, so that list must stay
     * the one on screen. Focus moves into the grid only when the field movieModelList is
     * non-empty, which may differ from the argument.
     */
    private void setAdapter(List<MovieModel> movieModels) {
        movie_grid.setLayoutManager(new GridLayoutManager(this, coloum_count));
        movie_grid.getLayoutManager().setAutoMeasureEnabled(true);
        movie_grid.setNestedScrollingEnabled(false);
        movie_grid.setHasFixedSize(false);
        movie_grid.setItemViewCacheSize(20);
        movie_grid.setDrawingCacheEnabled(true);
        movie_grid.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Grid callbacks run through handleMovieClick, and long presses and selections come back
        // to OnItemLongclick and OnItemselected. The stored position models let the adapter show
        // per-movie state.
        adapter = new VodGridAdapter(getSubList(movieModels,0), MovieActivity.this, movie_grid, (movieModel, position, action) -> handleMovieClick(movieModel, position, action), sharedPreferenceHelper.getSharedPreferencePositionModel(), MovieActivity.this, MovieActivity.this);
        adapter.setOnLoadMoreListener(page -> addSubListToAdapter(movieModels, page));
        movie_grid.setAdapter(adapter);
        if (!movieModelList.isEmpty()){
            movie_grid.requestFocus();
        }
    }

    private void showMovieSearchDlg() {
        // The shown list is saved before the dialog opens, because onSearchResultSelected uses
        // this snapshot as the list the info screen indexes.
        MyApp.movieModels0 = MyApp.movieModels;
        SearchVodDlg searchVodDlg = new SearchVodDlg(this, (dialog, movieModel) -> onSearchResultSelected(dialog, movieModel), category_pos);
        searchVodDlg.show();
    }

    /**
     * Deletes from the stored position models each entry whose name equals the given one, then
     * saves the list. Only the name is compared, so the other fields built by remove_select do not
     * affect the match.
     */
    public void checkAddedRecent(PositionModel positionModel) {
        List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
        for (int i=0;i<positionModels.size();i++){
            PositionModel r_pos = positionModels.get(i);
            if (r_pos.getName().equals(positionModel.getName())){
                positionModels.remove(r_pos);
            }
        }
        sharedPreferenceHelper.setSharedPreferencePositionModel(positionModels);
    }
    /**
     * Removes from the stored position models each entry whose name matches one of the given
     * movies, then saves. The recent-list actions pass the recent category's movies, which empties
     * the recent list.
     */
    public void deleteAllrecent(List<MovieModel> movieModels) {
        List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
        for (int i=0;i<movieModels.size();i++){
            MovieModel movieModel= movieModels.get(i);
            for (int j=0;j<positionModels.size();j++) {
                if (movieModel.getName().equals(positionModels.get(j).getName())) {
                    positionModels.remove(j);
                }
            }
        }
        sharedPreferenceHelper.setSharedPreferencePositionModel(positionModels);

    }

    /**
     * Handles D-pad, colour and Back keys on key down. Apart from Back while the category editor
     * is open, which returns false directly, every event also goes on to the default dispatch, so
     * focus still moves normally after these handlers.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        View currentFocus = getCurrentFocus();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Only grid positions 0 to 4 count as the top row, whether the grid has 6 or 8
                    // columns.
                    if (movie_grid.hasFocus() && (sub_pos == 0 || sub_pos == 1 || sub_pos == 2 ||  sub_pos == 3 || sub_pos == 4)) {
                        stop = true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Footer buttons are made unfocusable while the grid has focus, so moving down
                    // inside the grid does not jump to them.
                    if (movie_grid.hasFocus()) {
                        textmenuoption.setFocusable(false);
                        search_txt.setFocusable(false);
                        edittext.setFocusable(false);
                        favtext.setFocusable(false);

                        // Starts a batch of Stalker page tasks once per category: loop_count is
                        // Total_item / 14, so 100 items give 7. The tasks start only while 7 is at
                        // least pageCount. On the default AsyncTask executor they run one after
                        // another, each asking for the next page.
                        if (!all_load_success&&!task_run) {
                            task_run = true;
                            loop_count = MyApp.Total_item / 14;
                            Log.e("TAG", "doInBackground: loop --  "+loop_count+" "+"Total -- "+MyApp.Total_item);

                            if (loop_count>=pageCount){
                                for (int k = 0; k < loop_count && !stop; k++) {
                                    new ProgressdialogTask(MovieActivity.this).execute();
                                }
                            }
                            MyApp.movieModels=movieModelList;

                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (movie_grid.hasFocus() ){
                        // A cell is in the left column when (sub_pos + 1) % coloum_count is 1.
                        // With 6 columns, positions 0, 6 and 12 qualify, so position 12 gives 13 %
                        // 6 = 1.
                        int count= sub_pos+1;
                        int re_col=count%coloum_count;
                        if (re_col==1){
                            stop = true;
                            int h=menu_recyclerview.getHeight();
                            int h1=menu_recyclerview.getChildAt(0).getHeight();
                            // Centres the saved category in the list: with a list 800 px high and
                            // rows of 80 px, the row is placed 360 px from the top.
                            int to = h/2-h1/2;
                            menu_recyclerview.setSelectionFromTop(sharedPreferenceHelper.getSharedPreferenceMovieCategoryPos(), to);
                            menu_recyclerview.requestFocus();
                            logo_header.setVisibility(View.VISIBLE);
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(main_lay);
                            // Moving the guideline to 25% makes room for the category list, and
                            // the grid drops back to 6 columns to fit the narrower space.
                            constraintSet.setGuidelinePercent(R.id.guideline, 0.25f);
                            constraintSet.applyTo(main_lay);
                            GridLayoutManager groupLayoutManager = (GridLayoutManager) movie_grid.getLayoutManager();
                            groupLayoutManager.setSpanCount(6);
                            movie_grid.requestLayout();
                            coloum_count=6;

                        }
                        else {
                            stop = false;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Entering the grid from the category list hides the list and logo, widens the
                    // grid to 8 columns, and clears stop and task_run so paging can resume.
                    if (menu_recyclerview.hasFocus()){
                        stop = false;
                        task_run = false;
                        logo_header.setVisibility(View.GONE);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(main_lay);
                        constraintSet.setGuidelinePercent(R.id.guideline, 0.0f);
                        constraintSet.applyTo(main_lay);
                        GridLayoutManager groupLayoutManager = (GridLayoutManager) movie_grid.getLayoutManager();
                        groupLayoutManager.setSpanCount(8);
                        movie_grid.requestLayout();
                        coloum_count=8;

                    }
                    break;
                case KeyEvent.KEYCODE_PROG_YELLOW:
                    // Same as tapping the favourite button. In the favourites category the grid
                    // reloads from the stored favourites, so a movie just unfavourited disappears
                    // from it.
                    if (movieModelList.isEmpty()){

                    }
                    else {
                        addToFav();
                        if (is_fav_click){
                            List<MovieModel> movieModels=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                            movieModelList=movieModels;
                            MyApp.movieModels=movieModels;
                            setAdapter(movieModels);
                        }
                    }
                    Log.e("TAG", "onClick: Fav_Movie List #### : "+movieModelList);
                    break;
                case KeyEvent.KEYCODE_PROG_BLUE:
                   // Same as tapping the edit-groups button: swaps the category menu for the
                   // hide-category editor behind a blurred image.
                   is_edittext=true;
                   textmenuoption.setVisibility(View.GONE);
                   menu_recyclerview.setVisibility(View.GONE);
                   category_list.setVisibility(View.VISIBLE);
                   blur_image.setVisibility(View.VISIBLE);
                   footer_lyt_movies.setVisibility(View.GONE);
                   footer_lyt.setVisibility(View.VISIBLE);
                   textExpire_dashboard.setVisibility(View.GONE);
                   textback_dashboard.setText(wordModels.getPress_back_button_to_save());
                   selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleVodCategory();
                   // The arrays have one slot fewer than vod_categories. Slot 0 is the "All" row
                   // with id "2000", and slot i takes vod_categories.get(i+1). With 10 categories,
                   // i=1..8 fill slots 1..8 from categories 2..9, and the passes for i=9 and 10
                   // throw and are logged.
                   category_names = new String[vod_categories.size()-1];
                   category_ids = new String[vod_categories.size()-1];
                   checkedItems = new boolean[category_names.length];
                   for(int i=1;i<vod_categories.size()+1;i++){
                       try {
                           CategoryModel temp = vod_categories.get(i+1);
                           category_names[0] = "All selected/unselected";
                           category_ids[0] = "2000";
                           checkedItems[0] = true;
                           category_names[i] = temp.getName();
                           category_ids[i] = temp.getId();
                           checkedItems[i] = !selectedIds.contains(temp.getId());
                       } catch (Exception e) {
                           Log.e("TAG", "dispatchKeyEvent: "+e);
                       }
                   }
                   // The "All" row starts checked only when no category is hidden.
                   if (selectedIds.size()==0){
                       checkedItems[0]=true;
                   }
                   else {
                       checkedItems[0]=false;
                   }

                   adapter_live_cat = new HideCategoryListAdapter(this, category_names,checkedItems);
                   category_list.setAdapter(adapter_live_cat);
                   category_list.setOnItemClickListener(new MovieItemClickListener(this, 1));
                   category_list.requestFocus();
                   break;
                // these keys act like the search / remove-all button
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                case KeyEvent.KEYCODE_F4:
                case KeyEvent.KEYCODE_PROG_GREEN:
                   // The button is in remove-all mode when its text equals the upper-cased
                   // remove-all word. This is set only for the recent category. Remove-all deletes
                   // the stored entries of every shown movie, rebuilds the recent list from what
                   // remains, and returns focus to the category list.
                   if (search_txt.getText().toString().equals(wordModels.getRemove_All().toUpperCase())){
                       deleteAllrecent(MyApp.movieModels);
                       if (MyApp.stalker.equals("1")){
                           is_fav_click=false;
                           List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                           movieModelList = new ArrayList<>();
                           for (int j=0;j<positionModels.size();j++){
                               if (positionModels.get(j).isIs_movie()){
                                   MovieModel temp = new MovieModel();
                                   temp.setName(positionModels.get(j).getName());
                                   temp.setStream_icon(positionModels.get(j).getStream_icon());
                                   temp.setStream_id(positionModels.get(j).getStream_id());
                                   temp.setCast(positionModels.get(j).getCast());
                                   temp.setDescription(positionModels.get(j).getDescription());
                                   temp.setDirector(positionModels.get(j).getDirector());
                                   temp.setTmdb_id(positionModels.get(j).getTmdb_id());
                                   temp.setRating(positionModels.get(j).getRating());
                                   temp.setTime(positionModels.get(j).getStalker_time());
                                   temp.setYear(positionModels.get(j).getYear());
                                   temp.setDirect_source(positionModels.get(j).getDirect_source());
                                   temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                                   movieModelList.add(temp);
                               }
                           }
                           MyApp.movieModels=movieModelList;
                           progressBarmain.setVisibility(View.GONE);
                       }
                       else {
                           is_fav_click=false;
                           List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                           movieModelList = new ArrayList<>();
                           for (int j=0;j<positionModels.size();j++){
                               if (positionModels.get(j).isIs_movie()){
                                   MovieModel temp = new MovieModel();
                                   temp.setName(positionModels.get(j).getName());
                                   temp.setStream_icon(positionModels.get(j).getStream_icon());
                                   temp.setStream_id(positionModels.get(j).getStream_id());
                                   temp.setExtension(positionModels.get(j).getExtension());
                                   temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                                   movieModelList.add(temp);
                               }
                           }
                           MyApp.movieModels=movieModelList;
                           progressBarmain.setVisibility(View.GONE);
                       }
                       setAdapter(MyApp.movieModels);
                       menu_recyclerview.requestFocus();
                   }else {
                       // Otherwise the button searches. A null or empty list shows the no-movies
                       // toast instead of the dialog.
                       if (MyApp.movieModels!=null){
                           if (MyApp.movieModels.size()==0){
                               Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                           }else {
                               showMovieSearchDlg();
                           }
                       }else {
                           Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                       }
                   }
                   break;
                case KeyEvent.KEYCODE_BACK:
                    if (category_list.getVisibility() == View.VISIBLE) {
                            // Saving is refused when the number of hidden ids equals the filter
                            // size minus one, and the editor stays open.
                            if (selectedIds.size()==MyApp.vod_categories_filter.size()-1){
                                Toast.makeText(MovieActivity.this, "To Save Please check at least one category", Toast.LENGTH_SHORT).show();
                            }else {
                                footer_lyt_movies.setVisibility(View.VISIBLE);
                                footer_lyt.setVisibility(View.GONE);
                                textExpire_dashboard.setVisibility(View.VISIBLE);
                                blur_image.setVisibility(View.GONE);
                                textback_dashboard.setText(wordModels.getBack());
                                textmenuoption.setVisibility(View.VISIBLE);
                                is_edittext = false;
                                selectedIds = new ArrayList<String>();
                                // Hidden ids are rebuilt from the unchecked boxes. This includes
                                // "2000" when the "All" row is unchecked. The filter and the
                                // category list are then refreshed from the saved set.
                                for (int i = 0; i < checkedItems.length; i++) {
                                    if (!checkedItems[i]) {
                                        selectedIds.add(category_ids[i]);
                                    }
                                }
                                sharedPreferenceHelper.setSharedPreferenceInvisibleVodCategory(selectedIds);
                                Constants.getVodFilter(MovieActivity.this);
                                categoryListAdapter.setStatus(1,MyApp.vod_categories_filter);
                                categoryListAdapter.notifyDataSetChanged();
                                category_list.setVisibility(View.GONE);
                                menu_recyclerview.setVisibility(View.VISIBLE);

                                // With a filter of two entries, category index 1 is selected and
                                // the grid is emptied in place.
                                if (vod_categories_filter.size()==2){
                                    sharedPreferenceHelper.setSharedPreferenceMovieCategoryPos(1);
                                    category_pos = sharedPreferenceHelper.getSharedPreferenceMovieCategoryPos();
                                    movieModelList.clear();
                                    setAdapter(movieModelList);
                                    txt_category.setText("");

                                }
                                else {

                                    // Otherwise the grid is emptied and category index 2 is
                                    // loaded, with the same PIN gate and load routes as a category
                                    // click.
                                    MyApp.movieModels = new ArrayList<>();
                                    setAdapter(MyApp.movieModels);

                                    progressBarmain.setVisibility(View.VISIBLE);
                                    categoryModel = vod_categories_filter.get(2);
                                    // Here the PIN check compares against xxx_vod_category_id, not
                                    // the category name as in onCategoryItemClick. The movies are
                                    // loaded from OnYesClick once the PIN matches.
                                    final Runnable[] loadSorted = new Runnable[1];
                                    if (categoryModel.getId().equals(xxx_vod_category_id)) {
                                        PinDlg adultDlg = new PinDlg(this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                            @Override
                                            public void OnYesClick(Dialog dialog, String pin) {
                                                String current_pin = sharedPreferenceHelper.getSharedPreferencePinCode();
                                                if (pin.equalsIgnoreCase(current_pin)) {
                                                    dialog.dismiss();
                                                    category_pos=2;
                                                    sharedPreferenceHelper.setSharedPreferenceMovieCategoryPos(category_pos);
                                                    is_vod = true;
                                                    contentUri = "";
                                                    footer_lyt_movies.setVisibility(View.VISIBLE);
                                                    loadSorted[0].run();
                                                } else {
                                                    Toast.makeText(MovieActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                                                }

                                            }

                                            @Override
                                            public void OnCancelClick(Dialog dialog, String pin) {
                                                dialog.dismiss();
                                            }
                                        });
                                        adultDlg.show();
                                    }
                                    // The Runnable is assigned after the dialog is built but
                                    // before any button can be pressed. The one-element array lets
                                    // the dialog's listener call the Runnable assigned afterwards.
                                    loadSorted[0] = () -> {
                                        category_pos=2;
                                        sharedPreferenceHelper.setSharedPreferenceMovieCategoryPos(category_pos);
                                        is_vod=true;
                                        contentUri = "";
                                        footer_lyt_movies.setVisibility(View.VISIBLE);
                                        movieModelList = new ArrayList<>();
                                        categoryListAdapter.selectItem(category_pos);

                                        if (vod_categories_filter.size()==0){
                                            Constants.getVodFilter(MovieActivity.this);
                                        }

                                        if (vod_categories_filter.size() - 1 < category_pos) {
                                            Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                                        }
                                        if (MyApp.stalker.equals("1")) {

                                            if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                                                is_fav_click=true;
                                                movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                                                MyApp.movieModels=movieModelList;
                                                progressBarmain.setVisibility(View.GONE);
                                            } else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                                                is_fav_click=false;
                                                List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                                for (int j=0;j<positionModels.size();j++){
                                                    if (positionModels.get(j).isIs_movie()){
                                                        MovieModel temp = new MovieModel();
                                                        temp.setName(positionModels.get(j).getName());
                                                        temp.setStream_icon(positionModels.get(j).getStream_icon());
                                                        temp.setStream_id(positionModels.get(j).getStream_id());
                                                        temp.setCast(positionModels.get(j).getCast());
                                                        temp.setDescription(positionModels.get(j).getDescription());
                                                        temp.setDirector(positionModels.get(j).getDirector());
                                                        temp.setTmdb_id(positionModels.get(j).getTmdb_id());
                                                        temp.setRating(positionModels.get(j).getRating());
                                                        temp.setTime(positionModels.get(j).getStalker_time());
                                                        temp.setYear(positionModels.get(j).getYear());
                                                        temp.setDirect_source(positionModels.get(j).getDirect_source());
                                                        temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                                                        movieModelList.add(temp);
                                                    }
                                                }
                                                MyApp.movieModels=movieModelList;
                                                progressBarmain.setVisibility(View.GONE);
                                            } else {
                                                is_fav_click=false;
                                                // This route fetches a single call for pages 0 to 1
                                                // and leaves pageCount as it was.
                                                movieModelList = StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), 0,1);
                                                MyApp.movieModels=movieModelList;
                                                progressBarmain.setVisibility(View.GONE);
                                            }
                                            Log.e("TAG", "onViewCreated: ## Movie_list ## " + movieModelList.toString());
                                            putFavoriteMovies(movieModelList);
                                            getFavoriteCatetory( vod_categories).setMovieModels(MyApp.favMovieModels);
                                            putRecentMovieModels(movieModelList);
                                            getRecentCatetory(vod_categories).setMovieModels(MyApp.recentMovieModels);
                                        } else {
                                            if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                                                is_fav_click=true;
                                                movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                                                MyApp.movieModels=movieModelList;
                                                progressBarmain.setVisibility(View.GONE);
                                            }else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                                                is_fav_click=false;
                                                List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                                                for (int j=0;j<positionModels.size();j++){
                                                    if (positionModels.get(j).isIs_movie()){
                                                        MovieModel temp = new MovieModel();
                                                        temp.setName(positionModels.get(j).getName());
                                                        temp.setStream_icon(positionModels.get(j).getStream_icon());
                                                        temp.setStream_id(positionModels.get(j).getStream_id());
                                                        temp.setExtension(positionModels.get(j).getExtension());
                                                        temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                                                        movieModelList.add(temp);
                                                    }
                                                }
                                                MyApp.movieModels=movieModelList;
                                                progressBarmain.setVisibility(View.GONE);
                                            }else if (MyApp.is_m3u) {
                                                movieModelList = vod_categories_filter.get(category_pos).getMovieModels();
                                                MyApp.movieModels = movieModelList;
                                                progressBarmain.setVisibility(View.GONE);
                                            }else if (!MyApp.is_m3u) {

                                                is_fav_click=false;
                                                fetchallmoviescat(vod_categories_filter.get(category_pos).getId());

                                                // The progress bar is hidden as soon as the request
                                                // is queued, before the reply arrives.
                                                progressBarmain.setVisibility(View.GONE);
                                            }

                                        }
                                        txt_category.setText(vod_categories_filter.get(category_pos).getName());

                                        if (MyApp.is_m3u) {
                                            setAdapter(MyApp.movieModels);
                                        } else {
                                            setAdapter(MyApp.movieModels);

                                        }
                                    };
                                    // Categories that need no PIN load at once. The others wait
                                    // for OnYesClick.
                                    if (!categoryModel.getId().equals(xxx_vod_category_id)) {
                                        loadSorted[0].run();
                                    }
                                }
                            }
                            // Returning false here keeps this Back press away from the default
                            // handling, so the screen stays open after saving.
                            return false;
                    } else {
                        // Outside the editor, Back closes the screen.
                        finish();
                    }
                    break;
            }

        }
        return super.dispatchKeyEvent(event);

    }
    /**
     * Appends to movieModelRcentList a model for each stored position entry flagged as a movie,
     * copying name, icon, stream id and extension. In this class the list is only written to the
     * log.
     */
    public void getRecentMovie(){
        List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
        for (int j=0;j<positionModels.size();j++){
            if (positionModels.get(j).isIs_movie()){
                MovieModel temp = new MovieModel();
                temp.setName(positionModels.get(j).getName());
                temp.setStream_icon(positionModels.get(j).getStream_icon());
                temp.setStream_id(positionModels.get(j).getStream_id());
                temp.setExtension(positionModels.get(j).getExtension());
                movieModelRcentList.add(temp);
            }
        }
        Log.e("TAG", "getRecentMovie: "+movieModelRcentList);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A "Large screen" setting picks the large layout, and anything else gets the small-screen
        // one.
        if (MyApp.Screen_resolution.equals("Large screen")){
            setContentView(R.layout.activity_movies);

        }
        else {
            setContentView(R.layout.activity_movies_small_screen);
        }
        menu_recyclerview = findViewById(R.id.menu_listview);
        sharedPreferenceHelper = new SharedPreferenceHelper(MovieActivity.this);
        ChangeTheme();

        main_lay = findViewById(R.id.main_lay);
        logo_header = findViewById(R.id.logo_header);
        textExpire_date = findViewById(R.id.textExpire_date);
        textExpire_dashboard = findViewById(R.id.textExpire_dashboard);
        remove_select = findViewById(R.id.remove_select);
        edittext = findViewById(R.id.edittext);
        favtext = findViewById(R.id.favtext);
        search_txt = findViewById(R.id.search_txt);
        textback = findViewById(R.id.textback);
        textback_dashboard = findViewById(R.id.textback_dashboard);
        movie_txt = findViewById(R.id.movie_txt);
        series_txt = findViewById(R.id.series_txt);
        radio_txt = findViewById(R.id.radio_txt);
        blur_image = findViewById(R.id.blur_image);
        footer_lyt = findViewById(R.id.footer_lyt);
        footer_lyt_movies = findViewById(R.id.footer_lyt_movies);
        time_label = findViewById(R.id.time_label);
        textmenuoption = findViewById(R.id.textmenuoption);
        videoHolder = findViewById(R.id.video_view);
        // A stored time format of "12" gives a 12-hour clock, and any other value a 24-hour clock.
        // Both show seconds and the day.
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        } else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }
        category_list = findViewById(R.id.list_category);
        textmenuoption.setFocusable(true);
        search_txt.setFocusable(true);
        edittext.setFocusable(true);
        favtext.setFocusable(true);
        if (show_movie_video==1){
            videoPlayload();
        }

        // The app settings are stored as JSON under "name" and parsed with Gson into AppInfoModel.
        // "portalpos" holds the index of the portal whose URL, user and password are read below.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String string = sharedPreferences.getString("name", "");
        String anInt = sharedPreferences.getString("portalpos", "");
        try {

            JSONObject jsonObject = new JSONObject(string);
            appInfoModel = new Gson().fromJson(jsonObject.toString(), AppInfoModel.class);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        // language_pos picks the word set used for every label and toast on this screen.
        LanguageModel languageModel = appInfoModel.getLanguageModels().get(language_pos);
        wordModels = languageModel.getWordModel();
        remove_select.setText(wordModels.getRemove_Selected());

        edittext.setText(wordModels.getEDIT_GROUPS().toUpperCase());
        favtext.setText(wordModels.getFavorite().toUpperCase());
        search_txt.setText(wordModels.getSearch().toUpperCase());
        textback.setText(wordModels.getBack().toUpperCase());
        textback_dashboard.setText(wordModels.getBack().toUpperCase());
        textExpire_date.setText(appInfoModel.getServer_portal_expiry_date());
        textExpire_dashboard.setText(wordModels.getServer_portal_expiry_date());
        textmenuoption.setText(wordModels.getLong_press_ok_button());

        server_url=appInfoModel.getResult().get(Integer.parseInt(anInt)).getUrl();
        user=appInfoModel.getResult().get(Integer.parseInt(anInt)).getUsername();
        password=appInfoModel.getResult().get(Integer.parseInt(anInt)).getPassword();

        btn_back = findViewById(R.id.btn_back);
        btn_back.setText(wordModels.getBack());

        txt_category = findViewById(R.id.txt_category);

        movie_grid = findViewById(R.id.movie_grid);
        progressBarmain = findViewById(R.id.progressBarmain);

        getRecentMovie();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        int mScreenWidth = dm.widthPixels;
        mVideoWidth = mScreenWidth;
        mVideoHeight = mScreenHeight;


        // Stalker portals show the device expiry date. Other portals read playlist_expire as epoch
        // seconds and multiply by 1000 for Calendar. Null, empty, "null" or non-numeric values
        // leave the labels as set above.
        if (MyApp.stalker.equals("1")){
                textExpire_date.setText(wordModels.getExpiry_Date()+" : "+StalkerConstants.deviceExpiryDate);
                textExpire_dashboard.setText(wordModels.getExpiry_Date()+" : "+StalkerConstants.deviceExpiryDate);
        }
        else {
            Log.e("TAG", "onCreate: SH = "+sharedPreferenceHelper.getSharedPreferenceLoginModel()+"  ## Constant ## "+Constants.playlist_expire );
            if (Constants.playlist_expire!=null){
                if (!Constants.playlist_expire.isEmpty()){
                    if (!Constants.playlist_expire.equals("null")){
                        try {
                            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                            calendar.setTimeInMillis(Long.parseLong(Constants.playlist_expire) * 1000L);
                            String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
                            textExpire_date.setText(wordModels.getExpiry_Date()+" : "+date);
                            textExpire_dashboard.setText(wordModels.getExpiry_Date()+" : "+date);

                        }catch (Exception e){
                            Log.e("TAG", "onCreate: "+e);

                        }
                    }
                }
            }
        }

        // The adapter starts empty and gets the current filter list through setStatus after
        // getVodFilter has run.
        categoryListAdapter = new CategoryListAdapter(MovieActivity.this, new ArrayList<>());
        category_pos = sharedPreferenceHelper.getSharedPreferenceMovieCategoryPos();
        categoryListAdapter.selectItem(category_pos);

        Constants.getVodFilter(MovieActivity.this);
        categoryListAdapter.setStatus(1,MyApp.vod_categories_filter);



        menu_recyclerview.setAdapter(categoryListAdapter);

        menu_recyclerview.setSelection(category_pos);

        // A filter of two entries forces category index 1, matching the same rule used when the
        // editor is saved.
        if (vod_categories_filter.size()==2){
            sharedPreferenceHelper.setSharedPreferenceMovieCategoryPos(1);
            category_pos = sharedPreferenceHelper.getSharedPreferenceMovieCategoryPos();
        }
        menu_recyclerview.performClick();

        if (vod_categories_filter.size()==0){
            Constants.getVodFilter(MovieActivity.this);
        }
        // A saved index past the end of the filter shows a toast and returns, before any listener
        // below is set.
        if (vod_categories_filter.size() - 1 < category_pos) {
            Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The initial load follows onCategoryItemClick, except that the grid is not cleared first.
        if (MyApp.stalker.equals("1")) {
            if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                is_fav_click=true;
                movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                MyApp.movieModels=movieModelList;
                progressBarmain.setVisibility(View.GONE);
            } else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                is_fav_click=false;
                List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                for (int j=0;j<positionModels.size();j++){
                    if (positionModels.get(j).isIs_movie()){
                        MovieModel temp = new MovieModel();
                        temp.setName(positionModels.get(j).getName());
                        temp.setStream_icon(positionModels.get(j).getStream_icon());
                        temp.setStream_id(positionModels.get(j).getStream_id());
                        temp.setCast(positionModels.get(j).getCast());
                        temp.setDescription(positionModels.get(j).getDescription());
                        temp.setDirector(positionModels.get(j).getDirector());
                        temp.setTmdb_id(positionModels.get(j).getTmdb_id());
                        temp.setRating(positionModels.get(j).getRating());
                        temp.setTime(positionModels.get(j).getStalker_time());
                        temp.setYear(positionModels.get(j).getYear());
                        temp.setDirect_source(positionModels.get(j).getDirect_source());
                        temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                        movieModelList.add(temp);
                    }
                }
                MyApp.movieModels=movieModelList;
                progressBarmain.setVisibility(View.GONE);
            } else {
                is_fav_click=false;
                // pageCount starts at 1, so the calls fetch pages (0,1) and then (2,3), leaving
                // pageCount at 2 for the page tasks.
                movieModelList = StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), 0,1);
                pageCount++;
                movieModelList.addAll(StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), pageCount,pageCount+1));
                MyApp.movieModels=movieModelList;
                progressBarmain.setVisibility(View.GONE);
            }
            Log.e("TAG", "onViewCreated: ## Movie_list ## "+movieModelList.toString() );

            putFavoriteMovies(movieModelList);
            getFavoriteCatetory( vod_categories).setMovieModels(MyApp.favMovieModels);
            putRecentMovieModels(movieModelList);
            getRecentCatetory(vod_categories).setMovieModels(MyApp.recentMovieModels);
        } else {

            if (vod_categories_filter.get(category_pos).getId().equals(fav_id)) {
                is_fav_click=true;
                movieModelList=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                MyApp.movieModels=movieModelList;
                progressBarmain.setVisibility(View.GONE);
            }else if (vod_categories_filter.get(category_pos).getId().equals(Constants.recent_id)) {
                is_fav_click=false;
                List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                for (int j=0;j<positionModels.size();j++){
                    if (positionModels.get(j).isIs_movie()){
                        MovieModel temp = new MovieModel();
                        temp.setName(positionModels.get(j).getName());
                        temp.setStream_icon(positionModels.get(j).getStream_icon());
                        temp.setStream_id(positionModels.get(j).getStream_id());
                        temp.setExtension(positionModels.get(j).getExtension());
                        temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                        movieModelList.add(temp);
                    }
                }
                MyApp.movieModels=movieModelList;
                progressBarmain.setVisibility(View.GONE);
            } else if (!MyApp.is_m3u) {
                is_fav_click=false;
                // The progress bar is shown for the asynchronous fetch and hidden by
                // fetchallmoviescat when the reply is handled.
                progressBarmain.setVisibility(View.VISIBLE);
                fetchallmoviescat(vod_categories_filter.get(category_pos).getId());

            } else {
                movieModelList = vod_categories_filter.get(category_pos).getMovieModels();
                MyApp.movieModels = movieModelList;
            }

        }
        // Same footer setup as at the end of onCategoryItemClick.
        txt_category.setText(vod_categories_filter.get(category_pos).getName());
        if (vod_categories_filter.get(category_pos).getId().equals(fav_id)){
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        }else if (vod_categories_filter.get(category_pos).getId().equals(recent_id)){
            remove_select.setVisibility(View.VISIBLE);
            remove_select.setText(wordModels.getRemove_Selected());
            search_txt.setText(wordModels.getRemove_All().toUpperCase());
        }else {
            remove_select.setVisibility(View.GONE);
            search_txt.setText(wordModels.getSearch().toUpperCase());
        }

        if (MyApp.stalker.equals("1")) {
            // On Stalker the scroll listener adds nothing. Further pages come from the D-pad down
            // handler and ProgressdialogTask.
            movie_grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

        }else {
            movie_grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    try {

                        // at the bottom: append up to 30 more movies to the shown list
                        if (!recyclerView.canScrollVertically(1)&&movieMainList.size()<MyApp.movieModels.size())
                        {
                            int k,l;
                            // Appends min(30, remaining) movies from MyApp.movieModels: with 45
                            // shown out of 60, k is 45 and l is 60. The whole grown list is then
                            // handed to the adapter, and any exception is logged.
                            if ((MyApp.movieModels.size()-movieMainList.size())>=30){
                                k=movieMainList.size();
                                l=k+30;
                            }
                            else {
                                k=movieMainList.size();
                                l= k+(MyApp.movieModels.size()-movieMainList.size());
                            }

                            for (int i=k;i<l;i++){
                                movieMainList.add(MyApp.movieModels.get(i));
                            }
                            adapter.insertData(movieMainList,false);
                            adapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        Log.e("TAG", "onScrollStateChanged: "+e);
                    }
                }
            });
        }

        // Shows whatever MyApp.movieModels now holds. On the Retrofit route that is the list from
        // before this screen until the reply arrives.
        setAdapter(MyApp.movieModels);

        menu_recyclerview
                .setOnItemClickListener(new MovieItemClickListener(this, 0));
        // Returning false leaves the long press unconsumed after focus moves to the search button.
        menu_recyclerview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                search_txt.requestFocus();
                return false;
            }
        });

       // Same behaviour as the green, F4 and fast-forward keys in dispatchKeyEvent: remove-all in
       // the recent category, search everywhere else.
       search_txt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (search_txt.getText().toString().equals(wordModels.getRemove_All().toUpperCase())){
                   deleteAllrecent(MyApp.movieModels);
                   if (MyApp.stalker.equals("1")){
                       is_fav_click=false;
                       List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                       movieModelList = new ArrayList<>();
                       for (int j=0;j<positionModels.size();j++){
                           if (positionModels.get(j).isIs_movie()){
                               MovieModel temp = new MovieModel();
                               temp.setName(positionModels.get(j).getName());
                               temp.setStream_icon(positionModels.get(j).getStream_icon());
                               temp.setStream_id(positionModels.get(j).getStream_id());
                               temp.setCast(positionModels.get(j).getCast());
                               temp.setDescription(positionModels.get(j).getDescription());
                               temp.setDirector(positionModels.get(j).getDirector());
                               temp.setTmdb_id(positionModels.get(j).getTmdb_id());
                               temp.setRating(positionModels.get(j).getRating());
                               temp.setTime(positionModels.get(j).getStalker_time());
                               temp.setYear(positionModels.get(j).getYear());
                               temp.setDirect_source(positionModels.get(j).getDirect_source());
                               temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                               movieModelList.add(temp);
                           }
                       }
                       MyApp.movieModels=movieModelList;
                       progressBarmain.setVisibility(View.GONE);
                   }
                   else {
                       is_fav_click=false;
                       List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                       movieModelList = new ArrayList<>();
                       for (int j=0;j<positionModels.size();j++){
                           if (positionModels.get(j).isIs_movie()){
                               MovieModel temp = new MovieModel();
                               temp.setName(positionModels.get(j).getName());
                               temp.setStream_icon(positionModels.get(j).getStream_icon());
                               temp.setStream_id(positionModels.get(j).getStream_id());
                               temp.setExtension(positionModels.get(j).getExtension());
                               temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                               movieModelList.add(temp);
                           }
                       }
                       MyApp.movieModels=movieModelList;
                       progressBarmain.setVisibility(View.GONE);
                   }
                   setAdapter(MyApp.movieModels);
                   menu_recyclerview.requestFocus();
               }else {
                   if (MyApp.movieModels!=null){
                       if (MyApp.movieModels.size()==0){
                           Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                       }else {
                           showMovieSearchDlg();
                       }
                   }else {
                       Toast.makeText(MovieActivity.this, wordModels.getNo_movies(), Toast.LENGTH_SHORT).show();
                   }
               }

           }
       });

        // Opens the hide-category editor exactly as the blue key does. The list is saved when Back
        // is pressed.
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_edittext=true;
                textmenuoption.setVisibility(View.GONE);
                menu_recyclerview.setVisibility(View.GONE);
                category_list.setVisibility(View.VISIBLE);
                blur_image.setVisibility(View.VISIBLE);
                footer_lyt_movies.setVisibility(View.GONE);
                footer_lyt.setVisibility(View.VISIBLE);
                textExpire_dashboard.setVisibility(View.GONE);
                textback_dashboard.setText(wordModels.getPress_back_button_to_save());

                selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleVodCategory();
                category_names = new String[vod_categories.size()-1];
                category_ids = new String[vod_categories.size()-1];
                checkedItems = new boolean[category_names.length];
                for(int i=1;i<vod_categories.size()+1;i++){
                    try {
                        CategoryModel temp = vod_categories.get(i+1);
                        category_names[0] = "All selected/unselected";
                        category_ids[0] = "2000";
                        checkedItems[0] = true;
                        category_names[i] = temp.getName();
                        category_ids[i] = temp.getId();
                        checkedItems[i] = !selectedIds.contains(temp.getId());
                    } catch (Exception e) {
                        Log.e("TAG", "dispatchKeyEvent: "+e);
                    }
                }
                if (selectedIds.size()==0){
                    checkedItems[0]=true;
                }
                else {
                    checkedItems[0]=false;
                }

                adapter_live_cat = new HideCategoryListAdapter(MovieActivity.this, category_names,checkedItems);
                category_list.setAdapter(adapter_live_cat);
                category_list.setOnItemClickListener(new MovieItemClickListener(MovieActivity.this, 1));
                category_list.requestFocus();
            }
        });
        // Same behaviour as the yellow key.
        favtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (movieModelList.isEmpty()){

                }
                else {
                    addToFav();
                    if (is_fav_click){
                        List<MovieModel> movieModels=sharedPreferenceHelper.getSharedPreferenceFavMovies();
                        movieModelList=movieModels;
                        MyApp.movieModels=movieModels;
                        setAdapter(movieModels);
                    }
                }
                Log.e("TAG", "onClick: Fav_Movie List #### : "+movieModelList);
            }
        });
       // Removes from the stored recent entries the movie last reported by OnItemselected, matched
       // by name, then rebuilds and shows the recent list.
       remove_select.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               PositionModel positionModel = new PositionModel();
               positionModel.setName(select_movie_model.getName());
               positionModel.setStream_id(select_movie_model.getStream_id());
               positionModel.setStream_icon(select_movie_model.getStream_icon());
               positionModel.setIs_favorite(select_movie_model.isIs_favorite());
               positionModel.setIs_movie(true);
               checkAddedRecent(positionModel);
               if (MyApp.stalker.equals("1")){
                   is_fav_click=false;
                   List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                   movieModelList = new ArrayList<>();
                   for (int j=0;j<positionModels.size();j++){
                       if (positionModels.get(j).isIs_movie()){
                           MovieModel temp = new MovieModel();
                           temp.setName(positionModels.get(j).getName());
                           temp.setStream_icon(positionModels.get(j).getStream_icon());
                           temp.setStream_id(positionModels.get(j).getStream_id());
                           temp.setCast(positionModels.get(j).getCast());
                           temp.setDescription(positionModels.get(j).getDescription());
                           temp.setDirector(positionModels.get(j).getDirector());
                           temp.setTmdb_id(positionModels.get(j).getTmdb_id());
                           temp.setRating(positionModels.get(j).getRating());
                           temp.setTime(positionModels.get(j).getStalker_time());
                           temp.setYear(positionModels.get(j).getYear());
                           temp.setDirect_source(positionModels.get(j).getDirect_source());
                           temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                           movieModelList.add(temp);
                       }
                   }
                   MyApp.movieModels=movieModelList;
                   progressBarmain.setVisibility(View.GONE);
               }
               else {
                   is_fav_click=false;
                   List<PositionModel> positionModels = sharedPreferenceHelper.getSharedPreferencePositionModel();
                   movieModelList = new ArrayList<>();
                   for (int j=0;j<positionModels.size();j++){
                       if (positionModels.get(j).isIs_movie()){
                           MovieModel temp = new MovieModel();
                           temp.setName(positionModels.get(j).getName());
                           temp.setStream_icon(positionModels.get(j).getStream_icon());
                           temp.setStream_id(positionModels.get(j).getStream_id());
                           temp.setExtension(positionModels.get(j).getExtension());
                           temp.setIs_favorite(positionModels.get(j).isIs_favorite());
                           movieModelList.add(temp);
                       }
                   }
                   MyApp.movieModels=movieModelList;
                   progressBarmain.setVisibility(View.GONE);
               }
               setAdapter(MyApp.movieModels);
           }
       });

    }
   /**
    * True when d has no positive fractional part: 3.0 gives true and 3.5 gives false. For -2.5 the
    * difference is -0.5, which is not above zero, so it also gives true.
    */
   public static boolean isInteger(double d)
    {
        return d - (int)d > 0 ? false : true;
    }
    /**
     * Page count for the current batch, from Total_item / 14. A batch ends once pageCount passes
     * it.
     */
    int loop_count;
    /**
     * Number of consecutive empty pages seen by ProgressdialogTask, used to stop retrying after
     * three.
     */
    int temp =0;
    /**
     * Set when the last page of the batch has been appended. D-pad down starts no new batch until
     * a category click resets it.
     */
    public boolean all_load_success =false;

    @SuppressLint("StaticFieldLeak")
    public class ProgressdialogTask extends AsyncTask<String, Void, String> {

        List<MovieModel> templist;

        public ProgressdialogTask(Context mContext) {
        }

        @Override
        public void onPreExecute() {
            // Each task starts with an empty list, so a failed request appends nothing.
            templist = new ArrayList<>();
        }

        @Override
        public String doInBackground(String... params) {
            if (!stop) {
                try {
                    // pageCount is raised before the request, so the task asks for (pageCount,
                    // pageCount+1) from its new value. With pageCount at 2 it asks for (3,4).
                    pageCount++;
                    temp++;
                    templist = StalkerProtocol.getMoviesOfCat(getMac(), getHost(), getAuth(), vod_categories_filter.get(category_pos), pageCount,pageCount+1);
                    // A page is added to movieModelList in onPostExecute, on the UI thread.
                    if (templist.isEmpty()){
                        // empty page: retry up to three times
                        if (temp<3){
                            // An empty page rolls pageCount back and queues another task for the
                            // same page. temp counts 1 and 2 retry, and the third empty result
                            // resets temp to 0.
                            pageCount--;
                            new ProgressdialogTask(MovieActivity.this).execute();

                        }else {
                            temp=0;
                        }
                    }

                } catch (Exception e) {
                    Log.e("TAG", "doInBackground: " + e);
                }
            }
            return String.valueOf(movieModelList);
        }

        @Override
        public void onPostExecute(String result) {
            // When stop is set while the request runs, its page is dropped and the grid is left
            // unchanged.
            if (!stop){
                movieModelList.addAll(templist);
                // The whole list is handed to the adapter, not just the new page, and focus is put
                // back on the cell at sub_pos.
                adapter.insertData(movieModelList,false);
                // The batch is complete once pageCount exceeds loop_count. With loop_count 7, that
                // happens after the task that raised pageCount to 8.
                if (loop_count < pageCount) {
                    task_run=false;
                    all_load_success=true;
                    Log.e("TAG", "onPostExecute: ### success all ###");
                }

                adapter.selectfocus(sub_pos);
            }
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter_live_cat.toggleChecked(position);
        if (position == 0) {
            if (checkedItems[position]) {
                for (int i = 0; i < checkedItems.length; i++) {
                    checkedItems[i] = true;
                }
                selectedIds.clear();
                sharedPreferenceHelper.setSharedPreferenceInvisibleVodCategory(selectedIds);
                categoryListAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < checkedItems.length; i++) {
                    checkedItems[i] = false;
                    // Unchecking "All" hides every row, including the "2000" id of row 0 itself.
                    selectedIds.add(category_ids[i]);

                }
                sharedPreferenceHelper.setSharedPreferenceInvisibleVodCategory(selectedIds);
                categoryListAdapter.notifyDataSetChanged();

            }
        }  else {
            if (!checkedItems[position]) {
                if (!selectedIds.contains(category_ids[position])) {
                    selectedIds.add(category_ids[position]);
                }
            } else {
                if (selectedIds.contains(category_ids[position])) {
                    // removeAll drops every copy of the id, in case it was added more than once.
                    selectedIds.removeAll(Arrays.asList(category_ids[position]));
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        } else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }
        setAdapter(MyApp.movieModels);
        Log.e("TAG", "onResume: ---  "+select_movie);
        }

    /**
     * Plays the bundled raw intro clip in the VideoView and hides the view when playback
     * completes. Exceptions while starting are logged.
     */
    public void videoPlayload(){
        try {
            videoHolder.setVisibility(View.VISIBLE);
            Uri video = Uri.parse("android.resource://" + getPackageName()
                    + "/" + R.raw.intro_480);
            videoHolder.setVideoURI(video);
            videoHolder.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    videoHolder.setVisibility(View.GONE);
                }
            });
            videoHolder.start();
        }catch (Exception e){
            Log.e("TAG", "onCreate: splashscreen "+e);
        }
    }
}
