/*
 * Logs at error level under one fixed tag for the whole SDK.
 */
package com.talnenix.coresdk.utils;

import android.util.Log;

/**
 * SDK日志
 */
public class YLog {

    public final static String TAG = "TalnenixSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
