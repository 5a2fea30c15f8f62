/*
 * Interprets a service submission reply on the main thread by its JSON code: 4601 reports the text
 * from CommonMethod.getLoginPrompt, 200 passes the data field as a raw string to onSuccess, and
 * any other code passes msg to onFailure. A body that isn't valid JSON, or that lacks the field it
 * needs, goes to onFailure with the exception message.
 */
package com.braranor.befb.network.article;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门专题-成功响应
 */
class HotBookResponse implements Runnable {
    final HotBookCallback hotBookCallback;
    final String json;
    HotBookResponse(HotBookCallback hotBookCallback, String s) {
        this.hotBookCallback = hotBookCallback;
        this.json = s;

    }

    @Override
    public void run() {
        Log.e("hotBook", "onResponse: "+json );
        try {
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getInt("code")== 4601){
                hotBookCallback.callback.onFailure(CommonMethod.getLoginPrompt());
            }else if(jsonObject.getInt("code")==200) {
                hotBookCallback.callback.onSuccess(jsonObject.getString("data"));
            }else {
                hotBookCallback.callback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            hotBookCallback.callback.onFailure(e.getMessage());
        }
    }
}
