/*
 * Handles the answer to the dialog offering another free consultation. Confirm asks the chat
 * screen's presenter for a captcha, cancel closes that screen, and the dialog is dismissed either
 * way.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.app.Dialog;

import com.braranor.befb.captcha.CaptchaPresenter;
import com.braranor.befb.widget.dialog.CommonDialog;

class ConsultPayListener implements CommonDialog.CommonDialogListener {
    final RongCustomerActivity.ServiceStateReceiver receiver;

    ConsultPayListener(RongCustomerActivity.ServiceStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onResult(Dialog dialog, boolean which) {
        // The presenter is cast to CaptchaPresenter, which is what
        // RongCustomerActivity.createPresenter builds.
        if (which) {
            //点击确定,确定使用免费次数
            ((CaptchaPresenter) receiver.activity.presenter).requestCaptcha();
        } else {
            receiver.activity.finish();
        }
        dialog.dismiss();
    }
}
