/*
 * Main-thread task that reports a failed code request, passing the text
 * CommonMethod.getErrorMessage builds from the IOException to the ResultCallback's onFailure.
 */
package com.braranor.befb.user.forget;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

/**
 * 验证码发送-失败响应
 */
class SendCodeFailure implements Runnable {
    final SendCodeCallback sendCodeCallback;
    final IOException error;
    SendCodeFailure(SendCodeCallback sendCodeCallback, IOException error) {
        this.sendCodeCallback = sendCodeCallback;
        this.error = error;
    }

    @Override
    public void run() {
        sendCodeCallback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
