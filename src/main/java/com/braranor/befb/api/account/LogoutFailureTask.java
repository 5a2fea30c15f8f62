/*
 * Runs on the main thread and reports a logout network failure to the caller, as text from
 * CommonMethod.getErrorMessage.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class LogoutFailureTask implements Runnable {

    final LogoutCallback logoutCallback;
    final IOException exception;

    LogoutFailureTask(LogoutCallback logoutCallback, IOException exception) {
        this.logoutCallback = logoutCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        logoutCallback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
