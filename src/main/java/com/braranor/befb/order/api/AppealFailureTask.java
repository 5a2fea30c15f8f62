/*
 * Runs on the main thread when the appeal request fails in transport. It hands a message built by
 * CommonMethod from the IOException to the caller's ResultCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class AppealFailureTask implements Runnable {
    final AppealCallback model;
    final IOException error;

    AppealFailureTask(AppealCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.resultCallback.onFailure(CommonMethod.getErrorMessage(error));

    }
}
