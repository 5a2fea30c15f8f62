/*
 * Parses the password-code send_msg reply on the main thread. Code 200 succeeds with msg, and
 * every other code, 4601 included, fails with msg.
 */
package com.braranor.befb.api.account;

import org.json.JSONException;
import org.json.JSONObject;

class SendPwdCodeResponseTask implements Runnable {

    final SendPwdCodeCallback callback;
    final String json;
    SendPwdCodeResponseTask(SendPwdCodeCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 200){
                callback.callback.onSuccess(jsonObject.getString("msg"));
            }else{
                callback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A body that is not JSON, or lacks code or msg, is printed and reported with the
            // exception's message.
            e.printStackTrace();
            callback.callback.onFailure(e.getMessage());
        }
    }
}
