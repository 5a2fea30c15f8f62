/*
 * Runs on the main thread and reports a real-name request network failure through onFailure, with
 * CommonMethod's message for the exception.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class IdCardFailureTask implements Runnable {

    final IdCardCallback owner;
    final IOException error;

    IdCardFailureTask(IdCardCallback owner, IOException exception) {
        this.owner = owner;
        this.error = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
