/*
 * Handles a password entered in PayPwdDialog for PayActivity: the password goes to the activity's
 * presenter for checking, the dialog closes and the shared loading dialog is shown.
 */
package com.braranor.befb.ui.activitys;

import android.app.Dialog;

import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.widget.dialog.PayPwdDialog;

class PayDialogCallback implements PayPwdDialog.PayPwdListener {
    final PayActivity activity;

    PayDialogCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordEntered(String password, Dialog dialog) {
        activity.presenter.checkPayPassword(password);
        dialog.dismiss();
        LoadingDialogManager.getInstance().showLoadingDialog();
    }
}
