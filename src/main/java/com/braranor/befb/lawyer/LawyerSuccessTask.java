/*
 * Parses the lawyer-status response body on the main thread and turns it into one success or
 * failure call on the caller's callback.
 */
package com.braranor.befb.lawyer;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class LawyerSuccessTask implements Runnable{

    final LawyerCallback owner;
    final String body;
    LawyerSuccessTask(LawyerCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        Log.e("onResponse", "onResponse: " + body);
        try {
            JSONObject object = new JSONObject(body);
            // Code 4601 is checked first and answers with the shared login prompt rather than the
            // server's msg.
            if (object.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }

            if (object.getInt("code") == 200) {
                // data is read as text and parsed again, so for a code of 200 with data holding a
                // status of "1", the callback receives "1".
                JSONObject data = new JSONObject(object.getString("data"));
                owner.callback.onSuccess(data.getString("status"));
            } else {
                owner.callback.onFailure(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body or any missing key (code, data, status, msg) ends here with the
            // parser's message.
            owner.callback.onFailure(e.getMessage());
        }
    }
}
