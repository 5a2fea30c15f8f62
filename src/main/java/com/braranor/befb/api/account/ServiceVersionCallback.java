/*
 * Moves the system-version result from OkHttp's worker thread to the main thread. Network failures
 * become ServiceVersionFailureTask and reply bodies become ServiceVersionResponseTask, posted
 * through ServiceVersionModel's handler.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ServiceVersionCallback implements Callback {

    final ServiceVersionModel serviceVersionModel;
    final ResultCallback callback;

    ServiceVersionCallback(ServiceVersionModel serviceVersionModel,  ResultCallback callback) {
        this.serviceVersionModel = serviceVersionModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        serviceVersionModel.handler.post(new ServiceVersionFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp calls onResponse for any HTTP status, so the body is read and passed on whatever
        // that status is; the JSON code decides the outcome.
        String json = response.body().string();
        serviceVersionModel.handler.post(new ServiceVersionResponseTask(this, json));
    }
}
