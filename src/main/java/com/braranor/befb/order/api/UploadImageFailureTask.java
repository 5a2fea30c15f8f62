/*
 * Runs on the main thread when the image upload fails in transport. It reports a message built by
 * CommonMethod from the IOException to the caller's ResultCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class UploadImageFailureTask implements Runnable {
    final UploadImageCallback model;
    final IOException error;

    UploadImageFailureTask(UploadImageCallback model, IOException error) {
        this.model = model;
        this.error = error;
    }

    @Override
    public void run() {
        model.resultCallback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
