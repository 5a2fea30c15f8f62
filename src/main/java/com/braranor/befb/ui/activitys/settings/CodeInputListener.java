/*
 * Bridges the verification-code widget to the phone-change screen. Once every digit is entered, it
 * copies the digits into the activity's code field and asks the presenter to submit them.
 */
package com.braranor.befb.ui.activitys.settings;

import com.braranor.befb.widget.VerifyCodeView;

class CodeInputListener implements VerifyCodeView.InputCompleteListener {
    final UpdatePhoneCodeActivity activity;

    CodeInputListener(UpdatePhoneCodeActivity updatePhoneCodeActivity) {
        this.activity = updatePhoneCodeActivity;

    }

    @Override
    public void onInputComplete() {//update phone
        activity.code = activity.vcvUpdatePhoneValue.getEditContent();
        activity.presenter.submitPhoneCode();
    }

    @Override
    public void onInputCleared() {

    }
}
