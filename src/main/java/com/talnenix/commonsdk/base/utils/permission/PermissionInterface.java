/*
 * PermissionHelper reads the code and list on each request, then calls one outcome method.
 */
package com.talnenix.commonsdk.base.utils.permission;

/**
 * 由需要申请权限的Activity实现
 */
public interface PermissionInterface {

    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
