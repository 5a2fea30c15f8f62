/*
 * Adds resetPassword, reporting a String result, to what RequestCallback declares; ForgetModel
 * implements both.
 */
package com.braranor.befb.user.forget;

import com.braranor.befb.base.RequestCallback;
import com.braranor.befb.base.ResultCallback;

/**
 * 忘记密码
 * 用于请求验证码、重置密码
 */
public interface ForgetApi extends RequestCallback {
    void resetPassword(String tel, String code, String password, ResultCallback<String> callback);
}
