/*
 * Picks one analytics adapter by checking which SDK marker class is bundled, creates it once by
 * reflection, and forwards init and lifecycle calls to it by method name. init must run first:
 * until it has created the adapter, the lifecycle methods do nothing. Every reflective failure is
 * caught and printed, so a missing or renamed adapter method never reaches the caller.
 */
package com.talnenix.coresdk.core;

import android.app.Activity;

import com.talnenix.coresdk.utils.CheckUtils;
import com.talnenix.coresdk.utils.CoreConstant;

import java.lang.reflect.Method;

/**
 * 统计管理类，初始化统计插件，并反射执行
 */
public class DataManager {

    private Object mDataAdapterObject;

    private Class mAdapterCLZ;

    private DataManager() {

    }

    private static class StaticClassHold {
        public static DataManager instance = new DataManager();
    }

    public static DataManager getInstance() {
        return StaticClassHold.instance;
    }

    public void init(Activity activity, String uid) {
        try {
            if (mDataAdapterObject == null) {
                // The first check wins, so a build that bundles both SDKs uses the adapter named
                // by the first constant pair.
                if (CheckUtils.checkClassExist(CoreConstant.BILIBILI_DATA_CHECK_CLASS)) {
                    mAdapterCLZ = Class.forName(CoreConstant.BILIBILI_DATA_ADAPTER_CLASS);
                } else if (CheckUtils.checkClassExist(CoreConstant.BAIDU_DATA_CHECK_CLASS)) {
                    mAdapterCLZ = Class.forName(CoreConstant.BAIDU_DATA_ADAPTER_CLASS);
                } else {
                    // 没有打包统计插件
                    return;
                }
                mDataAdapterObject = mAdapterCLZ.newInstance();
            }
            // This runs on every call, even when the adapter already exists, so each init call
            // passes the new activity and uid to the adapter.
            Method method = mAdapterCLZ.getDeclaredMethod("init", Activity.class, String.class);
            method.invoke(mDataAdapterObject, activity, uid);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void invoke(String methodName, Activity activity) {
        try {
            if (mAdapterCLZ != null && mDataAdapterObject != null) {
                Method method = mAdapterCLZ.getDeclaredMethod(methodName, Activity.class);
                method.invoke(mDataAdapterObject, activity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onPause(Activity activity) {
        invoke("onPause", activity);
    }

    public void onResume(Activity activity) {
        invoke("onResume", activity);
    }

    public void onStop(Activity activity) {
        invoke("onStop", activity);
    }

    public void onDestory(Activity activity) {
        invoke("onDestory", activity);
    }
}
