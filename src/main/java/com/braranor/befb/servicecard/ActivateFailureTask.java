package com.braranor.befb.servicecard;

import java.io.IOException;

/**
 * First stage of an activation failure. It only posts ErrorDispatchTask, so the caller hears of
 * the error one handler turn later.
 */
class ActivateFailureTask implements Runnable {
    final ActivateCallback callback;
    final IOException error;

    ActivateFailureTask(ActivateCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // The error is handed on through a second post to the main thread
        callback.model.mainHandler.post(new ErrorDispatchTask(this));
    }
}
