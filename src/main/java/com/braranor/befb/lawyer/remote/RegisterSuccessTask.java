/*
 * Interprets the registration response on the main thread; on success it records the new lawyer
 * status locally before reporting the server's msg.
 */
package com.braranor.befb.lawyer.remote;

import com.braranor.befb.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterSuccessTask implements Runnable {
    final String body;
    final RegisterCallback callback;

    RegisterSuccessTask(RegisterCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code")==200) {
                // The status is stored before onSuccess so the listener already sees lawyer_status
                // 0; apply updates the in-memory preferences at once and writes to disk in the
                // background.
                UserSession.getInstance().getPreferences().edit().putInt("lawyer_status",0).apply();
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
