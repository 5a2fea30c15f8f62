/*
 * Handles the result of a home-screen CommonDialog. On confirm it opens OpeningFaBaoActivity from
 * the fragment's activity, and in both cases it then dismisses the dialog.
 */
package com.braranor.befb.ui.fragments;

import android.app.Dialog;
import android.content.Intent;

import com.braranor.befb.ui.activitys.faBao.OpeningFaBaoActivity;
import com.braranor.befb.widget.dialog.CommonDialog;

class HomeFaBaoDialogListener implements CommonDialog.CommonDialogListener {
    final HomeFragment fragment;
    HomeFaBaoDialogListener(HomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onResult(Dialog dialog, boolean confirm) {
        if(confirm){
            Intent intent = new Intent(fragment.getActivity(), OpeningFaBaoActivity.class);
            fragment.startActivity(intent);
        }
        dialog.dismiss();
    }
}
