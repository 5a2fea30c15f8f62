/*
 * OkHttp callback for a balance request: it reads the body on the OkHttp thread and posts a
 * BalanceResponseTask, or a BalanceFailureTask2 on a network failure, to the handler of its
 * BalanceModel, where the result reaches the ResultCallback.
 */
package com.braranor.befb.order.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.braranor.befb.base.ResultCallback;

class BalanceCallback2 implements Callback {

    final BalanceModel model;

    final ResultCallback callback;

    BalanceCallback2(BalanceModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.handler.post(new BalanceFailureTask2(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here rather than in the task, because the task runs later on the
        // handler's thread and only needs the text.
        String responseBody = response.body().string();
        model.handler.post(new BalanceResponseTask(this, responseBody));
    }
}
