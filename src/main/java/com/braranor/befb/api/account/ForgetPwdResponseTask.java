/*
 * Runs on the main thread after ForgetPwdCallback posts it. Unlike the change-tel and pay-password
 * replies, it writes nothing to preferences and only turns code and msg into one caller callback.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the forget_password reply: 4601 gives the login prompt, 200 success with msg, others
 * failure with msg. Malformed JSON is reported as a failure.
 */
class ForgetPwdResponseTask implements Runnable {

    final ForgetPwdCallback forgetPwdCallback;
    final String json;

    ForgetPwdResponseTask(ForgetPwdCallback forgetPwdCallback, String json) {
        this.forgetPwdCallback = forgetPwdCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // code is read by getInt in each branch test, so a reply with code 200 gets past the
            // 4601 test before reaching onSuccess.
            if (jsonObject.getInt("code") == 4601){
                forgetPwdCallback.callback.onFailure(CommonMethod.getLoginPrompt());
            }else if (jsonObject.getInt("code") == 200){
                forgetPwdCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else {
                forgetPwdCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            forgetPwdCallback.callback.onFailure(e.getMessage());
        }
    }
}
