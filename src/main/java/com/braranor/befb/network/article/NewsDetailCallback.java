/*
 * OkHttp callback for NewsModel's detail request; it hands a NewsDetailFailure or a
 * NewsDetailResponse to NewsModel's main-looper handler, so the typed ResultCallback<Order>
 * receives its outcome on the main thread.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 新闻详情-回调
 */
class NewsDetailCallback implements Callback {
    final NewsModel model;
    final ResultCallback<Order> callback;
    NewsDetailCallback(NewsModel model, ResultCallback<Order> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        model.mainHandler.post(new NewsDetailFailure(this,e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reading happens on OkHttp's thread; only the resulting text crosses to the main thread.
        final String json = response.body().string();
        model.mainHandler.post(new NewsDetailResponse(this,json));
    }
}
