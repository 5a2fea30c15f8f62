/*
 * Runs on the main thread after the delete-address call fails at the network level, and hands the
 * caller a message built from the IOException.
 */
package com.braranor.befb.remote;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class AddressDeleteFailureTask implements Runnable {

    final AddressDeleteCallback callback;
    final IOException error;

    AddressDeleteFailureTask(AddressDeleteCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
