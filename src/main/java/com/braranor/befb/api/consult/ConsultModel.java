/*
 * Ends the current consultation with an authenticated DELETE, without a body, tagged
 * "RongChatModel". ConsultCallback then brings the reply to the main thread through handler.
 */
package com.braranor.befb.api.consult;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.Request;

public class ConsultModel implements ConsultService {
    /**
     * This main-looper handler is what ConsultCallback posts through, so the caller's callback
     * runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void endConsult(ResultCallback<String> callback) {

        Request request = new Request.Builder()
                .delete()
                .addHeader("AUTHENTICATION",UserSession.getInstance().getToken())
                .tag("RongChatModel")
                .url("https://dev.api.example/api/user/useconsult")
                .build();
        // It uses HttpClients.createClient, not the cached client the account models use.
        HttpClients.createClient().newCall(request).enqueue(new ConsultCallback(this, callback));
    }
}
