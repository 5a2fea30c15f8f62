package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code 200 passes msg as success, anything else msg as failure. 4601 (the token is no longer
 * valid, so the server session is over) passes the login prompt as success, so the local logout
 * still runs. No session data is changed here.
 */
class LogoutResponseTask implements Runnable {
    final LogoutCallback logoutCallback;
    final String json;

    LogoutResponseTask(LogoutCallback logoutCallback, String json) {
        this.logoutCallback = logoutCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 4601){
                logoutCallback.callback.onSuccess(CommonMethod.getLoginPrompt());
            }else if (jsonObject.getInt("code") == 200){
                logoutCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else {
                logoutCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logoutCallback.callback.onFailure(e.toString());
        }
    }
}
