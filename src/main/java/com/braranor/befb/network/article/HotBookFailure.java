/*
 * Main-thread task that reports a failed submission to the HotBookCallback's ResultCallback, using
 * the message CommonMethod.getErrorMessage derives from the IOException.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

/**
 * 热门专题-失败响应
 */
class HotBookFailure implements Runnable {
    final HotBookCallback hotBookCallback;
    final IOException error;
    HotBookFailure(HotBookCallback hotBookCallback, IOException error) {
        this.hotBookCallback = hotBookCallback;
        this.error = error;
    }

    @Override
    public void run() {
        hotBookCallback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
