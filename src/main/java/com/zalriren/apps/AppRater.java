/*
 * Counts app launches in the "serveripdetails" preferences and offers a rating dialog once both
 * thresholds are met. app_launched bumps launch_count and stamps the first-launch time. When at
 * least three launches and three days have passed, it hands its uncommitted editor to
 * showRateDialog before committing. The dialog's choices write through that same editor: rating or
 * declining sets dontshowagain so app_launched returns early from then on, while postponing clears
 * the first-launch time to restart the wait.
 */
package com.zalriren.apps;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.zalriren.dialog.RatingDlg;

public class AppRater {

    private final static String APP_TITLE = "Rivumplayer";
    private final static String APP_PNAME = "com.zalriren";
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 3;

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(
                "serveripdetails", 0);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first launch was recorded yet, so the current time becomes the start of
        // the waiting period.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            if (System.currentTimeMillis() >= date_firstLaunch
                    + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }

        // Commits the counter and date even when the dialog is shown; the dialog's button handlers
        // commit their own changes later through the same editor.
        editor.commit();
    }

    /**
     * The editor may be null; each choice checks for that before using it.
     */
    public static void showRateDialog(final Context mContext,
                                      final SharedPreferences.Editor editor) {

        RatingDlg ratingDlg = new RatingDlg(mContext,
                new RatingDlg.DialogUpdateListener() {

                    @Override
                    public void OnRateNowClick(Dialog dialog) {

                        dialog.dismiss();
                        if (editor != null) {
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + APP_PNAME));
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No application can open the store link.
                        }

                    }

                    @Override
                    public void OnRateLaterClick(Dialog dialog) {

                        dialog.dismiss();
                        if (editor != null) {
                            // Zeroing the date makes the next app_launched store a fresh
                            // first-launch time; launch_count is not reset, so only the three-day
                            // wait gates the next prompt.
                            editor.putLong("date_firstlaunch", 0L);
                            editor.commit();
                        }
                    }

                    @Override
                    public void OnRateNoClick(Dialog dialog) {

                        if (editor != null) {
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                        }

                        dialog.dismiss();
                    }
                });

        ratingDlg.show();
    }
}
