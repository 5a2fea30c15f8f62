/*
 * Handles a failed WeChat login request. It shows the exception text as a toast, hides the loading
 * dialog that requestLogin opened, logs the exception under the callback activity's tag and then
 * finishes that activity.
 */
package com.braranor.befb.wxapi;

import android.util.Log;

import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

import java.io.IOException;

// 登录请求失败处理
class ErrorRunnable implements Runnable {
    private final IOException exception;

    ErrorRunnable(LoginCallback activity, IOException e) {
        this.callback = activity;
        this.exception = e;
    }

    private final LoginCallback callback;

    @Override
    public void run() {
        ToastUtils.showToast(exception.toString());
        LoadingDialogManager.getInstance().dismissDialog();
        Log.e(callback.activity.TAG, "onError: " + exception.toString());
        // The entry screen closes on failure because it has nothing else to show.
        callback.activity.finish();
    }

}
