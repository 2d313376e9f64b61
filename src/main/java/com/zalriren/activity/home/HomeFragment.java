/*
 * Home screen fragment that reads the saved portal credentials, lists recent items through
 * HomeListAdapter and hands playback requests to its host activity. onAttach binds the host as
 * both listeners, and onViewCreated resolves server_url, user and password and builds the adapter.
 * After that, onResume replays the most recent live channel or movie into the host's player.
 * Tapping a movie once previews it through playChannel; tapping the same movie again records it as
 * recent and opens it in the player chosen in settings. contentUri is the shared state that tells
 * those two taps apart.
 */
package com.zalriren.activity.home;

import logging.DebugLog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.activity.movie.MovieInfoActivity;
import com.zalriren.activity.movie.VideoPlayActivity;
import com.zalriren.adapter.AutoScrollPagerAdapter;
import com.zalriren.adapter.HomeListAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;
import com.zalriren.models.WordModels;
import com.zalriren.utils.AutoScrollViewPager;
import com.zalriren.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends MyFragment {
    /**
     * Filled in onViewCreated from the portal at index portalpos and joined into stream URLs of
     * the form server_url/kind/user/password/stream_id.ext.
     */
    String server_url;
    String user;
    String password;
    private AppInfoModel appInfoModel2;
    private HomeListAdapter homeListAdapter;
    private RecyclerView home_recyclerview;
    private ImageView channel_icon, image_ad1;
    private TextView channel_title;
    private TextView channel_body;
    private WordModels wordModels;
    SharedPreferenceHelper sharedPreferenceHelper;
    private SendChannelInstance listener;
    private OnMovieItemClickListner movie_listener;
    /**
     * URL last sent to the host player; it starts empty, so the first movie tap never matches it.
     */
    private String contentUri = "";
    /**
     * Set to true when onResume catches an exception; HomeListAdapter receives its value only
     * once, at construction in onViewCreated.
     */
    private boolean IS_NULL_RECENT = false;
    private AppInfoModel appInfoModel;
    private TabLayout tabs;
    private static int AUTO_SCROLL_THRESHOLD_IN_MILLI = 5000;
    private AutoScrollViewPager viewPager;
    private AutoScrollPagerAdapter autoScrollPagerAdapter;

    public interface SendChannelInstance {
        void OnSendChannelFunc(EPGChannel channel, MovieModel movieModel, int pos, int playTimePos, String channelType);
    }

    public interface OnMovieItemClickListner {
        void OnItemClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only SendChannelInstance is checked; the second cast also requires
        // OnMovieItemClickListner and throws ClassCastException when the host lacks it.
        if (context instanceof SendChannelInstance) {
            listener = (SendChannelInstance) context;
            movie_listener =(OnMovieItemClickListner) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentCommunicationListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        // Any exception in the live branch, including one from getRecentFullModel, is caught
        // below, and the last movie is tried instead.
        try {
            //=======revent watched live
            if (Constants.getRecentFullModel(MyApp.fullModels_filter)!=null && Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels()!=null && Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().size()!=0){
            // The first channel of the recent full model is the one replayed; with stream id 42
            // the URL becomes server_url/live/user/password/42.ts.
            EPGChannel epgChannel = Constants.getRecentFullModel(MyApp.fullModels_filter).getChannels().get(0);
                contentUri = server_url + "/live/" + user + "/" + password + "/" + epgChannel.getStream_id() + ".ts";
                Log.e("TAG", "onResume: " + epgChannel.getStream_id());
                playChannel(epgChannel, null, -1, 0);

            }else {                //=================recent movie
                    if (MyApp.movieModels != null && MyApp.movieModels.size() > 0) {
                        // The last element of MyApp.movieModels is the movie resumed; stream id 7
                        // with extension mp4 gives server_url/movie/user/password/7.mp4.
                        contentUri = server_url + "/movie/" + user + "/" + password + "/" + MyApp.movieModels.get(MyApp.movieModels.size()-1).getStream_id() + "." + MyApp.movieModels.get(MyApp.movieModels.size() - 1).getExtension();
                        Log.e("TAG", "onViewCreated: movie_resume " + MyApp.movieModels.get(MyApp.movieModels.size()-1).getStream_id());
                        playChannel(null, MyApp.movieModels.get(MyApp.movieModels.size()-1), 1, 0);
                    }
            }

        } catch (Exception e) {
            e.printStackTrace();
            IS_NULL_RECENT = true;
            //=================recent movie
            if (MyApp.movieModels != null && MyApp.movieModels.size() > 0) {
                contentUri = server_url + "/movie/" + user + "/" + password + "/" + MyApp.movieModels.get(MyApp.movieModels.size()-1).getStream_id() + "." + MyApp.movieModels.get(MyApp.movieModels.size() - 1).getExtension();
                e1_2.t(new StringBuilder("onViewCreated: movie_resume "), MyApp.movieModels.get(MyApp.movieModels.size()-1).getStream_id(), "TAG");
                playChannel(null, MyApp.movieModels.get(MyApp.movieModels.size()-1), 1, 0);
            }
        }

        // Requires onViewCreated to have built homeListAdapter before this runs.
        homeListAdapter.notifyDataSetChanged();
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both policies enable every check but only log violations; the thread policy covers the
        // main thread and the VM policy the whole process, not just this fragment.
        StrictMode.ThreadPolicy policy1 = new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build();
        StrictMode.setThreadPolicy(policy1);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.detectAll().penaltyLog().build());

        sharedPreferenceHelper = new SharedPreferenceHelper(getContext());
        channel_icon = view.findViewById(R.id.image_slider);
        channel_title = view.findViewById(R.id.channel_title);
        channel_body = view.findViewById(R.id.channel_body);
        image_ad1 = view.findViewById(R.id.image_ad1);
//================================Server Url and user_password======================================
        SharedPreferences preferences = getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // name holds the app info JSON and portalpos the selected portal index as a string; both
        // default to empty.
        String s = preferences.getString("name", "");
        String portalpos = preferences.getString("portalpos", "");

        // The text goes through JSONObject before Gson maps it; on JSONException appInfoModel2
        // stays null, and the lookups below throw NullPointerException.
        try {
            JSONObject jsonObject = new JSONObject(s);
            appInfoModel2 = new Gson().fromJson(jsonObject.toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // portalpos must be a decimal index inside the result list: an empty string throws
        // NumberFormatException, and an index past the end throws IndexOutOfBoundsException.
        server_url = appInfoModel2.getResult().get(Integer.parseInt(portalpos)).getUrl();
        user = appInfoModel2.getResult().get(Integer.parseInt(portalpos)).getUsername();
        password = appInfoModel2.getResult().get(Integer.parseInt(portalpos)).getPassword();
//================================Server Url and user_password======================================

        home_recyclerview = view.findViewById(R.id.home_recyclerview);

        // item type: 0 live channel, 1 movie, 2 series
        homeListAdapter = new HomeListAdapter(getContext(), IS_NULL_RECENT, (type, index, epgChannel, movieModel, seriesModel) -> {
            switch (type) {
                case 0:
                    playChannel(epgChannel, movieModel, type, index);
                    contentUri = server_url + "/live/" + user + "/" + password + "/" + epgChannel.getStream_id() + ".ts";
                    break;
                case 1:
                    MyApp.subMovieModels = new ArrayList<>();
                    MyApp.subMovieModels.add(movieModel);
                    String movieUrl = server_url + "/movie/" + user + "/" + password + "/" + movieModel.getStream_id() + "." + movieModel.getExtension();
                    DebugLog.log("onViewCreated: movie ", movieModel.getStream_id(), "TAG");
                    // The first tap on a movie previews it and stores its URL; a second tap on the
                    // same movie finds contentUri equal and opens full playback. Example: tapping
                    // A plays A, tapping A again opens A, and tapping B plays B.
                    if (!contentUri.equals(movieUrl)) {
                        contentUri = movieUrl;
                        playChannel(epgChannel, movieModel, type, index);
                    } else {
                        gotoVodPlayActivity(movieModel, movieUrl, index);
                    }
                    break;
                case 2:
                    ArrayList<SeriesModel> seriesModels = new ArrayList<>();
                    seriesModels.add(seriesModel);
                    // A series tap only stores the one-element list; nothing is played.
                    MyApp.selectedSeriesModelList = seriesModels;
                    break;
            }
            return null;
        });
        home_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        home_recyclerview.setAdapter(homeListAdapter);
//========================Words Model====================================================================
        appInfoModel = sharedPreferenceHelper.getSharedPreferenceAppInfo();

        // language_pos must index into the saved language models; wordModels supplies the texts
        // used in showExternalPlayerDialog.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        AUTO_SCROLL_THRESHOLD_IN_MILLI = 5000;
        viewPager = view.findViewById(R.id.pager);
        tabs = view.findViewById(R.id.tabs);

    }

    /**
     * Records the movie as recent, saves the recent list and notifies the host. It then launches
     * the player the setting selects: 0 is VideoPlayActivity, while 1 and 2 are external apps,
     * with an install dialog when the app is not found.
     */
    private void gotoVodPlayActivity(MovieModel movieModel, String url, int index) {
    MovieInfoActivity.checkAddedRecent(movieModel);
        // The movie goes to the front of the recent category, and the whole list is then turned
        // into strings and saved, so the stored order matches the order in memory.
        Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels().add(0, movieModel);
        ArrayList<String> MyList = new ArrayList<>(Constants.getStrListFromMovies(Constants.getRecentCatetory(MyApp.vod_categories).getMovieModels()));

      sharedPreferenceHelper.setSharedPreferenceRecentMovies(MyList);


    int pos = sharedPreferenceHelper.getSharedPreferenceExternalPlayer();
    // Called before the switch, so the host is notified even when the setting is outside 0 to 2
    // and nothing is launched.
    movie_listener.OnItemClick();
    switch (pos) {
      case 0:
        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
        intent.putExtra("movie_pos", index);
        intent.putExtra("is_episode", false);
        intent.putExtra("server_url", server_url);
        intent.putExtra("user", user);
        intent.putExtra("password", password);
        startActivity(intent);
        break;
      case 1:
        Utils.MXPackageInfo MXPackageInfo = Utils.getMXPackageInfo(getActivity());
        if (MXPackageInfo != null) {
          externalMXplayer(MXPackageInfo.packageName, MXPackageInfo.activityName, url);
        } else {
          // pos is 1 or 2 here, which selects the store page that the dialog offers.
          showExternalPlayerDialog(pos);
        }

        break;
      case 2:
        if (Utils.getVlcPackageInfo(getActivity()) != null) {
          externalvlcplayer(url, movieModel.getName());

        } else {
          showExternalPlayerDialog(pos);
        }
        break;
    }
  }

    /**
     * Channels and movies alike reach the host with channelType "live"; onResume passes null for
     * whichever model it does not use.
     */
    private void playChannel(EPGChannel channel, MovieModel movieModel, int pos, int TimePos) {
        listener.OnSendChannelFunc(channel, movieModel, pos, TimePos, "live");
    }

    private void externalMXplayer(String packageName, String activityName, String link) {
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(packageName);
            intent.setClassName(packageName, activityName);
            // If no activity matches, the ActivityNotFoundException is swallowed and nothing
            // happens.
            intent.setDataAndType(uri, "application/x-mpegURL");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    private void externalvlcplayer(String link, String title) {
        Uri uri = Uri.parse(link);
        Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        vlcIntent.setPackage("org.videolan.vlc");
        vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");
        vlcIntent.putExtra("title", title);
        vlcIntent.putExtra("from_start", true);
        vlcIntent.putExtra("position", 90000l);
        // The explicit component fixes the target activity; there is no catch here, so the caller
        // checks getVlcPackageInfo first.
        vlcIntent.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));
        startActivity(vlcIntent);
    }

    private void showExternalPlayerDialog(final int code) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // Non-cancelable dialog: the positive button opens the store page for code 1 or 2 and does
        // nothing for any other code, and the negative button only dismisses.
        alertDialogBuilder.setTitle(wordModels.getInstall_external_player());
        alertDialogBuilder.setMessage(wordModels.getWant_external_player())
                .setCancelable(false)
                .setPositiveButton(wordModels.getOk(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        switch (code) {
                            case 1:
                                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad")));
                                break;
                            case 2:
                                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc&hl=en_US")));
                                break;
                        }

                    }
                })
                .setNegativeButton(wordModels.getCancel(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
