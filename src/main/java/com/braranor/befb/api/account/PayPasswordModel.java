/*
 * Sets the payment password by posting both password entries and a verification code as JSON, with
 * the session token header, to the payment endpoint. PayPwdCallback takes the reply and posts it
 * through handler to the main thread, where PayPwdResponseTask records success in preferences.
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

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PayPasswordModel implements PayPasswordService {

    /**
     * This main-looper handler is what PayPwdCallback posts through, so the caller's callback runs
     * on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    @Override
    public void setPayPassword(String password1, String password2, String code, ResultCallback<String> callback) {
        // password1 and password2 are not compared here; both go into the body as given, together
        // with code.
        Map<String, String> params = new HashMap<>();
        params.put("password1", password1);
        params.put("password2", password2);
        params.put("code",code);
        // Gson serializes the three-entry map into a single JSON object whose key order depends on
        // the HashMap.
        String strEntity = new Gson().toJson(params);

        RequestBody body = RequestBody.create(jsonType, strEntity);

        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION",UserSession.getInstance().getToken())
                .tag("PayPwdModel")
                .url("https://dev.api.example/api/user/payment")
                .post(body)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new PayPwdCallback(this, callback));
    }
}
