package com.talnenix.commonsdk.base.listener;

/**
 * SDK初始化回调
 */
public interface MyInitSDKListener {
}
