/*
 * Passes the outcome of the card type GET to the main thread. A network failure is posted as
 * CardTypeFailureTask and a body as CardTypeResponseTask, both through ServiceCardModel's
 * mainHandler.
 */
package com.braranor.befb.servicecard;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.braranor.befb.base.ResultCallback;

class CardTypeCallback implements Callback {

    final ServiceCardModel model;
    final ResultCallback resultCallback;

    CardTypeCallback(ServiceCardModel model, ResultCallback resultCallback) {
        this.model = model;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.mainHandler.post(new CardTypeFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read in full on OkHttp's thread so the main-thread task receives only text.
        String responseData = response.body().string();
        model.mainHandler.post(new CardTypeResponseTask(this, responseData));
    }
}
