/*
 * OkHttp callback for the single-bill request from OrderApiClient: it reads the body on the OkHttp
 * thread and posts a ReceiptResponseTask, or a ReceiptFailureTask on a network failure, to the
 * client's main-thread handler.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.braranor.befb.base.ResultCallback;

class ReceiptCallback implements Callback {

    final OrderApiClient client;

    final ResultCallback callback;

    ReceiptCallback(OrderApiClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.handler.post(new ReceiptFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read on the OkHttp thread; the posted task gets only the text.
        String responseBody = response.body().string();
        client.handler.post(new ReceiptResponseTask(this, responseBody));
    }
}
