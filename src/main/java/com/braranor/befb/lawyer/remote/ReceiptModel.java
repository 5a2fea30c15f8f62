/*
 * Implements the order operations over HTTP with OkHttp: fetchOrders issues a GET for one page of
 * orders, and acceptOrder posts an order's uuid and service type as JSON. Both attach the
 * UserSession token in the AUTHENTICATION header, enqueue asynchronously and return at once.
 * OrdersCallback and AcceptCallback then post the results to mainHandler, so the callbacks run on
 * the main thread.
 */
package com.braranor.befb.lawyer.remote;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ReceiptModel implements ReceiptApi{
    /**
     * Package-private so that OrdersCallback and AcceptCallback can post to it.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void fetchOrders(int pageNum, int size, ResultCallback<List<LawyerInfo>> callback) {
        // No body or method is set, so OkHttp sends a GET. Paging goes in the query; for example,
        // pageNum 2 and size 10 give page=2&pagesize=10.
        Request request=new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("ReceiptModel")
                .url("http://dev.app.example/api/accept_order/lawyer/order?page="+pageNum+"&pagesize="+size)
                .build();
        OkHttpClient client = HttpClients.createClient();
        Call call = client.newCall(request);
        call.enqueue(new OrdersCallback(this,callback));
    }

    @Override
    public void acceptOrder(String uuid, String service_type, ResultCallback<String> callback) {
        Map<String,Object> map=new HashMap<>();
        map.put("uuid",uuid);
        map.put("service_type",service_type);
        // The body is a JSON object with the keys uuid and service_type.
        String initialData=new Gson().toJson(map);

        RequestBody formBody=RequestBody.create(JSON_TYPE, initialData);
        Request request=new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("ReceiptModel")
                .url("http://dev.app.example/api/accept_order/lawyer/order")
                .post(formBody)
                .build();
        OkHttpClient client = HttpClients.createCachedClient();
        Call call = client.newCall(request);
        call.enqueue(new AcceptCallback(this,callback));
    }

}
