package A5;

/** One entry of an M3U playlist: its #EXTINF name, group, logo and stream URL. */
public class M3UItem {
    private String channelName;
    private String groupTitle;
    private String logoURL;
    private String streamURL;

    public String getChannelName() {
        return channelName;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getStreamURL() {
        return streamURL;
    }
}
