/*
 * Carries the OkHttp result of the FastLoginModel tel/mark request onto the main thread by posting
 * a SendCodeFailure or a SendCodeResponse to the model's handler.
 */
package com.braranor.befb.login;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SendCodeCallback implements Callback {
    final FastLoginModel model;
    final ResultCallback callback;

    SendCodeCallback(FastLoginModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    public void onFailure(Call call, final IOException e) {
        //运行在主线程
        model.handler.post(new SendCodeFailure(this, e));
    }

    public void onResponse(Call call, Response response) throws IOException {
        // The body is read in full on OkHttp's thread for any HTTP status; string() consumes it,
        // so it is captured once before posting.
        final String body = response.body().string();
        //运行在主线程
        model.handler.post(new SendCodeResponse(this, body));
    }
}
