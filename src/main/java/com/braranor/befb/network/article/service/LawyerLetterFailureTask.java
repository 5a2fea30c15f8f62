/*
 * Main-thread task reporting a network IOException, as text from CommonMethod.getErrorMessage,
 * through onError of the DualResultCallback held by its LawyerLetterCallback owner.
 */
package com.braranor.befb.network.article.service;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class LawyerLetterFailureTask implements Runnable{
    final LawyerLetterCallback owner;
    final IOException exception;

    LawyerLetterFailureTask(LawyerLetterCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onError(CommonMethod.getErrorMessage(exception));
    }
}
