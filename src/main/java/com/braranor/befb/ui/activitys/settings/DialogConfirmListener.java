/*
 * Handles the result of a common dialog on the settings screen. A true result asks the presenter
 * to log out, and the dialog is dismissed either way.
 */
package com.braranor.befb.ui.activitys.settings;

import android.app.Dialog;

import com.braranor.befb.widget.dialog.CommonDialog;

class DialogConfirmListener implements CommonDialog.CommonDialogListener {
    final SettingsActivity activity;

    DialogConfirmListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onResult(Dialog dialog, boolean exit) {
        if (exit) {
            activity.presenter.logout();
        }
        dialog.dismiss();
    }
}
