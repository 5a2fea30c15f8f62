/*
 * Answers the dialog shown when no free consultations remain. Confirm opens OpeningFaBaoActivity,
 * and in both cases the chat screen finishes and the dialog closes.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.app.Dialog;
import android.content.Intent;

import com.braranor.befb.ui.activitys.faBao.OpeningFaBaoActivity;
import com.braranor.befb.widget.dialog.CommonDialog;

class OpenFaBaoListener implements CommonDialog.CommonDialogListener {
    final RongCustomerActivity.ServiceStateReceiver receiver;

    OpenFaBaoListener(RongCustomerActivity.ServiceStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onResult(Dialog dialog, boolean which) {
        if (which) {
            //确定购买法宝服务
            Intent intent = new Intent(receiver.activity, OpeningFaBaoActivity.class);
            receiver.activity.startActivity(intent);
        }
        // finish runs for either answer, so declining also leaves the chat screen. When confirmed,
        // the new screen is started before this one finishes.
        receiver.activity.finish();
        dialog.dismiss();
    }
}
