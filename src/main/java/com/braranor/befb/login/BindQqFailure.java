/*
 * Runs on the main thread and reports a network failure of the bind-Qq call as text, using
 * CommonMethod.getErrorMessage, to onFailure.
 */
package com.braranor.befb.login;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class BindQqFailure implements Runnable {
    final BindQqCallback owner;
    final IOException error;

    BindQqFailure(BindQqCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
