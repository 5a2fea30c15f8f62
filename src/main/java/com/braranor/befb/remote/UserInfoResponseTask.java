/*
 * Handles the user-info update reply on the main thread, reporting success first and then saving
 * each non-empty sent field in the session preferences.
 */
package com.braranor.befb.remote;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.utils.UserSession;

class UserInfoResponseTask implements Runnable {

    final UserInfoCallback callback;
    final String json;

    UserInfoResponseTask(UserInfoCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {

        // Logs the raw reply at error level under the model's tag on every run.
        Log.e(callback.model.tag, "onResponse: " + json);

        try {

            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 4601) {
                callback.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (jsonObject.getInt("code") == 200) {
                // onSuccess runs before the preferences are written, so a success handler that
                // reads name or picture still sees the old values.
                callback.callback.onSuccess(jsonObject.getString("msg"));

                // The username must be non-null here because equals is called on it; an empty
                // string skips the write and keeps the stored name.
                if (!callback.username.equals("")) {
                    UserSession
                            .getInstance()
                            .getPreferences()
                            .edit()
                            .putString("name", callback.username)
                            .apply();
                }

                if (!callback.avatar.equals("")) {
                    UserSession
                            .getInstance()
                            .getPreferences()
                            .edit()
                            .putString("picture", callback.avatar)
                            .apply();
                }

            } else {
                callback.callback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // String.valueOf covers a null exception message by passing the text null instead.
            callback.callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
