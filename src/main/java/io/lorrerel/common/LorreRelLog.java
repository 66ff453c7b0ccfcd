/*
 * Thin wrappers over android.util.Log, one per level, plus an error variant that also logs a
 * throwable's stack trace.
 */
package io.lorrerel.common;

import android.util.Log;

/**
 * The SDK's log calls, all under one tag.
 */
public class LorreRelLog {
    /**
     * Filtering logcat by this one tag shows every SDK line.
     */
    private static final String TAG = "LorreRel";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
