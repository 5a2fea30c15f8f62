/*
 * Runs on the main thread and reports a withdraw network failure through onFailure, with
 * CommonMethod's message for the exception.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class BalanceFailureTask implements Runnable {

    final BalanceCallback owner;
    final IOException error;

    BalanceFailureTask(BalanceCallback owner, IOException exception) {

            this.owner = owner;
            this.error = exception;
    }

    @Override
    public void run() {

            owner.callback.onFailure(CommonMethod.getErrorMessage(error));

    }
}
