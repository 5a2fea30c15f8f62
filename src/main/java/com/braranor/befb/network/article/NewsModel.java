/*
 * Requests one article's details by artuid with a GET and delivers an Order through
 * NewsDetailCallback. mainHandler is package-visible so the callback classes can post their
 * Runnables to the main thread.
 */
package com.braranor.befb.network.article;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;
import com.braranor.befb.utils.HttpClients;

import okhttp3.Request;

/***
 * 新闻详情
 */
public class NewsModel implements NewsDetailApi {

    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void getNewsDetail(String artuid, ResultCallback<Order> callback) {
        Request request = new Request.Builder()
                .get()
                .tag("NewsModel")
                .url("http://dev.legal-app.example/api/article/article/info?artuid="+artuid)
                .build();
        // The call is asynchronous, so this method returns before any result arrives.
        HttpClients.createCachedClient().newCall(request).enqueue(new NewsDetailCallback(this, callback));
    }
}
