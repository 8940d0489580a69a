package com.talnenix.commonsdk.base.listener;

/**
 * 激励视频回调
 */
public interface MyRewardListener {
}
