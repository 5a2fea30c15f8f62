/*
 * Reads the order info reply on the main thread, choosing by the JSON code field. Code 4601 sends
 * the text from CommonMethod.getLoginPrompt() to onFailure, any code other than 200 sends msg to
 * onFailure, and code 200 hands on only the order number from the data field.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class OrderResponseTask implements Runnable {

    final OrderCallback callback;
    final String body;

    OrderResponseTask(OrderCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(body);

            if (jsonObject.getInt("code") == 4601) {
                callback.resultCallback.onFailure(CommonMethod.getLoginPrompt());
            } else if (jsonObject.getInt("code") == 200) {
                // data is reparsed from its string form as a nested object. For example, data
                // {"order_no":"A1"} ends in onSuccess("A1").
                JSONObject data = new JSONObject(jsonObject.getString("data"));

                // Only order_no is passed on. If it is missing, the catch below is reached and
                // onFailure runs.
                callback.resultCallback.onSuccess(data.getString("order_no"));
            } else {
                callback.resultCallback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            // JSON errors are printed and then reported as the exception's message.
            e.printStackTrace();
            callback.resultCallback.onFailure(e.getMessage());
        }
    }
}
