/*
 * Moves the end-consult result from OkHttp's worker thread to the main thread. Failures become
 * ConsultFailureTask and reply bodies become ConsultResponseTask, posted through ConsultModel's
 * handler.
 */
package com.braranor.befb.api.consult;

import com.braranor.befb.base.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ConsultCallback implements Callback{

    final ConsultModel consultModel;
    final ResultCallback callback;
    ConsultCallback(ConsultModel consultModel, ResultCallback callback){
        this.consultModel = consultModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        consultModel.handler.post(new ConsultFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, because string() blocks until the whole body
        // has arrived.
        String json = response.body().string();
        consultModel.handler.post(new ConsultResponseTask(this, json));
    }
}
