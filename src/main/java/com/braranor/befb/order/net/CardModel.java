/*
 * Holds two card requests that share one main-thread handler. getIdCard GETs the real-name record
 * and replies through IdCardCallback. addBankCard POSTs the card number as JSON and replies
 * through AddCardCallback, whose dual callback receives a message and then a card list. Both add
 * the session token header and use the cached client.
 */
package com.braranor.befb.order.net;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CardModel implements CardSource {

    //更新UI
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Content type for the JSON body built in addBankCard.
     */
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void getIdCard(ResultCallback<String> callback) {
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("AddCardModel")
                .url("http://dev.server.example/api/user/id_card")
                .build();

        HttpClients.createCachedClient().newCall(request).enqueue(new IdCardCallback(this,callback));
    }

    @Override
    public void addBankCard(String bankNumber,final DualResultCallback<String,List<Card>> callback) {
        // The body has one entry, so the number "6222" is sent as a JSON object whose banknumber
        // field is "6222".
        Map<String, Object> params = new HashMap<>();
        params.put("banknumber",bankNumber);


        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(jsonType, json );
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("AddCardModel")
                .url("http://dev.server.example/api/user/boundbankcard")
                .post(body)
                .build();
        // The reply can trigger onSuccess and then onPartial, as parsed by AddCardSuccessTask.
        HttpClients.createCachedClient().newCall(request).enqueue(new AddCardCallback(this, callback));
    }
}
