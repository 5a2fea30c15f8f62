package com.braranor.befb.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Looks up the service card's type once the typed card number is complete (16 characters or more).
 */
class CardNumberWatcher implements TextWatcher {
    final FBServiceActivity activity;

    CardNumberWatcher(FBServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // a card number needs at least 16 characters
        if (editable.toString().trim().length() >= 16) {
            this.activity.presenter.queryCardType();
        }
    }
}
