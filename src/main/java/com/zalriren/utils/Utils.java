package com.zalriren.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

/** Helpers of the players and grids: the external players installed, time texts, sizes. */
public class Utils {
    /** MX Player's editions, paid one first, and the activity that plays a stream. */
    private static final String[] MX_PACKAGES = {"com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.ad"};
    private static final String MX_ACTIVITY = "com.mxtech.videoplayer.ActivityScreen";

    public static class MXPackageInfo {
        public final String packageName;
        public final String activityName;

        MXPackageInfo(String packageName, String activityName) {
            this.packageName = packageName;
            this.activityName = activityName;
        }
    }

    /** The installed MX Player, or null when neither edition is installed. */
    public static MXPackageInfo getMXPackageInfo(Context context) {
        for (String name : MX_PACKAGES) {
            if (installed(context, name) != null) {
                return new MXPackageInfo(name, MX_ACTIVITY);
            }
        }
        return null;
    }

    /** The installed VLC, or null. */
    public static PackageInfo getVlcPackageInfo(Context context) {
        return installed(context, "org.videolan.vlc");
    }

    private static PackageInfo installed(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 3723000 ms gives "1:02:03", 63000 ms gives "01:03". */
    public static String milliSecondsToTimer(long milliseconds) {
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600, minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
    }

    /** The part played, 0 to 100; 0 while the length is not known. */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        return (int) (currentDuration * 100 / totalDuration);
    }

    /** The position, in ms, of a progress of 0 to 100. */
    public static int progressToTimer(int progress, long totalDuration) {
        return (int) (totalDuration * progress / 100);
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
