/*
 * Sends service requests to the backend with OkHttp and hands each asynchronous reply to a
 * callback object built with this model. The submissions share one pattern: put the fields into a
 * map, serialize it to JSON with Gson, and POST it with the session token in the AUTHENTICATION
 * header. getServices instead sends a GET with service_type in the query. The callbacks reach
 * mainHandler through package access, so their result Runnables run on the main thread.
 */
package com.braranor.befb.network.article;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/***
 * 服务申请
 */
public class ServiceModel implements ServiceApi {
    /**
     * Content type for every JSON body posted here, UTF-8 encoded.
     */
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Handler on the main Looper; the callback classes in this package post their result tasks
     * here, so ResultCallback methods run on the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void submitEquityAndProperty(String content, int advanceMoney, String category, String serviceType, ResultCallback<String> resultCallback) {
        // Keys must match the server's field names; advance_money stays an int, so Gson writes it
        // as a JSON number, for example 500 rather than "500". A HashMap gives no fixed key order,
        // which a JSON object doesn't need.
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("content", content);
        bodyParams.put("category", category);
        bodyParams.put("advance_money", advanceMoney);
        bodyParams.put("service_type", serviceType);
        String jsonBody = new Gson().toJson(bodyParams);
        RequestBody body = RequestBody.create(jsonType, jsonBody);
        // The token is read from UserSession at call time, and OkHttp rejects a null header value,
        // so the session must hold a token before any request in this class is built.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("http://dev.legal-app.example/api/service/equity_and_property")
                .post(body)
                .build();
        // enqueue returns at once; HotBookCallback later posts the outcome to mainHandler.
        HttpClients.createCachedClient().newCall(request).enqueue(new HotBookCallback(this, resultCallback));
    }

    @Override
    public void submitLawyerService(String content, int advanceMoney, String category, String serviceType, String address, ResultCallback<String> resultCallback) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("content", content);
        bodyParams.put("advance_money", advanceMoney);
        bodyParams.put("category", category);
        bodyParams.put("service_type", serviceType);
        bodyParams.put("address", address);

        String jsonBody = new Gson().toJson(bodyParams);
        RequestBody body = RequestBody.create(jsonType, jsonBody);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("http://dev.legal-app.example/api/service/lawyer_service")
                .post(body)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new HotBookCallback2(this, resultCallback));

    }

    @Override
    public void getServices(String serviceType, ResultCallback<String> resultCallback) {
        // A LinkedHashMap keeps insertion order, so query parameters follow the order they are put
        // in; here there is only service_type.
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<String,String>();
        linkedHashMap.put("service_type", serviceType);
        // The GET carries no body; service_type reaches the server only through the map passed to
        // NetworkUtils.buildUrl.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .get()
                .tag("HotModel")
                .url(NetworkUtils.buildUrl("http://dev.legal-app.example/api/service/services",linkedHashMap))
                .build();

        HttpClients.createCachedClient().newCall(request).enqueue(new HotBookListCallback(this, resultCallback));

    }

    @Override
    public void submitLitigationGuidance(String content, String caseType, int advanceMoney, ResultCallback<String> resultCallback) {
        // Same JSON POST pattern as submitEquityAndProperty; only the key set differs.
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("content", content);
        bodyParams.put("case_type", caseType);
        bodyParams.put("advance_money", advanceMoney);

        String jsonBody = new Gson().toJson(bodyParams);
        RequestBody body = RequestBody.create(jsonType, jsonBody);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("http://dev.legal-app.example/api/service/litigation_guidance")
                .post(body)
                .build();
        // LitigationCallback posts a BookFailureTask or a BookResponseTask to mainHandler.
        HttpClients.createCachedClient().newCall(request).enqueue(new LitigationCallback(this, resultCallback));
    }



    @Override
    public void submitLawyerLetter(String content, String lawType, int advanceMoney, String address, ResultCallback<String> resultCallback) {
        //律师函服务机制
        Map<String, Object> bodyParams = new HashMap<>();
        // law_type comes from lawType, and address is sent as given.
        bodyParams.put("content", content);
        bodyParams.put("law_type", lawType);
        bodyParams.put("advance_money", advanceMoney);
        bodyParams.put("address", address);

        String jsonBody = new Gson().toJson(bodyParams);
        RequestBody body = RequestBody.create(jsonType, jsonBody);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("http://dev.legal-app.example/api/service/lawyer_letter")
                .post(body)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ArticleListCallback2(this, resultCallback));
    }

    @Override
    public void submitLawDocument(String content, String contractType, int advanceMoney, ResultCallback<String> resultCallback) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("content", content);
        bodyParams.put("contract_type", contractType);
        bodyParams.put("advance_money", advanceMoney);

        String jsonBody = new Gson().toJson(bodyParams);
        RequestBody body = RequestBody.create(jsonType, jsonBody);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("http://dev.legal-app.example/api/service/law_document")
                .post(body)
                .build();
        // The log runs before the request is sent, so the body is logged even when the call later
        // fails.
        Log.e("hotBookjson", "hotBook: "+jsonBody );
        HttpClients.createCachedClient().newCall(request).enqueue(new BannerCallback2(this, resultCallback));
    }
}
