/*
 * Carries the order_service_info call from OrderDescModel.getDetail back to the main thread. It
 * posts an OrderServiceFailureTask on a network failure, or an OrderServiceParseTask with the
 * body, to the model's mainHandler.
 */
package com.braranor.befb.order.api;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OrderServiceCallback implements Callback {
    final OrderDescModel model;
    final ResultCallback callback;

    OrderServiceCallback(OrderDescModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        model.mainHandler.post(new OrderServiceFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, because string() blocks.
        final String string = response.body().string();
        model.mainHandler.post(new OrderServiceParseTask(this, string));
    }
}
