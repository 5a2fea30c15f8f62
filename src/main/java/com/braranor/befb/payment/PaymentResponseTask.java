package com.braranor.befb.payment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the payment check reply into a callback. Code 200 means success and any other code is a
 * failure, with msg passed on either way.
 */
class PaymentResponseTask implements Runnable {

    final PaymentCallback callback;
    final String body;

    PaymentResponseTask(PaymentCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(body);

            if (jsonObject.getInt("code") == 200) {
                callback.resultCallback.onSuccess(jsonObject.getString("msg"));
            } else {
                callback.resultCallback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            // If the body isn't JSON or lacks code or msg, it ends here and is reported as a failure.
            e.printStackTrace();
            callback.resultCallback.onFailure(e.getMessage());
        }
    }
}
