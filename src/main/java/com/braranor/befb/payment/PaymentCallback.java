/*
 * Moves the outcome of the payment-check HTTP call onto the main thread. Each OkHttp result is
 * wrapped in a task and posted through the checker's mainHandler, so the caller's ResultCallback
 * runs on the main looper.
 */
package com.braranor.befb.payment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.braranor.befb.base.ResultCallback;

class PaymentCallback implements Callback {

    final PaymentChecker checker;
    final ResultCallback resultCallback;

    PaymentCallback(PaymentChecker checker, ResultCallback resultCallback) {
        this.checker = checker;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        checker.mainHandler.post(new PaymentFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The whole body is read here, on OkHttp's thread, so that only a String is passed to the
        // main thread. The HTTP status isn't looked at: any body goes on to PaymentResponseTask.
        String responseDate = response.body().string();
        checker.mainHandler.post(new PaymentResponseTask(this, responseDate));
    }
}
