/*
 * Declares the operations an ad plugin implements for banner, interstitial and rewarded-video ads:
 * setup through initAd and the per-format init and listener setters, then load, show, readiness
 * checks per unit id, and teardown. Banner and interstitial events go to a MyAdListener, and
 * reward events go to a MyRewardListener. Because callers find these methods by name, renaming one
 * or changing its parameter types breaks the caller without any compile error.
 */
package com.talnenix.commonsdk.base.adapter;

import android.app.Activity;

import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;

/**
 * 广告插件适配器，AdManager按方法名反射调用
 */
public abstract class AbstractADAdapter {

    public abstract void initAd(Activity context, String gameId);

    public abstract void initBanner(Activity context, String bannerId, int gravity);

    public abstract void initInterstitial(Activity activity, String inter);

    public abstract void initReward(Activity activity, String videoId);

    public abstract void setBannerListener(MyAdListener adListener);

    public abstract void setInterstitialListener(MyAdListener adListener);

    public abstract void setRewardListener(MyRewardListener adListener);

    public abstract void loadBanner(Activity activity, int direction, String bannerId, String positionId);

    public abstract void loadInterstitial(String unitid);

    public abstract void loadReward(Activity activity, int orientation, String userId, String codeId);

    public abstract void showBanner();

    public abstract void showInterstitial(Activity activity, int orientation, String unitid);

    public abstract void showReward(Activity activity, String unitid);

    public abstract boolean isReady(String unitid);

    public abstract void destroyBanner();

    public abstract void destroyInterstitial();

    public abstract void closeInterstitial();

    public abstract void hideBanner(Activity activity);

    /**
     * The spelling onDestory is part of the name callers look up, so it must stay as it is.
     */
    public abstract void onDestory();
}
