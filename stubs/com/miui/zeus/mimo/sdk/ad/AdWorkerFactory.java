/*
 * Stand-in for Xiaomi's Mimo ad SDK, an ad service that can't be had here.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

    public static final String TAG = "AdWorkerFactory";

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
        return new AdWorker(context, container, listener, adType);
    }

    /**
     * Shows a loaded ad as a plain placeholder view in its container.
     */
    private static class AdWorker implements IAdWorker {

        private final Context mContext;
        private final ViewGroup mContainer;
        private final MimoAdListener mListener;
        private final AdType mAdType;
        private String mLoadedId;
        private View mAdView;

        AdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
            mContext = context;
            mContainer = container;
            mListener = listener;
            mAdType = adType;
        }

        @Override
        public void load(String adId) {
            if (!MimoSdk.isSdkReady()) {
                mListener.onAdFailed("sdk not ready");
            } else if (adId == null || adId.length() == 0) {
                mListener.onAdFailed("empty ad id");
            } else {
                mLoadedId = adId;
                Log.i(TAG, mAdType + " loaded " + adId);
                // The stub reports success at once, inside the load call, and makes no request;
                // the Mimo SDK fetches the ad from its servers first.
                mListener.onAdLoaded(1);
            }
        }

        @Override
        public void loadAndShow(String adId) {
            load(adId);
            show();
        }

        @Override
        public boolean isReady() {
            return mLoadedId != null;
        }

        @Override
        public void show() {
            if (mLoadedId == null) {
                return;
            }
            if (mAdView == null) {
                mAdView = new View(mContext);
                mAdView.setBackgroundColor(mAdType == AdType.AD_BANNER ? Color.rgb(255, 152, 0) : Color.rgb(69, 90, 100));
                mContainer.addView(mAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            Log.i(TAG, mAdType + " shown " + mLoadedId);
            // The placeholder counts as presented immediately, with no ad content loaded.
            mListener.onAdPresent();
        }

        @Override
        public void recycle() {
            if (mAdView != null) {
                mContainer.removeView(mAdView);
                mAdView = null;
            }
            mLoadedId = null;
        }
    }
}
