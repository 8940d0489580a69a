/*
 * Stand-in for Xiaomi's game-center sign-in SDK, a sign-in service that can't be had here.
 */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {

    private String mAppId;
    private String mAppKey;

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }
}
