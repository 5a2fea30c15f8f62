/*
 * Parses the password-login reply on the main thread. A JSON code of 200 saves "data" as the
 * logged-in user and then passes "msg" to onSuccess; any other code passes "msg" to onFailure.
 */
package com.braranor.befb.login;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponse implements Runnable {
    final LoginCallback owner;
    final String body;

    LoginResponse(LoginCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    public void run() {
        try {
            // This log call sits inside the try, so it runs before parsing and logs the raw body
            // even when the JSON is invalid.
            Log.e(owner.model.tag, "run: " + body);
            JSONObject resoultObj = new JSONObject(body);
            // For example, {"code":401,"msg":"x"} ends in onFailure("x"). If "data" is missing on
            // a 200 reply, getString throws before anything is saved.
            if (resoultObj.getInt("code") == 200) {
                //用户数据处理
                CommonMethod.saveLoginUserInfo(resoultObj.getString("data"));

                //成功回调
                owner.callback.onSuccess(resoultObj.getString("msg"));
            } else {
                //失败回调
                owner.callback.onFailure(resoultObj.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
