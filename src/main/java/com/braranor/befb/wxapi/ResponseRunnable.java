/*
 * Handles the server's reply to the WeChat login request by parsing the JSON body and choosing the
 * next screen from its "code" field. 201 means the WeChat account still needs a phone number, so
 * the binding screen opens with the returned code and access token. 200 saves the user data, opens
 * the main screen and closes the login screens. Any other code only shows the server's message,
 * and in every handled case the loading dialog is hidden and the callback's activity finished
 * afterwards.
 */
package com.braranor.befb.wxapi;

import android.content.Intent;
import android.util.Log;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.ui.activitys.BindingTelActivity;
import com.braranor.befb.ui.activitys.FastLoginActivity;
import com.braranor.befb.ui.activitys.LoginActivity;
import com.braranor.befb.ui.activitys.MainActivity;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

// 登录请求响应处理
class ResponseRunnable implements Runnable {


    ResponseRunnable(LoginCallback callback, String s) {
        this.callback = callback;
        this.responseBody = s;


    }

    private final LoginCallback callback;
    private final String responseBody;


    @Override
    public void run() {
        Log.e(callback.activity.TAG, "onResponse received");

        JSONObject obj = null;
        try {

            // A missing "code" or "msg" key throws JSONException, which skips the screen change
            // and shows the generic failure toast instead.
            obj = new JSONObject(responseBody);
            // A missing "code" throws JSONException, shows a failure toast and goes on to
            // cleanup.
            if (obj.getInt("code") == 201) {
                // 微信登陆需要绑定手机号
                ToastUtils.showToast(obj.getString("msg"));
                // "data" arrives as a nested JSON string, so it is read with getString and parsed
                // again. A missing key here throws after the server message toast, so the failure
                // toast follows it.
                JSONObject data = new JSONObject(obj.getString("data"));
                Intent intent = new Intent(callback.activity, BindingTelActivity.class);
                intent.putExtra("tag", 1);
                intent.putExtra("code", data.getString("code"));
                intent.putExtra("access_token", data.getString("access_token"));
                callback.activity.startActivity(intent);
            } else if (obj.getInt("code") == 200) {
                // 登陆成功
                ToastUtils.showToast(obj.getString("msg"));

                //保存登陆用户信息
                CommonMethod.saveLoginUserInfo(obj.getString("data"));

                Intent intent = new Intent(callback.activity, MainActivity.class);
                callback.activity.startActivity(intent);
                LoginActivity.finishLoginActivity();
                FastLoginActivity.closeInstance();
            } else {
                ToastUtils.showToast(obj.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast("登录失败");

        }

        // Runs after both the normal path and the JSONException path, so the dialog is hidden and
        // the entry activity closes either way.
        LoadingDialogManager.getInstance().dismissDialog();
        callback.activity.finish();
    }

}
