/*
 * Handles the invoice-title reply on the main thread, saving the sent title locally only when the
 * server answers with code 200.
 */
package com.braranor.befb.remote;

import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.utils.UserSession;

class InvoiceResponseTask implements Runnable {

    final InvoiceUpdateCallback callback;
    final String json;

    InvoiceResponseTask(InvoiceUpdateCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        try {

            JSONObject jsonObject = new JSONObject(json);
            // Code 4601 yields the login prompt as the failure and leaves the stored title
            // unchanged.
            if (jsonObject.getInt("code") == 4601) {
                callback.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (jsonObject.getInt("code") == 200) {

                // The preference write comes before onSuccess, so a success handler that reads
                // invoice_title already sees the new value; apply writes it to disk
                // asynchronously.
                UserSession
                        .getInstance()
                        .getPreferences()
                        .edit()
                        .putString("invoice_title", callback.invoiceTitle)
                        .apply();

                callback.callback.onSuccess(jsonObject.getString("msg"));

            } else {
                callback.callback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            callback.callback.onFailure(e.getMessage());
        }
    }
}
