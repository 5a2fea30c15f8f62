/*
 * Runs on the main thread and reports an OrderListCallback network IOException to its
 * ResultCallback as the text from CommonMethod.getErrorMessage.
 */
package com.braranor.befb.order.api;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class OrderListFailureTask implements Runnable {
    final OrderListCallback owner;
    final IOException exception;

    OrderListFailureTask(OrderListCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
