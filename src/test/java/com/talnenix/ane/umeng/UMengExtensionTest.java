/*
 * Drives the UMeng extension the way the AIR runtime would: the extension is loaded by class name,
 * a context is created and bound to a running MainActivity, and functions are called by name
 * through the context's function map. The tests then read what reached the analytics SDK from its
 * log tags.
 */
package com.talnenix.ane.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import air.com.talnenix.kaihi.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class UMengExtensionTest {

    private Activity activity;
    private FREContext context;

    /**
     * Does the AIR runtime's part, as the README's example does.
     */
    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FREExtension extension = (FREExtension) Class.forName("com.talnenix.ane.umeng.UMengExtension")
                .getDeclaredConstructor().newInstance();
        extension.initialize();
        context = extension.createContext("");
        context.setActivity(activity);
    }

    /**
     * Wraps each string argument as an FREObject and invokes the named function; a name missing
     * from the map makes get return null, and the call then throws a NullPointerException.
     */
    private FREObject call(String function, String... args) throws Exception {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = FREObject.newObject(args[i]);
        }
        return context.getFunctions().get(function).call(context, objects);
    }

    /**
     * Returns the newest message under tag; it throws if nothing was logged, which fails the test.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startSetsUmengUpAndLabelledEventIsSent() throws Exception {
        call("startWithConfigure");
        // The expected line includes the activity's toString, so the SDK must receive the bound
        // activity as its context.
        assertEquals("init context=" + activity + " appkey=YOUR_UMENG_APP_KEY channel=taptap deviceType=1",
                lastLog("UMConfigure"));
        call("eventWithLabel", "level_start", "3");
        assertEquals("onEvent level_start label=3", lastLog("MobclickAgent"));
    }

    @Test
    public void attributesAreSentAsAMapAndMalformedJsonSendsNothing() throws Exception {
        call("eventWithAttributes", "buy", "{\"item\":\"sword\",\"n\":5}");
        String sent = lastLog("MobclickAgent");
        assertTrue(sent, sent.startsWith("onEvent buy attributes="));
        assertTrue(sent, sent.contains("item=sword") && sent.contains("n=5"));

        // Malformed JSON must not add any log entry, so the count before and after must match.
        int count = ShadowLog.getLogsForTag("MobclickAgent").size();
        call("eventWithAttributes", "buy", "{item");
        assertEquals(count, ShadowLog.getLogsForTag("MobclickAgent").size());
    }

    @Test
    public void stringParamsAnswersTheServersValueOrNull() throws Exception {
        assertEquals("Welcome back", call("stringParams", "notice").getAsString());
        // An unknown parameter yields a null FREObject rather than an empty string.
        assertNull(call("stringParams", "no_such_param"));
    }
}
