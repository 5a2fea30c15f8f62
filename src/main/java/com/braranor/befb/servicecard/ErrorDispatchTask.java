/*
 * Runs on the main thread after ActivateFailureTask posts it. It reads that task's stored
 * IOException and reports it as text from CommonMethod.getErrorMessage through the activation
 * callback's onFailure.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

class ErrorDispatchTask implements Runnable {
    final ActivateFailureTask failure;

    ErrorDispatchTask(ActivateFailureTask failure) {
        this.failure = failure;
    }

    @Override
    public void run() {
        ActivateFailureTask failureTask = failure;
        failureTask.callback.resultCallback.onFailure(CommonMethod.getErrorMessage(failureTask.error));
    }
}
