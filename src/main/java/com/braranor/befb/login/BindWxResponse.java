/*
 * Parses the bind-Wx reply on the main thread. A code of 200 saves "data" as the logged-in user
 * and then sends "msg" to onSuccess; any other code sends "msg" to onFailure.
 */
package com.braranor.befb.login;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class BindWxResponse implements Runnable {
    final BindWxCallback owner;
    final String body;

    BindWxResponse(BindWxCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    public void run() {
        // The raw body is logged at error level under a fixed tag before any parsing, so it
        // appears even when the JSON turns out to be invalid.
        Log.e("bindingTel_WX", "onResponse: " + body);
        try {
            JSONObject responseObj = new JSONObject(body);
            // If "data" is missing, getString throws before saveLoginUserInfo runs, so nothing is
            // saved and the catch reports the error.
            if (responseObj.getInt("code") == 200) {
                //数据处理
                CommonMethod.saveLoginUserInfo(responseObj.getString("data"));
                //成功回调，传递String类型的响应数据
                owner.callback.onSuccess(responseObj.getString("msg"));
            } else {
                //失败回调，传递String类型的错误信息
                owner.callback.onFailure(responseObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null" rather than
            // passing null to onFailure.
            owner.callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
