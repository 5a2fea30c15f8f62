/*
 * Runs on the main thread and reports an end-consult network failure to the caller, as text from
 * CommonMethod.getErrorMessage.
 */
package com.braranor.befb.api.consult;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ConsultFailureTask implements Runnable{
    final ConsultCallback consultCallback;
    final IOException exception;
    ConsultFailureTask(ConsultCallback consultCallback, IOException exception){
        this.consultCallback = consultCallback;
        this.exception = exception;
    }
    @Override
    public void run() {
        consultCallback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
