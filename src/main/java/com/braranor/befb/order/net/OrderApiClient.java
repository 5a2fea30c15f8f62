/*
 * Implements BillSource with OkHttp GET requests: one for a paged bill list and one for a single
 * bill's details. Each request carries the session token in an AUTHENTICATION header. It is
 * answered through MoneyListCallback or ReceiptCallback, which post their work to the handler
 * built here, so the ResultCallback runs on the main thread.
 */
package com.braranor.befb.order.net;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Goods;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.UserSession;

public class OrderApiClient implements BillSource {

    /**
     * A {@code MediaType} of JSON.
     */
    private MediaType jsonMediaType;

    /**
     * Package-visible so the callbacks can post to it; it is bound to the main looper, so the
     * posted tasks run on the UI thread.
     */
    Handler handler;

    public OrderApiClient() {
        handler = new Handler(Looper.getMainLooper());
        jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBillList(String type, int page, int pageSize, final ResultCallback<List<Goods>> callback) {
        String url = "https://dev.server.example/api/pay/order/list";
        // LinkedHashMap keeps insertion order, so the parameters reach NetworkUtils.buildUrl in
        // the order order_type, page, pagesize.
        LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
        params.put("order_type",type);
        params.put("page",String.valueOf(page));
        params.put("pagesize",String.valueOf(pageSize));
        Request request  = new Request.Builder()
                .get()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("MoneyListModel")
                .url(NetworkUtils.buildUrl(url,params))
                .build();

        // The list request uses the client from createCachedClient, while getBill uses
        // createClient.
        OkHttpClient client = HttpClients.createCachedClient();

        client.newCall(request).enqueue(new MoneyListCallback(this, callback));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getBill(String orderUuid , int type, final ResultCallback<Goods> callback) {
        // The builder defaults to GET, so this is a GET like the list request; orderUuid and type
        // are joined into the query string as given.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("ReceiptModel")
                .url("https://dev.server.example/api/pay/order/info?order_uuid=" + orderUuid + "&type=" + type)
                .build();

        OkHttpClient client = HttpClients.createClient();

        client.newCall(request).enqueue(new ReceiptCallback(this, callback));
    }



}
