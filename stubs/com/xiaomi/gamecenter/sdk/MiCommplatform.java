/*
 * Stand-in for Xiaomi's game-center sign-in SDK, a sign-in service that can't be had here.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiCommplatform {

    public static final String TAG = "MiCommplatform";

    private static final MiCommplatform instance = new MiCommplatform();

    private static MiAppInfo sAppInfo;

    public static void Init(Context context, MiAppInfo appInfo) {
        sAppInfo = appInfo;
        Log.i(TAG, "Init appId=" + appInfo.getAppId() + " appKey=" + appInfo.getAppKey());
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    /**
     * Answers on the main looper: signed in (0) when Init had an app id and key, else -102.
     */
    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        final boolean initialised = sAppInfo != null && !isEmpty(sAppInfo.getAppId()) && !isEmpty(sAppInfo.getAppKey());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int code = initialised ? 0 : -102;
                Log.i(TAG, "miLogin finished code=" + code);
                listener.finishLoginProcess(code, initialised ? new MiAccountInfo() : null);
            }
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
