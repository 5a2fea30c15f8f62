/*
 * Runs on the main thread when the order info request fails at the network level. It gives the
 * caller's onFailure the text from CommonMethod.getErrorMessage.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class OrderFailureTask implements Runnable {

    final OrderCallback callback;
    final IOException error;

    OrderFailureTask(OrderCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.resultCallback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
