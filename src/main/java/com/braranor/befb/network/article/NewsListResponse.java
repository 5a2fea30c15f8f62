/*
 * Parses an article list reply into Order objects for the NewsListCallback's ResultCallback: code
 * 200 gives onSuccess with the list, other codes give onFailure with msg, and any JSON error gives
 * onFailure with the exception's toString text.
 */
package com.braranor.befb.network.article;

import android.util.Log;

import com.braranor.befb.entity.Order;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章列表-成功响应
 */
class NewsListResponse implements Runnable {
     final NewsListCallback newsListCallback;
     final String json;
    NewsListResponse(NewsListCallback newsListCallback, String s) {
        this.newsListCallback = newsListCallback;
        this.json = s;

    }

    @Override
    public void run() {
        Log.e("getNews", "onResponse: "+json );
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("code")==200){
                String data = jsonObject.getString("data");
                List<Order> orders = new ArrayList<>();
                // data is fetched as text and parsed again as an array; a reply whose data is an
                // empty array still succeeds with an empty list.
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    Order order = new Order();
                    // Every element needs artuid, create_time, update_time, title and coverimg,
                    // and one missing key aborts the whole list through the catch. For example,
                    // coverimg x.jpg becomes the image host prefix followed by x.jpg.
                    order.setArtuid(object.getString("artuid"));
                    order.setCreateTime(object.getString("create_time"));
                    order.setUpdateTime(object.getString("update_time"));
                    order.setTitle(object.getString("title"));
                    order.setCover("http://test.legal-app.example/"+ object.getString("coverimg"));
                    orders.add(order);
                }
                newsListCallback.callback.onSuccess(orders);
            }else {
                newsListCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            newsListCallback.callback.onFailure(e.toString());
        }
    }
}
