/*
 * Runs on the main thread when the invoice-title request fails at the network level, and gives the
 * caller a message built from the IOException.
 */
package com.braranor.befb.remote;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class InvoiceFailureTask implements Runnable {

    final InvoiceUpdateCallback callback;
    final IOException error;

    InvoiceFailureTask(InvoiceUpdateCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
