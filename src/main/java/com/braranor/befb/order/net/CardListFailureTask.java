/*
 * Runs on the main thread and reports a card-list network failure through onFailure, with
 * CommonMethod's message for the exception.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.common.CommonMethod;

class CardListFailureTask implements Runnable {

    final CardListCallback owner;
    final IOException error;

    CardListFailureTask(CardListCallback owner, IOException exception) {

        this.owner = owner;
        this.error = exception;
    }

    @Override
    public void run() {

        owner.callback.onFailure(CommonMethod.getErrorMessage(error));

    }
}
