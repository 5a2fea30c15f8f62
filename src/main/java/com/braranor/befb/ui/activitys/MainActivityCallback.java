/*
 * Receives PermissionUtils grant notifications for a MainActivity; onGranted takes no action on
 * the granted id.
 */
package com.braranor.befb.ui.activitys;

import com.braranor.befb.utils.PermissionUtils;

class MainActivityCallback implements PermissionUtils.GrantedCallback {
    final MainActivity activity;

    MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override  // PermissionUtils.GrantedCallback
    public void onGranted(int id) {
    }
}
