/*
 * Moves the logout result from OkHttp's worker thread to the main thread. Network failures become
 * LogoutFailureTask and reply bodies become LogoutResponseTask, posted through LogoutModel's
 * handler.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LogoutCallback implements Callback {

    final LogoutModel logoutModel;
    final ResultCallback callback;

    LogoutCallback(LogoutModel logoutModel, ResultCallback callback) {
        this.logoutModel = logoutModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        logoutModel.handler.post(new LogoutFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read on the worker thread because string() blocks; only the finished text is
        // posted.
        String json = response.body().string();
        logoutModel.handler.post(new LogoutResponseTask(this, json));
    }
}
