/*
 * Runs on the main thread and reports a system-version network failure to the caller, as text from
 * CommonMethod.getErrorMessage.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ServiceVersionFailureTask implements Runnable {
    final ServiceVersionCallback serviceVersionCallback;

    final IOException exception;

    ServiceVersionFailureTask(ServiceVersionCallback serviceVersionCallback, IOException exception) {
        this.serviceVersionCallback = serviceVersionCallback;

        this.exception = exception;
    }

    @Override
    public void run() {
        serviceVersionCallback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
