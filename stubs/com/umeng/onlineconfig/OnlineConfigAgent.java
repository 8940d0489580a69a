/*
 * Stand-in for the Umeng SDK, whose services can't be reached here: each call it receives is
 * logged with what it carries.
 */
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The online parameters come from online_config.json beside this file, standing for Umeng's
 * server.
 */
public class OnlineConfigAgent {

    public static final String TAG = "OnlineConfigAgent";

    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    private JSONObject mConfigParams = new JSONObject();

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public void updateOnlineConfig(Context context) {
        try (InputStream in = OnlineConfigAgent.class.getResourceAsStream("online_config.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            mConfigParams = new JSONObject(scanner.next());
            Log.i(TAG, "updateOnlineConfig " + mConfigParams);
        } catch (Exception e) {
            Log.e(TAG, "updateOnlineConfig failed", e);
        }
    }

    public JSONObject getConfigParamsJson(Context context) {
        return mConfigParams;
    }
}
