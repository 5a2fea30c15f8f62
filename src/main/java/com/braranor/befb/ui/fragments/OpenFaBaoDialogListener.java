/*
 * On a confirmed answer, opens OpeningFaBaoActivity from HomeFragment and keeps the Intent in the
 * fragment's intent field; the dialog is dismissed for either answer.
 */
package com.braranor.befb.ui.fragments;

import android.app.Dialog;
import android.content.Intent;

import com.braranor.befb.ui.activitys.faBao.OpeningFaBaoActivity;
import com.braranor.befb.widget.dialog.CommonDialog;

class OpenFaBaoDialogListener implements CommonDialog.CommonDialogListener {
    private final HomeFragment fragment;

    OpenFaBaoDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Dialog dialog, boolean confirm) {
        if (confirm) {
            fragment.intent = new Intent(fragment.getActivity(), OpeningFaBaoActivity.class);
            fragment.startActivity(fragment.intent);
        }
        dialog.dismiss();
    }
}
