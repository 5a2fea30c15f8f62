/*
 * Holds two bank-card requests that share one main-thread handler. withdraw POSTs a JSON body
 * built from its three arguments and routes the reply through BalanceCallback. getBoundCard sends
 * an empty PUT and routes the reply through BoundCardCallback. Both add the session token header,
 * use the cached client and return before the server answers.
 */
package com.braranor.befb.order.net;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BankCardModel implements BankCardSource {
    //更新UI
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Content type for the JSON body built in withdraw.
     */
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void withdraw(int channel, String cardUId, int amount, final ResultCallback<String> callback) {
        // The keys are the server's field names. Gson serializes the map, so channel 1, card "c9"
        // and amount 500 become a JSON object with those three entries, in HashMap order.
        Map<String, Object> params = new HashMap<>();
        params.put("channel", channel);
        params.put("carduid",cardUId);
        params.put("amount", amount);

        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(jsonType, json );
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("OutCostModel")
                .url("http://dev.server.example/api/service/withdraw")
                .post(body)
                .build();

        // A 200 reply gives the caller the server's msg, through BalanceSuccessTask.
        HttpClients.createCachedClient().newCall(request).enqueue(new BalanceCallback(this, callback));
    }

    @Override
    public void getBoundCard(final ResultCallback<Card> callback) {
        // An empty form body is built because OkHttp's put requires a non-null request body.
        FormBody body = new FormBody.Builder()
                .build();

        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .put(body)
                .tag("OutCostModel")
                .url("http://dev.server.example/api/user/boundbankcard")
                .build();
        // The reply is parsed into a single Card by BoundCardSuccessTask.
        HttpClients.createCachedClient().newCall(request).enqueue(new BoundCardCallback(this, callback));
    }
}
