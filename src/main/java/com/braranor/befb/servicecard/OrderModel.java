/*
 * Requests order info for a given type. getOrderInfo posts {"type": value} as JSON with the
 * session token and enqueues the call. OrderCallback then posts the result tasks to mainHandler,
 * so the answer reaches ResultCallback on the main thread after this method has returned.
 */
package com.braranor.befb.servicecard;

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

public class OrderModel implements OrderApi {

    /**
     * Package-visible so OrderCallback can post its tasks; it is bound to the main Looper when the
     * model is created.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void getOrderInfo(String type, final ResultCallback<String> resultCallback) {
        Map<String, String> params = new HashMap<>();
        // Gson turns the map into one JSON object. For example, type "1" gives {"type":"1"}.
        params.put("type", type);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(jsonType, json);
        // OkHttp's addHeader throws on a null token, so that case fails here before the call is
        // enqueued.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .post(body)
                .tag("FaBaoModel")
                .url("https://api.service.example/api/service/order_info")
                .build();

        // The call runs asynchronously; this method returns before any reply arrives.
        HttpClients.createCachedClient().newCall(request).enqueue(new OrderCallback(this, resultCallback));
    }
}
