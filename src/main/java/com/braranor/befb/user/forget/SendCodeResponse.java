/*
 * Reads the code request reply: code 200 passes the server's msg to onSuccess, and any other code
 * passes msg to onFailure, so both outcomes carry server text. A missing code or msg field, or
 * malformed JSON, sends the exception message to onFailure.
 */
package com.braranor.befb.user.forget;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码发送-成功响应
 */
class SendCodeResponse implements Runnable {
    final SendCodeCallback sendCodeCallback;
    final String json;
    SendCodeResponse(SendCodeCallback sendCodeCallback, String s) {
        this.sendCodeCallback = sendCodeCallback;
        this.json = s;

    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("code")==200){
                sendCodeCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else {
                sendCodeCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendCodeCallback.callback.onFailure(e.getMessage());
        }
    }
}
