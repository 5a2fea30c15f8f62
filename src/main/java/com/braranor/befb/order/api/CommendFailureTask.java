/*
 * Runs on the main thread when the complete-order request fails in transport. It reports the
 * IOException as a message built by CommonMethod to the caller's ResultCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class CommendFailureTask implements Runnable {
    final CommendCallback model;
    final IOException error;

    CommendFailureTask(CommendCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.resultCallback.onFailure(CommonMethod.getErrorMessage(error));

    }
}
