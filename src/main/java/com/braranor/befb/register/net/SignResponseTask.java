/*
 * Finishes sign-up on the main thread. On code 200 it stores the returned data through
 * CommonMethod.saveLoginUserInfo and then reports msg as success; other codes report msg as a
 * failure.
 */
package com.braranor.befb.register.net;

import android.util.Log;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class SignResponseTask implements Runnable {
    final SignCallback parent;
    final String json;

    SignResponseTask(SignCallback parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Log.e(parent.model.tag, "onResponse");
            JSONObject result = new JSONObject(json);
            if (result.getInt("code") == 200) {
                // Saving comes before onSuccess, so the listener can rely on the stored user info.
                // If data is absent, getString throws first and nothing is saved.
                CommonMethod.saveLoginUserInfo(result.getString("data"));
                parent.callback.onSuccess(result.getString("msg"));
            } else {
                parent.callback.onFailure(result.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body or a missing key reaches this point, and the parser's message is
            // reported in place of any server text.
            parent.callback.onFailure(e.getMessage());
        }
    }

}
