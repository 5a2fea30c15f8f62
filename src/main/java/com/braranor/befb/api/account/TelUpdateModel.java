/*
 * Serves the phone-number change flow with two calls. request posts a phone number and mark as
 * JSON to send_msg. changeTel sends the new number and its code as a PUT form to change_tel. Both
 * add the session token header, use the tag "UpdateTelModel" and enqueue on the cached client,
 * with results posted to the main thread through handler. Only changeTel hands tel to its
 * callback, so the number can be stored once the server accepts it.
 */
package com.braranor.befb.api.account;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TelUpdateModel implements TelUpdateService {

    /**
     * This main-looper handler is shared by ChangeTelCallback and SendMsgCallback, so the caller's
     * ResultCallback runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * This is the media type for the JSON body of request; changeTel sends a form body instead.
     */
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    @Override
    public void changeTel(String tel, String code, ResultCallback<String> callback) {
        RequestBody body = new FormBody.Builder()
                .add("tel",tel)
                .add("code",code)
                .build();
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION",UserSession.getInstance().getToken())
                .tag("UpdateTelModel")
                .url("https://dev.api.example/api/user/change_tel")
                .put(body)
                .build();
        // tel goes into ChangeTelCallback because the response task writes it to the phone
        // preference on code 200.
        HttpClients.createCachedClient().newCall(request).enqueue(new ChangeTelCallback(this,callback,tel));
    }

    @Override
    public void request(String tel, String mark, ResultCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("mark", mark);
        // Gson turns the two-entry map into a JSON object with keys tel and mark, in an order the
        // HashMap sets.
        String strEntity = new Gson().toJson(params);

        RequestBody body = RequestBody.create(jsonType, strEntity);

        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION",UserSession.getInstance().getToken())
                .tag("UpdateTelModel")
                .url("https://dev.api.example/api/user/send_msg")
                .post(body)
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new SendMsgCallback(this,callback));
    }
}
