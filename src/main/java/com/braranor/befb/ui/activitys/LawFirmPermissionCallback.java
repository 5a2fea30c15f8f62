/*
 * Receives PermissionUtils results for LawFirmActivity. When all requested permissions are
 * granted, it logs the request code at error level under the activity's TAG.
 */
package com.braranor.befb.ui.activitys;

import android.util.Log;

import com.braranor.befb.utils.PermissionUtils;

/**
 * 权限监听
 */
class LawFirmPermissionCallback implements PermissionUtils.PermissionCallback {
    final LawFirmActivity activity;

    LawFirmPermissionCallback(LawFirmActivity lawFirmActivity) {
        activity = lawFirmActivity;
    }

    @Override
    public void onAllGranted(int requestCode) {
        Log.e(activity.TAG, "onHasPermission: "+requestCode );
    }

    @Override
    public void onRequestPermissions(String... permission) {

    }

    @Override
    public void onShowRationale(String... permission) {

    }

}
