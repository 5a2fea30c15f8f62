/*
 * Main-thread task that reports a failed detail request, passing the text
 * CommonMethod.getErrorMessage builds from the IOException to the ResultCallback's onFailure.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.common.CommonMethod;

import java.io.IOException;

/**
 * 获取详情-失败响应
 */
class NewsDetailFailure implements Runnable {
    final NewsDetailCallback newsDetailCallback;
    final IOException error;
    NewsDetailFailure(NewsDetailCallback newsDetailCallback, IOException error) {
        this.newsDetailCallback = newsDetailCallback;
        this.error = error;
    }

    @Override
    public void run() {
        newsDetailCallback.callback.onFailure(CommonMethod.getErrorMessage(error));
    }
}
