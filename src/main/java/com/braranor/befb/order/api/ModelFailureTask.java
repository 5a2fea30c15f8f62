/*
 * Reports an IOException from an order-info request, when run. A message built by CommonMethod is
 * passed to the callback held by the given OrderInfoCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ModelFailureTask implements Runnable {
    final OrderInfoCallback model;
    final IOException error;

    ModelFailureTask(OrderInfoCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
