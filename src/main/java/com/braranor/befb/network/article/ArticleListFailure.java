/*
 * Runnable that reports a network failure of a list request to the ResultCallback held by a
 * HotArticleListCallback, using the exception's toString text, which names the exception class
 * before its message.
 */
package com.braranor.befb.network.article;

import java.io.IOException;

/**
 * 获取列表-失败响应
 */
class ArticleListFailure implements Runnable {
    final HotArticleListCallback articleListModel;
    final IOException error;
    ArticleListFailure(HotArticleListCallback articleListModel, IOException error) {
        this.articleListModel = articleListModel;
        this.error = error;
    }

    @Override
    public void run() {
        articleListModel.callback.onFailure(error.toString());
    }
}
