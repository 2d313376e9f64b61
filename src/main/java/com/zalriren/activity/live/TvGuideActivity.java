/*
 * Shows the TV guide for one channel: a list of days, the programmes of the chosen day, and the
 * text of the programme in focus. onCreate picks one of two back ends from MyApp.stalker. With
 * "1", FetchEpgRunnable loads the week on a worker thread, then fetches each day's programmes page
 * by page on AsyncTask.SERIAL_EXECUTOR. Otherwise getFullEPGData fetches the whole listing once
 * through Retrofit, and each day is filtered locally from epgListingsList. Both paths share the
 * `start` list of day strings, and selecting an archived programme builds a playback URL and opens
 * VideoPlayActivity.
 */
package com.zalriren.activity.live;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.Stalker.StalkerConstants;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.activity.movie.VideoPlayActivity;
import com.zalriren.adapter.EPGDateAdapter;
import com.zalriren.adapter.EPGInfoAdapter;
import com.zalriren.adapter.EPGInfoAdapterStalker;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.EpgListing;
import com.zalriren.models.LivefullEPG;
import com.zalriren.network.LiveFullEPG;
import com.zalriren.network.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to the day adapter and the info adapter on the Retrofit path. On the Stalker path
 * FetchEpgRunnable registers itself with the adapters it creates, so the activity's own Stalker
 * branches in onFocuse and onClick are empty.
 */
public class TvGuideActivity extends AppCompatActivity implements EPGDateAdapter.focuseListner, EPGInfoAdapter.onitemclicklistener {

    SharedPreferenceHelper sharedPreferenceHelper;

    ImageView channelLogo;
    TextView channelName, descriptionTv;
    RecyclerView days_epg_rv, epg_rv;
    ProgressBar epgLoading;
    ImageView image_background;
    EPGDateAdapter epgDateAdapter;
    EPGInfoAdapter epgInfoAdapter;
    /**
     * Rebuilt as a new list on every day selection and handed to a new EPGInfoAdapter.
     */
    List<EpgListing> epgifolist;
    /**
     * Read from the launching intent in onCreate; streamid is parsed as an Integer on the Retrofit
     * path and sent as text in Stalker requests.
     */
    String streamname, streamicon, streamid, direct_source;

    /**
     * Set by FetchEpgRunnable.run to the f_mysql of the day flagged today; elsewhere it is only
     * logged.
     */
    String currentDay;

    Context context;

    /**
     * Day strings for the day list: on the Retrofit path they are deduplicated and sorted in
     * getFullEPGData, and on the Stalker path addDayOfWeek appends one per parsed day.
     */
    List<String> start = new ArrayList<>();
    List<String> startfinal = new ArrayList<>();
    /**
     * Replaced by the response body's list on each successful Retrofit response; onFocuse and
     * onClick filter it by day.
     */
    List<EpgListing> epgListingsList = new ArrayList<>();


    private String TAG = "TvGuideActivity";

    // STALKER CLASS INFORMATIONS ...

