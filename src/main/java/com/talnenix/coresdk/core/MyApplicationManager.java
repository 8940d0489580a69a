/*
 * Runs a start-up hook for each optional plugin that is present at runtime. onCreate walks a fixed
 * list of plugins in order. For each plugin it first tests a marker class through CheckUtils, and
 * then onMyCreate loads the plugin class by name, builds it with its no-argument constructor and
 * reflectively calls its onMyCreate(Application). An exception in one plugin is printed, and the
 * walk goes on to the next one.
 */
package com.talnenix.coresdk.core;

import android.app.Application;

import com.talnenix.coresdk.utils.CheckUtils;
import com.talnenix.coresdk.utils.CoreConstant;

import java.lang.reflect.Method;

public class MyApplicationManager {
    private MyApplicationManager() {

    }


    /**
     * Holder-class idiom: the instance is created when StaticClassHold is first initialized, on
     * the first call here, and JVM class initialization makes that thread-safe.
     */
    public static MyApplicationManager getInstance() {
        return StaticClassHold.instance;
    }

    private static class StaticClassHold {
        public static MyApplicationManager instance = new MyApplicationManager();
    }

    /**
     * Reassigned by every onMyCreate call, so these hold only the most recently loaded plugin and
     * never one per plugin.
     */
    private Class mAdapterCLZ;
    private Object mAdapterObject;

    // 反射创建插件的Application类并调用其onMyCreate方法
    private boolean onMyCreate(String clzName, Application application) {
        try {
            mAdapterCLZ = Class.forName(clzName);
            mAdapterObject = mAdapterCLZ.newInstance();
            // getDeclaredMethod finds only a method declared on the plugin class itself, not an
            // inherited one, and invoke needs it to be public because setAccessible is not called.
            Method initSdkMethod = mAdapterCLZ.getDeclaredMethod("onMyCreate", Application.class);
            initSdkMethod.invoke(mAdapterObject, application);
        } catch (Throwable e) {

            e.printStackTrace();
        }
        // Returns false on both paths, so each && in onCreate is false and the empty if bodies are
        // never entered. Only the call's side effect counts.
        return false;
    }

    /**
     * The BAIDU_APPLICATION_CLASS and MI_APPLICATION_CLASS entries test the same class they load,
     * while the others test a separate marker class first.
     */
    public void onCreate(Application application) {
        //百度功能
        if (CheckUtils.checkClassExist(CoreConstant.BAIDU_APPLICATION_CLASS) && onMyCreate(CoreConstant.BAIDU_APPLICATION_CLASS, application)) {
        }
        //VIVO
        if (CheckUtils.checkClassExist(CoreConstant.VIVO_PLUGIN_CHECK_CLASS) && onMyCreate(CoreConstant.VIVO_LOGIN_ADAPTER_CALSS, application)) {
        }
        //OPPO广告
        if (CheckUtils.checkClassExist(CoreConstant.OPPO_AD_CHECK_CLASS) && onMyCreate(CoreConstant.OPPO_AD_ADAPTER_CALSS, application)) {
        }
        //金立
        if (CheckUtils.checkClassExist(CoreConstant.JINL_PLUGIN_CHECK_CLASS) && onMyCreate(CoreConstant.JINLI_LOGIN_ADAPTER_CLASS, application)) {

        }
        //小米
        if (CheckUtils.checkClassExist(CoreConstant.MI_APPLICATION_CLASS) && onMyCreate(CoreConstant.MI_APPLICATION_CLASS, application)) {
        }
        //头条
        if (CheckUtils.checkClassExist(CoreConstant.TOUTIAO_PLUGIN_CHECK_CLASS) && onMyCreate(CoreConstant.TOUTIAO_LOGIN_ADAPTER_CLASS, application)) {
        }


        //小米广告
        if (CheckUtils.checkClassExist(CoreConstant.MI_AD_CHECK_CLASS) && onMyCreate(CoreConstant.MI_AD_APPLICATION_CLASS, application)) {
        }

        //美图
        if (CheckUtils.checkClassExist(CoreConstant.MEITU_LOGIN_CHECK_CLASS) && onMyCreate(CoreConstant.MEITU_LOGIN_APPLICATION_CLASS, application)) {
        }
        //Wifi
        if (CheckUtils.checkClassExist(CoreConstant.WIFI_APPLICATION_CHECK_CLASS) && onMyCreate(CoreConstant.WIFI_APPLICATION_CLASS, application)) {
        }
    }
}
