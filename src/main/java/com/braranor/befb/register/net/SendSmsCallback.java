/*
 * Bridges the SMS request from RegisterModel.request to the main thread. It posts
 * SendSmsFailureTask on a transport error, or SendSmsResponseTask with the body text on a
 * response, through the model's mainHandler.
 */
package com.braranor.befb.register.net;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SendSmsCallback implements Callback {
    final ResultCallback callback;
    final RegisterModel model;

    SendSmsCallback(RegisterModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        model.mainHandler.post(new SendSmsFailureTask(this, e));
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read fully here on the OkHttp thread; if reading throws, nothing is posted.
        final String json = response.body().string();
        model.mainHandler.post(new SendSmsResponseTask(this, json));
    }
}
