/*
 * Runs the network work behind a live TV screen through StalkerProtocol, passing the MAC, host and
 * auth from StalkerThread on each call. Runnables and AsyncTasks fetch short and weekly EPG data,
 * page in more channels for the selected category, send a play log before starting a stream, and
 * request a temporary stream URL with bounded retries. Results reach the activity through
 * runOnUiThread or onPostExecute, both on the main thread. The helpers share the activity's
 * fields, mainly channels, days, currentDay, todayDatePos, category_pos, channel_pos, pageCount,
 * urlRetry, play and epgModelList.
 */
package com.zalriren.activity.live;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.google.android.gms.internal.measurement.e1_2;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveActivity extends LoadingEpg implements
        View.OnClickListener, AdapterView.OnItemClickListener,
        SurfaceHolder.Callback, AdapterView.OnItemSelectedListener,
        View.OnFocusChangeListener {
    Context context = null;
    TextView firstTitle_info;
    Vector<CatchupModel> days;
    List<EPGChannel> channels = new ArrayList<>();
    List<EPGEvent> epgModelList;
    /**
     * Each scroll load increments pageCount before using it, so from 2 the first load passes 3 and
     * then 4 as the first page argument; urlRetry is reset by AsyncTuneRunnable on every pass.
     */
    int category_pos, channel_pos = 0, todayDatePos = 0, pageCount = 2, urlRetry = 1;
    String currentDay, play;

    /**
     * Fetches the short EPG for cmd off the main thread, then on the UI thread either shows its
     * programs under the channel name or sets a no-data message; any exception is only logged.
     */
    public class FetchShortEpgRunnable implements Runnable {
        LiveActivity context;
        CatchupModel shortEpg;
        EPGChannel ch;
        String cmd;

        public FetchShortEpgRunnable(LiveActivity context, String cmd, EPGChannel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        public void run() {
            try {
                this.shortEpg = StalkerProtocol.getShortEpg(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd);
                if (this.shortEpg != null) {
                    this.context.runOnUiThread(new Runnable() {
                        public void run() {
                            // shortEpg and ch are fields of this runnable, read here from the UI
                            // thread after run has assigned them.
                            LiveActivity.showShortEpg(getLiveActivity(), shortEpg.getPrograms(), ch.getName());
                        }
                    });
                } else {
                    // Views may only be touched on the UI thread
                    this.context.runOnUiThread(new Runnable() {
                        public void run() {
                            firstTitle_info.setText("No Epg Data Found.");
                        }
                    });
                }
            } catch (Exception e) {
                e1_2.r(e, new StringBuilder("run: #### FetchShortEpgRunnable #### "), "TAG");
            }
        }

        /**
         * Gives the anonymous Runnable the enclosing activity instance for the static showShortEpg
         * call.
         */
        final LiveActivity getLiveActivity() {
            return LiveActivity.this;
        }
    }

    public class FetchEpgRunnable implements Runnable {
        LiveActivity context;
        EPGChannel ch;
        String page;
        String cmd;

        /**
         * page falls back to "0" when null is passed.
         */
        public FetchEpgRunnable(LiveActivity context, String cmd, EPGChannel ch, String page) {
            this.page = "0";
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
            if (page != null) {
                this.page = page;
            }
        }

        public void run() {
            // The week list is fetched only while days is null, so later runs reuse it and keep
            // the cmd given to the constructor.
            if (days == null) {
                List<CatchupModel> models = StalkerProtocol.getEpgOfWeek(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.context);
                e1_2.u(models, new StringBuilder("run: epgofweek--"), "TAG");
                days = new Vector<>();
                for (int i = 0; i < models.size(); i++) {
                    CatchupModel model = models.get(i);
                    // Today's entry becomes the selected day
                    if (model.today == 1) {
                        // If several entries have today == 1, the last one wins for cmd,
                        // currentDay and todayDatePos.
                        cmd = model.f_mysql;
                        currentDay = cmd;
                        todayDatePos = i;
                    }
                    days.add(model);
                }
                Log.e("TAG", "run: DayList = " + days.toString());
            }
            String mac = StalkerThread.getMac();
            String host = StalkerThread.getHost();
            String auth = StalkerThread.getAuth();
            Log.e("TAG", "run: CMD " + cmd);
            // The stream id is turned into a String by concatenation with "" before it is passed.
            Log.e("TAG", "run: Epg_table = " + StalkerProtocol.getEpgTable(mac, host, auth, "" + this.ch.getStream_id(), cmd, this.page).toString());
        }
    }

    /**
     * Collects new channels in its own list during doInBackground, and onPostExecute appends them
     * to channels on the main thread.
     */
    public class AllChannelsScrollTask extends AsyncTask<String, Void, String> {
        private Context mContext;
        private int position;
        private final List<EPGChannel> loaded = new ArrayList<>();

        public AllChannelsScrollTask(Context context, int position) {
            mContext = context;
            this.position = position;
        }

        public void onPreExecute() {
            MyApp.array_blank = false;
        }

        public String doInBackground(String... strings) {
            // Load two more pages once the list is scrolled near its end
            if (position == channels.size() - 10) {
                if (!MyApp.all_load_success) {
                    for (int i = 0; i < 2; i++) {
                        pageCount++;
                        // category_pos is used minus one as the index, so it must be at least 1
                        // here.
                        List<EPGChannel> listData = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context);
                        Log.e("TAG", "getChannelsOfCat: ####### MESSAGE OF DATA ###### " + listData.size());
                        // An empty page adds nothing, but pageCount has already advanced for it.
                        if (!listData.isEmpty()) {
                            loaded.addAll(listData);
                        }
                    }
                }
            }
            return "";
        }

        public void onPostExecute(String result) {
            channels.addAll(loaded);
        }


    }

    public class setLogPlayTask extends AsyncTask<Long, String, String> {
        /**
         * Expects at least two Long arguments, both narrowed with intValue before sending.
         */
        public String doInBackground(Long... strings) {
            try {
                // A failed log call is only printed, so onPostExecute still starts playback.
                StalkerProtocol.setTvPlayLog(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), strings[0].intValue(), strings[1].intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public void onPostExecute(String strings) {
            super.onPostExecute(strings);
            try {
                // play must already hold the stream to start when this task is executed.
                LiveActivity.playStream(LiveActivity.this, LiveActivity.this.play);
            } catch (Exception ex) {
                e1_2.r(ex, new StringBuilder("onItemclick: "), "Player Exception");
            }
        }
    }

    /**
     * Builds a temporary stream URL for ch on a worker thread, then hands it to asyncTune on the
     * UI thread.
     */
    public class AsyncTuneRunnable implements Runnable {
        EPGChannel ch;
        String cmd;
        LiveActivity context;
        String streamUrl;

        public AsyncTuneRunnable(LiveActivity context, String cmd, EPGChannel ch) {
            this.context = context;
            this.cmd = cmd;
            this.ch = ch;
        }

        public void run() {
            this.streamUrl = "";
            int n = 0;
            boolean retry;
            do {
                this.streamUrl = StalkerProtocol.createTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd, this.ch.getStream_id());
                e1_2.t(new StringBuilder("run: #### StreamURL ####"), this.streamUrl, "TAG");
                LiveActivity liveActivity = LiveActivity.this;
                retry = true;
                liveActivity.urlRetry = 1;
                // Up to two more calls when the URL is empty: the first bumps urlRetry from 1 to
                // 2, the second breaks because 2 > 1, so one pass makes at most three createTmpUrl
                // calls.
                while (this.streamUrl.isEmpty()) {
                    this.streamUrl = StalkerProtocol.createTmpUrl(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), this.cmd, this.ch.getStream_id());
                    liveActivity = LiveActivity.this;
                    if (liveActivity.urlRetry > 1) {
                        break;
                    }
                    liveActivity.urlRetry++;
                }
                // A 403 answer is retried once more
                if (StalkerProtocol.getLastError() != 403 || ++n >= 2) {
                    retry = false;
                }
            } while (retry);
            // asyncTune receives whatever URL the loops ended with, which can still be empty.
            this.context.runOnUiThread(new Runnable() {
                public void run() {
                    AsyncTuneRunnable.this.context.asyncTune(AsyncTuneRunnable.this.ch, AsyncTuneRunnable.this.streamUrl);
                }
            });
        }
    }

    public class ProgressdialogTask extends AsyncTask<String, Void, String> {

        public String doInBackground(String... strings) {
            return null;
        }

        final LiveActivity getLiveActivity() {
            return LiveActivity.this;
        }
    }

    public class liveEpgAsyncTask extends AsyncTask<String, Integer, String> {

        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * strings[0] is the URL to fetch; the response body is returned as text, or null on an
         * IOException.
         */
        public String doInBackground(String... strings) {
            OkHttpClient p = new OkHttpClient();
            Request request = new Request.Builder().url(strings[0]).build();
            try {
                String json = p.newCall(request).execute().body().string();
                return json;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Parsing is skipped for a null body or one containing the null_error_response marker,
            // so epgModelList keeps its earlier value.
            if (result != null && !result.contains("null_error_response")) {
                try {
                    JSONArray jsonArray = new JSONObject(result).getJSONArray("epg_listings");
                    // A fresh list is built on each successful result rather than appending to the
                    // old one.
                    epgModelList = new ArrayList<>();
                    for (int n = 0; n < jsonArray.length(); ++n) {
                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                        EPGEvent epgEvent = new EPGEvent();
                        epgEvent.setId(jsonObject.getString("id"));
                        epgEvent.setEpg_id(jsonObject.getString("epg_id"));
                        // Title and description arrive Base64 encoded; flag 0 is Base64.DEFAULT,
                        // and the bytes become a String in the platform default charset.
                        epgEvent.setTitle(new String(Base64.decode(jsonObject.getString("title"), 0)));
                        epgEvent.setT_time(jsonObject.getString("start"));
                        epgEvent.setT_time_to(jsonObject.getString("end"));
                        epgEvent.setDec(new String(Base64.decode(jsonObject.getString("description"), 0)));
                        epgEvent.setChannel_id(jsonObject.getString("channel_id"));
                        epgEvent.setStart_timestamp(jsonObject.getString("start_timestamp"));
                        epgEvent.setStop_timestamp(jsonObject.getString("stop_timestamp"));
                        epgModelList.add(epgEvent);
                    }
                    // Playback of the channel at channel_pos starts only once the listings have
                    // parsed and at least one channel is loaded.
                    if (channels.size() != 0) {
                        LiveActivity.playChannel(LiveActivity.this, channels.get(channel_pos));
                    }
                } catch (JSONException jSONException) {
                    // A missing key or bad JSON leaves epgModelList with the events parsed so far
                    // and skips playChannel.
                    jSONException.printStackTrace();
                }

            }
        }
    }

}
