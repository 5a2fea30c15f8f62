/*
 * Main-thread task that reports a network IOException, converted by CommonMethod.getErrorMessage,
 * to the onFailure of the callback held by its LitigationCallback owner.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class BookFailureTask implements Runnable{
    final LitigationCallback owner;
    final IOException exception;

    BookFailureTask(LitigationCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
