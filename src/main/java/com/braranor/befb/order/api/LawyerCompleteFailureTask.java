/*
 * Runs on the main thread when the lawyer-completion request fails in transport. It reports the
 * IOException to the caller's ResultCallback as a message built by CommonMethod.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class LawyerCompleteFailureTask implements Runnable {
    final LawyerCompleteCallback model;
    final IOException error;

    LawyerCompleteFailureTask(LawyerCompleteCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.resultCallback.onFailure(CommonMethod.getErrorMessage(error));

    }
}
