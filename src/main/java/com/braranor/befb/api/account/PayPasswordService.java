/*
 * Declares setPayPassword, which PayPasswordModel implements and which reports through the given
 * ResultCallback.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

/*
*
* 设置支付密码 service
*
* */
public interface PayPasswordService {

    void setPayPassword(String password1, String password2, String code, ResultCallback<String> callback);
}
