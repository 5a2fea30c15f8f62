// Stand-in for com.tencent.tauth.Tencent of the QQ connect SDK (not served by any registry). It answers
// as a device without QQ: no session is ever valid, and login and share report onError to their
// listener ("QQ is not installed"); no activity result ever carries a QQ answer.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** Error code and message given to listeners when QQ is not there. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    public static final String MSG_QQ_NOT_INSTALLED = "未安装QQ客户端";

    private static Tencent instance;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !appId.equals(instance.token.getAppId())) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, MSG_QQ_NOT_INSTALLED, null));
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, MSG_QQ_NOT_INSTALLED, null));
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** No QQ request was ever started here, so no result is QQ's: returns false and calls nothing. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** As onActivityResultData: nothing to hand over. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
