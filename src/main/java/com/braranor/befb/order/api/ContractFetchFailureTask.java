/*
 * Runs on the main thread when the contract fetch fails in transport. It reports a message built
 * by CommonMethod from the IOException to the caller's ResultCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ContractFetchFailureTask implements Runnable {
    final ContractFetchCallback model;
    final IOException error;

    ContractFetchFailureTask(ContractFetchCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.resultCallback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
