/*
 * Sends the registration requests with OkHttp. request posts tel and mark to the SMS endpoint, and
 * signUp posts five sign-up fields to the sign endpoint. Replies go to SendSmsCallback and
 * SignCallback, which post through mainHandler, so results reach the ResultCallback on the main
 * thread. Neither request attaches the AUTHENTICATION token that the payment requests send.
 */
package com.braranor.befb.register.net;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RegisterModel implements RegisterApi {
    private MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * This field is package-private so the callbacks can post their result tasks to the main
     * looper.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * SignResponseTask reads this as its log tag; the request builders use the same text as their
     * OkHttp tag.
     */
    String tag = "RegisterModel";

    @Override
    public void request(String tel, String mark, ResultCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("mark", mark);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(jsonMediaType, json);
        Request request = new Request.Builder()
                .tag("RegisterModel")
                .url("https://dev.server.example/api/user/send_msg")
                .post(body)
                .build();

        Call call = HttpClients.createClient().newCall(request);
        call.enqueue(new SendSmsCallback(this, callback));
    }

    @Override
    public void signUp(String mobile, String password, String code, String source, String userType, ResultCallback<String> callback) {
        // userType is sent under the key user_type; the other parameters keep their own names as
        // keys.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        params.put("source", source);
        params.put("user_type", userType);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(jsonMediaType, json);
        Request request = new Request.Builder()
                .tag("RegisterModel")
                .url("https://dev.server.example/api/user/sign")
                .post(body)
                .build();

        Call call = HttpClients.createClient().newCall(request);
        call.enqueue(new SignCallback(this, callback));
    }
}
