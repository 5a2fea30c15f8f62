/*
 * Keeps the latest card-number text and, after each edit, sets the owning BankCardAddActivity's
 * cardNoValid flag from its length, then asks the activity to refresh its submit button.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.text.Editable;
import android.text.TextWatcher;

class CardNumberWatcher implements TextWatcher {
    final BankCardAddActivity activity;
    /**
     * Set in onTextChanged, which the platform calls before afterTextChanged for the same edit, so
     * afterTextChanged measures the current text.
     */
    CharSequence text;

    CardNumberWatcher(BankCardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.text = charSequence;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BankCardAddActivity bankCardAddActivity;
        boolean valid;
        // a card number needs at least 16 digits
        if (this.text.length() >= 16) {
            bankCardAddActivity = this.activity;
            valid = true;
        } else {
            bankCardAddActivity = this.activity;
            valid = false;
        }
        // The length counts every character: 15 gives false and 16 gives true. The flag is written
        // before updateSubmitButton so that call sees the new value.
        bankCardAddActivity.cardNoValid = valid;
        this.activity.updateSubmitButton();
    }
}
