/*
 * Runs on the main thread and reports a password-code network failure to the caller;
 * callback.callback reaches the caller's ResultCallback through this task's field.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class SendPwdCodeFailureTask implements Runnable {

    final SendPwdCodeCallback callback;
    final IOException exception;
    SendPwdCodeFailureTask(SendPwdCodeCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
