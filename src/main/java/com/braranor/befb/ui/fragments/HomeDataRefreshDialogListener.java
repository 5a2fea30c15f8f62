/*
 * Handles the result of a home-screen CommonDialog. On confirm it asks the fragment's presenter to
 * run checkExistence, and it dismisses the dialog either way.
 */
package com.braranor.befb.ui.fragments;

import android.app.Dialog;

import com.braranor.befb.widget.dialog.CommonDialog;

class HomeDataRefreshDialogListener implements CommonDialog.CommonDialogListener {
    final HomeFragment fragment;
    HomeDataRefreshDialogListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResult(Dialog dialog, boolean confirm) {
        if(confirm){
            fragment.presenter.checkExistence();
        }
        dialog.dismiss();
    }
}
