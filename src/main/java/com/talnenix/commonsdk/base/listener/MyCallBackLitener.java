/*
 * Success carries a Bundle of results, while failure and error carry only a message.
 */
package com.talnenix.commonsdk.base.listener;

import android.os.Bundle;

/**
 * 通用结果回调
 */
public interface MyCallBackLitener {

    void onSuccess(Bundle result);

    void onFailed(String msg);

    void onError(String msg);
}
