/*
 * Parses the end-consult reply on the main thread. Code 4601 fails with the login prompt and code
 * 200 succeeds with msg. Code 4605 clears a stored count and then fails with msg, and other codes
 * fail with msg.
 */
package com.braranor.befb.api.consult;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class ConsultResponseTask implements Runnable{

    final ConsultCallback consultCallback;
    final String json;
    ConsultResponseTask(ConsultCallback consultCallback, String json){
        this.consultCallback = consultCallback;
        this.json = json;
    }
    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 4601){
                consultCallback.callback.onFailure(CommonMethod.getLoginPrompt());
            }else if (jsonObject.getInt("code") == 200){
                consultCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else if (jsonObject.getInt("code") == 4605){
                // exp_nums is set to 0 before the failure is reported, so the stored value is
                // already cleared when the caller's onFailure runs.
                UserSession.getInstance().getSharedPreferences().edit().putInt("exp_nums",0).apply();
                consultCallback.callback.onFailure(jsonObject.getString("msg"));
            }else {
                consultCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // If the body is not JSON or lacks code or msg, the error is printed and reported as a
            // failure.
            e.printStackTrace();
            consultCallback.callback.onFailure(e.getMessage());
        }
    }
}
