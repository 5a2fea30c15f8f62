/*
 * Moves the outcome of the identity-verification call from its OkHttp thread onto the model's
 * main-looper handler as a failure or response task.
 */
package com.braranor.befb.remote;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VerifyCallback implements Callback {

    final IdCardModel model;
    final ResultCallback callback;

    VerifyCallback(IdCardModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.handler.post(new VerifyFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, so the posted task only has to parse text.
        String json = response.body().string();
        model.handler.post(new VerifyResponseTask(this, json));
    }
}
