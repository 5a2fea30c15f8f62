/*
 * Runs on the main thread after a payment request fails at the network level. It turns the
 * IOException into text with CommonMethod.getErrorMessage and passes that to the caller's
 * onFailure.
 */
package com.braranor.befb.payment;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class PaymentFailureTask implements Runnable {

    final PaymentCallback callback;
    final IOException error;

    PaymentFailureTask(PaymentCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.resultCallback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
