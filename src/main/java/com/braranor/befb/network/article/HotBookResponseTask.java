/*
 * Decodes a hot book response envelope on the main thread and reports it to the callback of the
 * owning HotBookCallback2.
 */
package com.braranor.befb.network.article;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class HotBookResponseTask implements Runnable{

    final HotBookCallback2 owner;
    final String body;

    HotBookResponseTask(HotBookCallback2 owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        Log.e("hotBook", "onResponse: " + body);
        try {
            JSONObject json = new JSONObject(body);
            // 4601 is reported as the login prompt before 200 is tested; 200 passes the data field
            // as a string; any other code passes msg.
            if (json.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (json.getInt("code") == 200) {
                owner.callback.onSuccess(json.getString("data"));
            } else {
                owner.callback.onFailure(json.getString("msg"));

            }
        } catch (JSONException e) {
            // Unparsable text or a missing key ends here as a failure with the exception message.
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
