/*
 * Runs on the main thread after a network failure and passes the message
 * CommonMethod.getErrorMessage derives from the IOException to the owner's callback as a failure.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ArticleListFailureTask implements Runnable {

    final ArticleListCallback2 owner;
    final IOException exception;

    ArticleListFailureTask(ArticleListCallback2 owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
