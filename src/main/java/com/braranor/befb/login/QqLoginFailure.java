/*
 * Runs on the main thread and reports a network failure of the Qq login as text to onError, using
 * CommonMethod.getErrorMessage.
 */
package com.braranor.befb.login;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class QqLoginFailure implements Runnable {
    final QqLoginCallback owner;
    final IOException error;

    QqLoginFailure(QqLoginCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    public void run() {
        owner.callback.onError(CommonMethod.getErrorMessage(error));
    }
}
