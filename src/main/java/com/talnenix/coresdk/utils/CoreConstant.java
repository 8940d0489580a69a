/*
 * Holds fully qualified class names used for reflective plugin discovery. They mostly come in
 * pairs: a check class from a bundled SDK, whose presence is tested, and a plugin class that is
 * loaded by name when that test passes. All values are compile-time constants, so the compiler
 * copies them into each class that uses them, and changing one means recompiling those classes
 * too.
 */
package com.talnenix.coresdk.utils;

public class CoreConstant {



    //登录判断是否接入时判断的类名
    public static final String VIVO_PLUGIN_CHECK_CLASS = "com.vivo.unionsdk.open.VivoUnionSDK";
    /**
     * Each *_CHECK_CLASS value must be the exact fully qualified name of a class inside that SDK,
     * since it is passed by name to CheckUtils.checkClassExist.
     */
    public static final String OPPO_PLUGIN_CHECK_CLASS = "com.nearme.game.sdk.GameCenterSDK";
    public static final String FOURTN_PLUGIN_CHECK_CLASS = "cn.m4399.operate.SingleOperateCenter";
    public static final String JINL_PLUGIN_CHECK_CLASS = "com.gionee.game.offlinesdk.floatwindow.AppInfo";

    public static final String TOUTIAO_PLUGIN_CHECK_CLASS = "com.ss.union.game.sdk.SsGameApi";

    public static final String BAIDU_LOGIN_CHECK_CLASS = "com.duoku.platform.single.DKPlatform";
    /**
     * ALI_LOGIN_CHECK_CLASS and ALI_CHECK_CLASS hold the same name, and BAIDU_LOGIN_CHECK_CLASS
     * equals BAIDU_DATA_CHECK_CLASS, so one SDK class marks more than one feature.
     */
    public static final String ALI_LOGIN_CHECK_CLASS = "cn.uc.gamesdk.UCGameSdk";
    public static final String ALI_CHECK_CLASS = "cn.uc.gamesdk.UCGameSdk";
    public static final String BILIBILI_CHECK_CLASS = "com.bsgamesdk.android.BSGameSdk";
    public static final String YYB_PLUGIN_CHECK_CLASS = "com.tencent.ysdk.api.YSDKApi";


    /*
     * 登录适配器对应的插件
     * */
    public static final String BAIDU_LOGIN_ADAPTER_CLASS = "com.talnenix.baiduplugin.BaiduLoginAdapter";
    /**
     * Class.forName matches these strings exactly, so a spelling such as Adpter must stay as long
     * as the plugin class is declared that way. Rename a value only together with its class.
     */
    public static final String VIVO_LOGIN_ADAPTER_CALSS = "com.talnenix.vivoplugin.ViVoLoginAdpter";
    public static final String JINLI_LOGIN_ADAPTER_CLASS = "com.talnenix.jinliplugin.JinliLoginAdapter";
    public static final String OPPO_LOGIN_ADAPTER_CALSS = "com.talnenix.oppoplugin.OppoLoginAdpter";
    public static final String ALI_LOGIN_ADAPTER_CALSS = "com.talnenix.ucplugin.adapter.UCLoginAdpter";
    public static final String MI_LOGIN_ADAPTER_CLASS = "com.talnenix.miplugin.payandlogin.MiLoginAdapter";
    public static final String YYB_LOGIN_ADAPTER_CALSS = "com.talnenix.yybplugin.YybLoginAdpter";



    /*
    * 广告适配器对应的插件
    * */


    public static final String OPPO_AD_CHECK_CLASS = "com.oppo.mobad.api.MobAdManager";
    /**
     * MyApplicationManager loads this class when OPPO_AD_CHECK_CLASS is found and calls its
     * onMyCreate(Application), so the class needs a public no-argument constructor and that public
     * method.
     */
    public static final String OPPO_AD_ADAPTER_CALSS = "com.talnenix.oppoadplugin.OppoAdAdapter";
    public static final String ADMOB_AD_CHECK_CLASS = "com.google.android.gms.ads.MobileAds";
    public static final String ALI_AD_CHECK_CLASS = "cn.sirius.nga.NGASDK";
    public static final String BAIDU_AD_CHECK_CLASS = "com.duoku.alone.ssp.DuoKuAdSDK";
    public static final String BAIDU_AD_ADAPTER_CLASS = "com.talnenix.baiduplugin.BaiduADAdapter";
    public static final String BILIBILI_AD_ADAPTER_CALSS = "com.talnenix.biliplugin.adapter.BiliAdAdapter";
    /**
     * Names the MiADAdapter class in package com.talnenix.miadplugin.
     */
    public static final String MI_AD_ADAPTER_CLASS = "com.talnenix.miadplugin.MiADAdapter";
    public static final String TAPTAP_AD_ADAPTER_CALSS = "com.talnenix.taptapplugin.adapter.TapAdAdapter";
    public static final String YYB_AD_CHECK_CLASS = "com.qq.e.ads.banner.ADSize";
    public static final String YYB_AD_ADAPTER_CALSS = "com.talnenix.yybadplugin.YYBADAdapter";


