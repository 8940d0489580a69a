/*
 * Stand-in for Xiaomi's Mimo ad SDK, an ad service that can't be had here.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk {

    public static final String TAG = "MimoSdk";

    private static boolean sReady = false;

    /**
     * Ready once it has an app id.
     */
    public static void init(Context context, String appId, String appKey, String appToken) {
        sReady = appId != null && appId.length() > 0;
        Log.i(TAG, "init appId=" + appId + " ready=" + sReady);
    }

    public static boolean isSdkReady() {
        return sReady;
    }
}
