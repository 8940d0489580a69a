/*
 * Reads the app id and app key from the basic config through TalnenixPropertiesUtils and hands
 * them in a MiAppInfo to MiCommplatform.Init with the given Application.
 */
package com.talnenix.miplugin.payandlogin;

import android.app.Application;
import android.util.Log;

import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiApplication {

    private static String TAG =  MiApplication.class.getSimpleName();

    public void onMyCreate(Application application){
        MiAppInfo appInfo = new MiAppInfo();
        // Only the id is logged, at error level; the key is read again below but never logged.
        Log.e(TAG,"mi_app_id:"+ TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.MI_APP_ID));
        appInfo.setAppId(TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.MI_APP_ID));
        appInfo.setAppKey(TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.MI_APP_KEY));
        // Init runs after both setters, so the SDK receives the filled MiAppInfo.
        MiCommplatform.Init(application, appInfo);
    }

}
