/*
 * Runs on the main thread and reports a send_msg network failure from the phone-change flow, as
 * text from CommonMethod.getErrorMessage.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class SendMsgFailureTask implements Runnable {
    final SendMsgCallback sendMsgCallback;
    final IOException exception;

    SendMsgFailureTask(SendMsgCallback sendMsgCallback, IOException exception) {
        this.sendMsgCallback = sendMsgCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        sendMsgCallback.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
