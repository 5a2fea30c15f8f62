/*
 * Parses the bind-Qq reply on the main thread. A JSON code of 200 saves the "data" value as the
 * logged-in user and then passes "msg" to onSuccess; any other code passes "msg" to onFailure.
 */
package com.braranor.befb.login;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class BindQqResponse implements Runnable {
    final BindQqCallback owner;
    final String body;

    BindQqResponse(BindQqCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    public void run() {
        try {
            JSONObject qqObj = new JSONObject(body);
            // For example, {"code":500,"msg":"x"} ends in onFailure("x"). A missing or non-numeric
            // code, or a missing msg or data, throws instead and lands in the catch.
            if (qqObj.getInt("code") == 200) {
                //数据处理
                CommonMethod.saveLoginUserInfo(qqObj.getString("data"));
                //成功回调
                owner.callback.onSuccess(qqObj.getString("msg"));
            } else {
                //失败回调
                owner.callback.onFailure(qqObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // toString() gives the exception class name together with its message, not the message
            // alone.
            owner.callback.onFailure(e.toString());
        }
    }
}
