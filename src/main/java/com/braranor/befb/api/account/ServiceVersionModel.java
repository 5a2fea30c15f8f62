/*
 * Fetches system version data with an authenticated GET to the version endpoint, tagged
 * "ServiceVersionAndXYModel", on the cached client. The reply reaches the caller through
 * ServiceVersionCallback and its tasks on the main thread.
 */
package com.braranor.befb.api.account;

import android.os.Handler;
import android.os.Looper;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.UserSession;

import okhttp3.Request;

/*
 *
 * 服务条款 model 和 系统版本 model
 *
 * */
public class ServiceVersionModel implements ServiceVersionService {
    /**
     * This main-looper handler is used by ServiceVersionCallback, so the caller's callback runs on
     * the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void getServiceVersion(ResultCallback<String> callback){

        // The query string is fixed in the URL, so every call asks for the same platform value.
        Request request = new Request.Builder()
                .get()
                .addHeader("AUTHENTICATION", UserSession.getInstance().getToken())
                .tag("ServiceVersionAndXYModel")
                .url("https://dev.api.example/api/system/version?platform=0")
                .build();
        HttpClients.createCachedClient().newCall(request).enqueue(new ServiceVersionCallback(this,callback));
    }
}
