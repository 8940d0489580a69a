/*
 * Connects the AbstractADAdapter contract to the MimoSdk banner and interstitial ad workers.
 * initAd reads the unit IDs from configuration. initBanner builds a view container and loads and
 * shows a banner at once, while initInterstitial only creates a worker that loadInterstitial fills
 * and showInterstitial displays once it is ready. SDK callbacks are forwarded to whichever
 * MyAdListener is set at the time they arrive. The reward-video methods have empty bodies, and the
 * workers are released in onDestory.
 */
package com.talnenix.miadplugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talnenix.commonsdk.base.adapter.AbstractADAdapter;
import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class MiADAdapter extends AbstractADAdapter {
    /**
     * These fields are read inside the SDK callbacks rather than captured when a worker is built,
     * so a listener set after init still gets later events; while null, events are dropped.
     */
    private MyAdListener interListener;
    private MyAdListener bannerListener;

    private IAdWorker bannerWorker;
    private IAdWorker interstitialAdWorker;
    /**
     * The banner container, created in initBanner; hideBanner has no null check, so it needs
     * initBanner to have run first.
     */
    private RelativeLayout vg;

    /**
     * Filled by initAd and empty until then; banner and interstitial loads use these fields, not
     * the IDs passed to their methods.
     */
    private String interstitialID = "";
    private String videoID = "";
    private String bannerID = "";

    private boolean videoIsReady = false;
    private int mAdSize = 0;
    private String TAG = "MiADAdapter";


    @Override
    public void initAd(Activity context, String gameId) {
        // gameId is not used; all three IDs come from the basic configuration under the ContansKey
        // keys.
        bannerID = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.MI_AD_BANNER_UNITEID);
        interstitialID = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.MI_AD_INTERSTITIAL_UNITEID);
        videoID = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(ContansKey.MI_AD_VIDEO_UNITEID);

    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 320dp gives 880 + 0.5 = 880.5, which truncates
     * to 880, and 50dp gives 137.5 + 0.5 = 138.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void initBanner(Activity context, String bannerId, int gravity) {
        // android.R.id.content is the activity's content FrameLayout, hence the
        // FrameLayout.LayoutParams below. Each call adds a new container and replaces vg.
        ViewGroup content = context.findViewById(android.R.id.content);
        vg = new RelativeLayout(context);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp2px(context, 320), dp2px(context, 50));
        // The caller's vertical gravity is combined with horizontal centering, so Gravity.BOTTOM
        // gives a bottom-centred 320x50dp slot.
        layoutParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = dp2px(context, 30);
        vg.setLayoutParams(layoutParams);


        content.addView(vg);
        try {
            bannerWorker = AdWorkerFactory.getAdWorker(context, vg, new MimoAdListener() {
                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onAdPresent() {
                    if (bannerListener != null) {
                        bannerListener.onShowSuccess("");
                    }
                }

                @Override
                public void onAdClick() {
                    if (bannerListener != null) {
                        bannerListener.onClick("");
                    }
                }

                @Override
                public void onAdDismissed() {

                    if (bannerListener != null) {
                        bannerListener.onAdClosed();
                    }

                }

                @Override
                public void onAdFailed(String s) {
                    Log.i(TAG, "miad banner onAdFailed" + s);
                    if (bannerListener != null) {
                        // The SDK's error text is only logged; the listener always receives code
                        // 0.
                        bannerListener.onAdFailedToLoad(0);
                    }
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.i(TAG, "miad banner onAdLoaded");
                    if (bannerListener != null) {
                        bannerListener.onAdLoaded();
                    }

                }
            }, AdType.AD_BANNER);
            // Loads with bannerID from initAd, ignoring the bannerId argument, so initAd must run
            // first.
            bannerWorker.loadAndShow(bannerID);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initInterstitial(Activity activity, String inter) {
        try {
            // Uses the window's decor view as the host. The worker is only built here, and nothing
            // can show until loadInterstitial has loaded it.
            interstitialAdWorker = AdWorkerFactory.getAdWorker(activity, (ViewGroup) activity.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onStimulateSuccess() {
                }

                @Override
                public void onAdPresent() {
                    if (interListener != null) {
                        interListener.onShowSuccess("");
                    }
                }

                @Override
                public void onAdClick() {
                    if (interListener != null) {
                        interListener.onClick("");
                    }
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "INTER  onAdDismissed ");

                    if (interListener != null) {
                        interListener.onAdClosed();
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "INTER  onAdFailed: " + s);
                    if (interListener != null) {
                        interListener.onAdFailedToLoad(0);
                    }
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "INTER  onAdLoaded");
                    if (interListener != null) {
                        interListener.onAdLoaded();
                    }
                }
            }, AdType.AD_INTERSTITIAL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initReward(Activity activity, String videoId) {

    }

    @Override
    public void setBannerListener(MyAdListener adListener) {
        bannerListener = adListener;
    }

    @Override
    public void setInterstitialListener(MyAdListener adListener) {
        interListener = adListener;
    }

    @Override
    public void setRewardListener(MyRewardListener adListener) {

    }

    @Override
    public void loadBanner(Activity activity, int direction, String bannerId, String positionId) {

    }

    @Override
    public void loadInterstitial(String unitid) {
        // Returns early, without telling interListener, when MimoSdk is not yet ready;
        // MiAdApplication.onMyCreate is what calls MimoSdk.init.
        if (!MimoSdk.isSdkReady()) {
            Log.e(TAG, "loadInterstitial  failed");
            return;
        }
        try {
            Log.e(TAG, "loadInterstitial ");
            // Skips the load when initInterstitial has not run or an ad is already ready, so
            // repeated calls do not load again.
            if (interstitialAdWorker != null && !interstitialAdWorker.isReady()) {
                // Uses interstitialID from initAd, not the unitid argument.
                interstitialAdWorker.load(interstitialID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadReward(Activity activity, int orientation, String userId, String codeId) {

    }


    @Override
    public void showBanner() {
        try {
            Log.e(TAG, "showBanner ");
            // Only the container's visibility changes; the banner itself was requested in
            // initBanner.
            if (bannerWorker != null)
                vg.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInterstitial(Activity activity, int orientation, String unitid) {
        try {
            Log.e(TAG, "showInterstitial ");
            // When no ad is ready the call does nothing and no callback fires, so callers should
            // wait for onAdLoaded.
            if (interstitialAdWorker != null && interstitialAdWorker.isReady()) {
                interstitialAdWorker.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showReward(Activity activity, String unitid) {

    }

    @Override
    public boolean isReady(String unitid) {
        // Returns the videoIsReady field, whatever unitid is given.
        return videoIsReady;

    }

    @Override
    public void destroyBanner() {

    }

    @Override
    public void destroyInterstitial() {

    }

    @Override
    public void closeInterstitial() {

    }

    @Override
    public void hideBanner(Activity activity) {

        Log.e(TAG, "hideBanner ");
        vg.setVisibility(View.GONE);

    }


    @Override
    public void onDestory() {
        try {
            // Releases both workers, and any exception is discarded so teardown never throws from
            // here.
            if (bannerWorker != null)
                bannerWorker.recycle();
            if (interstitialAdWorker != null)
                interstitialAdWorker.recycle();
        } catch (Exception e) {
        }
    }


}
