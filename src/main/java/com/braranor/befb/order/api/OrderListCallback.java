/*
 * Moves the OkHttp outcome of an order list request to the main thread through the held
 * OrderModel's mainHandler: a failure as an OrderListFailureTask and a body as an
 * OrderListParseTask.
 */
package com.braranor.befb.order.api;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OrderListCallback implements Callback {
    final OrderModel model;
    final ResultCallback callback;

    OrderListCallback(OrderModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        model.mainHandler.post(new OrderListFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() blocks, so the body is read here on OkHttp's thread before posting.
        String json = response.body().string();
        model.mainHandler.post(new OrderListParseTask(this, json));
    }
}
