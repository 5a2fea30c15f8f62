/*
 * Parses the Qq-login reply on the main thread into one of three outcomes. A code of 200 saves
 * "data" and calls onSuccess with "msg"; a code of 201 calls onPartial with "msg"; any other code
 * calls onError with "msg".
 */
package com.braranor.befb.login;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginResponse implements Runnable {
    final QqLoginCallback owner;
    final String body;

    QqLoginResponse(QqLoginCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    public void run() {
        // The raw body is logged at error level under the model's tag before parsing.
        Log.e(owner.model.tag, "qqLogin:  " + body);
        try {
            JSONObject qqObj = new JSONObject(body);
            if (qqObj.getInt("code") == 200) {
                //用户基础数据处理
                CommonMethod.saveLoginUserInfo(qqObj.getString("data"));
                //成功回调
                owner.callback.onSuccess(qqObj.getString("msg"));
            } else if (qqObj.getInt("code") == 201) {
                //code为201时走第二类结果回调
                owner.callback.onPartial(qqObj.getString("msg"));
            } else {
                //失败回调
                owner.callback.onError(qqObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures, including a missing code, msg or data, are reported through onError,
            // the same outcome as a network failure.
            owner.callback.onError(e.getMessage());
        }
    }
}
