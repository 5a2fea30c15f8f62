/*
 * Once PermissionUtils reports a permission granted, opens the photo flow from
 * PerfectInfoActivity, passing the granted id straight through as the request code.
 */
package com.braranor.befb.ui.activitys;

import com.braranor.befb.utils.PermissionUtils;
import com.braranor.befb.utils.PhotoUtils;

class PerfectInfoCallback implements PermissionUtils.GrantedCallback {
    final PerfectInfoActivity activity;

    PerfectInfoCallback(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override  // PermissionUtils.GrantedCallback
    public void onGranted(int permissionsId) {
        PhotoUtils.openByRequestCode(this.activity, permissionsId);
    }
}
