/*
 * Set on the login adapter just before LoginManager asks it to exit.
 */
package com.talnenix.commonsdk.base.listener;

/**
 * 退出回调
 */
public interface MyExitListener {

    void onExit();
}
