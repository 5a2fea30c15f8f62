/*
 * On the main thread, reports an order_service_info network IOException to the waiting
 * ResultCallback using the text from CommonMethod.getErrorMessage.
 */
package com.braranor.befb.order.api;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class OrderServiceFailureTask implements Runnable {
    final OrderServiceCallback owner;
    final IOException exception;

    OrderServiceFailureTask(OrderServiceCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
