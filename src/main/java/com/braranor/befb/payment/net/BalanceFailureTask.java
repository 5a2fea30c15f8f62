/*
 * Reports a failed balance request on the main thread, turning the IOException into text with
 * CommonMethod.getErrorMessage and passing it to the caller's onFailure.
 */
package com.braranor.befb.payment.net;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class BalanceFailureTask implements Runnable {
    final BalanceCallback parent;
    final IOException error;

    BalanceFailureTask(BalanceCallback parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        parent.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
