/*
 * Sends the order-list queries and the per-order actions (appeal, complete, lawyer complete,
 * agree, apply) as asynchronous OkHttp calls. Each call is authenticated with the current session
 * token in an AUTHENTICATION header. Every action method posts the same two-field JSON body, uuid
 * and service_type, and hands the reply to its own callback class. That callback reads the body on
 * the OkHttp thread and posts a task to mainHandler, so the caller's ResultCallback runs on the
 * main thread. The two list queries put paging in the query string and use
 * ServiceOrderListCallback and OrderListCallback.
 */
package com.braranor.befb.order.api;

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

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 描述：订单model层
 */

public class OrderModel implements OrderApi {
    /**
     * Shared with every callback created here. It is bound to the main looper, so tasks posted to
     * it run on the main thread no matter which thread built this model.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    //请求类型 json
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void getServiceList(final int page, final int pageSize, final ResultCallback<List<LawyerInfo>> callback) {
        // Paging ints go into the URL as typed; for example, page 2 and pageSize 10 give
        // ?page=2&pagesize=10. Since they are ints, no encoding is needed.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderModel")
                .url("http://dev.service.example/api/service/order_service_list?page=" + page + "&pagesize=" + pageSize)
                .build();
        // ServiceOrderListCallback receives the reply and produces the LawyerInfo list.
        HttpClients.createClient().newCall(request).enqueue(new ServiceOrderListCallback(this, callback));
    }

    @Override
    public void appealOrder(final String uuid, final String type, final ResultCallback<String> resultCallback) {
        Map<String, String> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("service_type", type);
        // Gson turns the two-entry map into an object such as {"uuid":"A1","service_type":"2"}.
        // Key order follows the HashMap and is not fixed.
        String data = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(jsonType, data);
        // The token is read on each call, so a new login applies to the next request without
        // rebuilding the model.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderModel")
                .url("http://dev.service.example/api/service/order/commend/appeal")
                .post(requestBody)
                .build();
        // The action POSTs go through createCachedClient, while the list GETs use createClient.
        // AppealCallback routes the reply back to resultCallback.
        HttpClients.createCachedClient().newCall(request).enqueue(new AppealCallback(this, resultCallback));

    }

    @Override
    public void getOrderList(final int page, final int pageSize, final ResultCallback<List<LawyerInfo>> callback) {
        // Same paging scheme as getServiceList, on the order-list endpoint.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderModel")
                .url("http://dev.service.example/api/service/order_list?page=" + page + "&pagesize=" + pageSize)
                .build();
        // OrderListCallback parses this reply.
        HttpClients.createClient().newCall(request).enqueue(new OrderListCallback(this, callback));
    }

    /**
     * Marks an order complete. The reply is handled by CommendCallback, whose task passes the
     * server's msg on code 200.
     */
    @Override
    public void completeOrder(String uuid, String type, final ResultCallback<String> resultCallback) {
        Map<String, String> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("service_type", type);
        String data = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(jsonType, data);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderModel")
                .url("http://dev.service.example/api/service/order/commend/complete")
                .post(requestBody)
                .build();
        // Nothing here checks the reply; CommendCallback and its tasks decide success from the
        // JSON code.
        HttpClients.createCachedClient().newCall(request).enqueue(new CommendCallback(this, resultCallback));

    }

    /**
     * Lawyer-side completion. It uses the same body, header and client as completeOrder, but a
     * different endpoint and LawyerCompleteCallback.
     */
    @Override
    public void completeLawyerOrder(final String uuid,final String type,final ResultCallback<String> resultCallback) {
        Map<String, String> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("service_type", type);
        String data = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(jsonType, data);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderModel")
                .url("http://dev.service.example/api/service/order/commend/lawyer_complete")
                .post(requestBody)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new LawyerCompleteCallback(this, resultCallback));
    }

    /**
     * Agree action. The reply's msg reaches onSuccess only when the server returns code 200.
     */
    @Override
    public void agreeOrder(String uuid, String type, final ResultCallback<String> resultCallback) {
        Map<String, String> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("service_type", type);
        String data = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(jsonType, data);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderModel")
                .url("http://dev.service.example/api/service/order/commend/agree")
                .post(requestBody)
                .build();
        // AgreeCallback delivers the outcome on the main thread.
        HttpClients.createCachedClient().newCall(request).enqueue(new AgreeCallback(this, resultCallback));
    }

    /**
     * Apply action, built the same way as agreeOrder and answered through ApplyCallback.
     */
    @Override
    public void applyOrder(String uuid, String type, final ResultCallback<String> resultCallback) {
        Map<String, String> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("service_type", type);
        String data = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(jsonType, data);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OrderModel")
                .url("http://dev.service.example/api/service/order/commend/apply")
                .post(requestBody)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ApplyCallback(this, resultCallback));
    }

}
