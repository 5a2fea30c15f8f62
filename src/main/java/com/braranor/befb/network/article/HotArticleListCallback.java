/*
 * OkHttp callback for ArticleModel.getLatestNews that moves the outcome onto ArticleModel's
 * main-thread handler, posting an ArticleListFailure on a network error or a LoadMoreResponse
 * carrying the body text.
 */
package com.braranor.befb.network.article;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HotArticleListCallback implements Callback {

    final ArticleModel model;
    final com.braranor.befb.base.ResultCallback callback;

    HotArticleListCallback(ArticleModel model, com.braranor.befb.base.ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.handler.post(new ArticleListFailure(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Consumed here on the network thread; only the string is posted.
        final String body = response.body().string();
        model.handler.post(new LoadMoreResponse(this, body));
    }

}
