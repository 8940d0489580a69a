/*
 * Holds the one login adapter, chosen by whether a channel SDK marker class is bundled, and
 * forwards the game's login and exit requests to it. init creates and sets up the adapter, and
 * turns its login results into account events on the listener given to setAccountListener. That
 * listener is read at callback time, so it may be set before or after init. Without an adapter,
 * login and exit do nothing.
 */
package com.talnenix.coresdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talnenix.commonsdk.base.adapter.AbstractLoginAdapter;
import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyInitSDKListener;
import com.talnenix.coresdk.utils.CheckUtils;
import com.talnenix.coresdk.utils.CoreConstant;

/**
 * 登录管理类，创建打包的登录插件并转发调用
 */
public class LoginManager {

    public final static String TAG = "LoginManager";

    private AbstractLoginAdapter mLoginAdapter;

    private MyAccountCallBackListener mAccountListener;

    private LoginManager() {

    }

    private static class StaticClassHold {
        public static LoginManager instance = new LoginManager();
    }

    public static LoginManager getInstance() {
        return StaticClassHold.instance;
    }

    public void init(String gameId, Activity activity, MyInitSDKListener initSDKListener, MyCallBackLitener registerListener) {
        //小米
        if (mLoginAdapter == null && CheckUtils.checkClassExist(CoreConstant.MI_PLUGIN_CHECK_CLASS)) {
            try {
                mLoginAdapter = (AbstractLoginAdapter) Class.forName(CoreConstant.MI_LOGIN_ADAPTER_CLASS).newInstance();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (mLoginAdapter == null) {
            Log.e(TAG, "no login adapter");
            return;
        }
        mLoginAdapter.init(activity);
        mLoginAdapter.setInitListener(initSDKListener);
        mLoginAdapter.setRegisterListener(registerListener);
        // Success becomes onAccountLogin and failure becomes onAccountLoginCancel; onError only
        // logs, so the account listener hears nothing on an error.
        mLoginAdapter.setLoginListener(new MyCallBackLitener() {
            @Override
            public void onSuccess(Bundle result) {
                Log.i(TAG, "login onSuccess");
                if (mAccountListener != null) {
                    mAccountListener.onAccountLogin();
                }
            }

            @Override
            public void onFailed(String msg) {
                Log.i(TAG, "login onFailed " + msg);
                if (mAccountListener != null) {
                    mAccountListener.onAccountLoginCancel();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "login onError " + msg);
            }
        });
    }

    public void setAccountListener(MyAccountCallBackListener accountListener) {
        mAccountListener = accountListener;
    }

    /**
     * Results reach the account listener; the core passes no listener of its own.
     */
    public void login(MyCallBackLitener loginCallBack) {
        if (mLoginAdapter != null) {
            mLoginAdapter.login();
        }
    }

    /**
     * The exit listener is set before exit, so the adapter already holds it even if it reports
     * back synchronously.
     */
    public void exit(MyExitListener exitListener) {
        if (mLoginAdapter != null) {
            mLoginAdapter.setExitListener(exitListener);
            mLoginAdapter.exit();
        }
    }
}
