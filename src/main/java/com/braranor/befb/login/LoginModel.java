/*
 * Sends the mobile and password as a JSON POST tagged "LoginModel" and enqueues it on a client
 * from HttpClients, returning at once. LoginCallback then posts the outcome to the main-looper
 * handler, where LoginResponse or LoginFailure calls the ResultCallback.
 */
package com.braranor.befb.login;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class LoginModel implements LoginApi {
    /**
     * Read by LoginResponse as its log tag.
     */
    String tag = "LoginModel";
    /**
     * This field is package-private so LoginCallback can post to it. Because it is bound to the
     * main looper, the result always reaches the caller on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * No reply is awaited; callback is invoked later, and only from LoginResponse or LoginFailure.
     */
    @Override
    public void login(String mobile, String password, ResultCallback<String> callback) {
        //参数装载到map中
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        //map集合转换为json字符串
        Gson gson = new Gson();
        String json = gson.toJson(map);
        //构建请求体
        RequestBody body = RequestBody.create(mediaType, json);
        //构建请求
        Request request = new Request.Builder()
                .tag("LoginModel")
                .url("https://dev.api.example/api/user/login")
                .post(body)
                .build();
        //创建OkHttp客户端
        OkHttpClient commonClient = HttpClients.createClient();
        //发送请求
        commonClient.newCall(request).enqueue(new LoginCallback(this, callback));
    }
}
