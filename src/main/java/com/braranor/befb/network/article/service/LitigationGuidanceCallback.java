/*
 * OkHttp callback for LitigationGuidanceService.fetchLitigationGuidance that hands the outcome to
 * the service's main-thread handler: a LitigationGuidanceFailureTask on network failure, or a
 * LitigationGuidanceResponseTask holding the body text, both reporting to the DualResultCallback.
 */
package com.braranor.befb.network.article.service;

import com.braranor.befb.base.DualResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LitigationGuidanceCallback implements Callback{
    final LitigationGuidanceService service;
    final DualResultCallback callback;

    LitigationGuidanceCallback (LitigationGuidanceService service, DualResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        service.handler.post(new LitigationGuidanceFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read on the network thread before posting, so the task only gets the string.
        final String body = response.body().string();
        service.handler.post(new LitigationGuidanceResponseTask(this, body));
    }
}
