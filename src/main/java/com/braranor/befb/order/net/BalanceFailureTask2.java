/*
 * Runnable that BalanceCallback2 posts after a network failure; it turns the IOException into a
 * message through CommonMethod.getErrorMessage and hands that to the owner's ResultCallback.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class BalanceFailureTask2 implements Runnable {

    final BalanceCallback2 owner;

    final IOException exception;

    BalanceFailureTask2(BalanceCallback2 owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
