/*
 * Receives the OkHttp result of PaymentModel.fetchBalance and moves it to the main thread through
 * the model's mainHandler. Transport errors go to BalanceFailureTask, and response bodies go to
 * BalanceResponseTask.
 */
package com.braranor.befb.payment.net;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BalanceCallback implements Callback {
    final ResultCallback callback;
    final PaymentModel model;

    BalanceCallback(PaymentModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        model.mainHandler.post(new BalanceFailureTask(this, e));
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body on the OkHttp thread, so only finished text reaches the
        // main thread.
        final String json = response.body().string();
        model.mainHandler.post(new BalanceResponseTask(this, json));
    }
}
