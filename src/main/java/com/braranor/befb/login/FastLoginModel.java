/*
 * Sends the Qq login, the tel/mark request and the fast login as JSON POST calls tagged
 * "FastLoginModel". Each method builds a HashMap of its arguments, serializes it with Gson and
 * enqueues the call on a client from HttpClients, returning before any reply arrives. Replies go
 * through QqLoginCallback, SendCodeCallback or FastLoginCallback. These post to the shared
 * main-looper handler and read the tag field for logging, so all outcomes reach the caller on the
 * main thread.
 */
package com.braranor.befb.login;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FastLoginModel implements FastLoginApi {
    /**
     * Used as the log tag by FastLoginResponse and QqLoginResponse.
     */
    String tag = "FastLoginModel";
    /**
     * This field is package-private and shared by all three callback classes. Because it is bound
     * to the main looper, their posted Runnables run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Sends only the code. The reply goes through QqLoginCallback, where a JSON code of 201 leads
     * to onPartial instead of success or error.
     */
    @Override
    public void qqLogin(String code, final DualResultCallback<String, String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        //将map参数集合转换为json字符串
        Gson gson = new Gson();
        String json = gson.toJson(map);
        //构建请求体
        RequestBody body = RequestBody.create(mediaType, json);
        //构建请求
        Request request = new Request.Builder()
                .tag("FastLoginModel")
                .url("https://dev.api.example/api/user/qqlogin")
                .post(body)
                .build();
        //创建OkHttp客户端
        OkHttpClient commonClient = HttpClients.createClient();
        //发送请求
        commonClient.newCall(request).enqueue(new QqLoginCallback(this, callback));
    }

    /**
     * Sends the same tel and mark fields as BindingTelModel.request but routes the reply through
     * SendCodeCallback. That callback needs a FastLoginModel to reach this handler.
     */
    @Override
    public void request(String tel, String mark, final ResultCallback<String> callback) {
        //参数装载到map中
        Map<String, String> map = new HashMap<>();
        map.put("tel", tel);
        map.put("mark", mark);
        //map集合转换为json字符串
        Gson gson = new Gson();
        String json = gson.toJson(map);
        //构建请求体
        RequestBody body = RequestBody.create(mediaType, json);
        //构建请求
        Request request = new Request.Builder()
                .tag("FastLoginModel")
                .url("https://dev.api.example/api/user/send_msg")
                .post(body)
                .build();
        //创建OkHttp客户端
        OkHttpClient commonClient = HttpClients.createClient();
        //发送请求
        commonClient.newCall(request).enqueue(new SendCodeCallback(this, callback));
    }

    /**
     * Sends mobile and code. On a 200 reply, FastLoginResponse saves the returned user data before
     * it calls onSuccess.
     */
    @Override
    public void fastLogin(String mobile, String code, final ResultCallback<String> callback) {
        //参数装载到map中
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        //map集合转换为json字符串
        Gson gson = new Gson();
        // The key order in the JSON follows HashMap iteration, not the order of the put calls.
        String json = gson.toJson(map);
        //构建请求体
        RequestBody body = RequestBody.create(mediaType, json);
        //构建请求
        Request request = new Request.Builder()
                .tag("FastLoginModel")
                .url("https://dev.api.example/api/user/fast_login")
                .post(body)
                .build();
        //创建OkHttp客户端
        OkHttpClient commonClient = HttpClients.createClient();
        //发送请求
        commonClient.newCall(request).enqueue(new FastLoginCallback(this, callback));
    }
}
