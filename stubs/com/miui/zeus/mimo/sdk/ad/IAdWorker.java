/*
 * Stand-in for Xiaomi's Mimo ad SDK, an ad service that can't be had here.
 */
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {

    void load(String adId);

    void loadAndShow(String adId);

    boolean isReady();

    void show();

    void recycle();
}
