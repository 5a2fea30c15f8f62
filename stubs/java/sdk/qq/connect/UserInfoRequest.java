// Stand-in for the QQ connect SDK's user-info request (com.tencent.connect.UserInfo), under the name
// this app imports (not served by any registry). Without QQ there is no signed-in user to ask about,
// so the listener gets onError.
package sdk.qq.connect;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import sdk.qq.connect.auth.AuthToken;

public class UserInfoRequest {
    private final AuthToken token;

    public UserInfoRequest(Context context, AuthToken token) {
        this.token = token;
    }

    public void requestUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(-1, "未登录QQ", null));
        } else {
            listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, Tencent.MSG_QQ_NOT_INSTALLED, null));
        }
    }
}
