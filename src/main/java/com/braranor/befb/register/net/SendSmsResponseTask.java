/*
 * Reads the SMS request's reply on the main thread. Code 200 passes msg to onSuccess, and any
 * other code passes msg to onFailure; there is no separate login-prompt case.
 */
package com.braranor.befb.register.net;

import org.json.JSONException;
import org.json.JSONObject;

class SendSmsResponseTask implements Runnable {
    final SendSmsCallback parent;
    final String json;

    SendSmsResponseTask(SendSmsCallback parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            JSONObject result = new JSONObject(json);
            // For example, {"code":500,"msg":"busy"} ends in onFailure("busy").
            if (result.getInt("code") == 200) {
                parent.callback.onSuccess(result.getString("msg"));
            } else {
                parent.callback.onFailure(result.getString("msg"));
            }
        } catch (JSONException e) {
            // If the JSON is malformed, the parse error is reported as a failure.
            e.printStackTrace();
            parent.callback.onFailure(e.getMessage());
        }
    }

}