    List<CatchupModel.Program> programslist = new ArrayList<>();
    /**
     * Stays null until getEpgOfWeek returns a non-null list, so FetchEpgRunnable.run asks for the
     * week only while it is null.
     */
    Vector<CatchupModel> days;
    EPGInfoAdapterStalker epgInfoAdapterStalker;
    /**
     * Index in days of the entry with today == 1; if several entries are flagged, the last one
     * wins, and it stays 0 if none is.
     */
    int todayDatePos = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_guide);

        context = this;

        sharedPreferenceHelper = new SharedPreferenceHelper(this);


        channelLogo = findViewById(R.id.logo_channel_iv);
        channelName = findViewById(R.id.channel_name);
        days_epg_rv = findViewById(R.id.days_channel_epg_rv);
        epg_rv = findViewById(R.id.epg_channel_epg_rv);
        epgLoading = findViewById(R.id.epgchannelprogressbar);

        descriptionTv = findViewById(R.id.epg_channel_description);
        image_background = findViewById(R.id.image_background);

        days_epg_rv.setLayoutManager(new LinearLayoutManager(this));
        epg_rv.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();

        streamname = intent.getStringExtra("streamname");
        streamicon = intent.getStringExtra("streamicon");
        streamid = intent.getStringExtra("streamid");
        direct_source = intent.getStringExtra("direct_source");

        // A non-empty URL is loaded with logo_error as its error image; a null or empty value
        // shows no_channel instead.
        if (streamicon != null) {
            if (!streamicon.equals("")) {
                Picasso.get()
                        .load(streamicon)
                        .error(R.drawable.logo_error)
                        .into(channelLogo);
            } else {
                Picasso.get()
                        .load(R.drawable.no_channel)
                        .into(channelLogo);
            }
        } else {
            Picasso.get()
                    .load(R.drawable.no_channel)
                    .into(channelLogo);
        }
        channelName.setText(streamname);

        // MyApp.stalker must be non-null here, since equals is called on it.
        if (MyApp.stalker.equals("1")) {
            new Thread(new FetchEpgRunnable(TvGuideActivity.this, direct_source, streamid, "0")).start();

        } else {
            // Integer.valueOf throws NumberFormatException when streamid is null or not numeric.
            getFullEPGData(Integer.valueOf(streamid));
            // The adapter is built over the `start` list now, but it is attached to days_epg_rv
            // only in the Retrofit callback, which runs on the main thread after onCreate returns
            // and after `start` has been filled.
            epgDateAdapter = new EPGDateAdapter(context, start, this);
        }
    }

    public void getFullEPGData(Integer epg_channel_id) {
        Call<LivefullEPG> call = RetrofitClient.getClient().create(LiveFullEPG.class).getLivefullEpg(Constants.USER, Constants.PASSWORD, "get_simple_data_table", epg_channel_id);
        call.enqueue(new Callback<LivefullEPG>() {
            @Override
            public void onResponse(Call<LivefullEPG> call, Response<LivefullEPG> response) {
                // Only status 200 is treated as success; any other code shows a toast and hides
                // the loader.
                if (response.code() == 200) {
                    epgListingsList = response.body().getEpgListings();
                    Log.e(TAG, "onResponse: " + epgListingsList);
                    // Each start value keeps only the text before its first space, so a value of
                    // the form "day time" contributes only its day part, with one entry per
                    // programme.
                    for (int i = 0; i < epgListingsList.size(); i++) {
                        Log.e(TAG, "onCreate: Date " + epgListingsList.get(i).getStart().split(" ")[0]);
                        start.add(epgListingsList.get(i).getStart().split(" ")[0]);
                    }
                    // Passing through a HashSet removes the repeated days, and the sort puts the
                    // remaining ones in string order.
                    Set<String> set = new HashSet<>(start);
                    start.clear();
                    start.addAll(set);
                    Collections.sort(start);
                    Log.i(TAG, "onCreate: " + start.toString());
                    days_epg_rv.setAdapter(epgDateAdapter);
                    days_epg_rv.requestFocus();
                    Log.e(TAG, "onCreate: start date " + start.size());
                    // With no listings the day list is still attached (empty), the programme list
                    // is left unset and only the loader is hidden.
                    if (epgListingsList.isEmpty()) {
                        Toast.makeText(context, "No Epg Found..", Toast.LENGTH_SHORT).show();
                        epgLoading.setVisibility(View.GONE);
                    } else {
                        epgifolist = new ArrayList<>();
                        // The first day is shown at once: a listing matches when its start text
                        // contains start.get(0) as a substring.
                        for (int i = 0; i < epgListingsList.size(); i++) {
                            if (epgListingsList.get(i).getStart().contains(start.get(0))) {
                                epgifolist.add(epgListingsList.get(i));
                            }
                        }
                        Log.e(TAG, "onFocuse: infoadapter" + epgifolist.toString());
                        epgInfoAdapter = new EPGInfoAdapter(context, epgifolist, TvGuideActivity.this);
                        epg_rv.setAdapter(epgInfoAdapter);
                        epgLoading.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    epgLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LivefullEPG> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    @Override
    public void onFocuse(String itemselected) {
        if(MyApp.stalker.equals("1")){

        }
        else {
            epgifolist = new ArrayList<>();

            for (int i = 0; i < epgListingsList.size(); i++) {
                if (epgListingsList.get(i).getStart().contains(itemselected)) {
                    epgifolist.add(epgListingsList.get(i));
                }
            }
            Log.e(TAG, "onFocuse: infoadapter" + epgifolist.toString());
            epgInfoAdapter = new EPGInfoAdapter(context, epgifolist, this);
            epg_rv.setAdapter(epgInfoAdapter);
            epgLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemselected(String des) {
        descriptionTv.setText(des);
    }


    ///STALKER CLASS ::

    public class FetchEpgRunnable implements Runnable, EPGDateAdapter.focuseListner, EPGInfoAdapterStalker.onitemclicklistener {

        TvGuideActivity context;
        String cmd;
        String ch;
        String page = "0";


        public FetchEpgRunnable(TvGuideActivity context, String cmd, String ch, String page) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
            // A null page keeps the default "0".
            if (page != null)
                this.page = page;
        }


        @Override
        public void run() {
            // The week request runs on the calling worker thread; once days is set, a later run
            // skips it.
            if (days == null) {

                List<CatchupModel> dayList = StalkerProtocol.getEpgOfWeek(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), context);
                if (dayList != null) {
                    days = new Vector<CatchupModel>();

                    for (int i = 0; i < dayList.size(); i++) {
                        CatchupModel day = dayList.get(i);
                        // A day flagged today replaces cmd with its f_mysql and records it in
                        // currentDay and todayDatePos.
                        if (day.today == 1) {
                            cmd = day.f_mysql;

                            currentDay = cmd;
                            todayDatePos = i;
                        }
                        days.add(day);
                    }

                    Log.e("TAG", "run: DayList = " + days.toString());
                }

            }
            Log.e("TAG", "run: Day_List = " + start);


            // run itself touches no view; the day and programme lists are built only after this
            // post to the UI thread.
            runOnUiThread(new LiveTaskRunnable(1, this));

        }

        /** The dates, shown on the UI thread once the week is known; their programmes follow. */
        static void runPosted(FetchEpgRunnable fetch) {
            fetch.loadEpg();
        }

        /**
         * Sets adapters directly, so it must run on the UI thread, while the network requests are
         * handed to the executor.
         */
        private void loadEpg() {
            // Only the last 12 dates are shown, or all of them when there are fewer. For example,
            // with 20 dates the adapter gets indices 8 to 19.
            epgDateAdapter = new EPGDateAdapter(context, start.subList(Math.max(0, start.size() - 12), start.size()), this);
            days_epg_rv.setAdapter(epgDateAdapter);
            days_epg_rv.requestFocus();
            // Without the week there is no date to ask for.
            if (start.isEmpty()) {
                epgLoading.setVisibility(View.GONE);
                return;
            }


            // Credentials are read once here and captured by the lambda, so a later change in
            // StalkerThread does not affect this queued fetch.
            String mac = StalkerThread.getMac();
            String serverAdress = StalkerThread.getHost();
            String auth = StalkerThread.getAuth();
            Log.e("TAG", "run: currentDay --  " + currentDay);

            // The requests run one after another off the UI thread, so the last date asked for
            // is the one shown.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            // The page-0 request, the page of the programme on now, is not kept. The page count
            // is read from StalkerConstants.totalItems after it.
            StalkerProtocol.getEpgTable(mac, serverAdress, auth, "" + streamid, start.get(0), String.valueOf(0));
            int itemCount = StalkerConstants.totalItems;
            // Rounded up: with 25 items and 10 per page, pages 1 to 3 are fetched.
            int pageCount = (itemCount + StalkerConstants.maxPageItems - 1) / StalkerConstants.maxPageItems;

            // With a zero item count pageCount is 0, the loop never runs and the empty list
            // triggers the "No Program available." toast.
            List<CatchupModel.Program> programs = new ArrayList<>();

            for (int i = 1; i <= pageCount; i++) {
                String pageNo = String.valueOf(i);

                // Every page is requested for start.get(0), the first entry of `start`, and the
                // pages are concatenated in page order.
                CatchupModel model = StalkerProtocol.getEpgTable(mac, serverAdress, auth, "" + streamid, start.get(0), pageNo);
                for (int j = 0; j < model.getPrograms().size(); j++) {
                    programs.add(model.getPrograms().get(j));
                }
            }
            // The list is swapped in on the UI thread; both branches attach a new adapter with
            // this runnable as listener, so later clicks and focus changes come back here, and the
            // empty branch also shows a toast.
            runOnUiThread(() -> {
            programslist = programs;
            Log.e(TAG, "onFocuse: List_Programs " + programslist.toString());
            if (programslist.isEmpty()) {
                epgInfoAdapterStalker = new EPGInfoAdapterStalker(context, programslist, this);
                epg_rv.setAdapter(epgInfoAdapterStalker);
                Toast.makeText(context, "No Program available.", Toast.LENGTH_SHORT).show();
                epgLoading.setVisibility(View.GONE);
            } else {
                epgInfoAdapterStalker = new EPGInfoAdapterStalker(context, programslist, this);
                epg_rv.setAdapter(epgInfoAdapterStalker);
                epgLoading.setVisibility(View.GONE);
            }
            });
            });

        }

        @Override
        public void onFocuse(String itemselected) {

            String mac = StalkerThread.getMac();
            String serverAdress = StalkerThread.getHost();
            String auth = StalkerThread.getAuth();
            Log.e("TAG", "run: CMD " + itemselected);

            // On the serial executor the page-0 request and the read of
            // StalkerConstants.totalItems do not interleave with another day's task queued here.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            StalkerProtocol.getEpgTable(mac, serverAdress, auth, "" + streamid, itemselected, String.valueOf(0));
            int itemCount = StalkerConstants.totalItems;
            int pageCount = (itemCount + StalkerConstants.maxPageItems - 1) / StalkerConstants.maxPageItems;

            List<CatchupModel.Program> programs = new ArrayList<>();

            // As in loadEpg, pages 1 to pageCount are requested.
            for (int i = 1; i <= pageCount; i++) {
                String pageNo = String.valueOf(i);

                CatchupModel model = StalkerProtocol.getEpgTable(mac, serverAdress, auth, "" + streamid, itemselected, pageNo);
                for (int j = 0; j < model.getPrograms().size(); j++) {
                    programs.add(model.getPrograms().get(j));
                }
            }
            runOnUiThread(() -> {
            programslist = programs;
            Log.e(TAG, "onFocuse: List_Programs " + programslist.toString());
            if (programslist.isEmpty()) {
                Toast.makeText(context, "No Program available.", Toast.LENGTH_SHORT).show();
                epgInfoAdapterStalker = new EPGInfoAdapterStalker(context, programslist, this);
                epg_rv.setAdapter(epgInfoAdapterStalker);
                epgLoading.setVisibility(View.GONE);
            } else {
                epgInfoAdapterStalker = new EPGInfoAdapterStalker(context, programslist, this);
                epg_rv.setAdapter(epgInfoAdapterStalker);
                epgLoading.setVisibility(View.GONE);
            }
            });
            });
        }

        @Override
        public void onClick(String d) {
            String mac = StalkerThread.getMac();
            String serverAdress = StalkerThread.getHost();
            String auth = StalkerThread.getAuth();
            Log.e("TAG", "run: CMD " + d);

            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            StalkerProtocol.getEpgTable(mac, serverAdress, auth, "" + streamid, d, String.valueOf(0));
            int itemCount = StalkerConstants.totalItems;
            int pageCount = (itemCount + StalkerConstants.maxPageItems - 1) / StalkerConstants.maxPageItems;

            List<CatchupModel.Program> programs = new ArrayList<>();

            for (int i = 1; i <= pageCount; i++) {
                String pageNo = String.valueOf(i);

                CatchupModel model = StalkerProtocol.getEpgTable(mac, serverAdress, auth, "" + streamid, d, pageNo);
                for (int j = 0; j < model.getPrograms().size(); j++) {
                    programs.add(model.getPrograms().get(j));
                }
            }
            runOnUiThread(() -> {
            programslist = programs;
            Log.e(TAG, "onFocuse: List_Programs " + programslist.toString());
            if (programslist.isEmpty()) {
                Toast.makeText(context, "No Program available.", Toast.LENGTH_SHORT).show();
                epgInfoAdapterStalker = new EPGInfoAdapterStalker(context, programslist, this);
                epg_rv.setAdapter(epgInfoAdapterStalker);
                epgLoading.setVisibility(View.GONE);
            } else {
                epgInfoAdapterStalker = new EPGInfoAdapterStalker(context, programslist, this);
                epg_rv.setAdapter(epgInfoAdapterStalker);
                epgLoading.setVisibility(View.GONE);
            }
            });
            });
        }

        @Override
        public void infoitemclickstalker(CatchupModel.Program program) {
            Log.e(TAG, "infoitemclickstalker: " + program.toString());
            // Only programmes with mark_archive == 1 start playback; any other selection is only
            // logged. Each click starts its own thread.
            if (program.mark_archive == 1) {
                AsyncTuneRunnable t = new AsyncTuneRunnable(TvGuideActivity.this, program.cmd, program.descr, "", program.name);
                Thread th = new Thread(t);
                th.start();

            }
        }

        @Override
        public void itemselectedstalker(String des) {

            // Shows the description of the Stalker programme in focus.
            descriptionTv.setText(des);
        }
    }


    // STALKER CATCHUP PROGRAM GETTING AND PLAY  CLASS

    public class AsyncTuneRunnable implements Runnable {

        TvGuideActivity context;
        String cmd;
        String description;
        String logo;
        String name;
        /**
         * Set by Cancel; it is checked only between attempts and before the UI post, so a request
         * already under way still finishes.
         */
        boolean canceled;
        /**
         * Written on the worker thread and read by the UI runnable posted at the end of run.
         */
        String streamUrl;

        public AsyncTuneRunnable(TvGuideActivity context, String cmd, String description, String logo, String name) {
            this.context = context;
            this.cmd = cmd;
            this.description = description;
            this.logo = logo;
            this.name = name;
        }

        public void Cancel() {
            canceled = true;
        }

        @Override
        public void run() {
            // Reset so that a URL from an earlier run of this object is never reused.
            streamUrl = "";

            boolean doExit = false;
            int number_of_tries = 0;
            // Retry trace: the first 403 makes number_of_tries 1, which is below 2, so doExit is
            // set and the next pass authenticates again; a second 403 makes it 2 and the loop
            // ends, so createTmpUrl runs at most twice.
            do {

                // authenticate when there is no token yet or when retrying after a 403
                if (!doExit && StalkerThread.getAuth() != null);
                else {
                    String auth = StalkerProtocol.getBearer(StalkerThread.getMac(), StalkerThread.getHost());
                    StalkerThread.setAuth(auth);

                    int status = StalkerProtocol.getProfiles(StalkerThread.getMac(), StalkerThread.getHost(), auth, context);

                    // Profile status 2 with stored credentials leads to doAuth followed by a
                    // second getProfiles that must return 0; any other non-zero status ends the
                    // attempt.
                    if (status == 2 && StalkerThread.getActiveServer().isCredetialUsed()) {
                        if (!StalkerProtocol.doAuth(StalkerThread.getMac(), StalkerThread.getHost(), auth, StalkerThread.getActiveServer().getUsername(), StalkerThread.getActiveServer().getPassword()))
                            break;
                        if (StalkerProtocol.getProfiles(StalkerThread.getMac(), StalkerThread.getHost(), auth, context) != 0)
                            break;
                    } else if (status != 0)
                        break;
                }

                // Cleared so that only a fresh 403 from the next call can cause another pass.
                doExit = false;

                // Requests a "tv_archive" URL for the programme's cmd with the current token.
                streamUrl = StalkerProtocol.createTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), "tv_archive", cmd, "", "", "0", "0");

                if ((StalkerProtocol.getLastError() == 403) && (++number_of_tries < 2))
                    doExit = true;

            }
            while (doExit && (!canceled));

            // A cancelled run posts nothing to the UI.
            if (canceled)
                return;

            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(streamUrl==null||streamUrl.isEmpty())return;
                    // Only "trailer" carries the playback URL; the other extras are blank and
                    // is_episode is false.
                    Intent intent = new Intent(TvGuideActivity.this, VideoPlayActivity.class);
                    intent.putExtra("movie_pos", "");
                    intent.putExtra("server_url", "");
                    intent.putExtra("user", "");
                    intent.putExtra("password", "");
                    intent.putExtra("trailer", streamUrl);
                    intent.putExtra("is_episode", false);
                    startActivity(intent);
                }
            });
        }
    }

    // SIMPLE PARSING JSON FOR STALKER EPG DATA


    public static List<CatchupModel> DayOfWeekFromJSON(JSONObject json, Object obj) throws JSONException {
        // Parses the "js" array of a week reply. obj must be a TvGuideActivity, otherwise the cast
        // throws ClassCastException. A missing key throws JSONException, and the days parsed
        // before it stay in `start`.
        Log.e("TAG", "DayOfWeekFromJSON: JSON " + json.toString());
        List<CatchupModel> result = new ArrayList<CatchupModel>();
        TvGuideActivity context = (TvGuideActivity) obj;

        JSONObject jso_reply = json;
        JSONArray jsa_list = jso_reply.getJSONArray("js");
        for (int i = 0; i < jsa_list.length(); ++i) {
            JSONObject jso_item = jsa_list.getJSONObject(i);

            context.addDayOfWeek(jso_item, result);

        }
        return result;
    }

    /**
     * Besides adding the day to result, appends its f_mysql to `start`, which is where the Stalker
     * day list gets its entries; `start` is never cleared here, so parsing a second reply adds its
     * days after the first ones.
     */
    public void addDayOfWeek(JSONObject json, List<CatchupModel> result) throws JSONException {
        CatchupModel item = new CatchupModel();
        item.f_human = json.getString("f_human");
        item.f_mysql = json.getString("f_mysql");
        item.today = json.getInt("today");
        start.add(item.f_mysql);
        result.add(item);

    }

    /**
     * Returns true only when a ConnectivityManager exists and its active network reports
     * connected; no manager or no active network gives false.
     */
    public static boolean isNetworkStatusAvialable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
            if (networkinfo != null) {
                return networkinfo.isConnected();
            }
        }
        return false;
    }


    @Override
    public void onClick(String itemselected) {
        if(MyApp.stalker.equals("1")){

        }
        else {
            epgifolist = new ArrayList<>();

            for (int i = 0; i < epgListingsList.size(); i++) {
                if (epgListingsList.get(i).getStart().contains(itemselected)) {
                    epgifolist.add(epgListingsList.get(i));
                }
            }
            Log.e(TAG, "onFocuse: infoadapter" + epgifolist.toString());
            epgInfoAdapter = new EPGInfoAdapter(context, epgifolist, this);
            epg_rv.setAdapter(epgInfoAdapter);
            epgLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void infoitemclick(EpgListing epgListing) {
        if (epgListing.getHasArchive() == 1) {
            // The timeshift start is written as year-month-day:hour-minute in the device's default
            // time zone, with the English locale keeping the digits Latin.
            DateFormat simple = new SimpleDateFormat("yyyy-MM-dd:HH-mm", new Locale("en"));
            // Seconds are multiplied by 1000 because Date takes milliseconds.
            Date result = new Date(Long.parseLong(epgListing.getStartTimestamp()) * 1000);
            simple.setTimeZone(TimeZone.getDefault());
            String dateTmsp = simple.format(result);
            // Duration in whole minutes by integer division: stop minus start of 5400 seconds
            // gives 90, and 5430 seconds also gives 90.
            Long duration = (Long.parseLong(epgListing.getStopTimestamp()) - Long.parseLong(epgListing.getStartTimestamp())) / 60;
            // The timeshift URL combines the server URL, the account constants, this channel's
            // streamid, the formatted start and the duration in minutes.
            String magza = Constants.SERVER_URL + "/streaming/timeshift.php?username=" + Constants.USER + "&password=" + Constants.PASSWORD + "&stream=" + streamid + "&start=" + dateTmsp + "&duration=" + duration;
            Log.e("debug1", dateTmsp);
            Log.e("debug1", epgListing.getStartTimestamp());
            Log.e("debug2", dateTmsp);
            Log.e("debug2", String.valueOf(Long.parseLong(epgListing.getStartTimestamp()) + 28800));

            Log.e("debug3", magza);
            Log.e(TAG, "infoitemclick: stream url  " + magza);
            if (magza != null) {
                // Unlike the Stalker path, the account user and password are passed along with the
                // URL in "trailer".
                Intent intent = new Intent(TvGuideActivity.this, VideoPlayActivity.class);
                intent.putExtra("movie_pos", "");
                intent.putExtra("server_url", "");
                intent.putExtra("user", Constants.USER);
                intent.putExtra("password", Constants.PASSWORD);
                intent.putExtra("trailer", magza);
                intent.putExtra("is_episode", false);
                startActivity(intent);
            }
        }
    }

}
