/*
 * Declares the asynchronous bind-Wx and bind-Qq calls, which attach a mobile number. The tel/mark
 * request call comes from RequestCallback.
 */
package com.braranor.befb.login;

import com.braranor.befb.base.RequestCallback;
import com.braranor.befb.base.ResultCallback;

/**
 * 绑定手机号module请求接口
 */
public interface BindingTelApi extends RequestCallback {
    void bindWx(String bcode, String mobile, String code, String accessToken, final ResultCallback<String> callback);

    /**
     * The parameter order differs from bindWx, with code first and bcode third.
     */
    void bindQq(String code, String mobile, String bcode, String username, String avatar, final ResultCallback<String> callback);
}
