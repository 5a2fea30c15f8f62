/*
 * Sends three JSON POST calls: the tel/mark request, bindWx and bindQq. Each method copies its
 * arguments into a HashMap, serializes the map with Gson, tags the request "BindingTelModel" and
 * enqueues it on a client from HttpClients, then returns at once. The reply comes later through
 * SendMsgCallback, BindWxCallback or BindQqCallback. These callbacks post to the shared handler
 * below, so the caller's ResultCallback always runs on the main thread. No call is awaited, so
 * several requests can be in flight at the same time.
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

public class BindingTelModel implements BindingTelApi {
    /**
     * This field is package-private so the callback classes can post to it. Because it is bound to
     * the main looper, every Runnable they post runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This media type is shared by every request body; its charset makes OkHttp encode the JSON
     * text as UTF-8.
     */
    private MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Sends tel and mark and hands callback to SendMsgCallback. The callback is never invoked from
     * inside this method itself.
     */
    @Override
    public void request(String tel, String mark, final ResultCallback<String> callback) {
        //参数装载到map中
        Map<String, String> map = new HashMap<>();
        map.put("tel", tel);
        map.put("mark", mark);
        //map集合转换为json字符串
        Gson gson = new Gson();
        // Key order in the JSON follows HashMap iteration, not the order of the put calls.
        String json = gson.toJson(map);
        //构建请求体
        RequestBody body = RequestBody.create(mediaType, json);
        //构建请求
        Request request = new Request.Builder()
                .tag("BindingTelModel")
                .url("https://dev.api.example/api/user/send_msg")
                .post(body)
                .build();
        //创建OkHttp客户端
        OkHttpClient commonClient = HttpClients.createClient();
        //发送请求
        commonClient.newCall(request).enqueue(new SendMsgCallback(this, callback));
    }


    /**
     * Sends bcode, mobile, code and the token, and replies through BindWxCallback. On success,
     * BindWxResponse also saves the returned user data.
     */
    @Override
    public void bindWx(String bcode, String mobile, String code, String accessToken, ResultCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("bcode", bcode);
        map.put("mobile", mobile);
        map.put("code", code);
        // The JSON key is access_token, with an underscore, even though the parameter is named
        // accessToken.
        map.put("access_token", accessToken);
        // The same constant source value is sent on both bind calls, whatever the arguments are.
        map.put("source", "2");
        //map集合转换为json字符串
        Gson gson = new Gson();
        String json = gson.toJson(map);
        //构建请求体
        RequestBody body = RequestBody.create(mediaType, json);
        //构建请求
        Request request = new Request.Builder()
                .tag("BindingTelModel")
                .url("https://dev.api.example/api/user/boundwx")
                .post(body)
                .build();
        //创建OkHttp客户端
        OkHttpClient commonClient = HttpClients.createClient();
        //发送请求
        commonClient.newCall(request).enqueue(new BindWxCallback(this, callback));
    }

    /**
     * Follows the same flow as bindWx but with the Qq fields, and replies through BindQqCallback.
     * Callers must pass the arguments in this order, which differs from bindWx.
     */
    @Override
    public void bindQq(String code, String mobile, String bcode, String username, String avatar, ResultCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("mobile", mobile);
        map.put("bcode", bcode);
        map.put("username", username);
        // username and avatar are sent only by this call, not by bindWx.
        map.put("avatar", avatar);
        map.put("source", "2");
        //map集合转换为json字符串
        Gson gson = new Gson();
        String json = gson.toJson(map);
        //构建请求体
        RequestBody body = RequestBody.create(mediaType, json);
        //构建请求
        Request request = new Request.Builder()
                .tag("BindingTelModel")
                .url("https://dev.api.example/api/user/boundqq")
                .post(body)
                .build();
        //创建OkHttp客户端
        OkHttpClient commonClient = HttpClients.createClient();
        //发送请求
        commonClient.newCall(request).enqueue(new BindQqCallback(this, callback));
    }
}
