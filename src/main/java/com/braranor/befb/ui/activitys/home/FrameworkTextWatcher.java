/*
 * Writes the framework screen's text length as "n/200" into its counter each time the watched box
 * is edited.
 */
package com.braranor.befb.ui.activitys.home;

import android.text.Editable;
import android.text.TextWatcher;

class FrameworkTextWatcher implements TextWatcher {
    CharSequence text;
    final FrameworkActivity activity;

    FrameworkTextWatcher(FrameworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.tvFrameworkEdit.setText(text.length() + "/200");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // afterTextChanged follows this call and reads this reference, so clearing the box makes
        // the counter show "0/200".
        text = charSequence;
    }
}
