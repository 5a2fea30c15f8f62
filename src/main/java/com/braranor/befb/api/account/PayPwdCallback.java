/*
 * Moves the payment-password result from OkHttp's worker thread to the main thread. Failures
 * become PayPwdFailureTask and reply bodies become PayPwdResponseTask, posted through
 * PayPasswordModel's handler.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PayPwdCallback implements Callback {

    final PayPasswordModel payPasswordModel;
    final ResultCallback callback;

    PayPwdCallback(PayPasswordModel payPasswordModel, ResultCallback callback) {
        this.payPasswordModel = payPasswordModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        payPasswordModel.handler.post(new PayPwdFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, because string() blocks until the whole body
        // has arrived.
        String json = response.body().string();
        payPasswordModel.handler.post(new PayPwdResponseTask(this, json));
    }
}
