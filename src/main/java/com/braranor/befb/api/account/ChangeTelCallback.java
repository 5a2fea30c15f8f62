/*
 * Moves the result of the change_tel request from OkHttp's worker thread to the main thread. A
 * failure is posted as ChangeTelFailureTask and a reply body as ChangeTelResponseTask, both
 * through the model's main-looper handler.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChangeTelCallback implements Callback {

    final TelUpdateModel telUpdateModel;
    final ResultCallback callback;
    /**
     * This is the number that was sent, kept so that the response task can store it once the
     * server reports success.
     */
    final String tel;

    ChangeTelCallback(TelUpdateModel telUpdateModel, ResultCallback callback, String tel) {
        this.telUpdateModel = telUpdateModel;
        this.callback = callback;
        this.tel = tel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        telUpdateModel.handler.post(new ChangeTelFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, because string() blocks until the whole body
        // has arrived.
        String json = response.body().string();
        telUpdateModel.handler.post(new ChangeTelResponseTask(this, json));
    }
}
