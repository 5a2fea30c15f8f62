/*
 * Reports a network failure of the article list request to the ResultCallback, passing the
 * exception's toString text, which names the exception class before its message.
 */
package com.braranor.befb.network.article;

import java.io.IOException;

/**
 * 文章列表-失败响应
 */
class NewsListFailure implements Runnable {
    final NewsListCallback newsListCallback;
    final IOException error;
    NewsListFailure(NewsListCallback newsListCallback, IOException error) {
        this.newsListCallback = newsListCallback;
        this.error = error;
    }

    @Override
    public void run() {
        newsListCallback.callback.onFailure(error.toString());
    }
}
