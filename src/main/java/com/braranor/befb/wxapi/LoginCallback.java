package com.braranor.befb.wxapi;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Gets the WeChat login reply on an OkHttp worker thread and reposts it to the activity's
 * main-thread handler.
 */
class LoginCallback implements Callback {
    final WXEntryActivity activity;

    LoginCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        activity.handler.post(new ErrorRunnable(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread; string() also closes it.
        final String body = response.body().string();
        activity.handler.post(new ResponseRunnable(this, body));
    }
}
