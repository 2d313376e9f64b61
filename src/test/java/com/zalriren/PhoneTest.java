/*
 * Walks the phone-sized app with simulated finger touches. At each screen it scans the window in
 * front for visible views that are zero-sized, lie off the window or sit under another clickable
 * view. The test goes from the add-portal screen through login, live, search, each Home tile and
 * the pro-version screen, then launches the app a second time and expects the terms screen. touch
 * checks the current screen, scrolls the target into view, sends a down and an up at its centre
 * and lets Host settle. check recurses through the view tree and uses shows, scrolls, within, rect
 * and touched to decide what to test and where a touch lands.
 */
package com.zalriren;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.activity.AddPortalPlaylistActivity;
import com.zalriren.activity.BuyProVersion;
import com.zalriren.activity.LoginActivity;
import com.zalriren.activity.Radio.RadioActivity;
import com.zalriren.activity.SettingsActivity;
import com.zalriren.activity.TermsActivity;
import com.zalriren.activity.home.HomeActivity;
import com.zalriren.activity.live.LiveActivity;
import com.zalriren.activity.movie.MovieActivity;
import com.zalriren.activity.movie.MovieInfoActivity;
import com.zalriren.activity.series.SeasonActivity;
import com.zalriren.activity.series.SeriesActivity;
import com.zalriren.dialog.SearchDlg;
import com.zalriren.start.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The screens on a phone of 360 by 740 dp, reached by touch from the start and on the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneTest {
    @BeforeClass
    public static void stubs() {
        Host.stubs();
    }

    @Test
    public void eachScreenNearTheStartShowsItsControlsWhereATouchReachesThem() {
        Host host = Host.launch();
        // Wait limits throughout are in milliseconds.
        assertNotNull(host.waitFor(AddPortalPlaylistActivity.class, 10000));
        touch(host, host.view("add_portal_btn"));
        assertNotNull(host.waitFor(LoginActivity.class, 10000));
        // The first child of the playlist grid is touched only once the grid holds at least one
        // item.
        assertTrue(host.waitUntil(() -> ((AdapterView<?>) host.view("playlist_grid")).getCount() > 0, 15000));
        touch(host, ((AdapterView<?>) host.view("playlist_grid")).getChildAt(0));
        assertNotNull(host.waitFor(LiveActivity.class, 20000));
        host.advance(2000);
        touch(host, host.view("edittext"));
        assertTrue(host.view("category_list").isShown());
        check(host);
        host.key(KeyEvent.KEYCODE_BACK);
        touch(host, host.view("btn_search_text"));
        assertTrue(host.dialog() instanceof SearchDlg);
        check(host);
        host.key(KeyEvent.KEYCODE_BACK);
        // After the search dialog is closed, a further BACK is expected to end on HomeActivity, as
        // the wait below asserts.
        host.key(KeyEvent.KEYCODE_BACK);
        assertNotNull(host.waitFor(HomeActivity.class, 10000));
        // These are parallel arrays: tile i must open screens[i].
        String[] tiles = {"cn_movie", "cn_series", "cn_radio", "cn_setting"};
        Class<?>[] screens = {MovieActivity.class, SeriesActivity.class, RadioActivity.class, SettingsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            touch(host, host.view(tiles[i]));
            host.advance(1500);
            assertTrue(tiles[i], screens[i].isInstance(host.current()));
            // Only the first two tiles open a movie_grid whose first item is touched. That item
            // leads to MovieInfoActivity or SeasonActivity, and the extra BACK returns to the grid
            // screen before the BACK that returns to Home.
            if (i < 2) {
                touch(host, ((RecyclerView) host.view("movie_grid")).findViewHolderForAdapterPosition(0).itemView);
                host.advance(2000);
                assertTrue(tiles[i], host.current() instanceof MovieInfoActivity || host.current() instanceof SeasonActivity);
                check(host);
                host.key(KeyEvent.KEYCODE_BACK);
            }
            host.key(KeyEvent.KEYCODE_BACK);
        }
        touch(host, host.view("cn_playlist"));
        assertNotNull(host.waitFor(LoginActivity.class, 10000));
        touch(host, host.view("buy_pro_version"));
        assertNotNull(host.waitFor(BuyProVersion.class, 10000));
        check(host);

        // A second launch in the same test; after the first run it is expected to show the terms
        // screen, and agreeing there leads to login.
        Host later = Host.launch();
        assertNotNull(later.waitFor(TermsActivity.class, 15000));
        touch(later, later.view("agree_btn"));
        assertNotNull(later.waitFor(LoginActivity.class, 15000));
    }

    /** Checks the screen in front, then touches the view at its centre, as a finger does. */
    private static void touch(Host host, View view) {
        check(host);
        // With immediate set to true, scrolling parents bring the whole view on screen without
        // animation. Idling the main looper applies that scroll before the position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect rect = rect(view);
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // Down and up land at the same point 50 ms apart. They are sent to the root view so normal
        // dispatch picks the receiver, as it would for a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
        host.settle();
    }

    /**
     * Fails on a view of the window in front that shows something (a text, a picture, a control) and is
     * 0 px, lies off the window (where no scrolling parent can bring it in), or that a touch on its centre
     * does not reach.
     */
    private static void check(Host host) {
        // An open dialog has its own window, so its decor view is scanned instead of the
        // activity's; the screen name in messages still comes from the activity.
        View window = host.dialog() != null ? host.dialog().getWindow().getDecorView() : host.current().getWindow().getDecorView();
        check(window, window, host.current().getClass().getSimpleName());
    }

    private static void check(View window, View view, String screen) {
        // Views that are not visible are skipped together with their children, and a PlayerView's
        // whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE || view instanceof com.google.android.exoplayer2.ui.PlayerView) return;
        // Only views with an id are tested, so a failure can name them by resource entry name;
        // children of views without an id are still visited.
        if (view.getId() != View.NO_ID && shows(view)) {
            String name = screen + " " + view.getResources().getResourceEntryName(view.getId());
            if (view.getWidth() == 0 || view.getHeight() == 0) fail(name + " is 0 px");
            Rect rect = rect(view);
            // Views with a ScrollView or HorizontalScrollView ancestor skip this test and the
            // touch test, since they can be scrolled into view. For example, in a 720 px wide
            // window, a view at x 700 with width 40 ends at 740 and fails.
            if (!scrolls(view) && !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(rect)) fail(name + " lies off the screen at " + rect);
            if (view.isClickable() && !scrolls(view)) {
                // The hit test starts at the window root, as a real touch does.
                View reached = touched(window, rect.centerX(), rect.centerY());
                // Passes when the touch lands on the view itself or on one of its descendants.
                if (reached != view && !within(reached, view)) fail(name + ": a touch reaches " + reached);
            }
        }
        // AdapterView and RecyclerView children are not descended into.
        if (view instanceof ViewGroup && !(view instanceof AdapterView || view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(window, ((ViewGroup) view).getChildAt(i), screen);
        }
    }

    private static boolean shows(View view) {
        // A TextView counts only with non-empty text, and an ImageView only with a drawable; any
        // other view counts only when clickable.
        if (view instanceof TextView) return ((TextView) view).getText().length() > 0;
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        return view.isClickable();
    }

    private static boolean scrolls(View view) {
        // Walks up until the parent is no longer a View, which ends at the top of the hierarchy.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView) return true;
        }
        return false;
    }

    private static boolean within(View view, View ancestor) {
        // A null view, meaning the touch reached nothing clickable, gives false. A view is not
        // within itself, so check compares that case separately.
        for (Object parent = view == null ? null : view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) return true;
        }
        return false;
    }

    private static Rect rect(View view) {
        int[] at = new int[2];
        // Uses window coordinates, the same system as the window rectangle and the touch points in
        // check.
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The view that takes a touch at (x, y): the last drawn clickable one there. */
    private static View touched(View view, int x, int y) {
        // Children are scanned from last to first, since later children draw on top, and the first
        // hit found wins. A group takes the touch itself only when no child does; null means
        // nothing clickable covers the point.
        if (view.getVisibility() != View.VISIBLE || !rect(view).contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        return view.isClickable() ? view : null;
    }
}
