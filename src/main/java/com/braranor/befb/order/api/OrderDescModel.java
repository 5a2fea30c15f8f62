/*
 * Requests a single order's detail from the service API for DetailApi callers. Both methods build
 * a GET that carries the session token in an AUTHENTICATION header. Each enqueues it on a client
 * from HttpClients.createCachedClient() and passes this model to a package callback, so that
 * callback can reach mainHandler.
 */
package com.braranor.befb.order.api;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.OrderDetail;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.Call;
import okhttp3.Request;

public class OrderDescModel implements DetailApi {

    /**
     * Package-private so the callbacks can post their parse and failure tasks here; anything
     * posted to it runs on the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void getDetail(String uid, ResultCallback<OrderDetail> callback) {
        Request request = new Request.Builder()
                .get()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderDescModel")
                .url("https://dev.lawservice.example/api/service/order_service_info?service_uid=" + uid)
                .build();
        Call call = HttpClients.createCachedClient().newCall(request);
        // enqueue returns at once, and OkHttp calls the callback later on one of its own threads.
        call.enqueue(new OrderServiceCallback(this, callback));
    }

    @Override
    public void getDetailByType(String uuid, String serviceType, ResultCallback<OrderDetail> callback) {
        Request request = new Request.Builder()
                .get()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderDescModel")
                .url("https://dev.lawservice.example/api/service/order_info?service_uid=" + uuid + "&service_type=" + serviceType)
                .build();
        Call call = HttpClients.createCachedClient().newCall(request);
        call.enqueue(new OrderInfoCallback(this, callback));
    }
}
