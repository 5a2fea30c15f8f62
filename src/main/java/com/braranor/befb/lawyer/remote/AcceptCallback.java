/*
 * Bridges the accept-order call from OkHttp's worker thread to the main thread. It posts
 * AcceptFailureTask or AcceptSuccessTask through the ReceiptModel's mainHandler.
 */
package com.braranor.befb.lawyer.remote;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AcceptCallback implements Callback {
    final ResultCallback<String> callback;
    final ReceiptModel model;

    AcceptCallback(ReceiptModel model, ResultCallback<String> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.mainHandler.post(new AcceptFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, because it can be consumed only once; OkHttp
        // calls onResponse for any HTTP status, so it is read whatever the status.
        String string = response.body().string();
        model.mainHandler.post(new AcceptSuccessTask(this, string));
    }
}
