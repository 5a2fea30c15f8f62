/*
 * OkHttp callback for the home banner request that wraps each outcome in a Runnable, BannerFailure
 * or BannerResponse, and posts it through the ArticleModel's handler, where the ResultCallback is
 * called.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 首页轮播图回调
 */
 class BannerCallback implements Callback{
    final ArticleModel model;
    final ResultCallback callback;
    BannerCallback(ArticleModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }
    @Override
    public void onFailure(Call call, final IOException e) {
        model.handler.post(new BannerFailure(this,e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, on OkHttp's thread, because only its text is passed on to the
        // posted task.
        final String json = response.body().string();
        model.handler.post(new BannerResponse(this,json));
    }
}
