/*
 * signUp posts the user's sign-up details and reports the outcome asynchronously through a
 * ResultCallback.
 */
package com.braranor.befb.register.net;

import com.braranor.befb.base.RequestCallback;
import com.braranor.befb.base.ResultCallback;

public interface RegisterApi extends RequestCallback {
    /**
     * 注册
     */
    void signUp(String mobile, String password, String code, String source, String userType, ResultCallback<String> callback);
}
