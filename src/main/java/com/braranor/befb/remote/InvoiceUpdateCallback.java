/*
 * Moves the outcome of the invoice-title call onto the model's main-looper handler as a failure or
 * response task.
 */
package com.braranor.befb.remote;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class InvoiceUpdateCallback implements Callback {

    final InvoiceModel model;
    final ResultCallback callback;
    /**
     * The title that was sent, kept so InvoiceResponseTask can save it once the server confirms
     * with code 200.
     */
    final String invoiceTitle;

    InvoiceUpdateCallback(InvoiceModel model, ResultCallback callback, String invoiceTitle) {
        this.model = model;
        this.callback = callback;
        this.invoiceTitle = invoiceTitle;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.handler.post(new InvoiceFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        model.handler.post(new InvoiceResponseTask(this, json));
    }
}
