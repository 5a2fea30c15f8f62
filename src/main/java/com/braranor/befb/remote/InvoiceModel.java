/*
 * Posts a new invoice title as JSON with the session token and passes the reply to
 * InvoiceUpdateCallback. That callback keeps the title so the response task can store it in the
 * session preferences once the server accepts it.
 */
package com.braranor.befb.remote;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class InvoiceModel implements InvoiceService {

    Handler handler = new Handler(Looper.getMainLooper());
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void updateInvoiceTitle(String invoiceTitle, ResultCallback<String> callback) {

        Map<String, String> map = new HashMap<>();
        map.put("invoice_title", invoiceTitle);
        String postBody = new Gson().toJson(map);
        RequestBody body = RequestBody.create(jsonType, postBody);

        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("InvoiceModel")
                .url("http://dev.backend.example/api/user/invoice")
                .post(body)
                .build();

        OkHttpClient client = HttpClients.createCachedClient();
        // The title goes to the callback too, because the reply is never read for it; the stored
        // value is exactly what was sent.
        client.newCall(request).enqueue(new InvoiceUpdateCallback(this, callback, invoiceTitle));
    }
}
