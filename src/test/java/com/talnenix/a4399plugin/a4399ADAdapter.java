package com.talnenix.a4399plugin;

import android.app.Activity;

/**
 * Test double: an ad adapter bundled ahead of Mimo whose SDK fails to initialise.
 */
public class a4399ADAdapter {

    /**
     * Static, so a test can check that init was attempted even though it throws.
     */
    public static int initCalls = 0;

    public void initAd(Activity activity, String appId) {
        initCalls++;
        throw new IllegalStateException("ad SDK init failed");
    }
}
