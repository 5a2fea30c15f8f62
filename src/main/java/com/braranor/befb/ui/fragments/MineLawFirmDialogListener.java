/*
 * When the dialog closes with confirm, builds an Intent for LawFirmActivity from MineFragment's
 * activity, stores it in the fragment's launchIntent field and starts it.
 */
package com.braranor.befb.ui.fragments;

import android.app.Dialog;
import android.content.Intent;

import com.braranor.befb.ui.activitys.LawFirmActivity;
import com.braranor.befb.widget.dialog.CommonDialog;

class MineLawFirmDialogListener implements CommonDialog.CommonDialogListener {
    private final MineFragment fragment;

    MineLawFirmDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Dialog dialog, boolean confirm) {
        if (confirm) {
            fragment.launchIntent = new Intent(fragment.getActivity(), LawFirmActivity.class);
            fragment.startActivity(fragment.launchIntent);
        }
        // Dismissal runs for both answers, so a cancel only closes the dialog.
        dialog.dismiss();
    }
}
