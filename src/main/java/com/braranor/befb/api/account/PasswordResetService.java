/*
 * Adds resetPassword to RequestCallback; PasswordModel implements both, using request to ask for a
 * code and resetPassword to submit it.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.RequestCallback;
import com.braranor.befb.base.ResultCallback;

/*
* 重置密码
* */
public interface PasswordResetService extends RequestCallback{

    void resetPassword(String tel, String code, String password, ResultCallback<String> callback);
}
