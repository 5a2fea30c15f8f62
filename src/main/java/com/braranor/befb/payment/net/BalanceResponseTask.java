package com.braranor.befb.payment.net;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This task parses the balance reply on the main thread. Code 4601 reports the login prompt, 200
 * reports the balance, and any other code reports the server msg.
 */
class BalanceResponseTask implements Runnable {
    final BalanceCallback parent;
    final String json;

    BalanceResponseTask(BalanceCallback parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            JSONObject result = new JSONObject(json);
            if (result.getInt("code") == 4601) {
                parent.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (result.getInt("code") == 200) {
                // The data field is read as a string and parsed again, so the balance reaches the
                // caller as text.
                JSONObject data = new JSONObject(result.getString("data"));
                parent.callback.onSuccess(data.getString("balance"));
            } else {
                parent.callback.onFailure(result.getString("msg"));
            }
        } catch (JSONException e) {
            // If the JSON is malformed or a key is missing, the stack trace is printed and the
            // failure callback is called.
            e.printStackTrace();
            parent.callback.onFailure(e.getMessage());
        }
    }

}
