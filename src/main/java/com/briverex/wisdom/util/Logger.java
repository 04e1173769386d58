/*
 * Sends app logging to android.util.Log. The tagged methods use the caller's tag, while log and
 * logException use the fixed app tag.
 */
package com.briverex.wisdom.util;

import android.util.Log;

/**
 * Thin wrappers over android.util.Log.
 */
public class Logger {

    private static final String TAG = "Wisdom";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logException(Throwable tr) {
        // String.valueOf gives "null" for an exception without a message, so a string is always
        // passed.
        Log.e(TAG, String.valueOf(tr.getMessage()), tr);
    }
}
