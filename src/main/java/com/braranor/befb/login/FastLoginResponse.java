/*
 * Parses the fast-login reply on the main thread. A code of 200 saves "data" as the logged-in user
 * and then sends "msg" to onSuccess; any other code sends "msg" to onFailure.
 */
package com.braranor.befb.login;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class FastLoginResponse implements Runnable {
    final FastLoginCallback owner;
    final String body;

    FastLoginResponse(FastLoginCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    public void run() {
        // The raw body is logged at error level under the model's tag before parsing, so an
        // invalid reply is still visible in the log.
        Log.e(owner.model.tag, "onResponse: " + body);
        try {
            //解析返回的json字符串
            JSONObject result = new JSONObject(body);
            // For example, {"code":200,"msg":"ok","data":...} saves the data and then calls
            // onSuccess("ok"). A body that is not JSON throws and goes to the catch.
            if (result.getInt("code") == 200) {
                //用户数据处理
                CommonMethod.saveLoginUserInfo(result.getString("data"));
                //成功回调，传递String类型的响应数据
                //回调传递成功消息
                owner.callback.onSuccess(result.getString("msg"));
            } else {
                //失败回调，传递String类型的错误信息
                //回调传递错误消息
                owner.callback.onFailure(result.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // getMessage() is passed through unchanged, so onFailure gets whatever message the
            // JSONException carries.
            owner.callback.onFailure(e.getMessage());
        }
    }
}
