/*
 * Config key names under which the app id and app key are looked up.
 */
package com.talnenix.miplugin.payandlogin;

public class ContansKey {
    public static String MI_APP_ID = "mi_app_id";
    public static String MI_APP_KEY = "mi_app_key";
}
