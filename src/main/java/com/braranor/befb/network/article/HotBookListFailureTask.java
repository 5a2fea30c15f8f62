/*
 * Main-thread task that forwards a network IOException, as text from CommonMethod.getErrorMessage,
 * to the onFailure of the HotBookListCallback owner's callback.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class HotBookListFailureTask implements Runnable {

    final HotBookListCallback owner;
    final IOException exception;

    HotBookListFailureTask(HotBookListCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
