/*
 * Runs on the main thread and turns a lawyer-request IOException into a readable message for the
 * caller's onFailure.
 */
package com.braranor.befb.lawyer;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class LawyerFailureTask implements Runnable {

    final LawyerCallback owner;
    final IOException error;

    LawyerFailureTask(LawyerCallback owner, IOException exception) {
        this.owner = owner;
        this.error = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
