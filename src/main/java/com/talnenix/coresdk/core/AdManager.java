/*
 * Selects one ad adapter at runtime and forwards ad calls to it through reflection. init walks a
 * fixed priority list on the UI thread and keeps the first adapter whose marker class is loadable
 * and whose initAd(Activity, String) call completes. The adapter's class and instance live in
 * fields of the single shared instance. Each instance method other than init posts work to the
 * activity's UI thread, looks up the same-named method on that class and invokes it, and does
 * nothing while no adapter is stored. Failures are printed and swallowed, and isReady is the only
 * method that waits for and returns a result.
 */
package com.talnenix.coresdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.talnenix.coresdk.utils.CheckUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 广告管理类，初始化广告插件，并反射执行
 */
public class AdManager {

    /**
     * Static lock used only inside isReady's query, so the bodies of concurrent isReady queries
     * run one at a time.
     */
    private static ReentrantLock lock = new ReentrantLock();

    /**
     * Stays null until an initAd call succeeds; every forwarding method checks it, together with
     * mAdapterCLZ, before reflecting.
     */
    private Object mADAdapterObject;

    /**
     * Set before initAd runs, so after a failed candidate it can still hold that candidate's class
     * while mADAdapterObject is null; this is why the forwarding methods test both fields.
     */
    private Class mAdapterCLZ;

    private Activity mActivity;

    private String TAG = "AdManager";

    /**
     * Holds the result of the last completed isReady query.
     */
    private boolean isReady = false;

    /**
     * Private so the holder below creates the only instance.
     */
    private AdManager() {

    }

    /**
     * Holder idiom: the JVM creates the instance when this nested class is first initialized, on
     * the first getInstance call, and class initialization runs once even across threads.
     */
    private static class StaticClassHold {
        public static AdManager instance = new AdManager();
    }

    public static AdManager getInstance() {
        return StaticClassHold.instance;
    }

