/*
 * Parses an article list reply into Order objects for the ResultCallback of the
 * ArticleListCallback that posted this task. A JSON code of 200 yields onSuccess with the list,
 * any other code yields onFailure with the reply's msg, and any JSON error yields onFailure with
 * the exception message.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.entity.Order;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章列表-成功响应
 */
class ArticleListResponse implements Runnable {
     final ArticleListCallback articleListCallback;
    final String json;
    ArticleListResponse(ArticleListCallback articleListCallback, String s) {
        this.articleListCallback = articleListCallback;
        this.json = s;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("code")==200){
                String data = jsonObject.getString("data");
                List<Order> orders = new ArrayList<>();
                // The data field is fetched as text and parsed again as an array; an empty array
                // gives an empty list that still goes to onSuccess.
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    Order order = new Order();
                    order.setArtuid(object.getString("artuid"));
                    order.setCreateTime(object.getString("create_time"));
                    order.setUpdateTime(object.getString("update_time"));
                    order.setTitle(object.getString("title"));
                    // The cover is the fixed image host prefix joined to coverimg, so a coverimg
                    // of a.png becomes that prefix followed by a.png.
                    order.setCover("http://test.legal-app.example/"+object.getString("coverimg"));
                    orders.add(order);
                }
                articleListCallback.callback.onSuccess(orders);
            }else {
                articleListCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            articleListCallback.callback.onFailure(e.getMessage());
        }
    }
}
