/*
 * Permission-granted callback that decodes the R.mipmap.ic_erweima bitmap from the activity's
 * resources and passes it to NetworkUtils.shareImage; the request code is ignored.
 */
package com.braranor.befb.ui.activitys;

import android.graphics.BitmapFactory;

import com.braranor.befb.R;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.PermissionUtils;

class ShareQrCallback implements PermissionUtils.GrantedCallback {
    final ShareActivity activity;

    ShareQrCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode) {
        NetworkUtils.shareImage(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_erweima, null));
    }
}