    /*
     * 统计适配器对应的插件
     * */
    public static final String BAIDU_DATA_CHECK_CLASS = "com.duoku.platform.single.DKPlatform";
    public static final String BAIDU_DATA_ADAPTER_CLASS = "com.talnenix.baiduplugin.BaiduDataAdapter";
    public static final String BILIBILI_DATA_CHECK_CLASS = "com.bsgamesdk.android.dc.DataCollect";
    public static final String BILIBILI_DATA_ADAPTER_CLASS = "com.talnenix.biliplugin.adapter.BiliDataAdapter";
    public static final String FOURTN_DATA_ADAPTER_CLASS = "com.talnenix.m4399rechargesdk.FourThreeNineDataAdapter";
    public static final String YYB_DATA_ADAPTER_CLASS = "com.talnenix.yybplugin.YybDataAdapter";

    public static final String TOUTIAO_LOGIN_ADAPTER_CLASS = "com.talnenix.ttplugin.ToutiaoLoginAdapter";
    public static final String BILIBILI_LOGIN_ADAPTER_CLASS = "com.talnenix.biliplugin.adapter.BiliLoginAdpter";




    /*
      * Application对应的插件
      * */

    public static final String BAIDU_APPLICATION_CLASS = "com.talnenix.baiduplugin.BaiduApplication";
    /**
     * Used both as the check and as the loaded class in MyApplicationManager, so it starts
     * whenever this plugin class is packaged; MI_PLUGIN_CHECK_CLASS is not the test used there.
     */
    public static final String MI_APPLICATION_CLASS = "com.talnenix.miplugin.payandlogin.MiApplication";
    public static final String MI_PLUGIN_CHECK_CLASS = "com.xiaomi.gamecenter.sdk.MiCommplatform";

    // 插件Application功能实现类
    public static final String MI_AD_CHECK_CLASS = "com.miui.zeus.mimo.sdk.ad.AdWorkerFactory";                     //加入了Application班
    /**
     * Must name MiAdApplication exactly; MyApplicationManager starts it only when
     * MI_AD_CHECK_CLASS is found.
     */
    public static final String MI_AD_APPLICATION_CLASS = "com.talnenix.miadplugin.MiAdApplication";


    //美图加入了Application班
    public static final String MEITU_LOGIN_CHECK_CLASS = "com.meitu.library.gamecenter.MTOnlineGameSDK";
    public static final String MEITU_LOGIN_ADAPTER_CLASS = "com.talnenix.meituplugin.adapter.MeituLoginAdapter";
    /**
     * MyApplicationManager starts this application class; the login adapter name above is a
     * separate constant.
     */
    public static final String MEITU_LOGIN_APPLICATION_CLASS = "com.talnenix.meituplugin.MeituApplication";

    //Wifi
    public static final String WIFI_APPLICATION_CHECK_CLASS = "com.wifi.openapi.WKConfig";
    /**
     * Started by MyApplicationManager after WIFI_APPLICATION_CHECK_CLASS is found.
     */
    public static final String WIFI_APPLICATION_CLASS = "com.talnenix.wifiplugin.WifiApplication";


    public static final String ALI_AD_ADAPTER_CALSS = "com.talnenix.aliplugin.adapter.AliADAdapter";




    public static final String A_4399_PLUGIN_CHECK_CLASS = "com.mob4399.adunion.AdUnionSDK";
    /**
     * The value ends in a class name starting with a lowercase letter, a4399ADAdapter, and must
     * match the declared class name exactly.
     */
    public static final String A_4399_AD_ADAPTER_CALSS = "com.talnenix.a4399plugin.a4399ADAdapter";

    public static final String MZ_AD_CHECK_CLASS = "com.shenqi.sqsdk.SQInterstitial";
    public static final String MZ_AD_ADAPTER_CLASS = "com.talnenix.mzadplugin.MZADAdapter";

}
