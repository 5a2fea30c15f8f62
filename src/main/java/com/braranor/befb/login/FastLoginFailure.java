/*
 * Runs on the main thread and reports a network failure of the fast login as text, using
 * CommonMethod.getErrorMessage, to onFailure.
 */
package com.braranor.befb.login;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class FastLoginFailure implements Runnable {
    final FastLoginCallback owner;
    final IOException error;

    FastLoginFailure(FastLoginCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
