/*
 * Parses the version reply on the main thread. Unlike the other account replies, it passes the
 * data field, not msg, to onSuccess, and it has no 4601 branch.
 */
package com.braranor.befb.api.account;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class ServiceVersionResponseTask implements Runnable {
    final ServiceVersionCallback serviceVersionCallback;
    final String json;

    ServiceVersionResponseTask(ServiceVersionCallback serviceVersionCallback, String json) {
        this.serviceVersionCallback = serviceVersionCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // The raw body is logged before parsing, so it still shows in the log when parsing
            // fails.
            Log.e("onResponse", "run: "+json );
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("code") == 200){

                // data is read as a string; if it is absent, getString throws and the catch
                // reports the failure.
                serviceVersionCallback.callback.onSuccess(jsonObject.getString("data"));
            }else {
                serviceVersionCallback.callback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            serviceVersionCallback.callback.onFailure(e.getMessage());
        }
    }
}
