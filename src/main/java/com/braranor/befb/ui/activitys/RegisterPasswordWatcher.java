/*
 * Tracks whether the registration password field has any text, stores the answer as codeValid on
 * RegisterActivity and refreshes the register button after each edit.
 */
package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterPasswordWatcher implements TextWatcher {

    CharSequence text;
    final RegisterActivity activity;

    RegisterPasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Saved for afterTextChanged, which runs after onTextChanged for the same edit.
        text = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length 0 gives codeValid false, and any longer text gives true.
        activity.codeValid = text.length() > 0 ? true : false;
        activity.updateRegisterButton();
    }
}
