/*
 * Initializes MimoSdk at application start with the configured app ID, which loadInterstitial in
 * MiADAdapter checks for.
 */
package com.talnenix.miadplugin;

import android.app.Application;

import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.miui.zeus.mimo.sdk.MimoSdk;

public class MiAdApplication{


    /**
     * Called reflectively by MyApplicationManager, so it must stay public, with this exact name
     * and a single Application parameter.
     */
    public void onMyCreate(Application application) {
        String appId = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.MI_AD_APP_ID);
        MimoSdk.init(application,appId, "fake_app_key", "fake_app_token");
    }
}
