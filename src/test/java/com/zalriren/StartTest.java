/*
 * Tests the start path and which screen follows the launcher. It covers the first-run and terms
 * flags, the terms screen, the update offer, the no-network cases and the add-portal grid. Each
 * test sets preferences or backend values before Host.launch or Host.start, then waits for an
 * activity, a dialog or a toast. resetBackend runs after every test. storedConfig reads the JSON
 * that the add-portal test parses as AppInfoModel, or "" when it is absent.
 */
package com.zalriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.zalriren.activity.AddPortalPlaylistActivity;
import com.zalriren.activity.LoginActivity;
import com.zalriren.activity.TermsActivity;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.UpdateDlg;
import com.zalriren.models.AppInfoModel;
import com.google.gson.Gson;
import com.zalriren.start.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start path from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void stubs() {
        Host.stubs();
    }

    @After
    public void resetBackend() {
        Host.stubs().resetBackend();
    }

    private static SharedPreferenceHelper preferences() {
        return new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
    }

    private static String storedConfig() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("name", "");
    }

    @Test
    public void firstRunAddsAPortalThenLaterRunsLogIn() {
        Host host = Host.launch();
        assertNotNull(host.waitFor(AddPortalPlaylistActivity.class, 10000));
        // On a first run the add-portal screen must show no login button, no serial field and no
        // "Serial number" text.
        assertFalse(host.view("login_btn").isShown() || host.view("serial_edit_text").isShown() || host.texts().contains("Serial number"));

        // With both flags set, a second launch is expected to reach login and to have stored a
        // config containing legal_notices.
        preferences().setSharedPreferenceAddPortalFirst(true);
        preferences().setSharedPreferenceTerms(true);
        host = Host.launch();
        assertNotNull(host.waitFor(LoginActivity.class, 15000));
        assertTrue(storedConfig().contains("legal_notices"));
    }

    @Test
    public void termsAreShownAndAgreeGoesOn() {
        // Only the add-portal flag is set, so the terms have not been agreed and the terms screen
        // is expected.
        preferences().setSharedPreferenceAddPortalFirst(true);
        Host host = Host.launch();
        assertNotNull(host.waitFor(TermsActivity.class, 15000));
        host.click("agree_btn");
        assertTrue(preferences().getSharedPreferenceTerms());
        assertNotNull(host.waitFor(LoginActivity.class, 15000));
    }

    @Test
    public void withoutAStoredConfigTheTermsScreenClosesInsteadOfFailing() {
        // With an empty "terms" extra, the activity must finish during create rather than throw.
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, new Intent().putExtra("terms", "")).create().get();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void newerVersionOffersTheUpdateAndRefusesAForeignApk() {
        // A backend version code of 99 is expected to bring up UpdateDlg.
        Host.stubs().setBackendValue("android_version_code", "99");
        preferences().setSharedPreferenceAddPortalFirst(true);
        preferences().setSharedPreferenceTerms(true);
        Host host = Host.launch();
        assertTrue(host.waitUntil(() -> host.dialog() instanceof UpdateDlg, 15000));
        host.click("btn_update");
        assertNotNull(host.waitFor(LoginActivity.class, 15000));
        // The APK is fetched, the update then fails with a toast, and an empty external list means
        // nothing was handed on outside the app.
        assertTrue(Host.stubs().sawRequest("/update.apk"));
        assertEquals("Update Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(host.external.isEmpty());
    }

    @Test
    public void noNetworkOpensTheNoInternetScreen() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network info is the no-connection case.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host host = Host.launch();
        assertNotNull(host.waitFor(NointernetActivity.class, 10000));
    }

    @Test
    public void aBackendTheTlsClientCannotReachOpensTheNoInternetScreen() {
        // The static server path is saved here and restored in finally, even when an assertion
        // fails.
        String server = MyApp.server_path_main;
        // Points the backend at Host's httpBase address.
        MyApp.server_path_main = Host.stubs().httpBase();
        preferences().setSharedPreferenceAddPortalFirst(true);
        try {
            Host host = Host.launch();
            assertNotNull(host.waitFor(NointernetActivity.class, 10000));
        } finally {
            MyApp.server_path_main = server;
        }
    }

    @Test
    public void addPortalOpensTheGridOfTheBackendsPlaylists() {
        // Starts AddPortalPlaylistActivity directly instead of through the launcher.
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddPortalPlaylistActivity.class));
        host.click("add_portal_btn");
        assertTrue(preferences().getSharedPreferenceAddPortalFirst());
        LoginActivity login = host.waitFor(LoginActivity.class, 10000);
        GridView grid = login.findViewById(R.id.playlist_grid);
        assertTrue(host.waitUntil(() -> grid.getCount() > 0, 15000));
        AppInfoModel config = new Gson().fromJson(storedConfig(), AppInfoModel.class);
        // The grid must hold one item per result in the stored config, and the first result's
        // playlist name must be among the visible texts.
        assertEquals(config.getResult().size(), grid.getCount());
        assertTrue(host.texts().contains(config.getResult().get(0).getPlaylistName()));
    }
}
