package com.zalriren.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.UrlsModel;
import com.zalriren.adapter.PlaylistAdapter;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The playlist screen: a grid of the playlists that the backend names for this device. Picking
 * one (LoginActivity$4) logs in to it and loads its channels, movies and series.
 */
public class LoginActivity extends LoadingEpg {
    ProgressBar progressBar;
    VideoView videoHolder;
    ImageView loading_logo;
    Context context;
    static RelativeLayout progress_lyt;
    String server_url;
    WebView webView;
    boolean start_home;
    PlaylistAdapter playlistAdapter;
    String user;
    String password;
    String prev_activity;
    SharedPreferenceHelper sharedPreferenceHelper;
    int portal_call_count;

    private AppInfoModel appInfoModel;
    private int current_position;
    private String portal_load_path;
    private ProgressBar loading_progress_bar;
    private TextView percentageText;
    private final List<UrlsModel> playlists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyApp.Screen_resolution.equals("Large screen")) {
            setContentView(R.layout.activity_login_new_large);
        } else {
            setContentView(R.layout.activity_login_new);
        }
        context = this;
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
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
        GridView playlist_grid = findViewById(R.id.playlist_grid);
        playlistAdapter = new PlaylistAdapter(this, playlists);
        playlist_grid.setAdapter(playlistAdapter);
        playlist_grid.setOnItemClickListener(new LoginActivity$4(this));
        playlist_grid.requestFocus();

        showPlaylists(getSharedPreferences("MySharedPref", MODE_PRIVATE).getString("name", ""));
        new Thread(this::getRespond).start();
    }

    /** Asks the backend for this device's config again; its playlists replace the grid's. */
    private void getRespond() {
        String url = MyApp.server_path_main + "iptv_api.php?device_id=" + MyApp.mac_address
                + "&device_type=" + (Build.MODEL.contains("AFT") ? "fireos" : "android")
                + "&version_code=" + 1 + "&version_name=" + MyApp.version_name;
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)).build();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                String body = response.body().string();
                SharedPreferences.Editor editor = getSharedPreferences("MySharedPref", MODE_PRIVATE).edit();
                editor.putString("name", body);
                editor.commit();
                runOnUiThread(() -> showPlaylists(body));
            }
        } catch (Exception ignored) {
        }
    }

    private void showPlaylists(String json) {
        try {
            AppInfoModel model = new Gson().fromJson(json, AppInfoModel.class);
            if (model == null || model.getResult() == null) {
                return;
            }
            appInfoModel = model;
            playlists.clear();
            playlists.addAll(model.getResult());
            playlistAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    void initWebView() {
    }

    static AppInfoModel getAppInfoModel(LoginActivity activity) {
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
    }

    static void invokeGoToLogin(LoginActivity activity, String url, int position) {
    }
}
