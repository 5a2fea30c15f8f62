package com.braranor.befb.ui.activitys;

import com.braranor.befb.utils.PermissionUtils;
import com.braranor.befb.utils.ToastUtils;

/**
 * Shows the same denial toast both when permissions still need requesting and when a rationale is
 * due. onAllGranted saves the QR image, as ShareQrCallback does.
 */
class SharePermissionCallback implements PermissionUtils.PermissionCallback {
    final ShareActivity activity;

    SharePermissionCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted(int requestCode) {
        new ShareQrCallback(activity).onGranted(requestCode);
    }

    @Override
    public void onRequestPermissions(String... permission) {
        ToastUtils.show("权限不通过");
    }

    @Override
    public void onShowRationale(String... permission) {
        ToastUtils.show("权限不通过");
    }
}
