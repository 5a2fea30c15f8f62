/*
 * Issues asynchronous GET requests for article lists and banner pictures, and hands each response
 * to a callback class that posts results back through the shared main-looper handler. Every method
 * builds a request, enqueues it on the client from HttpClients.createCachedClient and returns at
 * once, so results arrive later on the main thread. The three list methods hit the same list path
 * with page and pagesize parameters and differ only in headers and callback class.
 */
package com.braranor.befb.network.article;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.utils.HttpClients;

import java.util.List;

import okhttp3.Request;

public class ArticleModel implements NewsListApi {

    /**
     * Main-thread handler that the callbacks post through; HotArticleListCallback reads it
     * directly.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void getNewsList(int page, int pageSize, com.braranor.befb.base.ResultCallback<List<com.braranor.befb.entity.Order>> callback) {
        // Page and pageSize are concatenated as they are, so page 2 and pageSize 10 give
        // page=2&pagesize=10.
        Request request= new Request.Builder().get().tag("HomeModel")
                .url("http://dev.service.example/api/article/article/list?page="+page+"&pagesize="+pageSize).build();
        HttpClients.createCachedClient().newCall(request).enqueue(new NewsListCallback(this, callback));
    }

    @Override
    public void getBanners(com.braranor.befb.base.ResultCallback<String[]> callback) {
        Request request= new Request.Builder().get().tag("HomeModel")
                .url("http://dev.service.example/api/system/banner_picture").build();
        HttpClients.createCachedClient().newCall(request).enqueue(new BannerCallback(this, callback));
    }

    @Override
    public void getHotNews(int page, int pageSize, com.braranor.befb.base.ResultCallback<List<com.braranor.befb.entity.Order>> callback) {
        // Only this list request carries the current session token in the AUTHENTICATION header.
        Request request= new Request.Builder().addHeader("AUTHENTICATION", com.braranor.befb.utils.UserSession.getInstance().getToken()).tag("HotModel")
                .url("http://dev.service.example/api/article/article/list?page="+page+"&pagesize="+pageSize).get()
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ArticleListCallback(this, callback));
    }

    @Override
    public void getLatestNews(int page, int pageSize, com.braranor.befb.base.ResultCallback<List<com.braranor.befb.entity.Order>> callback) {
        Request request= new Request.Builder().tag("HotModel")
                .url("http://dev.service.example/api/article/article/list?page="+page+"&pagesize="+pageSize).get()
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new HotArticleListCallback(this, callback));
    }


}
