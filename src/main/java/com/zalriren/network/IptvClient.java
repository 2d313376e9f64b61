package com.zalriren.network;

import com.zalriren.apps.Constants;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The Xtream panel of the playlist in use (Constants.SERVER_URL): a stream's EPG and its catch-up. */
public class IptvClient {
    private final OkHttpClient client = new OkHttpClient();

    /** The whole EPG of a stream (get_simple_data_table), as the panel sends it. Blocks. */
    public String getAllEPGOfStream(String user, String pass, String streamId) throws Exception {
        Request request = new Request.Builder().url(Constants.SERVER_URL + "/player_api.php?username=" + user + "&password=" + pass
                + "&action=get_simple_data_table&stream_id=" + streamId).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The timeshift address of a programme: start as Constants.catchupFormat gives it, length in minutes. */
    public String buildCatchupStreamURL(String user, String pass, String streamId, String start, long durationMinutes) {
        return Constants.SERVER_URL + "/streaming/timeshift.php?username=" + user + "&password=" + pass + "&stream=" + streamId
                + "&start=" + start + "&duration=" + durationMinutes;
    }
}
