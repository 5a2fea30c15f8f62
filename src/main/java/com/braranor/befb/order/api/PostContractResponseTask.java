/*
 * Interprets the reply to the posted contract on the main thread. The JSON code field picks
 * success, failure or the login prompt, and msg supplies the text for the first two.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class PostContractResponseTask implements Runnable {
    final PostContractCallback model;
    final String body;

    PostContractResponseTask(PostContractCallback model, String body) {
        this.model = model;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // Tested before 200 and ends the method. For example, {"code":4601} reports the login
            // prompt without reading msg.
            if (jsonObject.getInt("code") == 4601) {
                model.resultCallback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            // Only exactly 200 succeeds. For example, {"code":200,"msg":"saved"} gives
            // onSuccess("saved").
            if (jsonObject.getInt("code") == 200) {
                String msg = jsonObject.getString("msg");
                model.resultCallback.onSuccess(msg);
            } else {
                // Any other code fails with the server's text. For example,
                // {"code":400,"msg":"bad"} gives onFailure("bad").
                String msg = jsonObject.getString("msg");
                model.resultCallback.onFailure(msg);
            }
        } catch (JSONException e) {
            // A non-JSON body, or a missing code or msg, reports the parser's message instead.
            e.printStackTrace();
            model.resultCallback.onFailure(e.getMessage());
        }
    }
}
