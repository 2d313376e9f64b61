/*
 * Checks LiveActivity's channel list, playback, info bar, keys, favourites, recents, search,
 * hidden and PIN-locked groups and TV guide, over the grid's Xtream (0), M3U (1) and portal (2)
 * playlists. Every test except one reaches the screen through live(), which runs HomeTest.home()
 * and then Home's Live tile; the Home-search test calls home() itself. Each test then drives the
 * screen with Host clicks and keys. plays() proves playback by waiting until Host.stubs() has seen
 * a request for the stream's .ts path, and list contents are read straight from the activity's
 * channels field. preferences reads the same app preferences the screen writes, so tests can check
 * what favourites and recents stored.
 */
package com.zalriren.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.activity.home.HomeTest;
import com.zalriren.activity.movie.VideoPlayActivity;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.PinDlg;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.start.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The live screen behind an Xtream (or portal) login, opened as Home's Live tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @BeforeClass
    public static void stubs() {
        Host.stubs();
    }

    /**
     * Set at the start of each test, by live() or by calling HomeTest.home() directly; the helpers
     * below use it.
     */
    private Host host;
    private final SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());

    /** Logs in to a playlist of the grid (0 Xtream, 2 portal), then opens Live with Home's tile. */
    private LiveActivity live(int playlist) {
        host = HomeTest.home(playlist);
        host.click("cn_live");
        // Returns the LiveActivity that Home's Live tile opened, which the tests then query and
        // drive.
        return host.waitFor(LiveActivity.class, 15000);
    }

    private boolean plays(String streamId) {
        // Builds the Xtream-style path from the stream id: "102" gives
        // "/live/demo/demo123/102.ts". The wait succeeds once any request with that path has been
        // seen, including one made before this call.
        return host.waitUntil(() -> Host.stubs().sawRequest("/live/demo/demo123/" + streamId + ".ts"), 10000);
    }

    private static List<String> names(List<?> list) {
        // Takes the name of each EPGChannel and treats every other element as a CategoryModel, so
        // a list of any other type throws ClassCastException.
        return list.stream().map(o -> o instanceof EPGChannel ? ((EPGChannel) o).getName() : ((CategoryModel) o).getName())
                .collect(Collectors.toList());
    }

    private String text(int id) {
        // Looks the id up in whichever activity is current, so it reads Live's or the guide's
        // views depending on where the test is.
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryShowsItsChannels() {
        LiveActivity live = live(0);
        host.click("menu_recyclerview", 3);
        // The channel list fills after the group click, so the test polls it rather than checking
        // once.
        assertTrue(host.waitUntil(() -> names(live.channels).equals(List.of("World News", "City News", "Business Today", "Weather Now")), 5000));
        // The row text joins the channel number 2 and the name with two spaces.
        assertTrue(host.texts().contains("2  City News"));
    }

    @Test
    public void aChannelClickedInAGroupPlaysAndTheInfoBarShowsItsOwnNowAndNext() {
        LiveActivity live = live(0);
        host.click("menu_recyclerview", 3);
        assertTrue(host.waitUntil(() -> names(live.channels).contains("City News"), 5000));
        // The first click on the row starts City News (stream 102); the second click on the same
        // row brings up the info bar checked below.
        host.click("channel_list", 1);
        assertTrue(plays("102"));
        host.click("channel_list", 1);
        List<EPGEvent> events = live.channels.get(1).getEvents();
        // findNowEvent gives the index of the programme on now; now + 1 is read as the next one,
        // so this data needs a programme after it.
        int now = Constants.findNowEvent(events);
        assertEquals("City News", text(R.id.info_name));
        assertEquals(events.get(now).getTitle(), text(R.id.first_title_info));
        assertEquals(events.get(now + 1).getTitle(), text(R.id.second_title_info));

        // A channel with no programme after the one on now leaves no rows of the previous channel.
        List<EPGEvent> last = live.channels.get(0).getEvents();
        // subList().clear() cuts every event after the current one out of the list the activity
        // holds, so channel 0 is left with nothing to show as next.
        last.subList(Constants.findNowEvent(last) + 1, last.size()).clear();
        // DPAD_DOWN steps back from position 1 to position 0, World News. The empty second title
        // proves City News's next programme was not left on screen.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.waitUntil(() -> text(R.id.info_name).equals("World News"), 5000));
        assertEquals("", text(R.id.second_title_info));
    }

    @Test
    public void homeSearchPickPlaysThePickedChannelInLive() {
        host = HomeTest.home(0);
        host.click("bt_search");
        host.type("search_txt", "sport");
        // Typing "sport" on Home and picking row 1 opens Live playing Sport Two (stream 106).
        host.click("search_list", 1);
        LiveActivity live = host.waitFor(LiveActivity.class, 15000);
        assertTrue(plays("106"));
        assertEquals("Sport Two", text(R.id.info_name));
        // The test expects the list that Live opens from the pick to hold the picked channel at
        // position 0.
        List<EPGEvent> events = live.channels.get(0).getEvents();
        assertEquals(events.get(Constants.findNowEvent(events)).getTitle(), text(R.id.first_title_info));
        // No request for 108 may appear, so the pick started only its own channel.
        assertFalse(Host.stubs().sawRequest("/live/demo/demo123/108.ts"));
    }

    @Test
    public void theLastGroupOpensItsOwnChannels() {
        LiveActivity live = live(0);
        host.click("menu_recyclerview", 6);
        // Group position 6 is the last one; its two channels must be exactly its own, with nothing
        // carried over from another group.
        assertTrue(host.waitUntil(() -> names(live.channels).equals(List.of("Jazz Radio", "Rock FM")), 5000));
        host.click("channel_list", 1);
        assertTrue(plays("110"));
    }

    @Test
    public void onM3uLivePlaysTheChannelsUrlFirstAndAClickInANewGroupPlaysIt() {
        LiveActivity live = live(1);
        // On M3U the first channel plays on opening, and no URL with "output=ts/live" is
        // requested, which shows the stream came from the channel's own URL rather than an
        // Xtream-style one.
        assertTrue(plays("101"));
        assertFalse(Host.stubs().requests().stream().anyMatch(r -> r.contains("output=ts/live")));
        host.click("menu_recyclerview", 4);
        assertTrue(host.waitUntil(() -> names(live.channels).contains("Sport One"), 5000));
        host.click("channel_list", 0);
        assertTrue(plays("105"));
        // A single click in the newly opened group plays the channel without switching to full
        // screen.
        assertFalse(live.is_full);
    }

    @Test
    public void channelKeysAndNumbersPickTheirChannel() {
        LiveActivity live = live(0);
        host.click("channel_list", 4);
        // The first click plays row 4 (Sport One, stream 105); clicking it again switches to full
        // screen.
        host.click("channel_list", 4);
        assertTrue(live.is_full);
        // Cleared so that each plays() below can only match a request made after this point.
        Host.stubs().clearRequests();
        host.key(KeyEvent.KEYCODE_CHANNEL_UP);
        // CHANNEL_UP moves from position 4 to position 5, stream 106.
        assertTrue(plays("106"));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        // In full screen each DPAD_DOWN steps back one channel: 106 to 105 to 104, positions 5 to
        // 3.
        assertTrue(plays("104"));
        host.key(KeyEvent.KEYCODE_1);
        host.key(KeyEvent.KEYCODE_0);
        // Digits 1 then 0 form channel number 10, which is position 9 and stream 110; in this list
        // stream id minus 101 equals the position.
        assertTrue(plays("110"));
        assertEquals(9, live.channel_pos);
    }

    @Test
    public void aFavouriteIsToggledAndKept() {
        LiveActivity live = live(0);
        host.click("channel_list", 1);
        // PROG_YELLOW toggles the favourite state of the playing channel, City News here.
        host.key(KeyEvent.KEYCODE_PROG_YELLOW);
        assertEquals("UNFAVORITE", text(R.id.favtext));
        assertTrue(preferences.getSharedPreferenceFavChannelsString().contains("City News"));
        host.click("menu_recyclerview", 1);
        // Group position 1 lists the favourites, which now hold only City News.
        assertTrue(host.waitUntil(() -> names(live.channels).equals(List.of("City News")), 5000));
    }

    @Test
    public void recentlyViewedHoldsThePlayedChannelAndRemoveAllEmptiesIt() {
        LiveActivity live = live(0);
        host.click("channel_list", 4);
        host.click("menu_recyclerview", 0);
        // Group position 0 lists recent channels, newest first: Sport One, just clicked, ahead of
        // World News, which played on opening.
        assertTrue(host.waitUntil(() -> names(live.channels).equals(List.of("Sport One", "World News")), 5000));
        // In the recent group PROG_BLUE removes every entry, and the stored list becomes the empty
        // JSON array "[]".
        host.key(KeyEvent.KEYCODE_PROG_BLUE);
        assertTrue(live.channels.isEmpty());
        assertEquals("[]", preferences.getSharedPreferenceRecentChannelsString());
    }

    @Test
    public void searchPlaysThePick() {
        LiveActivity live = live(0);
        // PROG_GREEN opens the search; the first match for "foot" is stream 107, which is position
        // 6 (107 minus 101).
        host.key(KeyEvent.KEYCODE_PROG_GREEN);
        host.type("search_txt", "foot");
        host.click("search_list", 0);
        assertTrue(plays("107"));
        assertEquals(6, live.channel_pos);
    }

    @Test
    public void aHiddenCategoryLeavesTheList() {
        LiveActivity live = live(0);
        // Outside the recent group PROG_BLUE opens the category list; row 3, Sports, is hidden
        // before Back closes it.
        host.key(KeyEvent.KEYCODE_PROG_BLUE);
        host.click("category_list", 3);
        host.key(KeyEvent.KEYCODE_BACK);
        assertFalse(names(MyApp.live_categories_filter).contains("Sports"));
        // The menu's row count must equal the size of the filtered list, so the menu is built from
        // MyApp.live_categories_filter.
        assertEquals(MyApp.live_categories_filter.size(), live.menu_recyclerview.getAdapter().getCount());
        assertFalse(host.texts().contains("Sports"));
    }

    @Test
    public void anAdultCategoryAsksThePin() {
        LiveActivity live = live(0);
        // Group position 5 is locked behind a PIN, so clicking it opens a PinDlg instead of the
        // channels.
        host.click("menu_recyclerview", 5);
        assertTrue(host.dialog() instanceof PinDlg);
        host.type("txt_pin", "1234");
        host.click("btn_pin_ok");
        // A wrong PIN shows a toast and leaves the group shut; the test then retries with 0000 in
        // the same dialog.
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
        host.type("txt_pin", "0000");
        host.click("btn_pin_ok");
        assertTrue(host.waitUntil(() -> names(live.channels).equals(List.of("Night Club TV")), 5000));
    }

    @Test
    public void theGuideListsDatesAndProgrammesAndPlaysAnArchivedOne() {
        live(0);
        // In the list view DPAD_RIGHT opens the TV guide for the current channel.
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        TvGuideActivity guide = host.waitFor(TvGuideActivity.class, 5000);
        RecyclerView dates = guide.findViewById(R.id.days_channel_epg_rv);
        RecyclerView programmes = guide.findViewById(R.id.epg_channel_epg_rv);
        // The guide loads its programmes asynchronously, so the test polls for an adapter holding
        // 24 entries before counting the 4 dates.
        assertTrue(host.waitUntil(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() == 24, 10000));
        assertEquals(4, dates.getAdapter().getItemCount());
        // The second DPAD_RIGHT moves focus into the programme list; the focused row's title must
        // keep the default colour.
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        TextView title = programmes.findFocus().findViewById(R.id.tv_epg_name);
        assertEquals(guide.getColor(R.color.default_color), title.getCurrentTextColor());
        // The first adapter is kept so the wait below can tell a new day's list apart by identity,
        // because the count alone stays at 24.
        RecyclerView.Adapter<?> first = programmes.getAdapter();
        host.click("days_channel_epg_rv", 1);
        assertTrue(host.waitUntil(() -> programmes.getAdapter() != first && programmes.getAdapter().getItemCount() == 24, 10000));
        host.click("epg_channel_epg_rv", 0);
        assertTrue(host.waitFor(VideoPlayActivity.class, 5000) != null);
        // Playing a programme from an earlier day asks for Xtream timeshift for stream 101; the
        // prefix match ignores the start value.
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/streaming/timeshift.php?username=demo&password=demo123&stream=101&start="), 10000));
    }

    @Test
    public void thePortalPlaysAChannelThroughCreateLink() {
        LiveActivity live = live(2);
        // On the portal, playback first goes through a create_link call.
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/stalker_portal/server/load.php?type=itv&action=create_link"), 10000));
        // The link that create_link returns must point to the same .ts path that plays() looks
        // for, using the first channel's stream id.
        assertTrue(plays(live.channels.get(0).getStream_id()));
    }

    @Test
    public void thePortalGuideOffersOnlyWhatTheArchiveKeepsAndItPlays() throws Exception {
        live(2);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        TvGuideActivity guide = host.waitFor(TvGuideActivity.class, 5000);
        RecyclerView programmes = guide.findViewById(R.id.epg_channel_epg_rv);
        assertTrue(host.waitUntil(() -> programmes.getAdapter() != null, 10000));
        RecyclerView.Adapter<?> today = programmes.getAdapter();
        // Date position 0 is the oldest day offered, and its programmes load into a new adapter.
        host.click("days_channel_epg_rv", 0);
        assertTrue(host.waitUntil(() -> programmes.getAdapter() != today && programmes.getAdapter().getItemCount() == 24, 10000));
        // Row 23 of the oldest day is past what the archive keeps, so after 2000 of advanced time
        // the guide must still be the current screen.
        host.click("epg_channel_epg_rv", 23);
        host.advance(2000);
        assertTrue(host.current() == guide);
        RecyclerView.Adapter<?> oldest = programmes.getAdapter();
        host.click("days_channel_epg_rv", 2);
        assertTrue(host.waitUntil(() -> programmes.getAdapter() != oldest && programmes.getAdapter().getItemCount() == 24, 10000));
        // On date position 2, row 0 can be archived, so clicking it opens the player.
        host.click("epg_channel_epg_rv", 0);
        VideoPlayActivity player = host.waitFor(VideoPlayActivity.class, 10000);
        // The URL handed to the player in the "trailer" extra is fetched directly and must answer
        // 200.
        java.net.HttpURLConnection stream = (java.net.HttpURLConnection) new java.net.URL(player.getIntent().getStringExtra("trailer")).openConnection();
        assertEquals(200, stream.getResponseCode());
    }
}
