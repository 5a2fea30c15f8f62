/*
 * Carries the order_info call, as started by OrderDescModel.getDetailByType, back to the main
 * thread: a failure becomes a ModelFailureTask and a body becomes an OrderInfoParseTask, each
 * posted to the model's mainHandler.
 */
package com.braranor.befb.order.api;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OrderInfoCallback implements Callback {
    final OrderDescModel model;
    final ResultCallback callback;

    OrderInfoCallback(OrderDescModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        model.mainHandler.post(new ModelFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read here on OkHttp's thread, where blocking is allowed; string() consumes the body.
        String json = response.body().string();
        model.mainHandler.post(new OrderInfoParseTask(this, json));
    }
}
