package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * The project's shared string and log helpers (it holds no Play services code): key building,
 * preference writes and error logs, called from many classes.
 */
public final class e1_2 {
    private e1_2() {
    }

    /** Appends o to the builder: a key with the server suffix, for example. */
    public static String i(Object o, StringBuilder sb) {
        return sb.append(o).toString();
    }

    /** Appends a and b to the builder. */
    public static String m(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Stores a string preference. */
    public static void q(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Logs an error with its message. */
    public static void r(Throwable e, StringBuilder sb, String tag) {
        Log.e(tag, sb.append(e.getMessage()).toString());
    }

    /** Logs a label and a value. */
    public static void t(StringBuilder sb, String value, String tag) {
        Log.e(tag, sb.append(value).toString());
    }

    /** Logs a label and an object. */
    public static void u(Object o, StringBuilder sb, String tag) {
        Log.e(tag, sb.append(o).toString());
    }
}
