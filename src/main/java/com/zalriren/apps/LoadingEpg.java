/*
 * Loads EPG events for the channel ids in MyApp.epg_id_obj and then builds MyApp.epgDatas.
 * callAllEpg reuses the JSON cached through SharedPreferenceHelper when it was saved today;
 * otherwise it requests the data through GetEpgData with this activity as listener, and
 * onGetEpgResultsData caches what arrives. InsertEpgToChannels turns each channel's events into a
 * circular doubly linked list attached to the matching MyApp.epgChannels. The branches end in
 * getCatchModels, which sets is_data_loaded and calls doNextTask.
 */
package com.zalriren.apps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.epg.misc.EPGDataImpl;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.FullModel;
import com.zalriren.net.GetEpgData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadingEpg extends AppCompatActivity implements GetEpgData.OnGetEpgResultsListener {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Assigned only in callAllEpg's non-empty branch, which onGetEpgResultsData relies on when
     * caching a fresh result.
     */
    SharedPreferenceHelper sharedPreferenceHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Empty hook called by getCatchModels after MyApp.epgDatas is built; subclasses can override
     * it to continue.
     */
    public void doNextTask() {
    }

    public void callAllEpg() {

        try {

            JSONArray jsonArray = MyApp.epg_id_obj.getJSONArray("channel_ids");
            // An empty channel list skips both cache and network and builds the models from
            // channels without new events.
            if (jsonArray.length() != 0) {
                sharedPreferenceHelper = new SharedPreferenceHelper(this);
                JSONObject jObj = sharedPreferenceHelper.getSharedPreferenceEPG();
                String xml_date = simpleDateFormat.format(new Date());
                String saved_xml_date = sharedPreferenceHelper.getSharedPreferenceLastXmlDate();
                // Reuse the cached EPG if it was saved today
                if (jObj != null && !jObj.toString().isEmpty() && xml_date.equals(saved_xml_date)) {
                    // Cleared here and on the empty-list and error branches, but not when a fresh
                    // fetch is started.
                    MyApp.is_first_at_date = false;
                    try {
                        InsertEpgToChannels(jObj);
                    } catch (Exception ignored) {
                        getCatchModels();
                    }
                } else {
                    HashMap<String, Object> postBodyMap2 = new HashMap<>();
                    postBodyMap2.put("channel_ids", Constants.getFirstArray(jsonArray));
                    GetEpgData getEpgData = new GetEpgData(LoadingEpg.this);
                    getEpgData.getEpgData(new JSONObject(postBodyMap2));
                    getEpgData.onGetEpgResultsData(LoadingEpg.this);
                }
            } else {
                MyApp.is_first_at_date = false;
                getCatchModels();
            }
        } catch (Exception e) {
            MyApp.is_first_at_date = false;
            getCatchModels();
        }
    }

    public void getCatchModels() {
        MyApp.epgDatas = new ArrayList<>();
        for (int i = 0; i < MyApp.fullModels.size(); i++) {
            FullModel fullModel = MyApp.fullModels.get(i);
            EPGDataImpl epgData = new EPGDataImpl(fullModel.getCategory_id(), fullModel.getChannels());
            MyApp.epgDatas.add(epgData);
        }
        MyApp.is_data_loaded = true;
        doNextTask();
    }

    @Override
    public void onGetEpgResultsData(JSONObject jsonObject) {
        // A null result skips caching; otherwise the JSON and today's date are stored so a later
        // callAllEpg on the same day reuses it.
        if (jsonObject != null) {
            sharedPreferenceHelper.setSharedPreferenceEPG(jsonObject);
            sharedPreferenceHelper.setSharedPreferenceLastXmlDate(simpleDateFormat.format(new Date()));
            InsertEpgToChannels(jsonObject);
            return;
        }
        getCatchModels();
    }

    private void InsertEpgToChannels(JSONObject jsonObject) {
        try {
            // Each key is a channel id whose value is an array of event objects with channel_id,
            // start, stop, title and desc strings.
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String ChannelId = keys.next();
                ArrayList<EPGEvent> epgEvents = new ArrayList<>();
                // If an entry fails to parse, events read before it are kept but the wrap-around
                // links below are skipped.
                try {
                    JSONArray event_obj = jsonObject.getJSONArray(ChannelId);
                    EPGEvent newEvent = null;
                    EPGEvent oldEvent = null;
                    EPGEvent firstEvent = null;
                    for (int i = 0; i < event_obj.length(); i++) {
                        JSONObject obj = event_obj.getJSONObject(i);
                        newEvent = new EPGEvent();
                        newEvent.setChannel_id(obj.getString("channel_id"));
                        newEvent.setT_time(obj.getString("start"));
                        newEvent.setT_time_to(obj.getString("stop"));
                        newEvent.setTitle(obj.getString("title"));
                        newEvent.setDec(obj.getString("desc"));
                        if (firstEvent == null) {
                            firstEvent = newEvent;
                        }
                        if (oldEvent != null) {
                            newEvent.setPreviousEvent(oldEvent);
                            oldEvent.setNextEvent(newEvent);
                        }
                        epgEvents.add(newEvent);
                        oldEvent = newEvent;
                    }
                    // Link the last event back to the first one
                    if (firstEvent != null) {
                        // For events A, B, C this sets A's previous to C and C's next to A; a
                        // single event points to itself both ways.
                        firstEvent.setPreviousEvent(newEvent);
                        newEvent.setNextEvent(firstEvent);
                    }
                } catch (Exception ignored) {
                }

                // Every channel whose id matches ignoring case gets the same list instance;
                // channels absent from the JSON keep their current events.
                for (EPGChannel epgChannel : findChannelByid(ChannelId)) {
                    epgChannel.setEvents(epgEvents);
                }
            }

        } catch (Exception ignored) {
        }
        getCatchModels();
    }

    /**
     * Linear scan returning all matches, or an empty list if none.
     */
    public List<EPGChannel> findChannelByid(String id) {
        List<EPGChannel> list = new ArrayList<>();
        for (EPGChannel epgChannel : MyApp.epgChannels) {
            if (epgChannel.getId().equalsIgnoreCase(id)) {
                list.add(epgChannel);
            }
        }
        return list;
    }
}
