/*
 * Carries the username and avatar sent in the user-info update, and moves the call's outcome onto
 * the model's main-looper handler as a failure or response task.
 */
package com.braranor.befb.remote;

import java.io.IOException;

import com.braranor.befb.base.ResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UserInfoCallback implements Callback {

    final UserModel model;
    final ResultCallback callback;
    /**
     * Kept so UserInfoResponseTask can save each non-empty value in the session preferences after
     * the server accepts it.
     */
    final String username;
    final String avatar;

    UserInfoCallback(UserModel model, ResultCallback callback, String username, String avatar) {
        this.model = model;
        this.callback = callback;
        this.username = username;
        this.avatar = avatar;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        model.handler.post(new UserInfoFailureTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        model.handler.post(new UserInfoResponseTask(this, json));
    }
}
