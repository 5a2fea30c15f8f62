/*
 * Serves the password-reset flow with two calls. request posts a phone number and mark as JSON to
 * send_msg. resetPassword sends the number, the code and the new password as a PUT form to
 * forget_password. Both add the session token header, use the tag "UpdatePwdModel" and enqueue on
 * the cached client. Their callbacks post the result to the main thread through handler.
 */
package com.braranor.befb.api.account;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PasswordModel implements PasswordResetService {

    /**
     * This main-looper handler is shared by ForgetPwdCallback and SendPwdCodeCallback, so the
     * caller's ResultCallback runs on the UI thread for both calls.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * This is the media type for the JSON body of request; resetPassword sends a form body
     * instead.
     */
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void resetPassword(String tel, String code, String password, ResultCallback<String> callback) {
        // The three values are sent form-encoded exactly as given; nothing here checks that they
        // are empty or well-formed.
        RequestBody body = new FormBody.Builder()
                .add("tel", tel)
                .add("code", code)
                .add("password", password)
                .build();
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION",UserSession.getInstance().getToken())
                .tag("UpdatePwdModel")
                .url("https://dev.api.example/api/user/forget_password")
                .put(body)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ForgetPwdCallback(this,callback));
    }

    @Override
    public void request(String tel, String mark, ResultCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("mark", mark);
        // Gson turns the two-entry map into a JSON object with keys tel and mark. Because the map
        // is a HashMap, the key order in the text is not fixed.
        String strEntity = new Gson().toJson(params);

        RequestBody body = RequestBody.create(jsonType, strEntity);

        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION",UserSession.getInstance().getToken())
                .tag("UpdatePwdModel")
                .url("https://dev.api.example/api/user/send_msg")
                .post(body)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new SendPwdCodeCallback(this,callback));
    }
}
