/*
 * OkHttp callback for ServiceCategoryService that keeps the requested type so the response task
 * can choose which nested object to read, and posts a ServiceCategoryFailureTask or a
 * ServiceCategoryResponseTask with the body to the service's main-thread handler.
 */
package com.braranor.befb.network.article.service;

import com.braranor.befb.base.DualResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ServiceCategoryCallback implements Callback {
    final ServiceCategoryService service;
    final DualResultCallback callback;
    /**
     * The same type string that was sent as service_type.
     */
    final String type;

    ServiceCategoryCallback(ServiceCategoryService service, DualResultCallback callback, String type) {
        this.service = service;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        service.handler.post(new ServiceCategoryFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body().string();
        service.handler.post(new ServiceCategoryResponseTask(this, body));
    }
}
