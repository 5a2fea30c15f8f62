/*
 * Handles a choice in the avatar source dialog. It always dismisses the dialog first. Position 1
 * opens the camera and position 2 opens the album, but only once the needed permission is held. If
 * the permission is missing, it asks for it with request code 1001 for the camera or 1002 for
 * storage. UserInfoActivity.onRequestPermissionsResult matches those codes and opens the same
 * source once access is granted.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.braranor.befb.utils.PhotoUtils;
import com.braranor.befb.widget.dialog.HeadPopupDialog;

import java.util.ArrayList;

class AvatarSourceListener implements HeadPopupDialog.HeadPopupListener {
    final UserInfoActivity activity;

    AvatarSourceListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Dialog dialog, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                break;
            case 1:
                // Runtime permissions exist only from Android M on, so on older versions the
                // camera opens straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList<String> permissions = new ArrayList<>();
                    if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.CAMERA);
                    }
                    // When the camera permission is missing, the request is made and the method
                    // returns, so opening the camera waits for the grant callback.
                    if (permissions.size() != 0) {
                        activity.requestPermissions(
                                permissions.toArray(new String[permissions.size()]), 1001);
                        return;
                    }
                }
                PhotoUtils.openCamera(activity);
                break;
            case 2:
                // ContextCompat and ActivityCompat handle the version check themselves, so this
                // branch needs no SDK test.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1002);
                } else {
                    PhotoUtils.openAlbum(activity);
                }
                break;
        }
    }
}
