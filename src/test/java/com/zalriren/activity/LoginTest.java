/*
 * Drives the login screen through Host against the backend reached via Host.stubs(), and checks
 * what each kind of playlist leaves in MyApp's static fields and in the shared preferences. grid()
 * launches the app with the add-portal and terms preferences already stored and waits until the
 * playlist grid has entries. login() then clicks a grid position and waits for
 * LoginActivity.start_home. Grid positions follow the backend's playlists: 0 is Xtream, 1 M3U, 2 a
 * portal and 3 a PIN-protected one. Some tests replace the backend's "result" list first, and the
 * @After method undoes that and the authentication flag.
 */
package com.zalriren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.zalriren.apps.Constants;
import com.zalriren.R;
import com.zalriren.activity.home.HomeActivity;
import com.zalriren.activity.live.LiveActivity;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.ConnectionDlg;
import com.google.gson.Gson;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.start.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Logging in to each kind of playlist from the login grid. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void stubs() {
        // Called once before any test, with its result dropped, so the stub setup happens up front
        // and not inside the first test's launch.
        Host.stubs();
    }

    @After
    public void resetBackend() {
        // Tests such as aWrongPasswordIsRefused swap the backend's "result" list with
        // setBackendValue; resetting it keeps the next test's grid on the default playlists.
        Host.stubs().resetBackend();
        // MyApp's fields are static and keep their values between tests, so the true set by the
        // serial test is cleared; otherwise the next launch could open the serial entry screen
        // instead of the grid.
        MyApp.Login_authentication = false;
    }

    /**
     * Set on launch by grid() or the serial test, and used by the helpers for clicks and waits on
     * whatever screen is current.
     */
    private Host host;

    /** The login screen as a later start opens it, with the backend's playlists in its grid. */
    private LoginActivity grid() {
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        // Both preferences are written before Host.launch() so they are already stored when the
        // app picks its first screen.
        preferences.setSharedPreferenceAddPortalFirst(true);
        preferences.setSharedPreferenceTerms(true);
        host = Host.launch();
        LoginActivity login = host.waitFor(LoginActivity.class, 15000);
        GridView grid = login.findViewById(com.zalriren.R.id.playlist_grid);
        // The grid fills from the backend asynchronously, so the wait for a non-empty adapter must
        // come before any click on a position.
        assertTrue(host.waitUntil(() -> grid.getCount() > 0, 15000));
        return login;
    }

    private LoginActivity login(int position) {
        LoginActivity login = grid();
        host.click("playlist_grid", position);
        // Waits up to 30 seconds for LoginActivity's start_home field to turn true, the sign these
        // tests use for a completed login.
        assertTrue(host.waitUntil(() -> login.start_home, 30000));
        return login;
    }

    /**
     * Keeps the categories' order, so a comparison with List.of also fails on a wrong order.
     */
    private static List<String> names(List<CategoryModel> categories) {
        return categories.stream().map(CategoryModel::getName).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void xtreamLoginFillsLiveMoviesAndSeries() {
        login(0);
        // httpBase() ends with a slash (other tests append "movie/..." to it directly), while
        // SERVER_URL is expected without one, so the slash is stripped before comparing.
        assertEquals(Host.stubs().httpBase().replaceAll("/$", ""), Constants.SERVER_URL);
        assertEquals(List.of("Recently Viewed", "Favorites", "All", "News", "Sports", "Adult", "Radio"), names(MyApp.live_categories));
        assertEquals(10, MyApp.allChannels.size());
        assertEquals(MyApp.live_categories.size() + 1, MyApp.fullModels_filter.size());
        // fullModels is offset by one against live_categories: index 4 here pairs with News at
        // live_categories index 3 in the next check, and every channel in it must carry News's
        // category id.
        List<EPGChannel> news = MyApp.fullModels.get(4).getChannels();
        assertFalse(news.isEmpty());
        assertTrue(news.stream().allMatch(c -> c.getCategory_id().equals(MyApp.live_categories.get(3).getId())));
        assertTrue(names(MyApp.vod_categories).contains("Action"));
        assertFalse(MyApp.vod_categories.get(2).getMovieModels().isEmpty());
        assertTrue(names(MyApp.series_categories).contains("Drama"));
        // The clicked grid position is stored as the string "0" under portalpos; the empty default
        // makes a missing key fail.
        assertEquals("0", RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0).getString("portalpos", ""));
        assertTrue(Host.stubs().sawRequest("/epg.php"));
        // The EPG is fetched during login, and at least one channel must already carry programme
        // events.
        assertTrue(MyApp.allChannels.stream().anyMatch(c -> !c.getEvents().isEmpty()));
    }

    @Test
    public void m3uLoginFillsTheStateFromThePlaylist() {
        login(1);
        assertTrue(MyApp.is_m3u);
        assertTrue(names(MyApp.live_categories).contains("News"));
        EPGChannel channel = MyApp.allChannels.get(0);
        // M3U channels and movies keep the panel-style /live/ and /movie/ stream paths taken from
        // the playlist entries.
        assertTrue(channel.getUrl().contains("/live/"));
        CategoryModel action = MyApp.vod_categories.stream().filter(c -> c.getName().equals("Action")).findFirst().get();
        assertTrue(action.getMovieModels().get(0).getUrl().contains("/movie/"));
        assertFalse(MyApp.series_categories.get(2).getSeriesModels().isEmpty());
    }

    @Test
    public void portalLoginFillsTheCategoriesFromThePortal() {
        login(2);
        // MyApp.stalker is a string flag, and "1" marks the portal login.
        assertEquals("1", MyApp.stalker);
        assertTrue(Host.stubs().sawRequest("/stalker_portal/server/load.php?type=stb&action=handshake"));
        assertTrue(names(MyApp.live_categories).contains("NEWS"));
        assertTrue(names(MyApp.vod_categories).contains("ACTION"));
        // all_load_success is expected to stay false after a portal login even though the
        // categories are filled.
        assertFalse(MyApp.all_load_success);
    }

    @Test
    public void aFailingLoadOffersARetryAndYesRetries() {
        LoginActivity login = grid();
        // The active NetworkInfo is saved before it is cleared, so the same object can be put back
        // for the retry.
        ConnectivityManager connectivity = login.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.click("playlist_grid", 0);
        assertTrue(host.waitUntil(() -> host.dialog() instanceof ConnectionDlg, 15000));
        // The network must be back before retry is clicked, or the retried load would fail the
        // same way.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        host.click("retry");
        assertTrue(host.waitUntil(() -> login.start_home, 30000));
        assertEquals(10, MyApp.allChannels.size());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        String panel = Host.stubs().httpBase().replaceAll("/$", "");
        // Replaces the backend's playlists with one Xtream entry whose password the panel rejects,
        // so grid position 0 is that entry.
        Host.stubs().setBackendValue("result", List.of(Map.of("playlist_id", "9", "playlist_name", "Wrong", "playlist_type", "xtream",
                "url", panel, "username", "demo", "password", "nope", "is_protected", "0")));
        LoginActivity login = grid();
        host.click("playlist_grid", 0);
        assertTrue(host.waitUntil(() -> "Wrong user name or password".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertFalse(login.start_home);
        // settle() lets pending work finish, so a late start of playback would show up in the text
        // check.
        host.settle();
        assertFalse(host.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.playing)));
    }

    @Test
    public void aRefusedExpiredAccountLeavesNoExpiryDateForTheNextLogin() {
        String panel = Host.stubs().httpBase().replaceAll("/$", "");
        // Position 0 is an account the panel treats as expired, and position 1 an M3U URL on the
        // stub's get.php with working credentials.
        Host.stubs().setBackendValue("result", List.of(
                Map.of("playlist_id", "9", "playlist_name", "Old", "playlist_type", "xtream", "url", panel, "username", "old", "password", "old123", "is_protected", "0"),
                Map.of("playlist_id", "2", "playlist_name", "Stub M3U", "playlist_type", "m3u", "url", panel + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts",
                        "username", "", "password", "", "is_protected", "0")));
        LoginActivity login = grid();
        host.click("playlist_grid", 0);
        assertNotNull(host.waitFor(EmptyActivity.class, 15000));
        host.key(KeyEvent.KEYCODE_BACK);
        // The M3U login goes straight to LiveActivity, and backing out of it lands on Home.
        host.click("playlist_grid", 1);
        assertNotNull(host.waitFor(LiveActivity.class, 30000));
        host.key(KeyEvent.KEYCODE_BACK);
        assertNotNull(host.waitFor(HomeActivity.class, 10000));
        // Home's expiry text must equal the app info's portal expiry date, so nothing from the
        // refused account carried over.
        assertEquals(LoginActivity.getAppInfoModel(login).getServer_portal_expiry_date(), ((TextView) host.view("textExpire")).getText().toString());
    }

    @Test
    public void aProtectedPlaylistAsksThePin() {
        LoginActivity login = grid();
        // Position 3 is the protected playlist; after a wrong PIN the dialog still takes a second
        // entry, and 0000 is accepted.
        host.click("playlist_grid", 3);
        host.type("txt_old_pass", "1111");
        host.click("btn_ok");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        host.type("txt_old_pass", "0000");
        host.click("btn_ok");
        assertTrue(host.waitUntil(() -> login.start_home, 30000));
    }

    @Test
    public void serialLoginTurnsTheProvidersServersIntoTheGrid() {
        // Set before launch so the app opens the serial entry screen and not the playlist grid.
        MyApp.Login_authentication = true;
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).setSharedPreferenceTerms(true);
        host = Host.launch();
        assertNotNull(host.waitFor(AddPortalPlaylistActivity.class, 15000));
        host.type("serial_edit_text", "SER-1001");
        host.click("login_btn");
        LoginActivity login = host.waitFor(LoginActivity.class, 15000);
        GridView grid = login.findViewById(com.zalriren.R.id.playlist_grid);
        // The provider behind the serial returns two servers, and the grid must show exactly
        // those.
        assertTrue(host.waitUntil(() -> grid.getCount() == 2, 15000));
        assertEquals("portal", LoginActivity.getAppInfoModel(login).getResult().get(0).getPlaylistType());
        assertTrue(host.texts().contains(LoginActivity.getAppInfoModel(login).getResult().get(1).getPlaylistName()));
    }

    @Test
    public void proVersionShowsTheExpiredStateAndReloadAsksTheBackendAgain() {
        grid();
        host.click("buy_pro_version");
        BuyProVersion buyPro = host.waitFor(BuyProVersion.class, 10000);
        assertEquals("Demo Playlist", ((TextView) buyPro.findViewById(com.zalriren.R.id.demo_portal)).getText().toString());
        assertTrue(buyPro.findViewById(com.zalriren.R.id.demo_portal).isShown());
        // The app configuration is stored as Gson JSON under "name"; decoding it gives the expiry
        // message the pro screen must show.
        AppInfoModel config = new Gson().fromJson(RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", 0).getString("name", ""), AppInfoModel.class);
        assertTrue(host.texts().contains(config.getExpire_msg_screen()));
        // The request log is cleared so the iptv_api.php check can only pass on a request made by
        // the reload.
        Host.stubs().clearRequests();
        host.click("allow_01");
        assertNotNull(host.waitFor(LoginActivity.class, 15000));
        assertTrue(Host.stubs().sawRequest("/iptv_api.php"));
    }
}
