/*
 * Stand-in for Adobe AIR's native-extension API (com.adobe.fre), which no registry serves;
 * the AIR runtime is the host that provides it on a device.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

    private Activity mActivity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * The runtime's part: gives the context the activity the extension runs in.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }
}
