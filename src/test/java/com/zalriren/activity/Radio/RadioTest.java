/*
 * Checks the radio screen after an Xtream login: which categories and stations it lists, and which
 * stream each way of picking a station plays. A station counts as playing once the stub has seen a
 * request for /live/demo/demo123/ followed by its stream id and .ts, and Rock FM is stream 110.
 * radio() logs in and opens the screen, open() opens it again from Home, and tests clear the
 * request log before a pick so only that pick can meet the check.
 */
package com.zalriren.activity.Radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.zalriren.activity.home.HomeActivity;
import com.zalriren.activity.home.HomeTest;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.start.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

/** The radio screen behind an Xtream login, opened with Home's Radio tile. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    @BeforeClass
    public static void stubs() {
        Host.stubs();
    }

    private Host host;

    /** Logs in to the grid's Xtream playlist, then opens Radio with Home's tile. */
    private RadioActivity radio() {
        host = HomeTest.home(0);
        return open();
    }

    private RadioActivity open() {
        host.click("cn_radio");
        return host.waitFor(RadioActivity.class, 15000);
    }

    private boolean plays(String streamId) {
        // sawRequest matches part of a path, as the bare /live/demo/demo123/ check in
        // numberEntryPlaysThatStation shows; here one stream's full .ts path is awaited.
        return host.waitUntil(() -> Host.stubs().sawRequest("/live/demo/demo123/" + streamId + ".ts"), 10000);
    }

    private static List<String> names(List<?> list) {
        // Accepts channel and category lists alike; any other element type fails the cast.
        return list.stream().map(o -> o instanceof EPGChannel ? ((EPGChannel) o).getName() : ((CategoryModel) o).getName())
                .collect(Collectors.toList());
    }

    @Test
    public void theCategoriesAndStationsComeFromTheLiveDataOnEachOpen() {
        RadioActivity radio = radio();
        // Opening the screen plays stream 109 by itself, before any pick.
        assertTrue(plays("109"));
        host.key(KeyEvent.KEYCODE_BACK);
        host.waitFor(HomeActivity.class, 5000);
        // The second open must rebuild the lists and not append to them: exactly one category and
        // two stations afterwards.
        radio = open();
        assertEquals(List.of("Radio"), names(MyApp.Radio_categories_filter));
        assertEquals(List.of("Jazz Radio", "Rock FM"), names(MyApp.allRadioChannels));
        assertEquals(List.of("Jazz Radio", "Rock FM"), names(radio.selected_radio));
        // Station rows show their number, two spaces and the name.
        assertTrue(host.texts().contains("2  Rock FM"));
    }

    @Test
    public void aStationPlaysItsUrl() {
        radio();
        Host.stubs().clearRequests();
        host.click("channel_list", 1);
        assertTrue(plays("110"));
    }

    @Test
    public void withPlayerOneTheMediaPlayerPlaysTheStation() {
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).setm_player1("Player 1");
        RadioActivity radio = radio();
        String url = Host.stubs().httpBase() + "live/demo/demo123/110.ts";
        // Robolectric's ShadowMediaPlayer needs media info registered for a data source before it
        // can prepare it, so Rock FM's URL is added first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo());
        host.click("channel_list", 1);
        // The private mMediaPlayer is read by reflection; STARTED means the app prepared and
        // started it for the picked station.
        MediaPlayer player = ReflectionHelpers.getField(radio, "mMediaPlayer");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void searchPlaysThePick() {
        radio();
        Host.stubs().clearRequests();
        host.click("btn_search_text");
        host.type("search_txt", "rock");
        host.click("search_list", 0);
        assertTrue(plays("110"));
    }

    @Test
    public void numberEntryPlaysThatStation() {
        RadioActivity radio = radio();
        Host.stubs().clearRequests();
        // Digits 1 then 0 pick the station at list position 1, stream 110.
        host.key(KeyEvent.KEYCODE_1);
        host.key(KeyEvent.KEYCODE_0);
        assertTrue(plays("110"));
        assertEquals(1, radio.channel_pos);
        // A single 9 switches to stream 109.
        host.key(KeyEvent.KEYCODE_9);
        assertTrue(plays("109"));
        Host.stubs().clearRequests();
        host.key(KeyEvent.KEYCODE_5);
        // The clock is moved on two seconds so that any delayed handling of the lone 5 has run
        // before the toast is read.
        host.advance(2000);
        assertEquals("No channels", ShadowToast.getTextOfLatestToast());
        // With the log cleared, no live request at all may follow an entry that matches no
        // station.
        assertFalse(Host.stubs().sawRequest("/live/demo/demo123/"));
    }
}
