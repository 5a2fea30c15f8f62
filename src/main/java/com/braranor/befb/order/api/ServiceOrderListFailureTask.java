/*
 * Runs on the main thread and passes a service order list network IOException to the
 * ResultCallback as the text from CommonMethod.getErrorMessage.
 */
package com.braranor.befb.order.api;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class ServiceOrderListFailureTask implements Runnable {
    final ServiceOrderListCallback owner;
    final IOException exception;

    ServiceOrderListFailureTask(ServiceOrderListCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
