/*
 * Checks that sign-in still happens when the analytics class the core looks for is missing.
 */
package air.com.talnenix.kaihi;

import static air.com.talnenix.kaihi.MainApplicationTest.logged;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talnenix.coresdk.core.CoreLifeCycleManger;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityWithoutUmengTest {

    @Test
    public void firstResumeSignsInWhenUmengIsNotBundled() throws Exception {
        Field umengClass = CoreLifeCycleManger.class.getDeclaredField("UMNEG_CLASS");
        umengClass.setAccessible(true);
        // Points the core's private static class name at a class that does not exist, before the
        // activity is built, so the core's presence check for the analytics SDK fails during this
        // run.
        umengClass.set(null, "com.umeng.analytics.NotBundled");

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("CoreLifeCycleManger", "onAccountLogin"));
    }
}
