/*
 * Parses the accept-order response body on the main thread and reports the server's msg as a
 * success or a failure, depending on the code field.
 */
package com.braranor.befb.lawyer.remote;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class AcceptSuccessTask implements Runnable {
    final String body;
    final AcceptCallback callback;

    AcceptSuccessTask(AcceptCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        Log.e("postOrder", "onResponse: "+body );
        try {
            JSONObject json = new JSONObject(body);
            // Only code 200 counts as success; any other code passes msg to onFailure. A missing
            // code or msg, or a body that is not a JSON object, throws JSONException, and its
            // message is reported instead.
            if (json.getInt("code")==200) {
                callback.callback.onSuccess(json.getString("msg"));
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
