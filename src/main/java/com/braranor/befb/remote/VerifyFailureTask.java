/*
 * Runs on the main thread after the verification call fails at the network level, and hands the
 * caller a message built from the IOException.
 */
package com.braranor.befb.remote;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class VerifyFailureTask implements Runnable {

    final VerifyCallback callback;
    final IOException error;

    VerifyFailureTask(VerifyCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
