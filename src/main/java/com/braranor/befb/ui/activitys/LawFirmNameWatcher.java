/*
 * Watches a text field for LawFirmActivity. After each edit it sets typeFilled to whether the
 * field holds any text, then refreshes the submit button.
 */
package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听
 */
class LawFirmNameWatcher implements TextWatcher {

    CharSequence text;
    final LawFirmActivity activity;

    LawFirmNameWatcher(LawFirmActivity lawFirmActivity) {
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
        // text was stored by onTextChanged, which Android runs before this callback for the same
        // edit, so it reflects the final content.
        activity.typeFilled = text.length() != 0;
        activity.updateSubmitButton();
    }
}
