/*
 * Runs on the main thread after the apply request fails in transport. It gives the caller's
 * ResultCallback a message that CommonMethod builds from the IOException.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ApplyFailureTask implements Runnable {
    final ApplyCallback model;
    final IOException error;

    ApplyFailureTask(ApplyCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.resultCallback.onFailure(CommonMethod.getErrorMessage(error));

    }
}
