/*
 * Declares the Qq login and the mobile-plus-code fast login. The tel/mark request call comes from
 * RequestCallback.
 */
package com.braranor.befb.login;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.base.RequestCallback;
import com.braranor.befb.base.ResultCallback;

/**
 * 快速登录module请求接口
 */
public interface FastLoginApi extends RequestCallback {
    /**
     * This call reports through a DualResultCallback, which has a partial outcome that the
     * ResultCallback calls lack.
     */
    void qqLogin(String code, final DualResultCallback<String, String> callback);

    void fastLogin(String mobile, String code, final ResultCallback<String> callback);
}
