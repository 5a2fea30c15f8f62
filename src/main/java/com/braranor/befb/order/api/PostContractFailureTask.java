/*
 * Runs on the main thread when posting the contract fails in transport. It reports a message built
 * by CommonMethod from the IOException to the caller's ResultCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class PostContractFailureTask implements Runnable {
    final PostContractCallback model;
    final IOException error;

    PostContractFailureTask(PostContractCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.resultCallback.onFailure(CommonMethod.getErrorMessage(error));

    }
}
