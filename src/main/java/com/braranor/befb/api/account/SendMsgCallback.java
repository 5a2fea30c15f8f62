/*
 * Moves the result of TelUpdateModel.request from OkHttp's worker thread to the main thread.
 * Failures become SendMsgFailureTask and reply bodies become SendMsgResponseTask, posted through
 * the model's handler.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SendMsgCallback implements Callback {

    final TelUpdateModel telUpdateModel;
    final ResultCallback callback;

    SendMsgCallback(TelUpdateModel telUpdateModel, ResultCallback callback) {
        this.telUpdateModel = telUpdateModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        telUpdateModel.handler.post(new SendMsgFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp calls onResponse for any HTTP status, so the body is read and passed on whatever
        // that status is.
        String json = response.body().string();
        telUpdateModel.handler.post(new SendMsgResponseTask(this, json));
    }
}
