/*
 * Forwards host application and activity lifecycle callbacks to an analytics library, LoginManager
 * and DataManager. onCreateApplication loads properties and initializes the analytics library by
 * reflection, with the key and channel taken from the basic config. The activity callbacks then
 * report page and pause/resume events to that library, printing and ignoring reflection failures.
 * onCreate(Activity) creates the LoginManager that onResume and onExit use, and onResume requests
 * login until a call succeeds. DataManager is created either in onCreate or after login, depending
 * on whether a marker class is present, and the lifecycle callbacks forward to it only once it
 * exists.
 */
package com.talnenix.coresdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebView;

import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.talnenix.coresdk.utils.CheckUtils;
import com.talnenix.coresdk.utils.YLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CoreLifeCycleManger {

    public final static String TAG = "CoreLifeCycleManger";
    private static CoreLifeCycleManger instance;

    /**
     * The analytics entry class, loaded by name; if it is absent, the lifecycle calls that use it
     * throw ClassNotFoundException, which is caught and printed.
     */
    private static String UMNEG_CLASS = "com.umeng.analytics.MobclickAgent";
    /**
     * Keys read from the basic config in onCreateApplication.
     */
    public static String UMENG_APPKEY="umeng_appkey";
    public static String UMENG_CHANNEL ="umeng_channel";

    private CoreLifeCycleManger(){

    }

    private LoginManager loginManager;
    private DataManager dataManager;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static CoreLifeCycleManger getInstance(){

        if(instance == null)
            instance = new CoreLifeCycleManger();

        return instance;
    }

    public void attachBaseContextApplication(Application app, Context baseContext) {
        YLog.e("CoreLifeCycleManger-attachBaseContextApplication");
    }

    public void onCreateApplication(Application application) {
        YLog.e("CoreLifeCycleManger-onCreateApplication");
        // Loads properties first, so that getBasicConfigValue below can read the key and channel.
        TalnenixPropertiesUtils.getInstance().initProperties(application);
        MyApplicationManager.getInstance().onCreate(application);

        try {
            // All calls in this block are static, invoked with a null receiver. Any failure skips
            // the remaining steps, including init.
            Class umConfigure = Class.forName("com.umeng.commonsdk.UMConfigure");

            Method setLogMethod = umConfigure.getMethod("setLogEnabled",boolean.class);
            setLogMethod.invoke(null,true);

            Class mobclickAgent = Class.forName(UMNEG_CLASS);
            Method trackMethod = mobclickAgent.getMethod("openActivityDurationTrack",boolean.class);
            trackMethod.invoke(null,false);

            Method initMethod = umConfigure.getMethod("init",Context.class, String.class, String.class, int.class, String.class);

            Field field= umConfigure.getField("DEVICE_TYPE_PHONE");
            // The field is static, so the object argument to get is ignored.
            int value = (int)field.get(umConfigure);

            String umeng_key = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(UMENG_APPKEY);
            String umeng_channel= TalnenixPropertiesUtils.getInstance().getBasicConfigValue(UMENG_CHANNEL);

            Log.i(TAG,"umeng_key = "+umeng_key+"umeng_channel = "+umeng_channel);
            initMethod.invoke(null,application, umeng_key ,umeng_channel,value,"");

        }catch (Throwable t){
            t.printStackTrace();
        }


    }

    /**
     * Cached analytics Class. It stays null while loading fails, so each later callback tries
     * forName again.
     */
    private Class umengClickClass ;

    public void onPause(Activity activity) {
        YLog.e("CoreLifeCycleManger-onPause ");

        try{

            try {
                // A throwaway WebView is created and destroyed on every pause. resumeTimers acts
                // on the timers of all WebViews in the process. Its own try means a failure here
                // still lets the analytics onPause run.
                WebView webview =  new WebView(activity);
                webview.resumeTimers();
                webview.onResume();
                webview.destroy();
            }catch (Exception e){
                e.printStackTrace();
            }

            if(umengClickClass == null){
                umengClickClass = Class.forName(UMNEG_CLASS);
            }

            Method method = umengClickClass.getMethod("onPause",Context.class);
            method.invoke(null,activity);

        }catch (Throwable e){
            e.printStackTrace();
        }

        // Null until onCreate or the login callback has created it.
        if(dataManager!=null){
            dataManager.onPause(activity);
        }
    }

    public void onStart(Activity activity) {
        YLog.e("CoreLifeCycleManger-onStart");
    }

    /**
     * Set only after a login call returns or the login callback fires.
     */
    private boolean isLogin = false;

    public void onResume(Activity activity) {
        YLog.e("CoreLifeCycleManger-onResume");

        try{

            if(umengClickClass == null){
                umengClickClass = Class.forName(UMNEG_CLASS);
            }

            Method method = umengClickClass.getMethod("onResume",Context.class);
            method.invoke(null,activity);
        }catch (Throwable e){
            e.printStackTrace();
        }

        try{
            // If onCreate(Activity) has not run, loginManager is null. Then the exception is
            // caught and isLogin stays false, so login is tried again on the next resume; the same
            // happens when login itself throws.
            if(!isLogin) {
                loginManager.login(null);
                isLogin = true;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

        if(dataManager!=null){
            dataManager.onResume(activity);
        }

    }

    public void onCreate(final Activity activity) {
        YLog.e("CoreLifeCycleManger-onCreate"+activity.getClass().getName());

        try{

            if(umengClickClass == null){
                umengClickClass = Class.forName(UMNEG_CLASS);
            }

            Method method = umengClickClass.getMethod("onPageStart",String.class);
            method.invoke(null,"main");

        }catch (Throwable e){
            e.printStackTrace();
        }

        // Must happen before onResume and onExit, which use loginManager without a null check.
        loginManager = LoginManager.getInstance();

        loginManager.init("",activity, null,null);

        // Without the marker class, DataManager is created now with an empty uid; with it,
        // creation waits for onAccountLogin, which uses the stored uid.
        if (!CheckUtils.checkClassExist("com.bsgamesdk.android.dc.DataCollect")) {
            dataManager = DataManager.getInstance();
            dataManager.init(activity,"");
        }

        loginManager.setAccountListener(new MyAccountCallBackListener() {
            @Override
            public void onAccountInvalid() {
                Log.i(TAG,"onAccountInvalid");
            }

            @Override
            public void onAccountLoginCancel() {
                Log.i(TAG,"onAccountLoginCancel");
                // Asks for login again each time the user cancels.
                loginManager.login(null);
            }

            @Override
            public void onAccountLogin() {

                Log.i(TAG,"onAccountLogin");
                isLogin = true;

                if (CheckUtils.checkClassExist("com.bsgamesdk.android.dc.DataCollect")) {
                    dataManager = DataManager.getInstance();
                    try {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("bili", Context.MODE_PRIVATE);

                        // Empty string when no uid has been stored in that preferences file.
                        String uid = sharedPreferences.getString("uid", "");

                        Log.i(TAG,"unityactivity datamanager init uid = " + uid);

                        dataManager.init(activity, uid);
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    public void onRestart(Activity activity) {
        YLog.e("CoreLifeCycleManger-onRestart");
    }

    public void onStop(Activity activity) {
        YLog.e("CoreLifeCycleManger-onStop");
        if(dataManager!=null){
            dataManager.onStop(activity);
        }
    }

    public void onDestroy(Activity activity) {
        YLog.e("CoreLifeCycleManger-onDestroy");

        try{

            if(umengClickClass == null){
                umengClickClass = Class.forName(UMNEG_CLASS);
            }

            // Pairs with the onPageStart("main") call in onCreate.
            Method method = umengClickClass.getMethod("onPageEnd",String.class);
            method.invoke(null,"main");

        }catch (Throwable e){
            e.printStackTrace();
        }

        if(dataManager!=null){
            dataManager.onDestory(activity);
        }

    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        YLog.e("CoreLifeCycleManger-onActivityResult");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        YLog.e("CoreLifeCycleManger-onNewIntent");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        YLog.e("CoreLifeCycleManger-onRequestPermissionsResult");
    }


    /**
     * The activity is finished only when the exit listener's onExit callback fires; a null
     * activity skips finish.
     */
    public void onExit(final Activity  activity) {
        loginManager.exit(new MyExitListener() {
            @Override
            public void onExit() {
                if(activity!=null) {
                    YLog.e("CoreLifeCycleManger onExit finish");
                    activity.finish();
                }
            }
        });
    }
}
