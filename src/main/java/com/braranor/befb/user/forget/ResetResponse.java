/*
 * Reads the password reset reply on the main thread: code 200 passes msg to onSuccess, any other
 * code passes msg to onFailure, and malformed JSON reports the exception message.
 */
package com.braranor.befb.user.forget;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置密码-成功响应
 */
class ResetResponse implements Runnable {
    final ResetCallback resetCallback;
    final String json;
    ResetResponse(ResetCallback resetCallback, String s) {
        this.resetCallback = resetCallback;
        this.json = s;

    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("code")==200){
                // On success the server's msg text, not any data field, is the result.
                resetCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else {
                resetCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            resetCallback.callback.onFailure(e.getMessage());
        }
    }
}
