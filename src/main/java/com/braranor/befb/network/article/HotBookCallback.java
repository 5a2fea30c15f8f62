/*
 * OkHttp callback that ServiceModel uses for the equity and property submission; it posts a
 * HotBookFailure or a HotBookResponse to ServiceModel's main-looper handler, so the ResultCallback
 * runs on the main thread.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 热门专题--产品服务-产权权益--回调
 */
 class HotBookCallback implements Callback {
    final ServiceModel model;
     final ResultCallback callback;
     HotBookCallback(ServiceModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        model.mainHandler.post(new HotBookFailure(this,e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read before posting, because the Runnable carries only the body text.
        final String json = response.body().string();
        model.mainHandler.post(new HotBookResponse(this,json));
    }

}
