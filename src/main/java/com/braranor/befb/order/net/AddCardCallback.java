/*
 * Receives the OkHttp outcome of the add-bank-card request on a background thread. It posts either
 * an AddCardFailureTask or an AddCardSuccessTask through the CardModel's main-thread handler, so
 * the DualResultCallback only runs on the main thread.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import com.braranor.befb.base.DualResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AddCardCallback implements Callback {

    final CardModel owner;
    final DualResultCallback callback;

    AddCardCallback(CardModel owner, DualResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.handler.post(new AddCardFailureTask(this,e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read fully before posting, whatever the HTTP status, and is left for the
        // task to parse.
        String body = response.body().string();
        owner.handler.post(new AddCardSuccessTask(this, body));
    }
}
