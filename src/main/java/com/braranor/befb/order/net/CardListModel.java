/*
 * Fetches the user's bound cards as a list with a GET that carries the session token header. The
 * call is enqueued on the cached client and the method returns immediately. CardListCallback posts
 * the parsed list, or an error message, through handler onto the main looper.
 */
package com.braranor.befb.order.net;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.Request;

public class CardListModel implements CardListSource {

    //更新UI
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void getCardList(final ResultCallback<List<Card>> callback) {
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("CardListModel")
                .url("http://dev.server.example/api/user/boundbankcard")
                .build();
        // Passing this model lets the callback reach handler.
        HttpClients.createCachedClient().newCall(request).enqueue(new CardListCallback(this, callback));
    }
}
