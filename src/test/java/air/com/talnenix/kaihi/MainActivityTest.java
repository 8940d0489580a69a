/*
 * Robolectric tests that drive MainActivity through its lifecycle. They check, through log tags
 * written by the plugin SDKs, that the core signs in and reports lifecycle events, and that the
 * back key finishes the activity.
 */
package air.com.talnenix.kaihi;

import static air.com.talnenix.kaihi.MainApplicationTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstResumeSignsInOnceAndLifecycleReachesUmeng() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper runs posted work, so the login started on the first resume has
        // logged before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("CoreLifeCycleManger", "onAccountLogin"));

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // A pause followed by a second resume must not start another login, so exactly one miLogin
        // entry is allowed.
        assertEquals(1, ShadowLog.getLogsForTag("MiCommplatform").stream()
                .filter(item -> item.msg.startsWith("miLogin")).count());

        controller.pause().stop().destroy();
        // Closing the activity must reach the analytics SDK both as a pause and as the end of the
        // page named main.
        assertTrue(logged("MobclickAgent", "onPause"));
        assertTrue(logged("MobclickAgent", "onPageEnd main"));
    }

    @Test
    public void backExitsThroughTheLoginAdapter() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
