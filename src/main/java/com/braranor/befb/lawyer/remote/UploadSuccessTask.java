/*
 * Reads the upload response on the main thread. It reports the image's static_path on success, the
 * login prompt for code 4601, or msg for any other code.
 */
package com.braranor.befb.lawyer.remote;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class UploadSuccessTask implements Runnable {
    final String body;
    final UploadCallback callback;

    UploadSuccessTask(UploadCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        Log.e("LawFirmModel", "onResponse: " +body);
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code")==4601){
                callback.callback.onFailure(CommonMethod.getLoginPrompt());
            }
            else if(json.getInt("code")==200) {
                // static_path is read from the top level of the response, not from a nested
                // object; if it is missing, the JSONException path reports the exception message.
                String staticPath = json.getString("static_path");
                callback.callback.onSuccess(staticPath);
            }
            else {
                callback.callback.onFailure(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.callback.onFailure(e.getMessage());
        }

    }
}
