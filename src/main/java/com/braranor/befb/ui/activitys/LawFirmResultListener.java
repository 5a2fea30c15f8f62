/*
 * When PermissionUtils reports the permissions granted, passes the same request code on to
 * PhotoUtils.takePhoto with LawFirmActivity as the caller.
 */
package com.braranor.befb.ui.activitys;

import com.braranor.befb.utils.PermissionUtils;
import com.braranor.befb.utils.PhotoUtils;

/**
 * 获取结果
 */
class LawFirmResultListener implements PermissionUtils.GrantedCallback {
    final LawFirmActivity activity;

    LawFirmResultListener(LawFirmActivity lawFirmActivity) {
        activity = lawFirmActivity;
    }

    @Override
    public void onGranted(int requestCode) {
        PhotoUtils.takePhoto(activity, requestCode);
    }
}
