/*
 * Reads the reply to a plain card activation on the main thread and picks the callback by the JSON
 * code field. Code 4601 gives onFailure the text from CommonMethod.getLoginPrompt(), code 200
 * gives onSuccess the msg field, and every other code gives onFailure the msg field.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class ActivateResponseTask implements Runnable {
    final ActivateCallback callback;
    final String body;

    ActivateResponseTask(ActivateCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(body);

            // A body without code throws here, so the catch reports it. For example,
            // {"code":200,"msg":"ok"} skips this test and calls onSuccess("ok").
            if (jsonObject.getInt("code") == 4601) {
                callback.resultCallback.onFailure(CommonMethod.getLoginPrompt());
            } else if (jsonObject.getInt("code") == 200) {
                callback.resultCallback.onSuccess(jsonObject.getString("msg"));
            } else {
                callback.resultCallback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            // If the body is malformed or a field is missing, it ends here and is passed as failure.
            e.printStackTrace();
            callback.resultCallback.onFailure(e.getMessage());
        }
    }
}
