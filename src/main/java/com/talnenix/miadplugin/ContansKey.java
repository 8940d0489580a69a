/*
 * Configuration key names that MiADAdapter and MiAdApplication look up to read the app ID and ad
 * unit IDs.
 */
package com.talnenix.miadplugin;

public class ContansKey {
    /**
     * Public static and not final, so any code can reassign these keys at runtime.
     */
    public static String MI_AD_APP_ID = "mi_ad_app_id";

    public static String MI_AD_BANNER_UNITEID = "mi_ad_banner_id";
    public static String MI_AD_VIDEO_UNITEID = "mi_ad_video_id";
    public static String MI_AD_INTERSTITIAL_UNITEID = "mi_ad_inter_id";


}
