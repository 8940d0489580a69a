package air.com.talnenix.kaihi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app as Android does, from the manifest's Application and launcher activity, and
 * follows each activity it opens; the user allows the permissions asked for. Not a test: run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("== Application: " + context.getClass().getName());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // At most ten steps, so activities that keep opening each other cannot loop forever. The
        // loop stops when no app activity was started.
        for (int step = 0; intent != null && step < 10; step++) {
            // The component names the class directly, because intents without one were skipped
            // below.
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== Activity reached: " + activityClass.getName());
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            ShadowActivity shadowActivity = shadowOf(activity);
            // Only the last request is answered, with every permission granted, as if the user
            // allowed them all.
            ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();
            if (request != null) {
                System.out.println("== Allowing permissions");
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            // 1.5 s of simulated time covers delayed starts such as the splash screen's 700 ms
            // timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // The system's permission screen is started too: only the app's own activities are followed
            do {
                intent = shadowActivity.getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
    }
}
