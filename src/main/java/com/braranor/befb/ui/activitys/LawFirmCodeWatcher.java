/*
 * Watches a text field for LawFirmActivity. After each edit it sets nameFilled to whether the text
 * is non-empty, then refreshes the submit button.
 */
package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听
 */
class LawFirmCodeWatcher implements TextWatcher {

    /**
     * Holds the sequence from the latest onTextChanged. Android calls that method before
     * afterTextChanged for the same edit, so this field is set when it is read.
     */
    CharSequence text;
    final LawFirmActivity activity;

    LawFirmCodeWatcher(LawFirmActivity lawFirmActivity) {
        activity = lawFirmActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        text = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.nameFilled = text.length() != 0;
        activity.updateSubmitButton();
    }
}
