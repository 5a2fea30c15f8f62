/*
 * Receives the result of an article list request from OkHttp and forwards it through the
 * ArticleModel's handler, so the ResultCallback is called from that handler's thread rather than
 * from OkHttp's.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 文章列表
 */
class ArticleListCallback implements Callback {
    final ArticleModel model;
    final ResultCallback callback;
    ArticleListCallback(ArticleModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        model.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e.toString());
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Non-2xx HTTP replies also arrive here, so the body is read in full before posting and
        // the JSON code inside decides success.
        final String json = response.body().string();
        model.handler.post(new ArticleListResponse(this,json));
    }
}
