/*
 * Main-thread task reporting a network IOException, as text from CommonMethod.getErrorMessage,
 * through onError of the DualResultCallback held by its ServiceCategoryCallback owner.
 */
package com.braranor.befb.network.article.service;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class ServiceCategoryFailureTask implements Runnable{
    final ServiceCategoryCallback owner;
    final IOException exception;

    ServiceCategoryFailureTask(ServiceCategoryCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        owner.callback.onError(CommonMethod.getErrorMessage(exception));
    }
}
