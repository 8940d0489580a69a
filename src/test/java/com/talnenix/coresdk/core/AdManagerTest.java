/*
 * Robolectric tests that start a MainActivity, call init on the AdManager singleton and drive its
 * banner, interstitial and reward calls. The anonymous MyAdListener records each callback in the
 * events string, so one string comparison checks both which callbacks fired and their order.
 * Banner tests find the banner as the last child of the activity's content view and check its
 * layout parameters and visibility.
 */
package com.talnenix.coresdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talnenix.a4399plugin.a4399ADAdapter;
import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.miadplugin.MiADAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import air.com.talnenix.kaihi.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test starts with an empty log.
     */
    private final StringBuilder events = new StringBuilder();

    private final MyAdListener listener = new MyAdListener() {
        @Override
        public void onShowSuccess(String msg) {
            events.append("shown;");
        }

        @Override
        public void onClick(String msg) {
            events.append("click;");
        }

        @Override
        public void onAdClosed() {
            events.append("closed;");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            events.append("failed ").append(errorCode).append(";");
        }

        @Override
        public void onAdLoaded() {
            events.append("loaded;");
        }
    };

    private MainActivity startGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each test repeats init because AdManager is a singleton that outlives a single test.
        AdManager.getInstance().init(activity, "");
        return activity;
    }

    /**
     * Assumes the banner is the view most recently added to the content frame, so any later
     * addView would break the lookup.
     */
    private static View lastBanner(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerShowsAtTheTopAndHidesAndShowsAgain() {
        MainActivity activity = startGame();
        AdManager.getInstance().setBannerListener(activity, listener);
        // Position 1 puts the banner at the top; bannerPositionOtherThanOneGoesToTheBottom shows
        // that 0 puts it at the bottom.
        AdManager.getInstance().initBanner(activity, "", 1);
        // Both callbacks are already logged without idling the looper, so loading and showing
        // complete inside initBanner.
        assertEquals("loaded;shown;", events.toString());

        View banner = lastBanner(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        // 320 by 50 dp converted to pixels with rounding, e.g. density 2 gives (int) 640.5 = 640
        // wide and (int) 100.5 = 100 high.
        assertEquals((int) (320 * density + 0.5f), params.width);
        assertEquals((int) (50 * density + 0.5f), params.height);
        // The banner container holds exactly one child, the ad view.
        assertEquals(1, ((ViewGroup) banner).getChildCount());

        AdManager.getInstance().hideBanner(activity);
        assertEquals(View.GONE, banner.getVisibility());
        AdManager.getInstance().showBanner(activity);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialLoadsThenShowsAndRewardIsNeverReady() {
        MainActivity activity = startGame();
        AdManager.getInstance().initInterstitial(activity, "");
        AdManager.getInstance().setInterstitialListener(activity, listener);
        // Showing before any load produces no callback at all.
        AdManager.getInstance().showInterstitial(activity, 0, "");
        assertEquals("", events.toString());
        AdManager.getInstance().loadInterstitial(activity, "");
        // Loading alone reports loaded but not shown.
        assertEquals("loaded;", events.toString());
        AdManager.getInstance().showInterstitial(activity, 0, "");
        assertEquals("loaded;shown;", events.toString());

        AdManager.getInstance().loadReward(activity, 0, "", "");
        // Even after loadReward, isReady reports false for the empty placement.
        assertFalse(AdManager.getInstance().isReady(activity, ""));
    }

    @Test
    public void bannerPositionOtherThanOneGoesToTheBottom() {
        MainActivity activity = startGame();
        AdManager.getInstance().initBanner(activity, "", 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lastBanner(activity).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
    }

    @Test
    public void adapterWhoseInitThrowsGivesWayToMimo() {
        MainActivity activity = startGame();
        // startGame has called init on the 4399 adapter exactly once.
        assertEquals(1, a4399ADAdapter.initCalls);
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        AdManager.getInstance().initBanner(activity, "", 0);
        // initBanner still adds exactly one view to the content frame after that call.
        assertEquals(views + 1, content.getChildCount());
    }

    @Test
    public void failedLoadReachesTheListenerAsZero() {
        // The activity is built without AdManager.init, so only the adapter created below is
        // involved.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Never given its unit ids by initAd, so the banner id is empty
        MiADAdapter adapter = new MiADAdapter();
        adapter.setBannerListener(listener);
        adapter.initBanner(activity, "", Gravity.TOP);
        // The failure reaches the listener as onAdFailedToLoad with code 0.
        assertEquals("failed 0;", events.toString());
    }
}
