/*
 * Hands the result of the order-list request from OkHttp's worker thread to the main thread.
 * Failures become OrdersFailureTask and received bodies become OrdersSuccessTask, both posted
 * through the ReceiptModel's mainHandler.
 */
package com.braranor.befb.lawyer.remote;

import java.io.IOException;
import java.util.List;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OrdersCallback implements Callback {
    final ResultCallback<List<LawyerInfo>> callback;
    final ReceiptModel model;

    OrdersCallback(ReceiptModel model, ResultCallback<List<LawyerInfo>> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.mainHandler.post(new OrdersFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is consumed once, here on the worker thread, whatever the HTTP status; parsing
        // waits for the main thread.
        String string = response.body().string();
        model.mainHandler.post(new OrdersSuccessTask(this, string));
    }
}
