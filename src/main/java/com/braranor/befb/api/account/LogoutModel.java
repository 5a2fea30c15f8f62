/*
 * Sends logout as an HTTP DELETE that carries the session token both as a form field and as a
 * header. LogoutCallback then hands the outcome to the main thread, where LogoutResponseTask
 * settles the caller's callback.
 */
package com.braranor.befb.api.account;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/*
*
* 登出 model
*
* */
public class LogoutModel implements LogoutService {

    /**
     * Bound to the main looper, so the tasks that LogoutCallback posts call the caller's
     * ResultCallback on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void logout(ResultCallback<String> callback) {
        // The token is read from UserSession at call time, so each logout sends the token that is
        // current at that moment.
        FormBody body = new FormBody.Builder()
                .add("AUTHENTICATION",UserSession.getInstance().getToken())
                .build();
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION",UserSession.getInstance().getToken())
                .tag("SettingModel")
                .url("https://dev.api.example/api/user/logout")
                .delete(body)
                .build();
        // The cached client, so SettingsActivity's cancelCachedCallsByTag("SettingModel") reaches
        // this call.
        OkHttpClient client = HttpClients.createCachedClient();
        client.newCall(request).enqueue(new LogoutCallback(this,callback));
    }
}
