/*
 * Runs on the main thread when the card info request fails at the network level. It turns the
 * IOException into text with CommonMethod.getErrorMessage for the caller's onFailure.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class CardInfoFailureTask implements Runnable {

    final CardInfoCallback callback;
    final IOException error;

    CardInfoFailureTask(CardInfoCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.resultCallback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
