/*
 * Checks a hot book list response envelope on the main thread and reports it to the callback of
 * the HotBookListCallback owner.
 */
package com.braranor.befb.network.article;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class HotBookListResponseTask implements Runnable{

    final HotBookListCallback owner;
    final String body;

    HotBookListResponseTask(HotBookListCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        Log.e("hotBookList", "onResponse: " + body);
        try {
            JSONObject json = new JSONObject(body);
            // 4601 is tested first and gives the login prompt; for 200 the whole body, not just
            // its data field, goes to onSuccess; other codes give msg.
            if (json.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (json.getInt("code") == 200) {
                owner.callback.onSuccess(body);
            } else {
                owner.callback.onFailure(json.getString("msg"));

            }
        } catch (JSONException e) {
            // Bad JSON or a missing code or msg key is reported through onFailure with the
            // parser's message.
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
