/*
 * Moves the forget_password result from OkHttp's worker thread to the main thread. Network
 * failures become ForgetPwdFailureTask and reply bodies become ForgetPwdResponseTask, both posted
 * through PasswordModel's handler.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ForgetPwdCallback implements Callback {

    final PasswordModel passwordModel;
    final ResultCallback callback;

    ForgetPwdCallback(PasswordModel passwordModel, ResultCallback callback) {
        this.passwordModel = passwordModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        passwordModel.handler.post(new ForgetPwdFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp calls onResponse for any HTTP status, so the body is always read and handed on;
        // the JSON code field decides the outcome.
        String json = response.body().string();
        passwordModel.handler.post(new ForgetPwdResponseTask(this, json));
    }
}
