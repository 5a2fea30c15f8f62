/*
 * Runs on the main thread and reports a payment-password network failure to the caller, as text
 * from CommonMethod.getErrorMessage.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class PayPwdFailureTask implements Runnable {

    final PayPwdCallback payPwdCallback;
    final IOException exception;

    PayPwdFailureTask(PayPwdCallback payPwdCallback, IOException exception) {
        this.payPwdCallback = payPwdCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        payPwdCallback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
