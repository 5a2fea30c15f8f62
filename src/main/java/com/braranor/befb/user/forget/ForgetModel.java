/*
 * Implements password recovery with two asynchronous OkHttp calls: request posts the phone number
 * and a mark as JSON to have a code sent, and resetPassword sends phone, code and new password as
 * a form body with PUT. Each reply goes to its own callback class, which posts the outcome to
 * mainHandler so the ResultCallback runs on the main thread.
 */
package com.braranor.befb.user.forget;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 忘记密码
 * 用于请求验证码、重置密码
 */
public class ForgetModel implements ForgetApi {
    /**
     * Used both as the request tag and as the log tag in ResetCallback.
     */
    String tag = "ForgetModel";
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    /**
     * @param tel  手机号
     */
    @Override
    public void request(String tel, String type, ResultCallback<String> resultCallback) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("tel", tel);
        // The type argument travels under the key mark.
        bodyParams.put("mark", type);
        String jsonBody = new Gson().toJson(bodyParams);
        RequestBody body = RequestBody.create(jsonType, jsonBody);
        Request request = new Request.Builder()
                .post(body)
                .tag(tag)
                .url("http://dev.legal-app.example/api/user/send_msg")
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new SendCodeCallback(this, resultCallback));
    }

    @Override
    public void resetPassword(String tel, String code, String password, ResultCallback<String> resultCallback) {
        // Unlike request, this call sends form-encoded fields rather than JSON.
        RequestBody body = new FormBody.Builder()
                .add("tel", tel)
                .add("code", code)
                .add("password", password).build();
        Request request = new Request.Builder()
                .tag(tag)
                .url("http://dev.legal-app.example/api/user/forget_password")
                .put(body)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ResetCallback(this, resultCallback));
    }
}
