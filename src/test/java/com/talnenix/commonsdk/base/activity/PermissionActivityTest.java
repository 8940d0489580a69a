/*
 * Checks that PermissionActivity moves on to SplashActivity and finishes, whether the permissions
 * were already granted or were denied in the dialog.
 */
package com.talnenix.commonsdk.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void grantedOpensTheSplash() {
        // Both permissions are granted up front, so no request is made and the splash opens during
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        assertOpensSplash(Robolectric.buildActivity(PermissionActivity.class).setup().get());
    }

    @Test
    public void deniedOpensTheSplashToo() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Replays the request's own code and permission list with a denial for each, as the system
        // would after the user refuses both.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertOpensSplash(activity);
    }

    private static void assertOpensSplash(PermissionActivity activity) {
        // The first started activity must be the splash, so nothing may be started before it.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
