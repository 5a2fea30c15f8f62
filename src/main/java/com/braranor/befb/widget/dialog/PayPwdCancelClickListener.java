/*
 * Click handler that dismisses the payment password dialog without notifying its listener.
 */
package com.braranor.befb.widget.dialog;

import android.view.View;

class PayPwdCancelClickListener implements View.OnClickListener {
    final PayPwdDialog dialog;

    PayPwdCancelClickListener(PayPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
