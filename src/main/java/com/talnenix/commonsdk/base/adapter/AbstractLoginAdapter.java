/*
 * Declares what a channel login plugin implements. LoginManager creates the subclass by class name
 * with newInstance, so a subclass needs a public no-argument constructor. LoginManager calls init
 * before it sets the init, register and login listeners, so those listeners are not yet set while
 * init runs. It sets the exit listener just before each exit call.
 */
package com.talnenix.commonsdk.base.adapter;

import android.app.Activity;

import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyInitSDKListener;

/**
 * 登录插件适配器，由LoginManager创建并调用
 */
public abstract class AbstractLoginAdapter {

    public abstract void init(Activity activity);

    public abstract void login();

    public abstract void register();

    /**
     * logout, getUserInfo, isLogin and isRealNameAuth each take a callback per call, unlike login
     * and register, whose results go to listeners set beforehand.
     */
    public abstract void logout(MyCallBackLitener listener);

    public abstract void destroy();

    public abstract void exit();

    public abstract void createRole(String roleId, String roleName);

    public abstract void notifyZone(String zoneId, String zoneName, String roleId, String roleName);

    public abstract void getUserInfo(MyCallBackLitener callBackLitener);

    public abstract void isLogin(MyCallBackLitener callBackLitener);

    public abstract void isRealNameAuth(MyCallBackLitener callBackLitener);

    public abstract void setInitListener(MyInitSDKListener initSDKListener);

    public abstract void setExitListener(MyExitListener exitListener);

    public abstract void setLoginListener(MyCallBackLitener callBackLitener);

    public abstract void setMyAccountListener(MyAccountCallBackListener accountCallBackListener);

    public abstract void setRegisterListener(MyCallBackLitener callBackLitener);
}
