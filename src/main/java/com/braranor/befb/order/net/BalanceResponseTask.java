/*
 * Parses a balance response on the handler thread and reports to the owner's ResultCallback:
 * onSuccess with the balance string, or onFailure with the login prompt, the server's msg or the
 * parse error text.
 */
package com.braranor.befb.order.net;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;

class BalanceResponseTask implements Runnable {

    final BalanceCallback2 owner;

    final String responseBody;

    BalanceResponseTask(BalanceCallback2 owner, String responseBody) {
        this.owner = owner;
        this.responseBody = responseBody;
    }

    @Override
    public void run() {
        try {
            Log.e("MoneyModel","run: "+responseBody);
            JSONObject jsonObject = new JSONObject(responseBody);
            // Code 4601 is tested before the general non-200 branch, so it gets the login prompt
            // instead of the server's msg.
            if (jsonObject.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (jsonObject.getInt("code") != 200) {
                owner.callback.onFailure(jsonObject.getString("msg"));
            } else {
                // data holds the object as a string, so it is parsed a second time; balance is
                // passed on as text, not as a number.
                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));
                owner.callback.onSuccess(jsonObject1.getString("balance"));
            }
        } catch (JSONException e) {
            // A parse error is printed and reported through onFailure.
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
