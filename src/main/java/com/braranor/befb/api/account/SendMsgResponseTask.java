/*
 * Parses the send_msg reply on the main thread. It has only two branches: code 200 succeeds with
 * msg and every other code fails with msg.
 */
package com.braranor.befb.api.account;

import org.json.JSONException;
import org.json.JSONObject;

class SendMsgResponseTask implements Runnable {

    final SendMsgCallback sendMsgCallback;
    final String json;

    SendMsgResponseTask(SendMsgCallback sendMsgCallback, String json) {
        this.sendMsgCallback = sendMsgCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // There is no 4601 branch here, so that code goes to onFailure with the server's msg
            // rather than the login prompt.
            if (jsonObject.getInt("code") == 200){
                sendMsgCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else{
                sendMsgCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendMsgCallback.callback.onFailure(e.getMessage());
        }
    }
}
