/*
 * Runs on the main thread and reports a change-tel network failure to the caller, with the
 * IOException turned into text by CommonMethod.getErrorMessage.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ChangeTelFailureTask implements Runnable {

    final ChangeTelCallback changeTelCallback;
    final IOException exception;

    ChangeTelFailureTask(ChangeTelCallback changeTelCallback, IOException exception) {
        this.changeTelCallback = changeTelCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        changeTelCallback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
