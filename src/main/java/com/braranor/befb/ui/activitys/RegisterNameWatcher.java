/*
 * Tracks whether the registration name field has any text, and has RegisterActivity recompute its
 * register button after each edit.
 */
package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterNameWatcher implements TextWatcher {

    CharSequence text;
    final RegisterActivity activity;

    RegisterNameWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kept for afterTextChanged, which runs after onTextChanged for the same edit.
        text = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text sets numValid to false, and any character sets it to true.
        activity.numValid = text.length() > 0 ? true : false;
        activity.updateRegisterButton();
    }
}
