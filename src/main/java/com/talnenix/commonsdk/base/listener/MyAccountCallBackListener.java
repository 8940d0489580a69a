/*
 * LoginManager calls onAccountLogin when a login succeeds and onAccountLoginCancel when it fails.
 */
package com.talnenix.commonsdk.base.listener;

/**
 * 账号状态回调
 */
public interface MyAccountCallBackListener {

    void onAccountInvalid();

    void onAccountLoginCancel();

    void onAccountLogin();
}
