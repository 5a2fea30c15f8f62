/*
 * Moves the result of PasswordModel.request from OkHttp's worker thread to the main thread.
 * Failures become SendPwdCodeFailureTask and reply bodies become SendPwdCodeResponseTask, posted
 * through PasswordModel's handler.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SendPwdCodeCallback implements Callback {

    final PasswordModel passwordModel;
    final ResultCallback callback;
    SendPwdCodeCallback(PasswordModel passwordModel, ResultCallback callback) {
        this.passwordModel = passwordModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        passwordModel.handler.post(new SendPwdCodeFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read on the worker thread because string() blocks; only the finished text is
        // posted.
        String json = response.body().string();
        passwordModel.handler.post(new SendPwdCodeResponseTask(this, json));
    }
}
