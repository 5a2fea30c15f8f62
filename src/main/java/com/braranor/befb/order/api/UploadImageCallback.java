/*
 * Receives the reply of ContractModel.uploadImage and moves it to the main thread. A transport
 * failure, including an unreadable file, becomes an UploadImageFailureTask, and any HTTP reply
 * becomes an UploadImageResponseTask with the body text.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UploadImageCallback implements Callback {
    final ContractModel model;
    final ResultCallback<String> resultCallback;

    UploadImageCallback(ContractModel model, ResultCallback<String> resultCallback) {
        this.model = model;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        model.mainHandler.post(new UploadImageFailureTask(this,e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is consumed here, off the main thread, because it can be read only once. Error
        // statuses also take this path.
        final String body = response.body().string();
        model.mainHandler.post(new UploadImageResponseTask(this, body));
    }
}
