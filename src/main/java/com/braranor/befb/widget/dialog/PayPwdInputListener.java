/*
 * Passes the password field's finish event on to the dialog's listener, along with the entered
 * text and the dialog itself.
 */
package com.braranor.befb.widget.dialog;

import com.braranor.befb.widget.PasswordEditText;

class PayPwdInputListener implements PasswordEditText.OnTextFinishListener {
    final PayPwdDialog dialog;

    PayPwdInputListener(PayPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextFinish(String text) {
        dialog.listener.onPasswordEntered(text, dialog);
    }
}
