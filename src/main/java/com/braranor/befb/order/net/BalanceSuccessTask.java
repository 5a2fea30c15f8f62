/*
 * Parses the withdraw response on the main thread. Code 4601 yields the login prompt, and code 200
 * passes the server's msg to onSuccess. Any other code passes msg to onFailure.
 */
package com.braranor.befb.order.net;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class BalanceSuccessTask implements Runnable {
    final BalanceCallback owner;
    final String body;

    BalanceSuccessTask(BalanceCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            Log.e("onResponse", "run: " + body);
            JSONObject object = new JSONObject(body);
            if (object.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (object.getInt("code") == 200) {
                // The success value is the msg text; no data field is read.
                owner.callback.onSuccess(object.getString("msg"));
            } else {
                owner.callback.onFailure(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparseable body or a missing code or msg key is reported with the parser's
            // message.
            owner.callback.onFailure(e.getMessage());
        }
    }
}
