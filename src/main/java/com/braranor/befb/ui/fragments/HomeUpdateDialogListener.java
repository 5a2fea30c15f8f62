package com.braranor.befb.ui.fragments;

import android.app.Dialog;

import com.braranor.befb.utils.PermissionRequester;
import com.braranor.befb.widget.dialog.EmergencyCallDialog;

/**
 * Handles the EmergencyCallDialog result: confirm requests fragment.permissions with the fragment
 * as callback.
 */
class HomeUpdateDialogListener implements EmergencyCallDialog.ConfirmListener {
    final HomeFragment fragment;
    HomeUpdateDialogListener(HomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onResult(Dialog dialog, boolean confirm) {
        // Dismissed on confirm too, so it is gone when the user returns from the dialer.
        if(confirm){
            PermissionRequester.getInstance().requestPermissions(fragment.getActivity(), fragment.permissions, fragment);
        }
        dialog.dismiss();
    }
}
