/*
 * Tests PermissionHelper with a fake PermissionInterface that uses request code 7, asks for the
 * storage and phone-state permissions, and appends success or fail to a string. This lets each
 * test see which callback ran and how many times.
 */
package com.talnenix.commonsdk.base.utils.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private Activity activity;
    /**
     * Outcomes are appended rather than assigned, so two callbacks in one step would show as
     * successsuccess or successfail.
     */
    private String outcome = "";
    private PermissionHelper helper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new PermissionHelper(activity, new PermissionInterface() {
            @Override
            public int getPermissionsRequestCode() {
                return 7;
            }

            @Override
            public String[] getPermissions() {
                return PERMISSIONS;
            }

            @Override
            public void requestPermissionsSuccess() {
                outcome += "success";
            }

            @Override
            public void requestPermissionsFail() {
                outcome += "fail";
            }
        });
    }

    @Test
    public void alreadyGrantedSucceedsWithoutAsking() {
        // With every permission already granted, the helper reports success at once and never asks
        // the system.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        helper.requestPermissions();
        assertEquals("success", outcome);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void asksOnlyForMissingOnesUnderItsRequestCode() {
        // Only the first permission is granted, so the request must list just the second one,
        // under code 7, and no outcome is reported until a result arrives.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS[0]);
        helper.requestPermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[]{PERMISSIONS[1]}, request.requestedPermissions);
        assertEquals("", outcome);
    }

    @Test
    public void resultGrantedSucceedsDeniedFailsOtherCodeIsNotHandled() {
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // Code 8 is not the helper's code, so it returns false and calls nothing, even though both
        // permissions are granted.
        assertFalse(helper.requestPermissionsResult(8, PERMISSIONS, new int[]{granted, granted}));
        assertEquals("", outcome);
        assertTrue(helper.requestPermissionsResult(7, PERMISSIONS, new int[]{granted, granted}));
        assertEquals("success", outcome);
        // Reset between cases so the fail check sees only the third call.
        outcome = "";
        // One denial among the results is enough to report fail.
        assertTrue(helper.requestPermissionsResult(7, PERMISSIONS, new int[]{granted, denied}));
        assertEquals("fail", outcome);
    }
}
