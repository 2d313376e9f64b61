/*
 * Drives the app under Robolectric from launch through the login grid to HomeActivity, then checks
 * Home's tiles, clock, expiry label and rating prompt. home() writes two preferences before
 * Host.launch() and then calls login(), which picks a playlist on the grid, waits for the live
 * screen that the login opens and backs out to Home. LiveTest reuses home() on the same path.
 * Tests see each other's effects only through what they read back from the app's SharedPreferences
 * and from Host.
 */
package com.zalriren.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextClock;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.activity.LoginActivity;
import com.zalriren.activity.Radio.RadioActivity;
import com.zalriren.activity.SettingsActivity;
import com.zalriren.activity.live.LiveActivity;
import com.zalriren.activity.movie.MovieActivity;
import com.zalriren.activity.series.SeriesActivity;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.RatingDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.start.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Home, reached by a login from the grid, and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void stubs() {
        // Runs once before any test in the class; LiveTest makes the same call in its own setup
        // before reusing home().
        Host.stubs();
    }

    /** Launches the app (a later run: the grid), logs in to the grid's playlist at this position, and comes back to Home from the live screen it opens. */
    public static Host home(int playlist) {
        // The two flags are written before Host.launch() so they are already stored when the app
        // starts; login() then expects LoginActivity to be the first screen it waits for.
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.setSharedPreferenceAddPortalFirst(true);
        preferences.setSharedPreferenceTerms(true);
        Host host = Host.launch();
        login(host, playlist);
        return host;
    }

    private static void login(Host host, int playlist) {
        // The grid's rows can arrive after the activity is shown, so the test waits for a non-zero
        // count before clicking; an earlier click could find no row at the given position.
        GridView grid = host.waitFor(LoginActivity.class, 30000).findViewById(R.id.playlist_grid);
        assertTrue(host.waitUntil(() -> grid.getCount() > 0, 15000));
        host.click("playlist_grid", playlist);
        // Logging in opens LiveActivity rather than Home, so login() backs out of it; every caller
        // relies on Home being the current screen when login() returns.
        assertNotNull(host.waitFor(LiveActivity.class, 30000));
        host.key(KeyEvent.KEYCODE_BACK);
        assertNotNull(host.waitFor(HomeActivity.class, 10000));
    }

    private static String text(Host host, String id) {
        // The view is cast to TextView, so an id naming a view of another type throws
        // ClassCastException.
        return ((TextView) host.view(id)).getText().toString();
    }

    @Test
    public void aLoginFromTheGridOpensHomeAndBackReturnsToTheGrid() {
        Host host = home(0);
        // containsAll checks the six labels as a set, so their order on screen and any other texts
        // don't matter.
        assertTrue(host.texts().containsAll(List.of("Live TV", "Movies", "Series", "Radio", "Playlist", "Settings")));
        host.key(KeyEvent.KEYCODE_BACK);
        assertNotNull(host.waitFor(LoginActivity.class, 5000));
    }

    @Test
    public void eachTileOpensItsScreen() {
        Host host = home(0);
        // The two lists are parallel: tiles[i] must open screens.get(i), so a new tile needs its
        // activity class at the same index.
        String[] tiles = {"cn_movie", "cn_series", "cn_radio", "cn_setting", "cn_live"};
        List<Class<? extends Activity>> screens = List.of(MovieActivity.class, SeriesActivity.class, RadioActivity.class, SettingsActivity.class, LiveActivity.class);
        for (int i = 0; i < tiles.length; i++) {
            host.click(tiles[i]);
            // The message names the tile whose screen failed to appear.
            assertNotNull(tiles[i], host.waitFor(screens.get(i), 15000));
            // Back to Home after each screen, so the next click lands on a Home tile.
            host.key(KeyEvent.KEYCODE_BACK);
            assertNotNull(host.waitFor(HomeActivity.class, 10000));
        }
    }

    @Test
    public void thePlaylistTileReturnsToTheGridAndOnAPortalRadioStaysShut() {
        Host host = home(0);
        // The Playlist tile leads back to the login grid, so login() can pick another entry there,
        // here position 2, the portal.
        host.click("cn_playlist");
        login(host, 2);
        assertTrue(text(host, "textExpire").endsWith("2030-12-31 23:59:59"));
        // On the portal the Radio tile opens nothing, so HomeActivity is still the current screen.
        host.click("cn_radio");
        assertNotNull(host.current(HomeActivity.class));
    }

    @Test
    public void theClockFollowsTheTimeFormatAndTheExpiryLabelShowsThePanelAccountsDate() {
        // The format is stored before home() so Home finds it when it first opens.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).setTimeFormat_st("24");
        Host host = home(0);
        assertEquals("kk:mm:ss aa", ((TextClock) host.view("time_label")).getFormat24Hour());
        assertEquals("dd-MM-yyyy", ((TextClock) host.view("date_label")).getFormat24Hour());
        // The config is read as JSON from "MySharedPref" under "name"; if that entry is absent,
        // Gson turns the "" default into null and the next line throws.
        AppInfoModel config = new Gson().fromJson(RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0).getString("name", ""), AppInfoModel.class);
        // Whole days since the epoch plus 365, back in milliseconds, which gives a UTC midnight.
        // For example, at 1.5 days past the epoch: 1 + 365 = 366 days, or 31622400000 ms.
        long expiry = (System.currentTimeMillis() / 86400000 + 365) * 86400000; // the panel's user demo: 365 days from today
        // The label must begin with the portal expiry field immediately followed by the formatted
        // date, with no separator between them.
        assertTrue(text(host, "textExpire").startsWith(config.getServer_portal_expiry_date() + new SimpleDateFormat("dd-MM-yyyy").format(new Date(expiry))));
    }

    @Test
    public void theThirdOpeningOfHomeThreeDaysOnShowsTheRatingPromptUntilDontShowAgain() {
        Host host = home(0);
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("serveripdetails", 0);
        // The first Home opening is counted as 1 under "launch_count".
        assertEquals(1, rater.getLong("launch_count", 0));
        // Moving the first launch back 4 days puts it past the three-day mark; commit() stores it
        // synchronously before Home opens again.
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 86400000L).commit();
        host.key(KeyEvent.KEYCODE_BACK);
        login(host, 0);
        // The second opening (count 2) shows no prompt yet.
        assertNull(host.dialog());
        host.key(KeyEvent.KEYCODE_BACK);
        login(host, 0);
        assertEquals(3, rater.getLong("launch_count", 0));
        // On the third opening, with the count at 3 and the first launch more than three days
        // back, the prompt appears.
        assertTrue(host.dialog() instanceof RatingDlg);
        host.click("btn_rate_no");
        assertTrue(rater.getBoolean("dontshowagain", false));
        host.key(KeyEvent.KEYCODE_BACK);
        login(host, 0);
        // After "don't show again" a further opening leaves the count at 3 and shows no prompt.
        assertEquals(3, rater.getLong("launch_count", 0));
        assertNull(host.dialog());
    }
}
