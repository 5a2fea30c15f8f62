/*
 * Parses the real-name response on the main thread. Only code 200 with a data status of 1
 * succeeds, and the callback then receives realname. Every other path reports a failure message.
 */
package com.braranor.befb.order.net;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class IdCardSuccessTask implements Runnable {
    final IdCardCallback owner;
    final String body;

    IdCardSuccessTask(IdCardCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(body);
            if (object.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }

            if (object.getInt("code") == 200) {
                JSONObject data = new JSONObject(object.getString("data"));
                // Any status other than 1 gives the fixed verification-failed text rather than a
                // server message.
                if (data.getInt("status") == 1) {
                    owner.callback.onSuccess(data.getString("realname"));
                } else {
                    owner.callback.onFailure("实名认证失败请重新认证");
                }
            } else {
                owner.callback.onFailure(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse errors also use that fixed text instead of the parser's message.
            owner.callback.onFailure("实名认证失败请重新认证");
        }
    }
}
