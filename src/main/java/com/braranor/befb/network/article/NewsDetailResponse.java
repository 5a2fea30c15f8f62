/*
 * Builds one Order from a news detail reply and passes it to the ResultCallback. Code 200 parses
 * the data object, other codes report msg through onFailure, and any JSON error, such as a missing
 * field, reports the exception message.
 */
package com.braranor.befb.network.article;

import android.util.Log;

import com.braranor.befb.entity.Order;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取详情-成功响应
 */
class NewsDetailResponse implements Runnable {
    final NewsDetailCallback newsDetailCallback;
    final String json;
    NewsDetailResponse(NewsDetailCallback newsDetailCallback,  String s) {
        this.newsDetailCallback = newsDetailCallback;
        this.json = s;

    }

    @Override
    public void run() {
        Log.e("newsDesc", "onResponse: "+json );
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("code")==200){
                String data = jsonObject.getString("data");
                JSONObject object= new JSONObject(data);
                Order order = new Order(); 
                order.setArtuid(object.getString("artuid"));
                order.setCreateTime(object.getString("create_time"));
                order.setUpdateTime(object.getString("update_time"));
                order.setTitle(object.getString("title"));
                order.setContent(object.getString("content"));
                // operator_id holds the author as a nested object whose name and avatar become the
                // Order's OrderTag operator; if it can't be parsed as an object, the JSONException
                // means no Order is delivered and onFailure runs instead.
                JSONObject operator = new JSONObject(object.getString("operator_id"));
                order.setOperator(new Order.OrderTag(operator.getString("name"),
                        operator.getString("avatar")));
                newsDetailCallback.callback.onSuccess(order);
            }else {
                newsDetailCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            newsDetailCallback.callback.onFailure(e.getMessage());
        }
    }
}
