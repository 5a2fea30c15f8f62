/*
 * OkHttp callback for the password reset; it reads and logs the reply body, then posts
 * ResetResponse with that text, or ResetFailure on a network error, to ForgetModel's main-looper
 * handler.
 */
package com.braranor.befb.user.forget;

import android.util.Log;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 重置密码-回调
 */
class ResetCallback implements Callback {
    final ForgetModel model;
    final ResultCallback callback;
    ResetCallback(ForgetModel model, ResultCallback callback){
        this.model = model;
        this.callback = callback;
    }
    @Override
    public void onFailure(Call call, final IOException e) {
        model.mainHandler.post(new ResetFailure(this,e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String s = response.body().string();
        // Logged on OkHttp's thread under the model's tag, before parsing.
        Log.e(model.tag, "onResponse: "+s );
        model.mainHandler.post(new ResetResponse(this,s));
    }
}
