/*
 * Stand-in for the Umeng SDK, whose services can't be reached here: each call it receives is
 * logged with what it carries.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static final String TAG = "MobclickAgent";

    /**
     * Only writes to the log; the Umeng SDK records the event and uploads it.
     */
    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i(TAG, "onEvent " + eventId + " attributes=" + attributes);
    }

    public static void openActivityDurationTrack(boolean open) {
        Log.i(TAG, "openActivityDurationTrack " + open);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context);
    }

    public static void onPageStart(String page) {
        Log.i(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.i(TAG, "onPageEnd " + page);
    }
}
