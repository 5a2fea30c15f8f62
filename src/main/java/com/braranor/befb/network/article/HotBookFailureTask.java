/*
 * Main-thread task that forwards a network IOException, as text from CommonMethod.getErrorMessage,
 * to the onFailure of the HotBookCallback2 owner's callback.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class HotBookFailureTask implements Runnable {

    final HotBookCallback2 owner;
    final IOException exception;

    HotBookFailureTask(HotBookCallback2 owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
