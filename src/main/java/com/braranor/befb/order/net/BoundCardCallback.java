/*
 * Receives the OkHttp outcome of BankCardModel's bound-card request on a background thread. It
 * posts a BoundCardFailureTask or a BoundCardSuccessTask through that model's main-thread handler,
 * so the caller's callback runs on the main thread.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BoundCardCallback implements Callback {

    final BankCardModel owner;
    final ResultCallback callback;

    BoundCardCallback(BankCardModel owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.handler.post(new BoundCardFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read completely before posting.
        String body = response.body().string();
        owner.handler.post(new BoundCardSuccessTask(this, body));
    }
}
