/*
 * Answers the exit-confirmation dialog from RongCustomerActivity.showExitDialog. Confirm dismisses
 * it and finishes the chat screen; cancel only dismisses it.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.app.Dialog;

import com.braranor.befb.widget.dialog.CommonDialog;

class ExitDialogListener implements CommonDialog.CommonDialogListener {
    final RongCustomerActivity activity;

    ExitDialogListener(RongCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Dialog dialog, boolean result) {
        if (result) {//确认退出
            dialog.dismiss();
            activity.finish();
        }else {
            dialog.dismiss();
        }
    }
}
