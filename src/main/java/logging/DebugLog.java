package logging;

import android.util.Log;

/** The project's log helper: a label and its value under a tag. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String label, String value, String tag) {
        Log.e(tag, label + value);
    }
}
