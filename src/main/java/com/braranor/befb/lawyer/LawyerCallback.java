/*
 * Receives the OkHttp outcome of the lawyer-status request on a background thread and moves it to
 * the main thread. A network failure becomes a LawyerFailureTask, and any response body becomes a
 * LawyerSuccessTask. Both are posted through the owning model's handler.
 */
package com.braranor.befb.lawyer;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LawyerCallback implements Callback {
   final LawyerModel owner;
   final ResultCallback callback;
    LawyerCallback(LawyerModel owner, ResultCallback callback) {

        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.handler.post(new LawyerFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
            // The whole body is read here, off the main thread, so the posted task only has to
            // parse a string.
            String body = response.body().string();
            owner.handler.post(new LawyerSuccessTask(this, body));
        }
    }
