package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code 4601 gives the login prompt, 200 passes msg as success, anything else msg as failure. No
 * session data is changed here.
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
                logoutCallback.callback.onFailure(CommonMethod.getLoginPrompt());
            }else if (jsonObject.getInt("code") == 200){
                logoutCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else {
                logoutCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
