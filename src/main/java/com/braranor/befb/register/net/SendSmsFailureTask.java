/*
 * Reports a failed SMS request on the main thread, turning the IOException into text with
 * CommonMethod.getErrorMessage and passing it to the caller's onFailure.
 */
package com.braranor.befb.register.net;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class SendSmsFailureTask implements Runnable {
    final SendSmsCallback parent;
    final IOException error;

    SendSmsFailureTask(SendSmsCallback parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        parent.callback.onFailure(CommonMethod.getErrorMessage(error));
    }

}
