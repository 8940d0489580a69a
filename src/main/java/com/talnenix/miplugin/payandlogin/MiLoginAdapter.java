/*
 * Bridges the common login adapter to the game-center SDK's login: init keeps the Activity weakly,
 * and login runs miLogin on it and turns the result code into onSuccess or onFailed on the
 * listener set by setLoginListener. The login and exit listeners come only from their setters and
 * may be null, so each callback is null-checked before use. exit just forwards to the exit
 * listener.
 */
package com.talnenix.miplugin.payandlogin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talnenix.commonsdk.base.adapter.AbstractLoginAdapter;
import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyInitSDKListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.lang.ref.WeakReference;

public class MiLoginAdapter extends AbstractLoginAdapter {


    /**
     * Weak so the adapter does not keep the Activity alive; login must cope with it having been
     * collected.
     */
    private WeakReference<Activity> weakReferenceAc;

    private static String TAG =MiLoginAdapter.class.getSimpleName();

    private MyCallBackLitener loginListener;
    private MyExitListener myExitListener;

    @Override
    public void init(Activity activity) {
        weakReferenceAc = new WeakReference<>(activity);
    }

    @Override
    public void login() {
        Activity context = this.weakReferenceAc.get();

        // A collected Activity is reported through onError rather than onFailed, and no SDK call
        // is made.
        if (context == null) {
            if (this.loginListener != null) {
                this.loginListener.onError("context is null");
            }
            Log.e(TAG, "context is null in login method");
            return;
        }

        // The result is delivered through this listener rather than returned, so login itself
        // yields nothing.
        MiCommplatform.getInstance().miLogin(context, new OnLoginProcessListener() {


            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {

                // Code 0 is success; -12 and -102 pass the code as text to onFailed, while -18006
                // and any other code pass an empty string, e.g. -102 gives onFailed("-102") and -5
                // gives onFailed("").
                switch (code) {
                    //登录成功
                    case 0: {
                        if (loginListener != null) {
                            // Success carries an empty Bundle; no account data from miAccountInfo
                            // is put into it.
                            loginListener.onSuccess(new Bundle());
                        }
                        break;
                    }
                    case -12: {
                        Log.i(TAG, "MI_XIAOMI_PAYMENT_ERROR_CANCEL " + code);
                        if (loginListener != null) {
                            loginListener.onFailed(code + "");
                        }
                        break;
                    }
                    case -102: {
                        Log.i(TAG, "MI_XIAOMI_PAYMENT_ERROR_LOGIN_FAIL " + code);
                        if (loginListener != null) {
                            loginListener.onFailed(code + "");
                        }
                        break;
                    }
                    // Treated the same as the default branch: onFailed with an empty string and no
                    // log line.
                    case -18006: {
                        if (loginListener != null) {
                            loginListener.onFailed("");
                        }
                        break;
                    }
                    default: {
                        if (loginListener != null) {
                            loginListener.onFailed("");
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void register() {

    }

    @Override
    public void logout(MyCallBackLitener listener) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void exit() {
        // With no exit listener set, exit does nothing.
        if(myExitListener != null){
            myExitListener.onExit();
        }
    }

    @Override
    public void createRole(String roleId, String roleName) {

    }

    @Override
    public void notifyZone(String zoneId, String zoneName, String roleId, String roleName) {

    }

    @Override
    public void getUserInfo(MyCallBackLitener callBackLitener) {

    }

    @Override
    public void isLogin(MyCallBackLitener callBackLitener) {

    }

    @Override
    public void isRealNameAuth(MyCallBackLitener callBackLitener) {

    }

    @Override
    public void setInitListener(MyInitSDKListener initSDKListener) {

    }

    @Override
    public void setExitListener(MyExitListener exitListener) {
        // Replaces any earlier exit listener; exit reads this field each time it is called.
        this.myExitListener = exitListener;
    }

    @Override
    public void setLoginListener(MyCallBackLitener callBackLitener) {
        // The callback reads this field when the SDK reports, not when login starts, so a listener
        // set or replaced in between still gets the result.
        this.loginListener = callBackLitener;
    }

    @Override
    public void setMyAccountListener(MyAccountCallBackListener accountCallBackListener) {

    }

    @Override
    public void setRegisterListener(MyCallBackLitener callBackLitener) {

    }
}
