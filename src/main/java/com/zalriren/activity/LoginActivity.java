/*
 * Loads one playlist's live, movie and series data into MyApp's static lists, then reaches the
 * home screen once the EPG load calls doNextTask. The grid comes from the backend's config JSON in
 * "MySharedPref": first the cached copy, then a fresh request. Picking an entry starts a chain of
 * numbered steps. Each method here does one load and passes the next number to LoginActionRunnable
 * or LoginTaskRunnable, and NetworkTask outcomes arrive through LoginNetworkCallback codes. Fields
 * such as liveCategories hold one step's result until a later step uses it, and current_position
 * names the playlist for the whole chain.
 */
package com.zalriren.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalriren.R;
import com.zalriren.UrlsModel;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.adapter.PlaylistAdapter;
import com.zalriren.activity.home.HomeActivity;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.ConnectionDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.FullModel;
import com.zalriren.models.LoginModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;
import com.zalriren.models.newloginauth.PortalList;
import com.zalriren.models.newloginauth.Serverlist;
import com.zalriren.net.NetworkTask;

import A5.M3UItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The playlist screen: a grid of the playlists that the backend names for this device (or, in
 * serial mode, the provider's servers). Picking one (LoginActivity$4) logs in to it and loads its
 * live, movie and series categories and streams: from an Xtream panel, an M3U playlist or a portal.
 * The steps run through the project's dispatchers: LoginActionRunnable and LoginTaskRunnable for
 * the steps, LoginNetworkCallback for the NetworkTask loads, and ConnectionDlg with a
 * LoginActivity$NN listener when a load fails. When all is loaded, the EPG is fetched and
 * doNextTask opens HomeActivity.
 */
public class LoginActivity extends LoadingEpg {
    ProgressBar progressBar;
    VideoView videoHolder;
    ImageView loading_logo;
    Context context;
    /**
     * Static, so it outlives the activity instance; each onCreate assigns it again.
     */
    static RelativeLayout progress_lyt;
    String server_url;
    WebView webView;
    /**
     * Set by the first doNextTask, so this instance starts HomeActivity at most once and later
     * calls only hide the progress.
     */
    boolean start_home;
    PlaylistAdapter playlistAdapter;
    /**
     * The login of the Xtream or portal playlist being loaded; apiUrl and portalLogin read these.
     */
    String user;
    String password;
    String prev_activity;
    SharedPreferenceHelper sharedPreferenceHelper;
    /**
     * Counts finished WebView pages; only the first one starts the portal step.
     */
    int portal_call_count;

    private AppInfoModel appInfoModel;
    private int current_position;
    /**
     * Appended to server_url to form the portal's load.php URL; setPortalLoadPath can change it
     * before portalLogin runs.
     */
    private String portal_load_path = "/load.php";
    private ProgressBar loading_progress_bar;
    private TextView percentageText;
    private GridView playlist_grid;
    private LinearLayout unlock_box;
    private EditText txt_old_pass;
    /**
     * -1 until a protected entry is clicked; onUnlock opens whatever position this holds.
     */
    private int locked_position = -1;
    /**
     * Holds the grid's real load logic. onPlaylistClick is installed on the grid instead, so the
     * PIN check comes first.
     */
    private LoginActivity$4 playlistClickListener;
    /**
     * Shared with playlistAdapter, so it is refilled in place and never replaced.
     */
    private final List<UrlsModel> playlists = new ArrayList<>();
    /**
     * Used for the Xtream API and M3U downloads; the read may wait up to 60 seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();

    // What a load brought, until the next step uses it.
    private List<CategoryModel> liveCategories = new ArrayList<>();
    private List<CategoryModel> vodCategories = new ArrayList<>();
    private List<CategoryModel> seriesCategories = new ArrayList<>();
    private List<MovieModel> vodModels = new ArrayList<>();
    /**
     * Keeps the movie-stream failure that loadVodModels caught before it posts step 26.
     */
    private Exception vodModelsError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen_resolution chooses the layout. Both layouts must have every id looked up below,
        // or findViewById returns null.
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.activity_login_new_large);
        } else {
            setContentView(R.layout.activity_login_new);
        }
        context = this;
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        // Only "MainActivity" lets openDefaultPlaylist open a playlist by itself; null becomes ""
        // so the later equals call is safe from null.
        prev_activity = getIntent().getStringExtra("activity");
        if (prev_activity == null) {
            prev_activity = "";
        }
        progressBar = findViewById(R.id.login_progress);
        videoHolder = findViewById(R.id.simpleVideoView);
        loading_logo = findViewById(R.id.loading_logo);
        progress_lyt = findViewById(R.id.progress_lyt);
        loading_progress_bar = findViewById(R.id.loading_progress_bar);
        percentageText = findViewById(R.id.percentageText);
        webView = findViewById(R.id.webviewMain);
        unlock_box = findViewById(R.id.unlock_box);
        txt_old_pass = findViewById(R.id.txt_old_pass);
        playlist_grid = findViewById(R.id.playlist_grid);
        playlistAdapter = new PlaylistAdapter(this, playlists);
        playlist_grid.setAdapter(playlistAdapter);
        playlistClickListener = new LoginActivity$4(this);
        // The method reference takes the grid's clicks, including performItemClick from
        // invokePlaylistClick.
        playlist_grid.setOnItemClickListener(this::onPlaylistClick);
        playlist_grid.requestFocus();
        ((Button) findViewById(R.id.btn_ok)).setOnClickListener(v -> onUnlock());
        ((Button) findViewById(R.id.btn_cancel)).setOnClickListener(v -> unlock_box.setVisibility(View.GONE));
        findViewById(R.id.buy_pro_version).setOnClickListener(v -> startActivity(new Intent(this, BuyProVersion.class)));

        // Shows the cached config at once so the grid works before the network answers. An empty
        // cache parses to null and leaves the grid empty.
        showPlaylists(getSharedPreferences("MySharedPref", MODE_PRIVATE).getString("name", ""));
        // The first step runs off the UI thread: 8 after returning from BuyProVersion, else 5. The
        // flag is cleared so a later onCreate takes 5.
        new Thread(new LoginTaskRunnable(this, MyApp.buy_pro_reload ? 8 : 5)).start();
        MyApp.buy_pro_reload = false;
    }

    /**
     * A protected playlist asks the PIN first; any other click goes on to the grid's listener.
     */
    private void onPlaylistClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the exact string "1" asks for the PIN; null or any other value opens the playlist
        // directly.
        if ("1".equals(playlists.get(position).getIsProtected())) {
            locked_position = position;
            txt_old_pass.setText("");
            unlock_box.setVisibility(View.VISIBLE);
            txt_old_pass.requestFocus();
            return;
        }
        openPlaylist(position);
    }

    /**
     * The grid's listener loads the playlist; the config is kept under its server's key too. Only
     * a panel login gives the playlist an expiry date.
     */
    private void openPlaylist(int position) {
        // Cleared before every load so the date of a previously opened playlist does not carry
        // over.
        Constants.playlist_expire = "";
        // LoginActivity$4 gets the position as both position and id, with no clicked view.
        playlistClickListener.onItemClick(playlist_grid, null, position, position);
        sharedPreferenceHelper.setSharedPreferenceAppInfo(appInfoModel);
    }

    private void onUnlock() {
        // Compared ignoring case against the stored PIN; a wrong PIN keeps the box open for
        // another try.
        if (!txt_old_pass.getText().toString().equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
            Toast.makeText(this, R.string.pin_incorrect, Toast.LENGTH_SHORT).show();
            return;
        }
        unlock_box.setVisibility(View.GONE);
        openPlaylist(locked_position);
    }

    // ---------------------------------------------------------------------------------------------
    // The playlist list: the backend's config, or the provider's servers in serial mode.

    /** Asks the backend for this device's config again; its playlists replace the grid's. */
    private void getRespond() {
        // device_type is "fireos" when Build.MODEL contains "AFT", otherwise "android"; the
        // version fields describe this app build.
        String url = MyApp.server_path_main + "iptv_api.php?device_id=" + MyApp.mac_address
                + "&device_type=" + (Build.MODEL.contains("AFT") ? "fireos" : "android")
                + "&version_code=" + getVersionCode() + "&version_name=" + MyApp.version_name;
        try {
            // A separate client that allows both the modern and the compatible TLS specs for the
            // backend.
            OkHttpClient tlsClient = new OkHttpClient.Builder()
                    .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)).build();
            // A blocking call, so getRespond has to run off the UI thread; its UI work is posted
            // with runOnUiThread.
            try (Response response = tlsClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code() + " for " + url);
                }
                String body = response.body().string();
                // The raw body is stored before it is parsed; onCreate shows this cache on the
                // next start.
                SharedPreferences.Editor editor = getSharedPreferences("MySharedPref", MODE_PRIVATE).edit();
                editor.putString("name", body);
                editor.commit();
                runOnUiThread(() -> {
                    showPlaylists(body);
                    // Step 1 follows only a successful refresh; a failure shows a toast and runs
                    // no step.
                    new LoginActionRunnable(this, 1).run();
                });
            }
        } catch (Exception e) {
            // True only when no cached config was ever parsed into appInfoModel and the refresh
            // also failed.
            MyApp.noLocalData = appInfoModel == null;
            runOnUiThread(() -> Toast.makeText(this, R.string.connection_failed, Toast.LENGTH_SHORT).show());
        }
    }

    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The backend gets version_code 0 when the package info cannot be read.
            return 0;
        }
    }

    /**
     * The grid shows the config's playlists; in serial mode the provider's servers, stored by the
     * serial login, become the playlists of that list (and of the stored config, which the other
     * screens read by position).
     */
    private void showPlaylists(String json) {
        try {
            AppInfoModel model = new Gson().fromJson(json, AppInfoModel.class);
            // Gson gives null for an empty string, so a missing cache returns here without
            // touching the grid.
            if (model == null || model.getResult() == null) {
                return;
            }
            // In serial mode the provider's servers replace the backend's result; when the serial
            // store yields none, the backend's playlists stay.
            if (MyApp.Login_authentication) {
                List<UrlsModel> servers = getServerPlaylists();
                if (!servers.isEmpty()) {
                    model.setResult(servers);
                    getSharedPreferences("MySharedPref", MODE_PRIVATE).edit().putString("name", new Gson().toJson(model)).commit();
                }
            }
            appInfoModel = model;
            playlists.clear();
            playlists.addAll(model.getResult());
            playlistAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /** The provider's servers of the serial login ("MySharedPrefLogin"/"name") as playlists. */
    private List<UrlsModel> getServerPlaylists() {
        List<UrlsModel> list = new ArrayList<>();
        String stored = getSharedPreferences("MySharedPrefLogin", MODE_PRIVATE).getString("name", "");
        PortalList portalList = new Gson().fromJson(stored, PortalList.class);
        // Any missing level of the stored serial answer gives an empty list.
        if (portalList == null || portalList.getData() == null || portalList.getData().getServers() == null) {
            return list;
        }
        for (Serverlist server : portalList.getData().getServers()) {
            // getUsePassword may be null; Boolean.TRUE.equals treats null as false, so both
            // credentials are blanked.
            boolean login = Boolean.TRUE.equals(server.getUsePassword());
            // Server type 1 becomes "portal" and any other value "xtream"; each entry is
            // unprotected ("0").
            list.add(new UrlsModel(String.valueOf(server.getId()), server.getServerName(), server.getType() == 1 ? "portal" : "xtream",
                    server.getServerURL(), login ? server.getUsername() : "", login ? server.getPassword() : "", "0"));
        }
        return list;
    }

    /** The playlist that the user marked as default opens by itself. */
    private void openDefaultPlaylist() {
        String position = sharedPreferenceHelper.getdefaultPortal();
        // The stored position is a decimal string. For example, "2" opens only when at least three
        // playlists are shown and this screen came from MainActivity.
        if (!position.isEmpty() && Integer.parseInt(position) < playlists.size() && prev_activity.equals("MainActivity")) {
            current_position = Integer.parseInt(position);
            // Runs step 1 on the calling thread with current_position already set.
            new LoginTaskRunnable(this, 1).run();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Progress.

    private void showProgress(int percent) {
        progressBar.setVisibility(View.VISIBLE);
        progress_lyt.setVisibility(View.VISIBLE);
        loading_progress_bar.setVisibility(View.VISIBLE);
        // The steps pass fixed values from 5 to 95 as they advance; for example, 45 sets the bar
        // to 45 and the text to "45%".
        loading_progress_bar.setProgress(percent);
        percentageText.setText(percent + "%");
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progress_lyt.setVisibility(View.GONE);
    }

    /** A failed playlist is marked "not working" in the lists of playlists. */
    private void loginFailed(int message) {
        hideProgress();
        // Reads appInfoModel at current_position, so both must be set before any step can fail.
        sharedPreferenceHelper.setLastPortalSelectError(appInfoModel.getResult().get(current_position).getPlaylistId());
        playlistAdapter.selectItem(-1);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void showConnectionDlg(ConnectionDlg.DialogConnectionListener listener) {
        // Each failed load opens a new dialog; the listener passed in decides what a retry does.
        new ConnectionDlg(this, listener).show();
    }

    // ---------------------------------------------------------------------------------------------
    // Xtream: log in, then live categories and streams, movie categories and streams, series
    // categories and series.

    private String apiUrl(String action) {
        // action null gives the bare login URL. Credentials go in unencoded: user "a", password
        // "b" and action "get_series" give server_url +
        // "/player_api.php?username=a&password=b&action=get_series".
        return server_url + "/player_api.php?username=" + user + "&password=" + password + (action == null ? "" : "&action=" + action);
    }

    private String get(String url) throws Exception {
        // Each panel request sends MyApp.User_agent, and any non-2xx status becomes an exception
        // naming the URL.
        try (Response response = client.newCall(new Request.Builder().url(url).header("User-Agent", MyApp.User_agent).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("HTTP " + response.code() + " for " + url);
            }
            // The body is read inside try-with-resources, before the response is closed.
            return response.body().string();
        }
    }

    private <T> List<T> getList(String action, Type type) throws Exception {
        // Gson gives null for an empty body, which becomes an empty list; a JSON object where an
        // array is expected throws.
        List<T> list = new Gson().fromJson(get(apiUrl(action)), type);
        return list == null ? new ArrayList<>() : list;
    }

    private void goToLogin(String url, int position) {
        // Keeps the server and entry being logged in to before step 6 runs on the calling thread.
        server_url = url;
        current_position = position;
        new LoginActionRunnable(this, 6).run();
    }

    /** Logs in to the panel: a refused login, an expired account or a good one. */
    public class authenticateAsyncTask extends android.os.AsyncTask<String, Void, String> {
        LoginModel loginModel;

        @Override
        protected String doInBackground(String... urls) {
            try {
                // Any network or HTTP failure gives null, which onPostExecute handles like an
                // unparsable answer.
                return LoginActivity.this.get(urls[0]);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String body) {
            // Runs on the UI thread; a null or malformed body leaves loginModel null, and the
            // login fails.
            try {
                loginModel = new Gson().fromJson(body, LoginModel.class);
            } catch (Exception e) {
                loginModel = null;
            }
            if (loginModel == null || loginModel.getUser_info() == null) {
                loginFailed(R.string.login_failed);
                return;
            }
            LoginModel.UserInfo info = loginModel.getUser_info();
            // auth 0 is the panel's refusal of the credentials, reported as a wrong login.
            if (info.getAuth() == 0) {
                loginFailed(R.string.wrong_login);
                return;
            }
            // Matched ignoring case, so "expired" also counts; the next step is posted as
            // DeferredTaskRunnable 6 and the data is not loaded.
            if ("Expired".equalsIgnoreCase(info.getStatus())) {
                runOnUiThread(new DeferredTaskRunnable(6, this));
                return;
            }
            // The expiry is stored as text; for example, 123456 becomes "123456".
            Constants.playlist_expire = String.valueOf(info.getExp_date());
            sharedPreferenceHelper.setSharedPreferenceLoginInfo(loginModel);
            MyApp.user = user;
            MyApp.pass = password;
            // MyApp.user and MyApp.pass are set before step 9 starts on a new thread.
            new Thread(new LoginTaskRunnable(LoginActivity.this, 9)).start();
        }

        /** The panel's account has ended: the playlist is not loaded, and a screen says why. */
        static void handleAccountExpired(authenticateAsyncTask task) {
            // A static entry point so other classes can run the expiry handling for a given task.
            task.accountExpired();
        }

        private void accountExpired() {
            // Marks the playlist failed first, then opens EmptyActivity with the message as its
            // "msg" extra.
            loginFailed(R.string.account_expired);
            startActivity(new Intent(LoginActivity.this, EmptyActivity.class).putExtra("msg", getString(R.string.account_expired)));
        }
    }

    private void callLiveCategory() {
        // Codes 0, 6 and 14 send success, failure and no network to LoginNetworkCallback.
        new NetworkTask(this, () -> getList("get_live_categories", TypeToken.getParameterized(List.class, CategoryModel.class).getType()))
                .setOnCompleteListener(new LoginNetworkCallback(this, 0))
                .setOnExceptionListener(new LoginNetworkCallback(this, 6))
                .setOnNetworkUnavailableListener(new LoginNetworkCallback(this, 14))
                .execute();
    }

    private void getChannelModels() {
        // All three outcomes share code 15.
        new NetworkTask(this, () -> getList("get_live_streams", TypeToken.getParameterized(List.class, EPGChannel.class).getType()))
                .setOnCompleteListener(new LoginNetworkCallback(this, 15))
                .setOnExceptionListener(new LoginNetworkCallback(this, 15))
                .setOnNetworkUnavailableListener(new LoginNetworkCallback(this, 15))
                .execute();
    }

    private void callVodCategory() {
        // Codes 8, 9 and 10 handle success, failure and no network.
        new NetworkTask(this, () -> getList("get_vod_categories", TypeToken.getParameterized(List.class, CategoryModel.class).getType()))
                .setOnCompleteListener(new LoginNetworkCallback(this, 8))
                .setOnExceptionListener(new LoginNetworkCallback(this, 9))
                .setOnNetworkUnavailableListener(new LoginNetworkCallback(this, 10))
                .execute();
    }

    /** Runs on a worker thread; the result goes on through the UI thread. */
    private void loadVodModels() {
        try {
            // A blocking fetch: on success step 13 is posted, and on any failure the error is kept
            // and step 26 posted.
            vodModels = getList("get_vod_streams", TypeToken.getParameterized(List.class, MovieModel.class).getType());
            runOnUiThread(new LoginActionRunnable(this, 13));
        } catch (Exception e) {
            vodModelsError = e;
            runOnUiThread(new LoginActionRunnable(this, 26));
        }
    }

    private void callSeriesCategory() {
        // Codes 1, 2 and 3 handle success, failure and no network.
        new NetworkTask(this, () -> getList("get_series_categories", TypeToken.getParameterized(List.class, CategoryModel.class).getType()))
                .setOnCompleteListener(new LoginNetworkCallback(this, 1))
                .setOnExceptionListener(new LoginNetworkCallback(this, 2))
                .setOnNetworkUnavailableListener(new LoginNetworkCallback(this, 3))
                .execute();
    }

    private void callSeries() {
        // Codes 4, 5 and 7 handle success, failure and no network.
        new NetworkTask(this, () -> getList("get_series", TypeToken.getParameterized(List.class, SeriesModel.class).getType()))
                .setOnCompleteListener(new LoginNetworkCallback(this, 4))
                .setOnExceptionListener(new LoginNetworkCallback(this, 5))
                .setOnNetworkUnavailableListener(new LoginNetworkCallback(this, 7))
                .execute();
    }

    // ---------------------------------------------------------------------------------------------
    // What the loads fill: the categories every screen lists, with the recently viewed and the
    // favourites first (and, for live TV, all channels), and the channels of each category.

    private static List<CategoryModel> withFixedCategories(List<CategoryModel> categories, boolean all) {
        // The order is fixed: recent at 0, favourites at 1 and, when all is true, "All" at 2. For
        // example, [News, Sport] with all gives [recent, fav, All, News, Sport].
        List<CategoryModel> list = new ArrayList<>();
        list.add(new CategoryModel(Constants.recent_id, Constants.Recently_Viewed));
        list.add(new CategoryModel(Constants.fav_id, Constants.Favorites));
        if (all) {
            list.add(new CategoryModel("All", "All"));
        }
        list.addAll(categories);
        return list;
    }

    private List<EPGChannel> storedChannels(String json) {
        try {
            // Parses the stored recent or favourite channels; bad or empty JSON gives an empty
            // list.
            List<EPGChannel> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, EPGChannel.class).getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private void setLiveData(List<CategoryModel> categories, List<EPGChannel> channels) {
        MyApp.live_categories = withFixedCategories(categories, true);
        // Index 2 is "All" here because withFixedCategories was called with all set to true.
        if (MyApp.stalker.equals("1")) {
            // A portal lists all its channels under the genre "*".
            MyApp.live_categories.set(2, new CategoryModel("*", "All"));
        }
        // A new list over the same CategoryModel objects, so reordering one list leaves the other
        // as it was.
        MyApp.live_categories_filter = new ArrayList<>(MyApp.live_categories);
        // The same channel list object backs all four of these MyApp fields.
        MyApp.allChannels = channels;
        MyApp.channelModels_for_radio = channels;
        MyApp.epgChannels = channels;
        MyApp.channel_size = channels.size();
        List<FullModel> fullModels = new ArrayList<>();
        fullModels.add(new FullModel(Constants.recent_id, storedChannels(sharedPreferenceHelper.getSharedPreferenceRecentChannelsString()), Constants.Recently_Viewed, 0));
        fullModels.add(new FullModel(Constants.fav_id, storedChannels(sharedPreferenceHelper.getSharedPreferenceFavChannelsString()), Constants.Favorites, 0));
        // Live reads entry 0 for the recently viewed, entry 1 for the favourites and entry
        // row + 1 for any other row (its category_pos), so the favourites stand at 1 and 2.
        fullModels.add(fullModels.get(1));
        // Entry 3 holds every channel and the categories follow from entry 4. Live row 2 ("All")
        // reads entry 3, and row 3, the first real category, reads entry 4.
        fullModels.add(new FullModel("All", channels, "All", channels.size()));
        JSONArray ids = new JSONArray();
        for (CategoryModel category : categories) {
            List<EPGChannel> ofCategory = new ArrayList<>();
            for (EPGChannel channel : channels) {
                // A channel whose category_id matches no category shows only under "All"; the
                // nested loop makes categories × channels comparisons.
                if (category.getId().equals(channel.getCategory_id())) {
                    ofCategory.add(channel);
                }
            }
            fullModels.add(new FullModel(category.getId(), ofCategory, category.getName(), ofCategory.size()));
        }
        for (EPGChannel channel : channels) {
            // Channels with an empty id are left out of the EPG request.
            if (!channel.getId().isEmpty()) {
                ids.put(channel.getId());
            }
        }
        MyApp.fullModels = fullModels;
        MyApp.fullModels_filter = new ArrayList<>(fullModels);
        try {
            // Gives {"channel_ids": [...]}. put throws only for a null key or a bad number,
            // neither of which occurs here.
            MyApp.epg_id_obj = new JSONObject().put("channel_ids", ids);
        } catch (Exception ignored) {
        }
    }

    private static void putMovies(List<CategoryModel> categories, List<MovieModel> movies) {
        for (CategoryModel category : categories) {
            for (MovieModel movie : movies) {
                // Appends to each category's own list, so the category objects should come fresh
                // from the load.
                if (category.getId().equals(movie.getCategory_id())) {
                    category.getMovieModels().add(movie);
                }
            }
        }
    }

    private static void putSeries(List<CategoryModel> categories, List<SeriesModel> series) {
        for (CategoryModel category : categories) {
            for (SeriesModel model : series) {
                if (category.getId().equals(model.getCategory_id())) {
                    category.getSeriesModels().add(model);
                }
            }
        }
    }

    /** All is loaded: the EPG next, then doNextTask. */
    private void loginTaskFinish() {
        // current_position indexes appInfoModel's result, which showPlaylists may replace when the
        // config refreshes.
        MyApp.playlist_id = appInfoModel.getResult().get(current_position).getPlaylistId();
        // false for a portal (stalker "1"), true for Xtream and M3U playlists.
        MyApp.all_load_success = !MyApp.stalker.equals("1");
        sharedPreferenceHelper.setLastPortalSelect(MyApp.playlist_id);
        // The error marker resets to "0" once a playlist has loaded.
        sharedPreferenceHelper.setLastPortalSelectError("0");
        showProgress(95);
        callAllEpg();
    }

    @Override
    public void doNextTask() {
        hideProgress();
        if (!start_home) {
            start_home = true;
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // M3U: the playlist is downloaded and parsed; live entries become channels, /movie/ entries
    // movies and /series/ entries series, each group a category.

    private void reloadM3UData(String url) {
        // Posts steps 27 and 18 to the UI thread, in that order.
        runOnUiThread(new LoginActionRunnable(this, 27));
        runOnUiThread(new LoginActionRunnable(this, 18));
    }

    private void fetchM3UItems() {
        new NetworkTask(this, () -> {
            // Downloads server_url itself with this activity's client; no User-Agent header is set
            // on this request.
            try (Response response = client.newCall(new Request.Builder().url(server_url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                // M3UItem.parse reads the body stream while the response is still open; code 11
                // receives the parsed list.
                return M3UItem.parse(new BufferedReader(new InputStreamReader(response.body().byteStream())));
            }
        }).setOnCompleteListener(new LoginNetworkCallback(this, 11))
                .setOnExceptionListener(new LoginNetworkCallback(this, 12))
                .setOnNetworkUnavailableListener(new LoginNetworkCallback(this, 13))
                .execute();
    }

    private void applyM3UItems(List<M3UItem> items) {
        Map<String, CategoryModel> live = new LinkedHashMap<>();
        Map<String, CategoryModel> vod = new LinkedHashMap<>();
        Map<String, CategoryModel> series = new LinkedHashMap<>();
        List<EPGChannel> channels = new ArrayList<>();
        for (M3UItem item : items) {
            String url = item.getStreamURL();
            // Sorted by URL path: "/movie/" first, then "/series/", and anything else is a live
            // channel. A URL ending "/movie/1.mp4" becomes a movie.
            if (url.contains("/movie/")) {
                MovieModel movie = MovieModel.fromM3UItem(item);
                // Items that MovieModel.fromM3UItem turns into null are dropped.
                if (movie != null) category(vod, movie.getCategory_name()).getMovieModels().add(movie);
            } else if (url.contains("/series/")) {
                SeriesModel model = SeriesModel.fromM3UItem(item);
                if (model != null) SeriesModel.addM3UEpisode(category(series, model.getCategory_name()).getSeriesModels(), model);
            } else {
                // Live items without a group title go to "Misc".
                CategoryModel category = category(live, item.getGroupTitle().isEmpty() ? "Misc" : item.getGroupTitle());
                EPGChannel channel = new EPGChannel();
                // The number and stream id are both the 1-based position among live items, so the
                // third live entry gets "3".
                channel.setNum(String.valueOf(channels.size() + 1));
                channel.setName(item.getChannelName());
                channel.setStream_id(String.valueOf(channels.size() + 1));
                channel.setStream_icon(item.getLogoURL());
                channel.setUrl(url);
                channel.setId(item.getTvgId());
                channel.setCategory_id(category.getId());
                channels.add(channel);
            }
        }
        // LinkedHashMap keeps insertion order, so the categories appear in first-seen group order.
        setLiveData(new ArrayList<>(live.values()), channels);
        MyApp.vod_categories = withFixedCategories(new ArrayList<>(vod.values()), false);
        MyApp.vod_categories_filter = new ArrayList<>(MyApp.vod_categories);
        MyApp.series_categories = withFixedCategories(new ArrayList<>(series.values()), false);
        MyApp.series_categories_filter = new ArrayList<>(MyApp.series_categories);
    }

    /** The group's category, made on first use; M3U groups are known by their name. */
    private static CategoryModel category(Map<String, CategoryModel> categories, String name) {
        CategoryModel category = categories.get(name);
        if (category == null) {
            // The group name is both id and title, so groups that differ only in case become
            // separate categories.
            category = new CategoryModel(name, name);
            categories.put(name, category);
        }
        return category;
    }

    // ---------------------------------------------------------------------------------------------
    // Portal: the WebView opens the portal; then StalkerThread does the handshake, profile,
    // authentication and categories. Channels are loaded by the live screen, page by page.

    void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // PortalPageClient is told when each page finishes loading.
        webView.setWebViewClient(new PortalPageClient());
    }

    private class PortalPageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The post-increment compares the old value, so only the call with count 0 runs step
            // 22; nothing in this class resets the count.
            if (portal_call_count++ == 0) {
                new LoginActionRunnable(LoginActivity.this, 22).run();
            }
        }
    }

    private void portalLogin() {
        // The URL is server_url plus portal_load_path, so a server_url ending in "/c" gives
        // ".../c/load.php"; the thread uses the app's own MAC.
        new StalkerThread(MyApp.mac_address, server_url + portal_load_path, user, password, new PortalListener()).start();
    }

    private class PortalListener implements StalkerThread.Listener {
        @Override
        public void onPortalLoaded(List<CategoryModel> live, List<CategoryModel> vod, List<CategoryModel> series) {
            // Called on StalkerThread's worker thread; the lists are stored and step 23 is posted
            // to the UI thread.
            liveCategories = live;
            vodCategories = vod;
            seriesCategories = series;
            runOnUiThread(new LoginActionRunnable(LoginActivity.this, 23));
        }

        @Override
        public void onPortalFailed(Exception e) {
            // Every portal failure posts LoginTaskRunnable 0; the exception is not passed on.
            runOnUiThread(new LoginTaskRunnable(LoginActivity.this, 0));
        }
    }

    private void applyPortalCategories() {
        // Portal channels start empty; after login only the categories are known.
        setLiveData(liveCategories, new ArrayList<>());
        MyApp.vod_categories = withFixedCategories(vodCategories, false);
        MyApp.vod_categories_filter = new ArrayList<>(MyApp.vod_categories);
        MyApp.series_categories = withFixedCategories(seriesCategories, false);
        MyApp.series_categories_filter = new ArrayList<>(MyApp.series_categories);
        // Runs task 11 on the calling thread, as the M3U and series paths do after their loads.
        new LoginTaskRunnable(this, 11).run();
    }

    // ---------------------------------------------------------------------------------------------
    // Accessors and steps, as the dispatchers and LoginActivity$N call them.

    static AppInfoModel getAppInfoModel(LoginActivity activity) {
        // These static accessors give the dispatcher classes access to this activity's private
        // fields.
        return activity.appInfoModel;
    }

    static int getCurrentPosition(LoginActivity activity) {
        return activity.current_position;
    }

    static void setCurrentPosition(LoginActivity activity, int position) {
        activity.current_position = position;
    }

    static void setPortalLoadPath(LoginActivity activity, String path) {
        activity.portal_load_path = path;
    }

    static ProgressBar getLoadProgressBar(LoginActivity activity) {
        return activity.loading_progress_bar;
    }

    static TextView getLoadProgressText(LoginActivity activity) {
        return activity.percentageText;
    }

    static void invokeReloadM3UData(LoginActivity activity, String url) {
        activity.reloadM3UData(url);
    }

    static void invokeGoToLogin(LoginActivity activity, String url, int position) {
        activity.goToLogin(url, position);
    }

    // LoginActionRunnable

    static void relaySetConnecting(LoginActivity activity) {
        activity.showProgress(5);
    }

    static void startLogin(LoginActivity activity) {
        // Shows 5%, then runs step 5 on the calling thread.
        relaySetConnecting(activity);
        new LoginActionRunnable(activity, 5).run();
    }

    static void relayCallLogin(LoginActivity activity) {
        // apiUrl(null) is the login URL with no action; the task's onPostExecute chooses the next
        // step.
        activity.new authenticateAsyncTask().execute(activity.apiUrl(null));
    }

    static void relayGoToLogin(LoginActivity activity) {
        // Repeats the login with the server and position already stored.
        invokeGoToLogin(activity, activity.server_url, activity.current_position);
    }

    static void relayAppSetting(LoginActivity activity) {
        activity.openDefaultPlaylist();
    }

    static void invokePlaylistClick(LoginActivity activity) {
        int position = activity.current_position;
        // Clicks the grid in code with a null view. This goes through onPlaylistClick, so a
        // protected entry still asks for the PIN.
        activity.playlist_grid.setSelection(position);
        activity.playlist_grid.performItemClick(null, position, position);
    }

    static void invokeMoveTimer(LoginActivity activity) {
        // Moves the grid's selection without clicking it.
        activity.playlist_grid.setSelection(activity.current_position);
    }

    static void relayPortalClick(LoginActivity activity) {
        activity.showProgress(10);
        // Shows 10%, then starts the portal login on its own thread.
        activity.portalLogin();
    }

    static void relaySeriesCategoryStep(LoginActivity activity) {
        activity.showProgress(60);
        // Shows 60% while the portal's categories are applied.
        activity.applyPortalCategories();
    }

    static void relaySeasonItemsStep34(LoginActivity activity) {
        activity.showProgress(10);
    }

    static void relaySeasonItemsStep35(LoginActivity activity) {
        activity.showProgress(25);
    }

    static void relaySeasonItemsStep37(LoginActivity activity) {
        activity.showProgress(15);
        // Shows 15%, then runs step 24 on the calling thread.
        new LoginActionRunnable(activity, 24).run();
    }

    static void invokeGetChannelModels(LoginActivity activity) {
        activity.getChannelModels();
    }

    static void showLiveStreamsDialog(LoginActivity activity) {
        activity.hideProgress();
        // Hides the progress and opens a retry dialog whose listener, LoginActivity$32, handles
        // the choice.
        activity.showConnectionDlg(new LoginActivity$32(activity));
    }

    static void invokeCallVodCategory2(LoginActivity activity) {
        activity.showProgress(35);
        activity.callVodCategory();
    }

    static void invokeGetVodModels(LoginActivity activity) {
        activity.showProgress(45);
        // Starts step 20 on a new thread instead of the calling one.
        new Thread(new LoginActionRunnable(activity, 20)).start();
    }

    static void invokeVodModelsLoad(LoginActivity activity) {
        activity.loadVodModels();
    }

    static void relayVodModels(LoginActivity activity) {
        // Movies are placed before the fixed entries are added, so the recent and favourite
        // categories get none from putMovies.
        putMovies(activity.vodCategories, activity.vodModels);
        MyApp.vod_categories = withFixedCategories(activity.vodCategories, false);
        MyApp.vod_categories_filter = new ArrayList<>(MyApp.vod_categories);
        new LoginActionRunnable(activity, 28).run();
    }

    static void invokeVodModelsUpdate(LoginActivity activity) {
        activity.showProgress(55);
        new LoginActionRunnable(activity, 21).run();
    }

    static void relayMovieStreams(LoginActivity activity) {
        activity.hideProgress();
        // Same dialog pattern, with LoginActivity$34 as the listener.
        activity.showConnectionDlg(new LoginActivity$34(activity));
    }

    static void invokeGetSeriesCategoryModels(LoginActivity activity) {
        activity.showProgress(65);
        new LoginActionRunnable(activity, 2).run();
    }

    static void invokeGetSeriesCategoryModelsStart(LoginActivity activity) {
        activity.callSeriesCategory();
    }

    static void relaySeriesCategoryLoaded(LoginActivity activity) {
        activity.showProgress(75);
        new LoginActionRunnable(activity, 10).run();
    }

    static void relaySeriesCategoryDone(LoginActivity activity) {
        new LoginActionRunnable(activity, 19).run();
    }

    static void relaySeriesModelsStart(LoginActivity activity) {
        activity.showProgress(80);
        // Starts task 10 on a new thread.
        new Thread(new LoginTaskRunnable(activity, 10)).start();
    }

    static void invokeGetSeriesModelsDone(LoginActivity activity) {
        activity.showProgress(90);
        new LoginTaskRunnable(activity, 11).run();
    }

    static void invokeFetchM3UItems(LoginActivity activity) {
        activity.showProgress(10);
    }

    static void invokeFetchM3UItemsStart(LoginActivity activity) {
        activity.fetchM3UItems();
    }

    static void invokeFetchM3UItems2(LoginActivity activity) {
        activity.showProgress(60);
    }

    static void relayFetchM3UItems(LoginActivity activity) {
        activity.showProgress(90);
        new LoginTaskRunnable(activity, 11).run();
    }

    // LoginTaskRunnable

    static void relaySetConnectingDone(LoginActivity activity) {
        // Reports the general login failure for the current playlist.
        activity.loginFailed(R.string.login_failed);
    }

    static void relayPlaylistClick(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 25));
    }

    static void relayPlaylistClickAgain(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 7));
    }

    static void invokeGetRespond2(LoginActivity activity) {
        activity.getRespond();
    }

    static void reloadServerPlaylist(LoginActivity activity) {
        // getRespond blocks, so step 8 is posted only after the refresh ends, whether it worked or
        // not.
        activity.getRespond();
        activity.runOnUiThread(new LoginActionRunnable(activity, 8));
    }

    static void reloadDefaultServerPlaylist(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 1));
    }

    static void invokeLoginTaskStep(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 15));
        // Step 15 is posted to the UI thread, and the live-category load starts from this thread.
        invokeCallLiveCategory(activity);
    }

    static void invokeCallLiveCategory(LoginActivity activity) {
        activity.callLiveCategory();
    }

    static void relayChannelModelsDone(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 9));
    }

    static void invokeCallSeries2(LoginActivity activity) {
        activity.callSeries();
    }

    static void invokeGetSeriesModels(LoginActivity activity) {
        invokeCallSeries2(activity);
    }

    static void relayLoginTaskFinish(LoginActivity activity) {
        activity.loginTaskFinish();
    }

    // Retries (LoginActivity$28 ... $34)

    static void invokeCallVodCategory(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 9));
    }

    static void invokeCallLiveCategory2(LoginActivity activity) {
        // The progress update is posted with runOnUiThread; the load itself starts directly.
        activity.runOnUiThread(() -> activity.showProgress(10));
        invokeCallLiveCategory(activity);
    }

    static void invokeCallSeriesCategory(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 21));
    }

    static void invokeCallLiveStreams(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 12));
        invokeGetChannelModels(activity);
    }

    static void invokeCallSeries(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 19));
    }

    static void invokeCallMovieStreams(LoginActivity activity) {
        activity.runOnUiThread(new LoginActionRunnable(activity, 17));
    }

    // LoginNetworkCallback

    static void relaySeasonItemsLoaded(LoginActivity activity, List list) {
        // A raw List with unchecked elements, stored as the live categories for the channel step.
        activity.liveCategories = list;
        new LoginActionRunnable(activity, 0).run();
    }

    static void invokeGetSeasonItems(LoginActivity activity, Exception e) {
        activity.hideProgress();
        activity.showConnectionDlg(new LoginActivity$29(activity));
    }

    static void relaySeasonItemsError(LoginActivity activity, Exception e) {
        invokeGetSeasonItems(activity, e);
    }

    static void relayChannelModelsLoaded(LoginActivity activity, List list) {
        // Builds the live data from the stored categories and the channels just loaded, then runs
        // step 12 and task 4 on the same thread.
        activity.setLiveData(activity.liveCategories, list);
        new LoginActionRunnable(activity, 12).run();
        new LoginTaskRunnable(activity, 4).run();
    }

    static void relayChannelModelsError(LoginActivity activity, Exception e) {
        // A failed live-stream load goes to step 4 rather than a retry dialog.
        new LoginActionRunnable(activity, 4).run();
    }

    static void applyVodCategories(LoginActivity activity, List list) {
        activity.vodCategories = list;
        new LoginActionRunnable(activity, 17).run();
    }

    static void relayVodModelsError(LoginActivity activity, Exception e) {
        activity.hideProgress();
        activity.showConnectionDlg(new LoginActivity$28(activity));
    }

    static void invokeGetVodModelsError(LoginActivity activity, Exception e) {
        relayVodModelsError(activity, e);
    }

    static void applySeriesCategories(LoginActivity activity, List list) {
        activity.seriesCategories = list;
        new LoginActionRunnable(activity, 3).run();
    }

    static void invokeGetSeriesCategoryModelsError(LoginActivity activity, Exception e) {
        activity.hideProgress();
        activity.showConnectionDlg(new LoginActivity$30(activity));
    }

    static void relaySeriesCategoryError(LoginActivity activity, Exception e) {
        invokeGetSeriesCategoryModelsError(activity, e);
    }

    static void applySeriesModels(LoginActivity activity, List list) {
        // Series go into the stored categories first; the fixed entries are added afterwards.
        putSeries(activity.seriesCategories, list);
        MyApp.series_categories = withFixedCategories(activity.seriesCategories, false);
        MyApp.series_categories_filter = new ArrayList<>(MyApp.series_categories);
        new LoginActionRunnable(activity, 14).run();
    }

    static void relaySeriesModelsError(LoginActivity activity, Exception e) {
        activity.hideProgress();
        activity.showConnectionDlg(new LoginActivity$33(activity));
    }

    static void onSeriesModelsNetworkError(LoginActivity activity, Exception e) {
        relaySeriesModelsError(activity, e);
    }

    static void invokeFetchM3UItemsResult(LoginActivity activity, List list) {
        // Step 11 runs before the items are applied, and step 16 runs after.
        new LoginActionRunnable(activity, 11).run();
        activity.applyM3UItems(list);
        new LoginActionRunnable(activity, 16).run();
    }

    static void onFetchM3UError(LoginActivity activity, Exception e) {
        // An M3U download or parse failure ends the login at once, with no retry dialog.
        activity.loginFailed(R.string.login_failed);
    }

    static void relayFetchM3UItemsError(LoginActivity activity, Exception e) {
        onFetchM3UError(activity, e);
    }
}