    /**
     * 初始化广告插件实例
     *
     * @param adapterClassName
     * @param activity
     * @param appid
     * @return
     */
    private boolean initAdapterInstance(String adapterClassName, Activity activity,String appid) {
        boolean success = true;
        try {
            // Runs on every attempt, including attempts made after an adapter is already stored.
            TalnenixPropertiesUtils.getInstance().initProperties(activity);
            //需要判断是否已经执行过初始化操作
            if (mADAdapterObject == null) {
                // Throws ClassNotFoundException when the adapter is not packaged; the catch below
                // turns that into false, so init moves on to the next candidate.
                mAdapterCLZ = Class.forName(adapterClassName);
                // getDeclaredMethod matches only a method declared on the adapter class itself
                // with exactly (Activity, String) parameters; an inherited initAd is not found.
                Method method = mAdapterCLZ.getDeclaredMethod("initAd", Activity.class,String.class);
                // The instance is stored only after initAd returns, so if initAd throws, later
                // candidates are still tried.
                Object adapterObject = mAdapterCLZ.newInstance();
                method.invoke(adapterObject, activity,appid);
                mADAdapterObject = adapterObject;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable, including the adapter's own exception wrapped in
            // InvocationTargetException, counts as failure.
            success = false;
        }
        // Also true when an adapter was already stored, without adapterClassName being looked at.
        return success;
    }

    /**
     * Selection happens asynchronously, so init returns before any adapter exists when it is
     * called off the UI thread.
     */
    public void init(final Activity activity, final String appid) {
        Log.e(TAG, "===initAndroid" + appid);
        this.mActivity = activity;
        // runOnUiThread runs the action at once on the UI thread, otherwise it queues it;
        // forwarding calls made later are queued behind it on the same UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //需要在此处优先添加

                if (CheckUtils.checkClassExist("com.google.android.gms.ads.MobileAds") && initAdapterInstance("com.talnenix.biliplugin.adapter.BiliAdAdapter", activity, appid)) {

                    // Stops at the first success. Because initAdapterInstance returns true once an
                    // adapter is stored, a repeated init call stops at the first candidate whose
                    // marker class is present.
                    return;
                }

                if (CheckUtils.checkClassExist("com.google.android.gms.ads.MobileAds") && initAdapterInstance("com.talnenix.taptapplugin.adapter.TapAdAdapter", activity, appid)) {
                    return;
                }

                if (CheckUtils.checkClassExist("cn.sirius.nga.NGASDK") && initAdapterInstance("com.talnenix.aliplugin.adapter.AliADAdapter", activity, appid)) {
                    return;
                }

                if (CheckUtils.checkClassExist("com.mob4399.adunion.AdUnionSDK") && initAdapterInstance("com.talnenix.a4399plugin.a4399ADAdapter", activity, appid)) {
                    return;
                }

                if (CheckUtils.checkClassExist("com.qq.e.ads.banner.ADSize") && initAdapterInstance("com.talnenix.yybadplugin.YYBADAdapter", activity, appid)) {
                    return;
                }

                if (CheckUtils.checkClassExist("com.oppo.mobad.api.MobAdManager") && initAdapterInstance("com.talnenix.oppoadplugin.OppoAdAdapter", activity, appid)) {
                    return;
                }

                if (CheckUtils.checkClassExist("com.miui.zeus.mimo.sdk.ad.AdWorkerFactory") && initAdapterInstance("com.talnenix.miadplugin.MiADAdapter", activity, appid)) {
                    return;
                }

                // Last candidate; if it fails too, no adapter is stored and every forwarding
                // method below does nothing.
                if (CheckUtils.checkClassExist("com.shenqi.sqsdk.SQInterstitial") && initAdapterInstance("com.talnenix.mzadplugin.MZADAdapter", activity, appid)) {
                    return;
                }

            }
        });
    }

    /**
     * Unlike loadBanner, this method translates its position argument before passing it on.
     */
    public void initBanner(final Activity activity, final String unitID, final int position) {
        Log.e(TAG, "===initAndroidBanner" + unitID);
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mADAdapterObject != null && mAdapterCLZ != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("initBanner", Activity.class, String.class, int.class);
                        // The adapter receives a Gravity constant, not the caller's number:
                        // position 1 gives Gravity.TOP, and 0, 2 or any other value gives
                        // Gravity.BOTTOM.
                        int gravityPosition = Gravity.BOTTOM;
                        if (position == 1) {
                            gravityPosition = Gravity.TOP;
                        }
                        method.invoke(mADAdapterObject, activity, unitID, gravityPosition);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards to the adapter's initInterstitial(Activity, String).
     */
    public void initInterstitial(final Activity activity, final String unitID) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("initInterstitial", Activity.class, String.class);
                        method.invoke(mADAdapterObject, activity, unitID);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards to the adapter's initReward(Activity, String).
     */
    public void initReward(final Activity activity, final String unitID) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("initReward", Activity.class, String.class);
                        method.invoke(mADAdapterObject, activity, unitID);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * direction and postion pass through unchanged; the adapter must declare loadBanner(Activity,
     * int, String, String) in exactly this order.
     */
    public void loadBanner(final Activity activity, final int direction, final String unitID, final String postion) {

        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("loadBanner", Activity.class, int.class, String.class, String.class);
                        method.invoke(mADAdapterObject, activity, direction, unitID, postion);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The activity is used only to reach the UI thread; the adapter's loadInterstitial receives
     * just unitID.
     */
    public void loadInterstitial(final Activity activity, final String unitID) {
        this.mActivity = activity;
        Log.e(TAG, "===loadAndroidInterstitial");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("loadInterstitial", String.class);
                        method.invoke(mADAdapterObject, unitID);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The argument order is appId before unitID, and it must match the adapter's declared
     * signature.
     */
    public void loadReward(final Activity activity, final int direction, final String appId, final String unitID) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("loadReward", Activity.class, int.class, String.class, String.class);
                        method.invoke(mADAdapterObject, activity, direction, appId, unitID);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The activity only selects the UI thread; the adapter's method takes no arguments.
     */
    public void closeInterstitial(Activity activity) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("closeInterstitial");
                        method.invoke(mADAdapterObject);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The activity only selects the UI thread; the adapter's destroyInterstitial takes no
     * arguments.
     */
    public void destroyInterstitial(Activity activity) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("destroyInterstitial");
                        method.invoke(mADAdapterObject);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards direction and unitID together with the activity.
     */
    public void showInterstitial(final Activity activity, final int direction, final String unitID) {
        this.mActivity = activity;
        Log.e(TAG, "===showInterstitial:" + unitID);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("showInterstitial", Activity.class, int.class, String.class);
                        method.invoke(mADAdapterObject, activity, direction, unitID);
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The activity only selects the UI thread; the adapter's showBanner takes no arguments.
     */
    public void showBanner(final Activity activity) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("showBanner");
                        method.invoke(mADAdapterObject);
                    }
                    // Logged even when no adapter is stored.
                    Log.e(TAG, "===showAndroidBanner:");
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Unlike showBanner, this passes the activity on to the adapter.
     */
    public void hideBanner(final Activity activity) {
        this.mActivity = activity;
        Log.e(TAG, "====hideAndroidBanner");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("hideBanner", Activity.class);
                        method.invoke(mADAdapterObject, activity);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes no adapter arguments, like the other destroy methods.
     */
    public void destroyBanner(final Activity activity) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("destroyBanner");
                        method.invoke(mADAdapterObject);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Bound to the main looper and used only by showReward to delay the call.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public void showReward(final Activity activity, final String unitID) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {

                        // The runnable fires 500 ms after this UI-thread check. mAdapterCLZ and
                        // mADAdapterObject are read again when it runs, not captured now.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Catches only these three checked exceptions; the outer catch
                                // covers only the posting step, because the delayed runnable runs
                                // later outside it.
                                try {
                                    Method method = mAdapterCLZ.getDeclaredMethod("showReward", Activity.class, String.class);
                                    method.invoke(mADAdapterObject, activity, unitID);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);

                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Blocks the calling thread until the UI thread has queried the adapter, then returns the
     * shared isReady field.
     */
    public boolean isReady(Activity activity, final String unitID) {
        this.mActivity = activity;
        // The query runs on the UI thread; a caller on another thread waits for it, so the value
        // returned below is this query's result.
        FutureTask<Void> query = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                try {

                    lock.lock();

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("isReady", String.class);

                        // The adapter's isReady must return a boolean, which is unboxed into the
                        // shared field. If no adapter is stored or the call throws, the field
                        // keeps its previous value: a prior true followed by a failing query still
                        // returns true.
                        isReady = (boolean) method.invoke(mADAdapterObject, unitID);
                        Log.e("manager", "isAndroidReady:" + isReady);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {

                    lock.unlock();
                }
            }
        }, null);
        // On the UI thread this runs at once, so get below returns immediately; on another thread,
        // get waits until the UI thread runs the task.
        activity.runOnUiThread(query);
        try {
            // Exceptions inside the task are caught there, so get normally completes; an
            // interruption is caught below, and the method then returns whatever the field holds.
            query.get();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Log.e("manager", "isAndroidReady: end");
        // Read outside the lock, after the query has finished or get was interrupted.
        return isReady;
    }

    /**
     * The activity only selects the UI thread; the adapter's destroyReward takes no arguments.
     */
    public void destroyReward(final Activity activity) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (mAdapterCLZ != null && mADAdapterObject != null) {
                        Method method = mAdapterCLZ.getDeclaredMethod("destroyReward");
                        method.invoke(mADAdapterObject);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts to the UI thread and delegates to the private helper, which does the reflective call.
     */
    public void setBannerListener(final Activity activity, final MyAdListener myBannerAdListener) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setInterBannerListener(myBannerAdListener);
            }
        });
    }

    private void setInterBannerListener(MyAdListener myBannerAdListner) {
        try {
            if (mAdapterCLZ != null && mADAdapterObject != null) {
                // The lookup needs a parameter declared exactly as MyAdListener; an adapter method
                // declared with a subtype would not match.
                Method method = mAdapterCLZ.getDeclaredMethod("setBannerListener", MyAdListener.class);
                method.invoke(mADAdapterObject, myBannerAdListner);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setBannerListener, targeting the adapter's setInterstitialListener.
     */
    public void setInterstitialListener(final Activity activity, final MyAdListener myInterstitialAdListner) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setInterInterstitialListener(myInterstitialAdListner);
            }
        });
    }

    private void setInterInterstitialListener(MyAdListener myInterstitialAdListner) {
        try {

            // Logs both fields before the null check, to show whether an adapter is stored at this
            // point.
            Log.e("ad manager adapter ", " 反射 参数判断前"+mAdapterCLZ+"\n-"+mADAdapterObject+"\n-");
            if (mAdapterCLZ != null && mADAdapterObject != null) {
                Method method = mAdapterCLZ.getDeclaredMethod("setInterstitialListener", MyAdListener.class);
                method.invoke(mADAdapterObject, myInterstitialAdListner);
                Log.e("ad manager adapter ", " 反射 完成后");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setBannerListener, but with MyRewardListener as the parameter type.
     */
    public void setRewardListener(final Activity activity, final MyRewardListener myRewardListener) {
        this.mActivity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setInterRewardListener(myRewardListener);
            }
        });
    }

    private void setInterRewardListener(MyRewardListener myRewardListener) {
        try {
            if (mAdapterCLZ != null && mADAdapterObject != null) {
                // The adapter must declare setRewardListener(MyRewardListener) itself.
                Method method = mAdapterCLZ.getDeclaredMethod("setRewardListener", MyRewardListener.class);
                method.invoke(mADAdapterObject, myRewardListener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
