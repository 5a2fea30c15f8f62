/*
 * Runnable that ReceiptCallback posts after a network failure; it turns the IOException into a
 * message through CommonMethod.getErrorMessage and passes it to the owner's ResultCallback.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class ReceiptFailureTask implements Runnable {

    final ReceiptCallback owner;

    final IOException exception;

    ReceiptFailureTask(ReceiptCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
