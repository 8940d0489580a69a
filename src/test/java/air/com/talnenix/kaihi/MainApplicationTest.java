/*
 * Checks that starting the app under Robolectric creates MainApplication, loads the asset config,
 * and starts the login, ad and analytics SDKs. Each is observed through its log output or
 * readiness flag, and the logged helper is shared with the activity tests.
 */
package air.com.talnenix.kaihi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * True when any message logged under tag contains text as a substring, so callers can match
     * part of a message.
     */
    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startLoadsTheConfigAndStartsThePlugins() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals("2882303761500000000", TalnenixPropertiesUtils.getInstance().getBasicConfigValue("mi_app_id"));
        assertTrue(logged("MiCommplatform", "Init appId=2882303761500000000 appKey=5000000000000"));
        assertTrue(MimoSdk.isSdkReady());
        assertTrue(logged("UMConfigure", "appkey=umeng_placeholder_appkey channel=umeng_placeholder_channel"));
    }
}
