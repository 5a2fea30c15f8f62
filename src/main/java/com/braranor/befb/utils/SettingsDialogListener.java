/*
 * Handles the buttons of PermissionRequester's settings dialog, keeping the owner, package name
 * and activity captured when the dialog was built.
 */
package com.braranor.befb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.braranor.befb.widget.dialog.CommonDialog;

class SettingsDialogListener implements CommonDialog.CommonDialogListener {

    final PermissionRequester owner;
    final String packageName;
    final Activity activity;

    SettingsDialogListener(PermissionRequester owner, String packageName, Activity activity) {
        this.owner = owner;
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public void onResult(Dialog dialog, boolean isPositive) {
        if (isPositive) {
            // Dismissing first in both branches clears the owner's dialog field, so a later
            // refusal can show a new dialog.
            owner.dismissSettingsDialog();
            // A "package:" URI makes the intent open this app's details page in system settings;
            // no callback is made on this path.
            Uri packageURI = Uri.parse("package:" + packageName);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            activity.startActivity(intent);
        } else {
            owner.dismissSettingsDialog();
            // Cancelling reports a denial through the owner's current callback.
            owner.callback.onPermissionsDenied();
        }
    }
}
