/*
 * Wraps Log.d with one fixed tag, so filtering logcat by that tag shows every line sent here.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.util.Log;

/**
 * Debug log lines under one tag.
 */
public final class LogUtil {
    private static final String TAG = "PhotoFrameEditor";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
