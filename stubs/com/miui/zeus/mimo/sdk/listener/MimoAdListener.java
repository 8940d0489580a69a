/*
 * Stand-in for Xiaomi's Mimo ad SDK, an ad service that can't be had here.
 */
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {

    void onStimulateSuccess();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdLoaded(int size);
}
