/*
 * Receives the reply of ContractModel.getCompleteContract and moves it to the main thread. A
 * transport failure becomes a ContractFetchFailureTask, and any HTTP reply becomes a
 * ContractFetchResponseTask carrying the body text.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ContractFetchCallback implements Callback {
    final ContractModel model;
    final ResultCallback<LawyerInfo> resultCallback;

    ContractFetchCallback(ContractModel model, ResultCallback<LawyerInfo> resultCallback) {
        this.model = model;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        model.mainHandler.post(new ContractFetchFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read on the OkHttp worker thread because the body can be consumed only once. Error
        // statuses also arrive here and are judged by the JSON later.
        final String body = response.body().string();
        model.mainHandler.post(new ContractFetchResponseTask(this, body));
    }
}
