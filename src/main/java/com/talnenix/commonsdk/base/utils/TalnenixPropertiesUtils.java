/*
 * A singleton created on the first getInstance call through a holder class; initProperties loads
 * the asset's keys into it, and getBasicConfigValue looks them up.
 */
package com.talnenix.commonsdk.base.utils;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取assets中的基础配置
 */
public class TalnenixPropertiesUtils {

    public static final String TAG = "TalnenixProperties";

    /**
     * The channel build replaces this file's values.
     */
    private static final String BASIC_CONFIG_FILE = "talnenix_basic_config.properties";

    /**
     * Starts empty, so lookups made before initProperties, or after it fails, give an empty
     * string.
     */
    private Properties mBasicConfig = new Properties();

    private TalnenixPropertiesUtils() {

    }

    private static class StaticClassHold {
        public static TalnenixPropertiesUtils instance = new TalnenixPropertiesUtils();
    }

    public static TalnenixPropertiesUtils getInstance() {
        return StaticClassHold.instance;
    }

    /**
     * Calling this again rereads the file and replaces all the keys.
     */
    public void initProperties(Context context) {
        try {
            InputStream inputStream = context.getAssets().open(BASIC_CONFIG_FILE);
            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();
            // Assigned only after a full load, so a failed read keeps the previous keys instead of
            // a half-filled set.
            mBasicConfig = properties;
            Log.i(TAG, "basic config read: " + properties.size() + " keys");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An absent key gives an empty string.
     */
    public String getBasicConfigValue(String key) {
        return mBasicConfig.getProperty(key, "");
    }
}
