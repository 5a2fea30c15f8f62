/*
 * Sends the four service card requests. Card info and card type are GETs, while activation and
 * activation with a code are POSTs with a JSON body; each carries the session token in an
 * AUTHENTICATION header. Each call is enqueued on a client from HttpClients.createCachedClient()
 * with its own OkHttp Callback. That callback posts the result tasks to the shared mainHandler, so
 * ResultCallback methods run on the main thread. Every method returns before its reply, and
 * several calls may be in flight at once.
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

public class ServiceCardModel implements ServiceCardApi {

    /**
     * Package-visible so the callback and task classes can post through it; it is bound to the
     * main Looper at construction.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Media type for the POST bodies; RequestBody.create uses its utf-8 charset to encode the
     * JSON.
     */
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void getCardInfo(final ResultCallback<String> resultCallback) {
        // Sends no parameters, only the token header. OkHttp's addHeader throws if the token is
        // null, before anything is enqueued.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .get()
                .tag("FaBaoCardModel")
                .url("https://api.service.example/api/user/getservicecardinfo")
                .build();

        HttpClients.createCachedClient().newCall(request).enqueue(new CardInfoCallback(this, resultCallback));
    }

    @Override
    public void activateCard(String cardnum, final ResultCallback<String> resultCallback) {
        Map<String, String> params = new HashMap<>();
        // Gson turns the one-entry map into JSON. For example, cardnum 123 gives
        // {"cardnum":"123"}.
        params.put("cardnum", cardnum);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(jsonType, json);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .post(body)
                .tag("FaBaoCardModel")
                .url("https://api.service.example/api/service/fbservicecardactivate")
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ActivateCallback(this, resultCallback));
    }

    @Override
    public void activateCardWithCode(String cardnum, String code, final ResultCallback<String> resultCallback) {
        // Both keys go into a HashMap, so their order in the JSON follows HashMap iteration, not
        // the order of these puts.
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("cardnum", cardnum);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(jsonType, json);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .post(body)
                .tag("FaBaoCardModel")
                .url("https://api.service.example/api/service/cardactivate")
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ActivateCodeCallback(this, resultCallback));
    }

    @Override
    public void getCardType(String cardnum, final ResultCallback<String> resultCallback) {
        // Unlike the activation calls, cardnum travels in the query string, appended directly
        // after cardnum=, not in a body.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .get()
                .tag("FaBaoCardModel")
                .url("https://api.service.example/api/fb/card_type?cardnum=" + cardnum)
                .build();

        // CardTypeCallback later gives the body to CardTypeResponseTask, which maps card_type to a
        // label.
        HttpClients.createCachedClient().newCall(request).enqueue(new CardTypeCallback(this, resultCallback));
    }
}
