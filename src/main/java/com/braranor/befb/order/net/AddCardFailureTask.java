/*
 * Runs on the main thread and reports an add-card network failure through the dual callback's
 * onError, using CommonMethod's message for the exception.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class AddCardFailureTask implements  Runnable {

    final AddCardCallback owner;
    final IOException error;

    AddCardFailureTask(AddCardCallback owner, IOException exception) {
        this.owner = owner;
        this.error = exception;
    }
    @Override
    public void run() {
        owner.callback.onError(CommonMethod.getErrorMessage(error));
    }

}
