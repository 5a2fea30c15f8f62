/*
 * Unpacks a litigation guidance service response on the main thread into a list of type strings
 * and an exists flag, delivered to the owner's DualResultCallback as onSuccess then onPartial, or
 * else as onError.
 */
package com.braranor.befb.network.article.service;

import com.braranor.befb.common.CommonMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LitigationGuidanceResponseTask implements Runnable {
    final LitigationGuidanceCallback owner;
    final String body;

    LitigationGuidanceResponseTask(LitigationGuidanceCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code") == 4601) {
                owner.callback.onError(CommonMethod.getLoginPrompt());
            } else if (json.getInt("code") == 200) {
                // Data, the nested LitigationGuidance object and its Type array are each read as
                // text and reparsed; e.g. {"LitigationGuidance":{"Type":["a"]},"is_exists":false}
                // yields onSuccess([a]) then onPartial(false).
                String data = json.getString("data");
                JSONObject json1 = new JSONObject(data);

                JSONObject json2 = new JSONObject(json1.getString("LitigationGuidance"));
                String type = json2.getString("Type");
                JSONArray jsonArray = new JSONArray(type);
                List<String> ts = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    ts.add(jsonArray.getString(i));
                }
                owner.callback.onSuccess(ts);
                // Runs after onSuccess, so a missing is_exists key leaves the list already
                // delivered before onError is called.
                owner.callback.onPartial(json1.getBoolean("is_exists"));
            } else {
                owner.callback.onError(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            owner.callback.onError(e.getMessage());
        }
    }
}
