/*
 * Set on ad adapters for banner and interstitial ads; a load failure reports an int code.
 */
package com.talnenix.commonsdk.base.listener;

/**
 * 横幅与插屏广告回调
 */
public interface MyAdListener {

    void onShowSuccess(String msg);

    void onClick(String msg);

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();
}
