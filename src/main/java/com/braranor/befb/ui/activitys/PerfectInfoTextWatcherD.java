/*
 * Sets PerfectInfoActivity's lawFilled to whether a watched field is non-empty after each edit,
 * then lets the activity re-evaluate its pay button.
 */
package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class PerfectInfoTextWatcherD implements TextWatcher {
    final PerfectInfoActivity activity;
    CharSequence text;

    PerfectInfoTextWatcherD(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Android calls this before afterTextChanged on every edit, so text is current when the
        // flag is computed.
        text = charSequence;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.lawFilled = text.length() != 0;
        activity.updatePayButton();
    }
}
