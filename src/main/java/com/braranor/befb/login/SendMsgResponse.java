/*
 * Parses the reply to the BindingTelModel tel/mark request on the main thread. It saves no user
 * data and only forwards "msg" to onSuccess or onFailure.
 */
package com.braranor.befb.login;

import org.json.JSONException;
import org.json.JSONObject;

class SendMsgResponse implements Runnable {
    final SendMsgCallback owner;
    final String body;

    SendMsgResponse(SendMsgCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    public void run() {
        try {
            //解析返回的json字符串
            JSONObject result = new JSONObject(body);
            // For example, {"code":200,"msg":"x"} leads to onSuccess("x") and any other code to
            // onFailure("x"). A missing code or msg throws and goes to the catch.
            if (result.getInt("code") == 200) {
                //成功回调，传递String类型的响应数据
                owner.callback.onSuccess(result.getString("msg"));
            } else {
                //失败回调，传递String类型的错误信息
                owner.callback.onFailure(result.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
