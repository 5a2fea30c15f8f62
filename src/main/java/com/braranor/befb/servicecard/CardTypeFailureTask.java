/*
 * Runs on the main thread when the card type request fails at the network level. It passes the
 * IOException's text from CommonMethod.getErrorMessage to the caller's onFailure.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class CardTypeFailureTask implements Runnable {

    final CardTypeCallback callback;
    final IOException error;

    CardTypeFailureTask(CardTypeCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.resultCallback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
