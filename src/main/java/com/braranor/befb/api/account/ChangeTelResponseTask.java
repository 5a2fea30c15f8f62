/*
 * Parses the change_tel reply on the main thread and reports to the caller. Code 4601 fails with
 * the login prompt. Code 200 stores the new number and succeeds with msg. Any other code fails
 * with msg.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeTelResponseTask implements Runnable{

    final ChangeTelCallback changeTelCallback;
    final String json;

    ChangeTelResponseTask(ChangeTelCallback changeTelCallback, String json) {
        this.changeTelCallback = changeTelCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // If code is missing or not a number, getInt throws JSONException, which the catch
            // reports as a failure.
            if (jsonObject.getInt("code") == 4601){
                changeTelCallback.callback.onFailure(CommonMethod.getLoginPrompt());
            }else if (jsonObject.getInt("code") == 200){
                // The phone preference is written before onSuccess, so a caller that reads it from
                // onSuccess already sees the new number.
                UserSession.getInstance().getSharedPreferences().edit().putString("phone",changeTelCallback.tel).apply();
                changeTelCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else {
                changeTelCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            changeTelCallback.callback.onFailure(e.getMessage());
        }
    }
}
