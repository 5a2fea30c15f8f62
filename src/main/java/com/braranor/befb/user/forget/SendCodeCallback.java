/*
 * OkHttp callback for the verification code request; it posts SendCodeFailure on a network error,
 * or SendCodeResponse with the body text, to ForgetModel's main-looper handler, so the
 * ResultCallback runs on the main thread.
 */
package com.braranor.befb.user.forget;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 验证码发送-回调
 */
class SendCodeCallback implements Callback {
    final ForgetModel model;
    final ResultCallback callback;
    SendCodeCallback(ForgetModel model, ResultCallback callback){
        this.model = model;
        this.callback = callback;
    }
    @Override
    public void onFailure(Call call, final IOException e) {
        model.mainHandler.post(new SendCodeFailure(this,e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String s = response.body().string();
        model.mainHandler.post(new SendCodeResponse(this,s));
    }
}
