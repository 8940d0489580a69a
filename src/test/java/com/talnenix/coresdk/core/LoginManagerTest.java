/*
 * Checks that LoginManager passes each sign-in result to its account listener. The stubbed
 * MiCommplatform posts its answer to the main looper, so each login is followed by idling that
 * looper before the results string is checked.
 */
package com.talnenix.coresdk.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    /**
     * Callbacks append here, so the second assertion also shows that the first result stays in the
     * string.
     */
    private String results = "";

    @Test
    public void loginResultsReachTheAccountListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.init("", activity, null, null);
        loginManager.setAccountListener(new MyAccountCallBackListener() {
            @Override
            public void onAccountInvalid() {
                results += "invalid;";
            }

            @Override
            public void onAccountLoginCancel() {
                results += "cancel;";
            }

            @Override
            public void onAccountLogin() {
                results += "login;";
            }
        });

        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("id");
        appInfo.setAppKey("key");
        MiCommplatform.Init(activity, appInfo);
        loginManager.login(null);
        // miLogin posts its result, so without idling the main looper the listener would not have
        // run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("login;", results);

        // Without an app id and key the sign-in fails
        MiCommplatform.Init(activity, new MiAppInfo());
        // A MiAppInfo without an id or key makes the stub answer -102, which LoginManager reports
        // as a cancel.
        loginManager.login(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("login;cancel;", results);
    }
}
