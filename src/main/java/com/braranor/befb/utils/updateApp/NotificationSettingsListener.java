/*
 * Handles the answer to the dialog asking the user to turn on notifications: on confirm it opens
 * the system settings page for this app, picking the intent by API level, and in every case it
 * closes the dialog.
 */
package com.braranor.befb.utils.updateApp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.braranor.befb.widget.dialog.CommonDialog;

class NotificationSettingsListener implements CommonDialog.CommonDialogListener {
    final UpdateManager manager;

    NotificationSettingsListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(Dialog dialog, boolean confirmed) {
        if (confirmed) {
            Intent intent;
            // API 21 to 25 use the app notification settings action with package and uid extras;
            // API 19 opens the app details page with a package: URI; every other level, including
            // 20 and 26+, opens app details with an added flag.
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {
                intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", UpdateManager.activity.getPackageName());
                intent.putExtra("app_uid", UpdateManager.activity.getApplicationInfo().uid);
            } else {
                if (Build.VERSION.SDK_INT == 19) {
                    intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse((new StringBuilder("package:")).append(UpdateManager.activity.getPackageName()).toString()));
                } else {
                    intent = new Intent();
                    intent.addFlags(0x10000000);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", UpdateManager.activity.getPackageName(), null));
                }
            }
            UpdateManager.activity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
