/*
 * Exposes Umeng analytics and online-config calls to an AIR native extension. getFunctions builds
 * a map from name strings to FREFunction handlers, which the runtime looks up and invokes with the
 * ActionScript arguments. Each handler takes the activity from the context it is given, reads its
 * arguments as strings and calls the SDK. Conversion and JSON errors are printed and swallowed, so
 * the ActionScript caller gets null rather than an error.
 */
package com.talnenix.ane.umeng;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The function map is the only entry point, and dispose releases nothing.
 */
public class UMengContext extends FREContext {
    /**
     * Log tag shared by every handler's log lines.
     */
    public static final String TAG = "UmengTalnenix";
    /**
     * These strings are the keys ActionScript uses to call each handler, so renaming one changes
     * the name the extension exposes.
     */
    public static String UM_START_WITH_APPKEY = "startWithConfigure";
    public static String UM_EVENT_WITH_LABEL = "eventWithLabel";
    public static String UM_EVENT_WITH_ATTRIBUTES = "eventWithAttributes";
    public static String UM_SHARE_WITH_IMAGE_TEXT = "shareImangeText";
    public static String UM_SHARE_WITH_WEB_URL = "shareWebUrl";
    public static String UM_ONLINE_STRING = "stringParams";
    public static String UM_ONLINE_BOOL = "boolParams";
    public static String UM_IS_IPAD = "isIpad";

    @Override
    public void dispose() {

    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A fresh map is built on each call, and the handlers keep no state of their own.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put(UM_START_WITH_APPKEY, new FREFunction() {
            @Override
            public FREObject call(FREContext freContext, FREObject[] freObjects) {
                Activity activity = null;
                // With a null context, activity stays null and is passed on to the SDK unchanged.
                if (freContext != null) {
                    activity = freContext.getActivity();
                }
                // Takes no arguments from freObjects. It uses a fixed app key, a fixed channel
                // string and the phone device type.
                UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", "taptap", UMConfigure.DEVICE_TYPE_PHONE,  "");
                return null;
            }
        });
        functionMap.put(UM_EVENT_WITH_LABEL, new FREFunction() {
            @Override
            public FREObject call(FREContext freContext, FREObject[] freObjects) {
                Activity activity = null;
                if (freContext != null) {
                    activity = freContext.getActivity();
                }
                try {
                    // Expects the event name and then the label. An array shorter than two raises
                    // ArrayIndexOutOfBoundsException, which none of the catches below handle.
                    String eventName = freObjects[0].getAsString();
                    String label = freObjects[1].getAsString();
                    MobclickAgent.onEvent(activity, eventName, label);
                    Log.i(TAG, "UM_EVENT_WITH_LABEL eventName " + eventName + " label " + label);
                } catch (FRETypeMismatchException e) {
                    e.printStackTrace();
                } catch (FREInvalidObjectException e) {
                    e.printStackTrace();
                } catch (FREWrongThreadException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        functionMap.put(UM_EVENT_WITH_ATTRIBUTES, new FREFunction() {
            @Override
            public FREObject call(FREContext freContext, FREObject[] freObjects) {
                Activity activity = null;
                if (freContext != null) {
                    activity = freContext.getActivity();
                }
                try {
                    String eventName = freObjects[0].getAsString();
                    // The second argument is JSON object text. For example,
                    // {"level":3,"mode":"hard"} becomes level→"3" and mode→"hard", because
                    // getString turns non-string values into strings.
                    String attr = freObjects[1].getAsString();
                    JSONObject jsonObject = new JSONObject(attr);
                    Map<String, String> map = new HashMap<String, String>();
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = jsonObject.getString(key);
                        map.put(key, value);
                    }
                    Log.i(TAG, "UM_EVENT_WITH_ATTRIBUTES eventName " + eventName);
                    MobclickAgent.onEvent(activity, eventName, map);
                } catch (FRETypeMismatchException e) {
                    e.printStackTrace();
                } catch (FREInvalidObjectException e) {
                    e.printStackTrace();
                } catch (FREWrongThreadException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });

        functionMap.put(UM_ONLINE_STRING, new FREFunction() {
            @Override
            public FREObject call(FREContext freContext, FREObject[] freObjects) {
                Activity activity = null;
                if (freContext != null) {
                    activity = freContext.getActivity();
                }
                // Stays null on any caught error, so the caller receives null.
                FREObject result = null;
                try {
                    String paramName = freObjects[0].getAsString();
                    // Requests a config refresh, then reads the stored parameters as one JSON
                    // object.
                    OnlineConfigAgent.getInstance().updateOnlineConfig(activity);
                    JSONObject json = OnlineConfigAgent.getInstance().getConfigParamsJson(activity);
                    // A missing key makes getString throw a JSONException, which is caught below
                    // and yields null.
                    String param =  json.getString(paramName);
                    Log.i(TAG, "UM_ONLINE_STRING getUmengParam " + paramName + "value = " +
                            param );
                    // Wraps the value as an ActionScript String for the return.
                    result = FREObject.newObject(param);

                } catch (FRETypeMismatchException e) {
                    e.printStackTrace();
                } catch (FREInvalidObjectException e) {
                    e.printStackTrace();
                } catch (FREWrongThreadException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return result;
            }
        });

        return functionMap;
    }

}
