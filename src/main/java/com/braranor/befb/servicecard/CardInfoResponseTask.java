/*
 * Interprets the card info reply on the main thread by its JSON code field. It has the same 4601,
 * 200 and other split as the activation replies, but a 200 reply passes the data field to
 * onSuccess instead of msg.
 */
package com.braranor.befb.servicecard;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class CardInfoResponseTask implements Runnable {

    final CardInfoCallback callback;
    final String body;

    CardInfoResponseTask(CardInfoCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        // The whole raw body is logged at error level before any parsing, whatever it holds.
        Log.e("response", "onResponse: " + body);
        try {
            JSONObject jsonObject = new JSONObject(body);

            if (jsonObject.getInt("code") == 4601) {
                callback.resultCallback.onFailure(CommonMethod.getLoginPrompt());
            } else if (jsonObject.getInt("code") == 200) {
                // getString returns a nested object as its JSON text, so data {"a":1} arrives as
                // the string {"a":1}. A missing data key throws and lands in the catch.
                callback.resultCallback.onSuccess(jsonObject.getString("data"));
            } else {
                callback.resultCallback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            // If the body is malformed or a field is missing, it ends here and the failure callback runs.
            e.printStackTrace();
            callback.resultCallback.onFailure(e.getMessage());
        }
    }
}
