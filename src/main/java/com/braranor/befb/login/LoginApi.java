/*
 * Declares the mobile-and-password login call.
 */
package com.braranor.befb.login;

import com.braranor.befb.base.ResultCallback;

/**
 * 登录module请求接口
 */
public interface LoginApi {
    void login(String mobile, String password, final ResultCallback<String> callback);
}
