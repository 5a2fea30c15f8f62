/*
 * Reads the upload reply on the main thread. On code 200 it hands the caller the static_path value
 * instead of the msg text.
 */
package com.braranor.befb.remote;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;

class UploadImageResponseTask implements Runnable {

    final UploadImageCallback callback;
    final String json;

    UploadImageResponseTask(UploadImageCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {

        // Logs the raw reply under a fixed literal tag rather than the model's tag.
        Log.e("LawFirmModel", "onResponse: " + json);

        try {

            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 4601) {
                callback.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (jsonObject.getInt("code") == 200) {
                String staticPath = jsonObject.getString("static_path");
                callback.callback.onSuccess(staticPath);

            } else {
                callback.callback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the other response tasks, this reports e.toString, so the failure text
            // includes the exception class name.
            callback.callback.onFailure(e.toString());
        }
    }
}
