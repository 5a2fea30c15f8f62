/*
 * Runs on the main thread and reports a forget-password network failure to the caller, as text
 * from CommonMethod.getErrorMessage.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ForgetPwdFailureTask implements Runnable {

    final ForgetPwdCallback forgetPwdCallback;
    final IOException exception;

    ForgetPwdFailureTask(ForgetPwdCallback forgetPwdCallback, IOException exception) {
        this.forgetPwdCallback = forgetPwdCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        forgetPwdCallback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
