/*
 * Starts the lawyer-status lookup as a GET that carries the session token in the AUTHENTICATION
 * header. The call is enqueued on the cached client, so the method returns at once. LawyerCallback
 * later posts the result through handler, which is bound to the main looper.
 */
package com.braranor.befb.lawyer;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.Request;

public class LawyerModel implements LawyerSource {

    //更新UI
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void getLawyerStatus(ResultCallback<String> callback) {
        Request request = new Request.Builder()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("MineModel")
                .url("http://dev.server.example/api/user/lawyer")
                .build();

        // Passing this model lets the callback reach handler.
        HttpClients.createCachedClient().newCall(request).enqueue(new LawyerCallback(this, callback));
    }
}
