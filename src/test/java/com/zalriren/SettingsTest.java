/*
 * Tests the settings screen's panels. Each test reaches Home through HomeTest.home(0) and opens
 * Settings with the cn_setting tile. It drives controls by id through Host, then reads the outcome
 * back from SharedPreferenceHelper, raw SharedPreferences, toasts or the request log from
 * Host.stubs(). resetBackend is called after every test.
 */
package com.zalriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zalriren.activity.home.HomeActivity;
import com.zalriren.activity.home.HomeTest;
import com.zalriren.activity.LoginActivity;
import com.zalriren.activity.SettingsActivity;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.start.Host;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/** The settings screen's panels. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void stubs() {
        Host.stubs();
    }

    @After
    public void resetBackend() {
        // Runs after each test, whether it passed or failed.
        Host.stubs().resetBackend();
    }

    private static SharedPreferenceHelper preferences() {
        // Builds a new helper on each call from the Robolectric application.
        return new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
    }

    /** A login from the grid, then Settings with Home's tile. */
    private static Host settings() {
        Host host = HomeTest.home(0);
        host.click("cn_setting");
        // The assert message shows whichever activity is in front if Settings is not.
        assertNotNull(String.valueOf(host.current()), host.current(SettingsActivity.class));
        return host;
    }

    @Test
    public void languageChangeStoresTheCodeAndShowsTheNewWords() {
        Host host = settings();
        assertEquals("Change language", ((TextView) host.view("change_language")).getText().toString());
        // Position 1 of language_list is expected to store "fr" and relabel the screen in French.
        host.click("language_list", 1);
        assertEquals("fr", preferences().getSharedPreferenceLanguage());
        assertEquals("Changer de langue", ((TextView) host.view("change_language")).getText().toString());
    }

    @Test
    public void aChosenThemeReachesMoviesSeriesAndAReopenedSettings() {
        Host host = settings();
        // Theme position 1 is expected to make the screens load /theme2.png.
        host.click("themelist_grid", 1);
        for (String tile : new String[]{"cn_movie", "cn_series", "cn_setting"}) {
            // Presses BACK until Home is in front, so each tile is clicked from Home; on the first
            // pass this leaves Settings.
            while (host.current(HomeActivity.class) == null) {
                host.key(KeyEvent.KEYCODE_BACK);
            }
            Picasso.get().invalidate(preferences().getSharedPreferenceThemeUrl()); // so the screen asks the stand-in, not the cache
            // Clearing the log means sawRequest below can only match a request made after this
            // tile's click.
            Host.stubs().clearRequests();
            host.click(tile);
            assertTrue(tile, host.waitUntil(() -> Host.stubs().sawRequest("/theme2.png"), 10000));
        }
    }

    @Test
    public void pinChangeRefusesAWrongOldPinAndAShortNewOne() {
        Host host = settings();
        // Each row holds the old pin, new pin and confirmation, and stored[i] is the pin expected
        // after row i. The wrong old pin 9999 keeps 0000, the two-digit new pin 12 keeps 0000, and
        // the right old pin 0000 with 4321 stores 4321.
        String[][] tries = {{"9999", "4321", "4321"}, {"0000", "12", "12"}, {"0000", "4321", "4321"}};
        String[] stored = {"0000", "0000", "4321"};
        for (int i = 0; i < tries.length; i++) {
            host.type("txt_old_pass", tries[i][0]);
            host.type("txt_new_pass", tries[i][1]);
            host.type("txt_pass_confirm", tries[i][2]);
            host.click("btn_ok");
            assertEquals(stored[i], preferences().getSharedPreferencePinCode());
        }
    }

    @Test
    public void eachPlayerOptionStoresTheLabelThePlayersCompare() {
        Host host = settings();
        host.view("video_player_settings").requestFocus();
        SharedPreferenceHelper p = preferences();
        // Each row gives the view id to click, the exact string expected in preferences and the
        // getter that reads it back. Several options share a getter, so each value is checked
        // right after its own click.
        Object[][] options = {
                {"back_page_setting", "Back To Page", (Supplier<String>) p::getEndOfVideo},
                {"replay_setting", "Replay", (Supplier<String>) p::getEndOfVideo},
                {"play_next_setting", "Play Next", (Supplier<String>) p::getEndOfVideo},
                {"back_page_setting_series", "Back To Page", (Supplier<String>) p::getEndOfVideoSeries},
                {"play_next_setting_series", "Play Next Episode", (Supplier<String>) p::getEndOfVideoSeries},
                {"osd_time7", "7", (Supplier<String>) p::getOsdTimeout},
                {"channels_no", "No", (Supplier<String>) p::getEnableChannelsUpDown},
                {"time_24", "24", (Supplier<String>) p::getTimeFormat_st},
                {"watch_ind_no", "No", (Supplier<String>) p::getwatch_indicator},
                {"show_rat_no", "No", (Supplier<String>) p::getshow_rat},
                {"m_player1", "Player 1", (Supplier<String>) p::getm_player1},
                {"all_live_no", "No", (Supplier<String>) p::getall_live_channel},
                {"default_txt", "Default", (Supplier<String>) p::getsubtitleSize},
                {"text_white", "white", (Supplier<String>) p::getsubtitleTextcolor}};
        for (Object[] option : options) {
            host.click((String) option[0]);
            // The view id is the assert message, so a failure names the option.
            assertEquals(option[0].toString(), option[1], ((Supplier<?>) option[2]).get());
        }
    }

    @Test
    public void playlistCodeAnswersTheBackendsThreeReplies() {
        Host host = settings();
        // Code and pin pairs, with toasts[i] expected for tries[i]: a wrong pin, a used code, then
        // success for CODE-1111 with pin 1234.
        String[][] tries = {{"CODE-1111", "0000"}, {"CODE-2222", "5678"}, {"CODE-1111", "1234"}};
        String[] toasts = {"Your PLAYLIST CODE OR PIN NUMBER is Wrong", "Your PLAYLIST CODE is Already Used",
                "Your PLAYLIST CODE is Successfully Applied .. Please Reload Portals."};
        for (int i = 0; i < tries.length; i++) {
            // Resetting makes the wait below see only this try's toast.
            ShadowToast.reset();
            host.type("playlist_code_value", tries[i][0]);
            host.type("pin_value", tries[i][1]);
            host.click("btn_ok_playlist_code");
            assertTrue(host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // After the successful code, Settings is expected to close within 5 s.
        assertTrue(host.waitUntil(() -> host.current(SettingsActivity.class) == null, 5000));
        // At least one logged request to coupon_code_api.php must not carry an empty mac_id;
        // "mac_id=&" would be an empty value followed by another parameter.
        assertTrue(Host.stubs().requests().stream().anyMatch(r -> r.contains("coupon_code_api.php") && !r.contains("mac_id=&")));
    }

    @Test
    public void refreshPortalsBySerialStoresTheServersAndOpensLogin() {
        Host host = settings();
        // The serial SER-9999 is expected to be refused with the toast "Invalid provider serial".
        preferences().setSharedPreferenceSerialnumber("SER-9999");
        preferences().setSharedPreferencePassword("secret");
        host.click("refresh_portals");
        assertTrue(host.waitUntil(() -> "Invalid provider serial".equals(ShadowToast.getTextOfLatestToast()), 5000));

        preferences().setSharedPreferenceSerialnumber("SER-1001");
        host.click("refresh_portals");
        assertNotNull(host.waitFor(LoginActivity.class, 10000));
        // The "name" entry of MySharedPrefLogin is expected to hold the fetched servers, and the
        // stored password must be left unchanged.
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPrefLogin", Context.MODE_PRIVATE).getString("name", "");
        assertTrue(stored.contains("Stub Xtream"));
        assertEquals("secret", preferences().getSharedPreferencePassword());
    }
}
