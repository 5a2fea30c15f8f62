// Stand-in for the QQ connect SDK's user-info request (not served by any registry). Without QQ there
// is no signed-in user to ask about, so the listener gets onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.tencent.connect.auth.QQToken;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(-1, "未登录QQ", null));
        } else {
            listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, Tencent.MSG_QQ_NOT_INSTALLED, null));
        }
    }
}
