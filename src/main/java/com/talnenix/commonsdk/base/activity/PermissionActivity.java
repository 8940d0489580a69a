/*
 * Asks for storage and phone-state permissions as soon as it is created, through PermissionHelper.
 * The helper calls back through the PermissionInterface methods for the request code, the
 * permission list and the outcome. Whether permissions are granted or denied, the app moves on to
 * SplashActivity and this activity finishes.
 */
package com.talnenix.commonsdk.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnenix.commonsdk.base.utils.permission.PermissionHelper;
import com.talnenix.commonsdk.base.utils.permission.PermissionInterface;

/**
 * 应用启动权限申请
 */
public class PermissionActivity extends Activity implements PermissionInterface {

    /**
     * Set in onCreate before any result can arrive, so onRequestPermissionsResult can use it
     * without a null check.
     */
    private PermissionHelper mPermissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionHelper = new PermissionHelper(this, this);
        mPermissionHelper.requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 是否自己处理权限请求
        if(!mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            // Reached only when the helper reports it did not handle the result, so the default
            // handling applies.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public int getPermissionsRequestCode() {
        // 权限请求的requestCode
        return 10000;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
    }

    @Override
    public void requestPermissionsSuccess() {
        // 成功
        goToMainActivity();
    }


    @Override
    public void requestPermissionsFail() {
        // Denial does not block startup; it takes the same path as success.
        goToMainActivity();
    }

    private void goToMainActivity() {
        // The class is resolved by name at run time. If it cannot be found, the stack trace is
        // printed and this activity stays open.
        String mainClassName = "com.talnenix.commonsdk.base.activity.SplashActivity";
        try {
            Class mainActivity = Class.forName(mainClassName);
            Intent intent = new Intent(this, mainActivity);
            startActivity(intent);
            // Finishing removes this screen, so Back does not return to it.
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
