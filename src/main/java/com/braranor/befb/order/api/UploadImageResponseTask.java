/*
 * Turns the upload reply into the stored image path on the main thread, logging the raw body
 * first.
 */
package com.braranor.befb.order.api;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class UploadImageResponseTask implements Runnable {
    final UploadImageCallback model;
    final String body;

    UploadImageResponseTask(UploadImageCallback model, String body) {
        this.model = model;
        this.body = body;
    }

    @Override
    public void run() {
        Log.e("OrderCompleteModel", "onResponse: " + body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            // Checked before 200, so an expired login returns the login prompt without reading any
            // path.
            if (jsonObject.getInt("code") == 4601) {
                model.resultCallback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (jsonObject.getInt("code") == 200) {
                // Success takes static_path, not msg. For example,
                // {"code":200,"static_path":"p.jpg"} yields onSuccess("p.jpg"). A 200 reply
                // without static_path fails through the catch below.
                String path = jsonObject.getString("static_path");
                model.resultCallback.onSuccess(path);
            } else {
                // Any other code reports the server's msg as the failure.
                String msg = jsonObject.getString("msg");
                model.resultCallback.onFailure(msg);
            }
        } catch (JSONException e) {
            // A non-JSON body, or a missing code, static_path or msg, reports the parser's
            // message.
            e.printStackTrace();
            model.resultCallback.onFailure(e.getMessage());
        }
    }
}
