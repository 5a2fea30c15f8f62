/*
 * Starts the balance lookup as a GET that carries the session token in the AUTHENTICATION header.
 * It uses HttpClients.createClient rather than the cached client used by the other models here.
 * The result is handed to BalanceCallback2 together with this model, so replies can be posted
 * through handler onto the main looper.
 */
package com.braranor.befb.order.net;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.Request;

public class BalanceModel implements BalanceSource {

    //更新UI
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void getBalance(ResultCallback<String> callback) {
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("MoneyModel")
                .url("http://dev.server.example/api/user/balance")
                .build();

        // enqueue returns immediately; the callback receives the outcome later.
        HttpClients.createClient().newCall(request).enqueue(new BalanceCallback2(this, callback));
    }
}
