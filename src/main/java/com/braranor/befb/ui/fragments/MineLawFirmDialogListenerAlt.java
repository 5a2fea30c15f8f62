/*
 * Same dialog handling as MineLawFirmDialogListener: a confirmed answer creates a LawFirmActivity
 * Intent, keeps it in MineFragment.launchIntent and starts it.
 */
package com.braranor.befb.ui.fragments;

import android.app.Dialog;
import android.content.Intent;

import com.braranor.befb.ui.activitys.LawFirmActivity;
import com.braranor.befb.widget.dialog.CommonDialog;

class MineLawFirmDialogListenerAlt implements CommonDialog.CommonDialogListener {
    private final MineFragment fragment;

    MineLawFirmDialogListenerAlt(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Dialog dialog, boolean confirm) {
        if (confirm) {
            fragment.launchIntent = new Intent(fragment.getActivity(), LawFirmActivity.class);
            fragment.startActivity(fragment.launchIntent);
        }
        // The dialog is dismissed whether or not the user confirmed, so a cancel does nothing
        // else.
        dialog.dismiss();
    }
}
