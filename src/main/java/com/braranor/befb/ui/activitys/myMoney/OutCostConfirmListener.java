/*
 * Receives the password typed into PayPwdDialog and passes it to the OutCostActivity presenter's
 * queryChannel. It then shows the shared loading dialog and closes the password dialog.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.app.Dialog;

import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.widget.dialog.PayPwdDialog;

class OutCostConfirmListener implements PayPwdDialog.PayPwdListener {
    final OutCostActivity activity;

    OutCostConfirmListener(OutCostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordEntered(String password, Dialog dialog) {
        this.activity.presenter.queryChannel(password);
        LoadingDialogManager.getInstance().showLoadingDialog();
        dialog.dismiss();
    }
}
