/*
 * Runs on the main thread and reports a network failure of the password login as text, using
 * CommonMethod.getErrorMessage, to onFailure.
 */
package com.braranor.befb.login;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class LoginFailure implements Runnable {
    final LoginCallback owner;
    final IOException error;

    LoginFailure(LoginCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    public void run() {
        //传递错误描述
        owner.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
