/*
 * OkHttp callback for the bill-list request that OrderApiClient sends: it reads the body on the
 * OkHttp thread and posts a MoneyListResponseTask to the client's main-thread handler, or a
 * WithdrawFailureTask on a network failure.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.braranor.befb.base.ResultCallback;

class MoneyListCallback implements Callback {

    final OrderApiClient client;

    final ResultCallback callback;

    MoneyListCallback(OrderApiClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.handler.post(new WithdrawFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String responseBody = response.body().string();
        client.handler.post(new MoneyListResponseTask(this, responseBody));
    }
}
