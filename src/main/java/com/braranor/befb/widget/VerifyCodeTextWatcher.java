/*
 * Copies a VerifyCodeView's edit text into its per-character cells after each change, and reports
 * completion once the input reaches codeCount characters.
 */
package com.braranor.befb.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class VerifyCodeTextWatcher implements TextWatcher {
    final VerifyCodeView view;

    VerifyCodeTextWatcher(VerifyCodeView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        view.inputContent = view.editText.getText().toString();
        if (view.inputListener != null) {
            // Any change that leaves the input below codeCount reports cleared, including typing a
            // new character, not only deletions.
            if (view.inputContent.length() >= VerifyCodeView.codeCount) {
                view.inputListener.onInputComplete();
            } else {
                view.inputListener.onInputCleared();
            }
        }
        // Assumes textViews holds at least codeCount cells. For example, with codeCount 4 and
        // input "12", the cells show 1, 2, blank, blank.
        for (int i = 0; i < VerifyCodeView.codeCount; i++) {
            TextView cell = view.textViews[i];
            if (i < view.inputContent.length()) {
                cell.setText(
                        String.valueOf(view.inputContent.charAt(i)));
            } else {
                cell.setText("");
            }
        }
    }
}
