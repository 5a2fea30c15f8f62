/*
 * Interprets the reply to PaymentModel.requestPayment on the main thread. Code 4601 gives the
 * login prompt, 200 passes order_string through unparsed as success, and other codes report msg.
 */
package com.braranor.befb.payment.net;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class PayOrderResponseTask implements Runnable {
    final PayOrderCallback parent;
    final String json;

    PayOrderResponseTask(PayOrderCallback parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Logging comes first, under the pay tag, so the raw body is recorded even when parsing
        // fails.
        Log.e("pay", "onResponse: " + json);
        try {
            JSONObject result = new JSONObject(json);
            if (result.getInt("code") == 4601) {
                parent.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (result.getInt("code") == 200) {
                // Unlike OrderCallback, order_string is handed over as text, and the caller has to
                // parse it.
                parent.callback.onSuccess(result.getString("order_string"));
            } else {
                parent.callback.onFailure(result.getString("msg"));
            }
        } catch (JSONException e) {
            // If the JSON is malformed or a key is missing, the failure callback is called.
            e.printStackTrace();
            parent.callback.onFailure(e.getMessage());
        }
    }

}
