/*
 * Runs on the main thread after the user-info update fails at the network level, and passes the
 * caller a message built from the IOException.
 */
package com.braranor.befb.remote;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

class UserInfoFailureTask implements Runnable {

    final UserInfoCallback callback;
    final IOException error;

    UserInfoFailureTask(UserInfoCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
