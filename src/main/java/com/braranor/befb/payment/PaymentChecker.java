/*
 * Sends a payment check to the server. checkPayment wraps the payment string as a one-key JSON
 * object, posts it with the session token and enqueues it without waiting. PaymentCallback later
 * receives the reply and uses mainHandler to deliver the result on the main thread.
 */
package com.braranor.befb.payment;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PaymentChecker {

    /**
     * Package-visible so PaymentCallback can post its result tasks here. Those tasks then run on
     * the main looper in the order they were posted.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    public void checkPayment(String payment, final ResultCallback<String> resultCallback) {
        // Gson turns the one-entry map into a JSON object. For example, payment "abc" gives
        // {"payment":"abc"}.
        Map<String, String> params = new HashMap<>();
        params.put("payment", payment);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(jsonType, json);
        // OkHttp's addHeader throws on a null value, so a null token fails here before anything is
        // enqueued.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("PayCommonModel")
                .url("https://api.service.example/api/user/checkpayment")
                .post(body)
                .build();
        // enqueue returns at once; the result reaches resultCallback later, through
        // PaymentCallback.
        HttpClients.createCachedClient().newCall(request).enqueue(new PaymentCallback(this, resultCallback));
    }
}
