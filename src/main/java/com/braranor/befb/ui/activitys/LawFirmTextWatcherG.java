/*
 * Tracks a LawFirmActivity text field: after every edit, addressFilled becomes whether the field
 * has any text and the submit button is re-evaluated.
 */
package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class LawFirmTextWatcherG implements TextWatcher {
    final LawFirmActivity activity;
    CharSequence text;

    LawFirmTextWatcherG(LawFirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        text = charSequence;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Deleting the last character gives length 0, so the flag drops back to false and the
        // button update sees it.
        activity.addressFilled = text.length() != 0;
        activity.updateSubmitButton();
    }
}
