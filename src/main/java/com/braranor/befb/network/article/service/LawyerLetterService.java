/*
 * Requests the service types offered for a given service_type from the services endpoint with the
 * current session token, and enqueues the call so that LawyerLetterCallback can deliver the parsed
 * result on the main thread.
 */
package com.braranor.befb.network.article.service;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.utils.HttpClients;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Request;

public class LawyerLetterService {

    /**
     * Main-looper handler through which the callback and its tasks reach the caller.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public void fetchLawyerLetter(String type, DualResultCallback<List<String>, Boolean> callback) {
        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        args.put("service_type", type);
        Request request = new Request.Builder()
                .get().addHeader("AUTHENTICATION", com.braranor.befb.utils.UserSession.getInstance().getToken()).tag("HotModel")
                .url(com.braranor.befb.utils.NetworkUtils.buildUrl("http://dev.service.example/api/service/services",args)).build();
        HttpClients.createCachedClient().newCall(request).enqueue(new LawyerLetterCallback(this, callback));
    }

}
