/*
 * Parses the FB payment reply on the main thread and maps its code for the caller. Code 4601
 * yields the login prompt, 200 yields the msg text as success, and any other code yields msg as a
 * failure.
 */
package com.braranor.befb.payment.net;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class FbPayResponseTask implements Runnable {
    final FbPayCallback parent;
    final String json;

    FbPayResponseTask(FbPayCallback parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The raw body is logged before parsing, so even a body that fails to parse appears under
        // the fb_pay tag.
        Log.e("fb_pay", "onResponse: " + json);
        try {
            JSONObject balanceResult = new JSONObject(json);
            if (balanceResult.getInt("code") == 4601) {
                parent.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (balanceResult.getInt("code") == 200) {
                // Success carries msg rather than a data payload; for example,
                // {"code":200,"msg":"ok"} gives onSuccess("ok").
                parent.callback.onSuccess(balanceResult.getString("msg"));
            } else {
                parent.callback.onFailure(balanceResult.getString("msg"));
            }
        } catch (JSONException e) {
            // If the JSON is malformed or a key is missing, the failure callback is called.
            e.printStackTrace();
            parent.callback.onFailure(e.getMessage());
        }
    }

}
