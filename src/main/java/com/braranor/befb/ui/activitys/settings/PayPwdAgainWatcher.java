/*
 * Tracks whether the second pay-password box holds exactly six characters. After each edit it
 * stores that flag on the activity and asks the activity to refresh the confirm button.
 */
package com.braranor.befb.ui.activitys.settings;

import android.text.Editable;
import android.text.TextWatcher;

class PayPwdAgainWatcher implements TextWatcher {
    final UpdatePayPwdActivity activity;
    /**
     * Holds the latest full text from onTextChanged, which the TextWatcher contract calls before
     * afterTextChanged; only its length is checked.
     */
    CharSequence lastText;

    PayPwdAgainWatcher(UpdatePayPwdActivity updatePayPwdActivity) {
        this.activity = updatePayPwdActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        this.lastText = charSequence;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.payPwdAgainValid = (lastText.length() == 6);
        activity.updateConfirmButton();
    }
}
