/*
 * Parses the payment reply on the main thread. Code 4601 fails with the login prompt. Code 200
 * marks the payment password as set and succeeds with msg. Other codes fail with msg.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

class PayPwdResponseTask implements Runnable {
    final PayPwdCallback payPwdCallback;
    final String json;

    PayPwdResponseTask(PayPwdCallback payPwdCallback, String json) {
        this.payPwdCallback = payPwdCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 4601){
                payPwdCallback.callback.onFailure(CommonMethod.getLoginPrompt());
            }else if (jsonObject.getInt("code") == 200){
                // havePayPwd is set to 1 before onSuccess, so a listener that reads preferences
                // there sees the password as set; nothing in this task sets it back.
                UserSession.getInstance().getSharedPreferences().edit().putInt("havePayPwd",1).apply();
                payPwdCallback.callback.onSuccess(jsonObject.getString("msg"));
            }else {
                payPwdCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            payPwdCallback.callback.onFailure(e.getMessage());
        }
    }
}
