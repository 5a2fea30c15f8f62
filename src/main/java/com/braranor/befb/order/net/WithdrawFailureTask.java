/*
 * Runs on the main thread and reports a network failure by passing CommonMethod's message for the
 * IOException to the onFailure of the callback held by its MoneyListCallback owner.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class WithdrawFailureTask implements Runnable {

    final MoneyListCallback owner;
    final IOException error;

    WithdrawFailureTask(MoneyListCallback owner, IOException exception) {

        this.owner = owner;
        this.error = exception;
    }

    @Override
    public void run() {

        owner.callback.onFailure(CommonMethod.getErrorMessage(error));


    }
}
