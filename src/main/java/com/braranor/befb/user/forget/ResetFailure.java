/*
 * Main-thread task reporting a failed password reset, passing the text
 * CommonMethod.getErrorMessage builds from the IOException to onFailure.
 */
package com.braranor.befb.user.forget;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

/**
 * 重置密码-失败响应
 */
class ResetFailure implements Runnable {
    final ResetCallback resetCallback;
    final IOException error;
    ResetFailure(ResetCallback resetCallback, IOException error) {
        this.resetCallback = resetCallback;
        this.error = error;
    }

    @Override
    public void run() {
        resetCallback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
