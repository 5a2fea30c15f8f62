/*
 * Handles the identity-verification reply on the main thread, marking the session as verified only
 * when the server answers with code 200.
 */
package com.braranor.befb.remote;

import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.utils.UserSession;

class VerifyResponseTask implements Runnable {

    final VerifyCallback callback;
    final String json;

    VerifyResponseTask(VerifyCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        try {

            JSONObject jsonObject = new JSONObject(json);
            // Code 4601 reports the login prompt and leaves paper_status untouched.
            if (jsonObject.getInt("code") == 4601) {
                callback.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (jsonObject.getInt("code") == 200) {

                //更新Session中的身份认证信息
                UserSession
                        .getInstance()
                        .getPreferences()
                        .edit()
                        .putInt("paper_status", 1)
                        .apply();

                // This is called after paper_status is set to 1, so a success handler already sees
                // the verified state; any other code reports the server's msg as a failure.
                callback.callback.onSuccess(jsonObject.getString("msg"));

            } else {
                callback.callback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            callback.callback.onFailure(e.getMessage());
        }
    }
}
