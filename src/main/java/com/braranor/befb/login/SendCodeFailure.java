/*
 * Runs on the main thread and reports a network failure of the FastLoginModel tel/mark request as
 * text, using CommonMethod.getErrorMessage, to onFailure.
 */
package com.braranor.befb.login;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class SendCodeFailure implements Runnable {
    final SendCodeCallback owner;
    final IOException error;

    SendCodeFailure(SendCodeCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
