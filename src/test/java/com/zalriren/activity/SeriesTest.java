/*
 * Checks series browsing after a login from the grid on the Xtream (0), M3U (1) or portal (2)
 * playlist. series() opens the series screen from Home and waits for the poster grid, and
 * episodes() opens the first series' SeasonActivity, shows its episode list and waits for season
 * 1's three episodes. An episode counts as played once the stub sees a request for
 * /series/demo/demo123/ plus its stream id. In season 1, positions 0, 1 and 2 are streams 30111,
 * 30112 and 30113, and position 1 of season 2 is 30122.
 */
package com.zalriren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.zalriren.activity.home.HomeTest;
import com.zalriren.activity.movie.VideoPlayActivity;
import com.zalriren.activity.series.SeasonActivity;
import com.zalriren.activity.series.SeriesActivity;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.start.Host;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The series browser, a series' seasons and episodes, behind a real login. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    @BeforeClass
    public static void stubs() {
        Host.stubs();
    }

    private Host host;
    private final SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());

    /** Logs in to playlist 0 (Xtream), 1 (M3U) or 2 (portal) from the grid, then opens the series with Home's tile. */
    private SeriesActivity series(int playlist) {
        host = HomeTest.home(playlist);
        host.click("cn_series");
        SeriesActivity series = host.waitFor(SeriesActivity.class, 15000);
        // The grid is looked up again on each poll because its adapter may not be set yet when the
        // screen opens.
        assertTrue(host.waitUntil(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() > 0, 15000));
        return series;
    }

    private RecyclerView grid() {
        // Looked up by id name on every call and not cached, so it reads the screen current at
        // that moment.
        return (RecyclerView) host.view("movie_grid");
    }

    /** The first series' page of the first category with its episode panel open, its season 1's three episodes shown. */
    private ListView episodes(int playlist) {
        series(playlist);
        host.click("movie_grid", 0);
        host.waitFor(SeasonActivity.class, 15000);
        // Pressing btn_watch_season brings up the episode list that is then awaited.
        host.click("btn_watch_season");
        ListView episodes = (ListView) host.view("rv_SeriesEpisode");
        assertTrue(host.waitUntil(() -> episodes.getCount() == 3, 15000));
        return episodes;
    }

    private String text(String idName) {
        return ((TextView) host.view(idName)).getText().toString();
    }

    @Test
    public void aCategoryShowsThePanelsSeries() {
        series(0);
        assertTrue(host.texts().containsAll(List.of("Drama", "Harbor Lights", "The Quiet Town", "Red Line")));
        // The label must read "Expiry date : " followed by a two-digit day and month, a four-digit
        // year and then hh:mm:ss.
        assertTrue(text("textExpire_date").matches("Expiry date : \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        host.click("menu_recyclerview", 3);
        assertTrue(host.waitUntil(() -> host.texts().contains("Space Pups"), 15000));
        // Category position 3 is the panel's category 22, whose three series are fetched when it
        // is picked.
        assertTrue(Host.stubs().sawRequest("/player_api.php?username=demo&password=demo123&action=get_series&category_id=22"));
        assertEquals(3, grid().getAdapter().getItemCount());
    }

    @Test
    public void aFavouriteIsToggledAndKept() {
        series(0);
        // favtext toggles the focused poster, so the first poster gets focus first.
        grid().getChildAt(0).requestFocus();
        host.click("favtext");
        assertEquals("Harbor Lights", preferences.getSharedPreferenceFavSeries().get(0).getName());
        host.click("menu_recyclerview", 1);
        assertTrue(host.texts().contains("Harbor Lights"));
        host.click("favtext");
        assertTrue(preferences.getSharedPreferenceFavSeries().isEmpty());
        // Removing the only favourite while favourites are shown empties the grid at once.
        assertEquals(0, grid().getAdapter().getItemCount());
    }

    @Test
    public void searchOpensASeriesSeasons() {
        series(0);
        host.click("search_txt");
        host.type("search_series_text", "quiet");
        host.click("search_series_list", 0);
        assertNotNull(host.waitFor(SeasonActivity.class, 15000));
        assertEquals("The Quiet Town", text("txt_name"));
        // The series info is fetched by series_id 302 after the page opens, hence the wait.
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/player_api.php?username=demo&password=demo123&action=get_series_info&series_id=302"), 15000));
    }

    @Test
    public void seasonsAndEpisodesComeFromSeriesInfo() {
        ListView episodes = episodes(0);
        assertEquals(2, ((RecyclerView) host.view("rv_SeriesSeason")).getAdapter().getItemCount());
        assertTrue(host.texts().containsAll(List.of("Season 1", "Season 2", "Harbor Lights - S01E03 - Storm")));
        // Picking season 2 replaces the episode list in place with its two episodes.
        host.click("rv_SeriesSeason", 1);
        assertEquals(2, episodes.getCount());
        assertTrue(host.texts().contains("Harbor Lights - S02E02 - Open Sea"));
    }

    @Test
    public void m3uSeriesShowTheirSeasonsFromThePlaylist() {
        ListView episodes = episodes(1);
        assertEquals(3, MyApp.seriesModels.size());
        // M3U episode titles take the form "Harbor Lights S01 E03", unlike the panel's "Harbor
        // Lights - S01E03 - Storm".
        assertTrue(host.texts().containsAll(List.of("Harbor Lights", "Season 1", "Season 2", "Harbor Lights S01 E03")));
        host.click("rv_SeriesSeason", 1);
        assertEquals(2, episodes.getCount());
        assertTrue(host.texts().contains("Harbor Lights S02 E02"));
        host.click("rv_SeriesEpisode", 1);
        assertNotNull(host.waitFor(VideoPlayActivity.class, 10000));
        // Only the stream id and the dot are matched, so the check does not depend on the file
        // extension.
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30122."), 10000));
    }

    @Test
    public void thePortalListsASeriesFiles() {
        ListView episodes = episodes(2);
        // When the season page opens, the portal's episode list for movie 301 is requested with
        // season_id 0.
        assertTrue(Host.stubs().sawRequest("/stalker_portal/server//load.php?type=series&action=get_ordered_list&movie_id=301&season_id=0"));
        host.click("rv_SeriesSeason", 1);
        assertEquals(2, episodes.getCount());
        assertEquals("Season 2", text("season_name"));
        host.click("rv_SeriesEpisode", 1);
        assertNotNull(host.waitFor(VideoPlayActivity.class, 10000));
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30122.mkv"), 10000));
    }

    @Test
    public void anEpisodePlaysWithItsUrlAndItsResumeTimeIsKept() {
        episodes(0);
        host.click("rv_SeriesEpisode", 1);
        VideoPlayActivity player = host.waitFor(VideoPlayActivity.class, 10000);
        assertTrue(host.waitUntil(() -> player.simpleExoPlayer != null && player.simpleExoPlayer.getPlaybackState() == 3, 10000));
        assertEquals(Host.stubs().httpBase() + "series/demo/demo123/30112.mkv",
                player.simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(Host.stubs().sawRequest("/series/demo/demo123/30112.mkv"));
        assertTrue(host.waitUntil(() -> player.simpleExoPlayer.getCurrentPosition() > 3000, 10000));
        while (host.current() == player) {
            host.key(KeyEvent.KEYCODE_BACK);
        }
        // Leaving saves the episode's time as entry 0 of the recent episodes.
        long saved = preferences.getSharedPreferenceRecentSeriesEp().get(0).getTime();
        assertTrue(saved > 3000);
        host.click("rv_SeriesEpisode", 1);
        // Reopening the same episode passes the saved time unchanged as the resume_time extra.
        assertEquals(saved, host.waitFor(VideoPlayActivity.class, 10000).getIntent().getLongExtra("resume_time", 0));
    }

    @Test
    public void nextAndPreviousDuringAnEpisodePlayTheSeasonsNeighbours() {
        episodes(0);
        host.click("rv_SeriesEpisode", 1);
        VideoPlayActivity player = host.waitFor(VideoPlayActivity.class, 10000);
        assertTrue(host.waitUntil(() -> player.simpleExoPlayer != null && player.simpleExoPlayer.getPlaybackState() == 3, 10000));
        // The first player is kept to check that moving to the next episode leaves it idle.
        SimpleExoPlayer first = player.simpleExoPlayer;
        host.click("image_next");
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30113.mkv"), 10000));
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        // 30112 was requested when playback began, so the log is cleared and only a new request
        // from previous can pass.
        Host.stubs().clearRequests();
        host.click("image_previous");
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30112.mkv"), 10000));
        // The on-screen menu lists the season's episodes; its position 0 plays 30111, and next
        // from there comes back to 30112.
        host.click("btn_menu_osd");
        host.click("rv_SeriesEpRV2_fragment", 0);
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30111.mkv"), 10000));
        // Cleared again because 30112 was already requested earlier in this test.
        Host.stubs().clearRequests();
        host.click("image_next");
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30112.mkv"), 10000));
    }

    @Test
    public void onThePortalNextAndPreviousDuringAnEpisodeFetchTheNeighboursLinks() {
        episodes(2);
        host.click("rv_SeriesEpisode", 0);
        assertNotNull(host.waitFor(VideoPlayActivity.class, 10000));
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30111.mkv"), 10000));
        // On the portal each neighbour's link is fetched when next or previous is pressed, yet the
        // played paths match the Xtream ones.
        host.click("image_next");
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30112.mkv"), 10000));
        // 30111 was requested at the start, so the log is cleared before previous is checked.
        Host.stubs().clearRequests();
        host.click("image_previous");
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/series/demo/demo123/30111.mkv"), 10000));
    }
}
