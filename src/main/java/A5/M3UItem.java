/*
 * Turns extended M3U text into items: an #EXTINF line opens an item, and the next non-blank line
 * that does not start with '#' becomes its stream URL and completes it.
 */
package A5;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One entry of an M3U playlist: its #EXTINF name, group, logo, guide id and stream URL. */
public class M3UItem {
    /**
     * One key="value" pair; the key may contain letters and hyphens.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z-]+)=\"([^\"]*)\"");

    /**
     * Every field starts as "", so the getters never return null.
     */
    private String channelName = "";
    private String groupTitle = "";
    private String logoURL = "";
    private String tvgId = "";
    private String streamURL = "";

    public String getChannelName() {
        return channelName;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getTvgId() {
        return tvgId;
    }

    public String getStreamURL() {
        return streamURL;
    }

    /**
     * The entries of an extended M3U playlist: each "#EXTINF:-1 tvg-id=".." tvg-logo=".." group-title="..",Name"
     * line with the URL line that follows it.
     */
    public static List<M3UItem> parse(BufferedReader reader) throws IOException {
        List<M3UItem> items = new ArrayList<>();
        M3UItem item = null;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                item = new M3UItem();
                // With #EXTINF:-1 group-title="News",Channel One, the name after the last comma is
                // "Channel One" and only the text before it is searched for attributes.
                int comma = line.lastIndexOf(',');
                item.channelName = comma >= 0 ? line.substring(comma + 1).trim() : "";
                Matcher matcher = ATTRIBUTE.matcher(comma >= 0 ? line.substring(0, comma) : line);
                while (matcher.find()) {
                    switch (matcher.group(1).toLowerCase()) {
                        case "tvg-id": item.tvgId = matcher.group(2); break;
                        case "tvg-logo": item.logoURL = matcher.group(2); break;
                        case "group-title": item.groupTitle = matcher.group(2); break;
                        // tvg-name only fills in a name the text after the comma left empty.
                        case "tvg-name": if (item.channelName.isEmpty()) item.channelName = matcher.group(2); break;
                        default: break;
                    }
                }
            } else if (item != null && !line.isEmpty() && !line.startsWith("#")) {
                item.streamURL = line;
                items.add(item);
                // Reset, so each item takes exactly one URL.
                item = null;
            }
        }
        return items;
    }
}
