/*
 * Sends the payment module's HTTP requests asynchronously with OkHttp and routes each reply
 * through its own callback class, which delivers results on the main thread. Three methods POST
 * the same four-field JSON body to one payment endpoint and differ only in how the reply is read:
 * OrderCallback builds a WxPayEntity, FbPayCallback returns msg, and PayOrderCallback returns
 * order_string as text. fetchBalance issues a GET for the balance. Every request carries the
 * UserSession token in the AUTHENTICATION header.
 */
package com.braranor.befb.payment.net;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.WxPayEntity;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PaymentModel implements PaymentService {
    /**
     * Declaring UTF-8 in the media type makes RequestBody.create encode the JSON string as UTF-8.
     */
    private MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * This handler is bound to the main looper. The callbacks read this package-private field to
     * post their result tasks, so ResultCallback methods run on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 下单
     */
    @Override
    public void createOrder(int orderType, int payChannel, int usedBalance, String qm, ResultCallback<WxPayEntity> callback) {
        // Gson turns the map into, for example,
        // {"pay_type":1,"channel":2,"type":0,"order_no":"A1"}. Ints stay numbers and qm becomes a
        // string, while usedBalance is sent under the key type.
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", orderType);
        params.put("channel", payChannel);
        params.put("type", usedBalance);
        params.put("order_no", qm);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(jsonMediaType, json);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("https://dev.server.example/api/pay/payment")
                .post(body)
                .build();

        // enqueue returns at once; the result arrives later through OrderCallback on the main
        // thread.
        Call call = HttpClients.createClient().newCall(request);
        call.enqueue(new OrderCallback(this, callback));
    }


    @Override
    public void fetchBalance(ResultCallback<String> callback) {
        // There is no post() call, so the builder sends a GET.
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("PayCommonModel")
                .url("https://dev.server.example/api/user/balance")
                .build();

        Call call = HttpClients.createClient().newCall(request);
        call.enqueue(new BalanceCallback(this, callback));
    }

    @Override
    public void requestFbPayment(int payType, int channel, int type, String orderNo, ResultCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("channel", channel);
        params.put("type", type);
        params.put("order_no", orderNo);
        String json = new Gson().toJson(params);

        RequestBody body = RequestBody.create(jsonMediaType, json);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("https://dev.server.example/api/pay/payment")
                .post(body)
                .build();

        Call call = HttpClients.createClient().newCall(request);
        call.enqueue(new FbPayCallback(this, callback));
    }

    @Override
    public void requestPayment(int payType, int channel, int type, String qm, ResultCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("channel", channel);
        params.put("type", type);
        params.put("order_no", qm);
        String json = new Gson().toJson(params);

        RequestBody body = RequestBody.create(jsonMediaType, json);
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("HotModel")
                .url("https://dev.server.example/api/pay/payment")
                .post(body)
                .build();

        Call call = HttpClients.createClient().newCall(request);
        call.enqueue(new PayOrderCallback(this, callback));
    }
}
