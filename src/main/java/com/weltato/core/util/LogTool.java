package com.weltato.core.util;

import android.util.Log;

/**
 * Log output of the app, written only while {@link #DEBUG} is on (GlobalConfig sets it).
 */
public class LogTool {

    public static boolean DEBUG = false;

    private static final String TAG = "weltato";

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
