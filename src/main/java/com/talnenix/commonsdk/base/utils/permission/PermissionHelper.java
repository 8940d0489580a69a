/*
 * Checks the permissions that a PermissionInterface implementer lists and asks the system only for
 * the missing ones, under the implementer's request code. It then sends the matching result to the
 * success or fail callback. requestPermissions starts the flow, and the owning activity must pass
 * its onRequestPermissionsResult arguments to requestPermissionsResult to finish it.
 */
package com.talnenix.commonsdk.base.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请
 */
public class PermissionHelper {

    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    /**
     * Asks only for the permissions not yet granted; with none left, success comes at once.
     */
    public void requestPermissions() {
        List<String> deniedPermissions = new ArrayList<String>();
        for (String permission : mPermissionInterface.getPermissions()) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.isEmpty()) {
            mPermissionInterface.requestPermissionsSuccess();
            return;
        }
        mActivity.requestPermissions(deniedPermissions.toArray(new String[0]),
                mPermissionInterface.getPermissionsRequestCode());
    }

    /**
     * Returns false for a request this helper did not make.
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        // One denied entry fails the whole request; for example, {granted, denied} calls fail
        // once. An empty grantResults array passes the loop and counts as success.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                mPermissionInterface.requestPermissionsFail();
                return true;
            }
        }
        mPermissionInterface.requestPermissionsSuccess();
        return true;
    }
}
