/*
 * Tracks whether the password field is non-empty. It stores the latest text in onTextChanged, then
 * sets RegisterActivity.pwdValid from it and asks the activity to refresh the register button.
 */
package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterInputWatcher implements TextWatcher {

    RegisterActivity activity;

    CharSequence text;

    RegisterInputWatcher(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kept so afterTextChanged can test the length of the current text.
        text = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (text.length() > 0) {
            activity.pwdValid = true;
        } else {
            activity.pwdValid = false;
        }
        activity.updateRegisterButton();
    }
}
