/*
 * Relays a ServiceModel request's OkHttp outcome to the main thread via service.mainHandler, as a
 * HotBookFailureTask on network failure or a HotBookResponseTask holding the body text.
 */
package com.braranor.befb.network.article;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HotBookCallback2 implements Callback {

    final ServiceModel service;
    final com.braranor.befb.base.ResultCallback callback;

    HotBookCallback2(ServiceModel service, com.braranor.befb.base.ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        service.mainHandler.post(new HotBookFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reading the body here keeps the blocking read off the main thread.
        final String body = response.body().string();
        service.mainHandler.post(new HotBookResponseTask(this, body));
    }

}
