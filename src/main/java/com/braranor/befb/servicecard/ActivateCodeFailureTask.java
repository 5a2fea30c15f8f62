/*
 * Runs on the main thread when activation with a code fails at the network level. It reports the
 * IOException as text from CommonMethod.getErrorMessage through the caller's onFailure.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ActivateCodeFailureTask implements Runnable {

    final ActivateCodeCallback callback;
    final IOException error;

    ActivateCodeFailureTask(ActivateCodeCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.resultCallback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
