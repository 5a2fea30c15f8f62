/*
 * Runs on the main thread after sign-up fails at network level, passing
 * CommonMethod.getErrorMessage's text for the IOException to onFailure.
 */
package com.braranor.befb.register.net;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class SignFailureTask implements Runnable {
    final SignCallback parent;
    final IOException error;

    SignFailureTask(SignCallback parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        parent.callback.onFailure(CommonMethod.getErrorMessage(error));
    }

}
