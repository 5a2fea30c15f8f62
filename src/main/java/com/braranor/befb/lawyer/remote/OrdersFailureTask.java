/*
 * Runs on the main thread after the order-list request fails at the network level, and passes
 * CommonMethod.getErrorMessage's text for the IOException to the list callback.
 */
package com.braranor.befb.lawyer.remote;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class OrdersFailureTask implements Runnable {
    final IOException error;
    final OrdersCallback callback;

    OrdersFailureTask(OrdersCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }

}
