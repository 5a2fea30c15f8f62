/*
 * On the main thread, turns a network IOException into a message via CommonMethod.getErrorMessage
 * and reports it to the banner callback's onFailure.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class BannerFailureTask implements Runnable {

    final BannerCallback2 owner;
    final IOException exception;

    BannerFailureTask(BannerCallback2 owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onFailure(CommonMethod.getErrorMessage(exception));
    }
}
