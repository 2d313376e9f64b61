/*
 * Checks the movie screens after an Xtream login through HomeTest.home(0): MovieActivity's
 * category list and poster grid, MovieInfoActivity's details and VideoPlayActivity's ExoPlayer.
 * movies() opens the browser and waits for Desert Run, details() opens that movie and waits for
 * its spinner to go, and play() presses a button there and waits until the player is ready. In the
 * category list, position 1 is favourites, 2 the category with Desert Run, 3 the panel's category
 * 12 and 4 an adult one behind a PIN. Results are read from the screen texts, MyApp, the saved
 * preferences and the stub's request log.
 */
package com.zalriren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.activity.home.HomeTest;
import com.zalriren.activity.movie.MovieActivity;
import com.zalriren.activity.movie.MovieInfoActivity;
import com.zalriren.activity.movie.VideoPlayActivity;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.PinDlg;
import com.zalriren.models.MovieModel;
import com.zalriren.start.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

/** The movie browser with an adult category's PIN, a movie's details and the player, behind an Xtream login. */
@RunWith(RobolectricTestRunner.class)
public class MovieTest {
    @BeforeClass
    public static void stubs() {
        Host.stubs();
    }

    private Host host;
    /**
     * Built on the application context, so what the app stores (favourites, positions, player
     * settings) is visible to the assertions, and settings written here reach the app.
     */
    private final SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());

    /** Logs in to the Xtream playlist from the grid and opens Movies with Home's tile. */
    private MovieActivity movies() {
        host = HomeTest.home(0);
        host.click("cn_movie");
        MovieActivity movies = host.waitFor(MovieActivity.class, 15000);
        // Desert Run is the first movie of the category opened by default, so seeing it means the
        // grid is filled.
        assertTrue(showing("Desert Run"));
        return movies;
    }

    private boolean showing(String text) {
        // Polls the current screen's texts for up to 10 seconds and returns false on timeout
        // instead of throwing, so callers wrap it in assertTrue.
        return host.waitUntil(() -> host.texts().contains(text), 10000);
    }

    /** The details of the first movie of Action (Desert Run), once Play can be pressed. */
    private MovieInfoActivity details() {
        movies();
        host.click("movie_grid", 0);
        MovieInfoActivity info = host.waitFor(MovieInfoActivity.class, 10000);
        assertTrue(host.waitUntil(() -> info.findViewById(R.id.progressBarEp).getVisibility() == View.GONE, 10000));
        return info;
    }

    private VideoPlayActivity play(String button) {
        host.click(button);
        VideoPlayActivity player = host.waitFor(VideoPlayActivity.class, 10000);
        // Playback state 3 is ExoPlayer's STATE_READY; simpleExoPlayer is checked for null first
        // because it may not exist yet when the activity appears.
        assertTrue(host.waitUntil(() -> player.simpleExoPlayer != null && player.simpleExoPlayer.getPlaybackState() == 3, 10000));
        return player;
    }

    @Test
    public void theGridShowsThePanelsMoviesOfThePickedCategory() {
        MovieActivity movies = movies();
        host.click("menu_listview", 3);
        assertTrue(showing("Uncle Max"));
        assertTrue(host.texts().contains("The Lost Umbrella"));
        assertFalse(host.texts().contains("Desert Run"));
        // Category position 3 maps to the panel's category_id 12, whose movies are fetched with
        // get_vod_streams when it is picked.
        assertTrue(Host.stubs().sawRequest("/player_api.php?username=demo&password=demo123&action=get_vod_streams&category_id=12"));

        // A second pick before the first one's reply: only the second category's movies are shown.
        ListView menu = movies.findViewById(R.id.menu_listview);
        // performItemClick is called twice in a row, so the second pick happens before the first
        // category's reply is handled; advancing 2 seconds then lets both replies arrive.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        host.advance(2000);
        assertTrue(showing("Uncle Max"));
        // MyApp.movieModels holds the shown list, so the late reply for position 2 must neither
        // replace nor join it.
        assertFalse(MyApp.movieModels.stream().anyMatch(movie -> movie.getName().equals("Desert Run")));
    }

    @Test
    public void aFavouriteIsToggledAndKept() {
        MovieActivity movies = movies();
        ((RecyclerView) movies.findViewById(R.id.movie_grid)).getChildAt(0).requestFocus(); // the remote's focus on a poster
        // The yellow key toggles the focused poster as a favourite; joining the stored names with
        // no separator makes any extra entry fail the comparison.
        host.key(KeyEvent.KEYCODE_PROG_YELLOW);
        assertEquals("Desert Run", preferences.getSharedPreferenceFavMovies().stream().map(MovieModel::getName).collect(Collectors.joining()));
        // Favourites must show Desert Run alone, without other movies such as Steel Harbor.
        host.click("menu_listview", 1);
        assertTrue(showing("Desert Run"));
        assertFalse(host.texts().contains("Steel Harbor"));
        host.click("favtext");
        assertTrue(preferences.getSharedPreferenceFavMovies().isEmpty());
    }

    @Test
    public void searchFindsAMovie() {
        movies();
        host.click("search_txt");
        // The lower-case query still finds "Steel Harbor", so the search ignores case.
        host.type("search_vod_text", "harbor");
        host.click("search_vod_list", 0);
        MovieInfoActivity info = host.waitFor(MovieInfoActivity.class, 10000);
        TextView name = info.findViewById(R.id.txt_name);
        assertTrue(host.waitUntil(() -> name.getText().toString().equals("Steel Harbor"), 10000));
    }

    @Test
    public void anAdultCategoryAsksThePinAndRefusesAWrongOne() {
        movies();
        host.click("menu_listview", 4);
        // The PIN dialog must be up right after the click, before any of the adult category's
        // titles are shown.
        assertTrue(host.dialog() instanceof PinDlg);
        host.type("txt_pin", "1111");
        host.click("btn_pin_ok");
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("Velvet Room"));
        host.type("txt_pin", "0000");
        host.click("btn_pin_ok");
        assertTrue(showing("Velvet Room"));
    }

    @Test
    public void detailsShowTheVodInfoAndTheTmdbCast() {
        MovieInfoActivity info = details();
        RecyclerView cast = info.findViewById(R.id.tmdb_cast_rv);
        // The cast list fills from the TMDB credits reply after the vod info, so its adapter may
        // be null until then; two cast members are expected.
        assertTrue(host.waitUntil(() -> cast.getAdapter() != null && cast.getAdapter().getItemCount() == 2, 10000));
        assertTrue(showing("Ana Reyes"));
        assertTrue(host.texts().contains("Nick Ward"));
        assertTrue(Host.stubs().sawRequest("/player_api.php?username=demo&password=demo123&action=get_vod_info&vod_id=201"));
        assertTrue(Host.stubs().sawRequest("/3/movie/9001/credits"));
    }

    @Test
    public void playPreparesThePlayerWithTheMoviesUrl() {
        details();
        VideoPlayActivity player = play("btn_play");
        // The URL is the stub base plus movie/user/password/stream id and extension, here stream
        // 201 as mp4.
        assertEquals(Host.stubs().httpBase() + "movie/demo/demo123/201.mp4",
                player.simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(Host.stubs().sawRequest("/movie/demo/demo123/201.mp4"));
    }

    @Test
    public void leavingSavesThePositionAndResumeOffersIt() {
        MovieInfoActivity info = details();
        VideoPlayActivity player = play("btn_play");
        // More than 3 seconds must have played, so the saved position is clearly past the start.
        assertTrue(host.waitUntil(() -> player.simpleExoPlayer.getCurrentPosition() > 3000, 10000));
        while (host.current() == player) {
            host.key(KeyEvent.KEYCODE_BACK); // the first may only hide the controls
        }
        assertTrue(host.current() == info);
        // The latest saved position is entry 0 of the list, as theEndOfAMovieFollowsTheSetting
        // also relies on.
        long saved = preferences.getSharedPreferencePositionModel().get(0).getTime();
        assertTrue(saved > 3000);
        assertTrue(info.findViewById(R.id.btn_resume).isShown());
        VideoPlayActivity resumed = play("btn_resume");
        assertTrue(resumed.simpleExoPlayer.getCurrentPosition() >= saved);
    }

    @Test
    public void theEndOfAMovieFollowsTheSetting() {
        details();
        // Set before Play so the player reads "Play Next" when it starts.
        preferences.setEndOfVideo("Play Next");
        VideoPlayActivity player = play("btn_play");
        // Seeking to half a second before the end lets the movie finish quickly; with "Play Next"
        // the following movie, stream 202 as mkv, is requested.
        player.simpleExoPlayer.seekTo(player.simpleExoPlayer.getDuration() - 500);
        assertTrue(host.waitUntil(() -> Host.stubs().sawRequest("/movie/demo/demo123/202.mkv"), 10000));
        assertTrue(player.simpleExoPlayer.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/202.mkv"));
        assertTrue(host.waitUntil(() -> player.simpleExoPlayer.getPlaybackState() == 3 && player.simpleExoPlayer.getCurrentPosition() > 3000, 10000));
        while (host.current() == player) {
            host.key(KeyEvent.KEYCODE_BACK);
        }
        // Leaving during the next movie saves its position first in the list under Steel Harbor,
        // the name of stream 202.
        assertEquals("Steel Harbor", preferences.getSharedPreferencePositionModel().get(0).getName());
    }

    @Test
    public void anM3uCategoryKeepsItsMoviesWhenOpenedAgain() {
        // The same browser on grid position 1, the M3U playlist.
        host = HomeTest.home(1);
        host.click("cn_movie");
        host.waitFor(MovieActivity.class, 15000);
        assertTrue(showing("Desert Run"));
        host.click("menu_listview", 3);
        assertTrue(showing("Uncle Max"));
        host.click("menu_listview", 2);
        assertTrue(showing("Desert Run"));

        // Saving the edited groups opens the third group again, and its movies are shown.
        MovieActivity movies = host.current(MovieActivity.class);
        host.click("edittext");
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(showing("Desert Run"));
        // The main spinner must be hidden once the reopened group shows its movies.
        assertEquals(View.GONE, movies.findViewById(R.id.progressBarmain).getVisibility());
    }

    @Test
    public void theExternalPlayerChoiceSendsTheMxOrVlcIntent() {
        // Both external players are registered as installed in the shadow package manager, so the
        // app can send intents to them.
        for (String name : new String[]{"com.mxtech.videoplayer.ad", "org.videolan.vlc"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
        details();
        // Setting 1 sends the MX Player intent and 2 the VLC one, each with the same movie URL the
        // built-in player uses.
        preferences.setSharedPreferenceExternalPlayer(1);
        host.click("btn_play");
        preferences.setSharedPreferenceExternalPlayer(2);
        host.click("btn_play");
        String url = Host.stubs().httpBase() + "movie/demo/demo123/201.mp4";
        // host.external records the intents sent to other apps, one per Play press here.
        assertEquals(2, host.external.size());
        assertEquals("com.mxtech.videoplayer.ad/com.mxtech.videoplayer.ActivityScreen", host.external.get(0).getComponent().flattenToString());
        // flattenToShortString abbreviates the class to .gui.video.VideoPlayerActivity because it
        // lies inside the org.videolan.vlc package.
        assertEquals("org.videolan.vlc/.gui.video.VideoPlayerActivity", host.external.get(1).getComponent().flattenToShortString());
        assertEquals(url, host.external.get(0).getDataString());
        assertEquals(url, host.external.get(1).getDataString());
    }
}
