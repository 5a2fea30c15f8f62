/*
 * Checks the phone, code and password fields of an AccountEditor view in a fixed order and stops
 * at the first failing rule with a message. Only then does it contact a ForgetModel. register
 * sends all three values through resetPassword. sendVerifyCode needs only a valid phone and
 * reports its problems through showCodeError. Both show loading before the request, and their
 * callbacks hide it.
 */
package com.braranor.befb.register;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.user.forget.ForgetApi;
import com.braranor.befb.user.forget.ForgetModel;
import com.braranor.befb.mvp.view.account.AccountEditor;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class RegisterPresenter<T extends AccountEditor> extends BasePresenter<T> {

    private ForgetApi registerService = new ForgetModel();

    public void register() {
        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showMessage("请输入手机号");
            return;
        }

        if (!IdCardUtils.isPhoneNumber(view.get().getPhone())) {
            view.get().showMessage("手机号格式错误");
            return;
        }

        if (StringUtils.isNullOrEmpty(view.get().getCode())) {
            view.get().showMessage("请输入验证码");
            return;
        }

        // Codes shorter than six characters are rejected and longer ones pass, so both 123456 and
        // 1234567 go on.
        if (view.get().getCode().length() < 6) {
            view.get().showMessage("验证码错误");
            return;
        }

        if (StringUtils.isNullOrEmpty(view.get().getPassword())) {
            view.get().showMessage("请输入密码");
            return;
        }

        // Together with the next check, the password length must be from 8 to 16. Seven characters
        // fail here, 17 fail below, and 8 and 16 both pass.
        if (view.get().getPassword().length() < 8) {
            view.get().showMessage("密码格式不正确，密码不低于8位");
            return;
        }

        if (view.get().getPassword().length() > 16) {
            view.get().showMessage("输入失效无法输入");
            return;
        }

        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }

        view.get().showLoading();
        registerService.resetPassword(view.get().getPhone(), view.get().getCode(), view.get().getPassword(), new PhoneRegisterCallback(this));
    }

    public void sendVerifyCode() {
        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showCodeError("请输入手机号");
            return;
        }

        if (!IdCardUtils.isPhoneNumber(view.get().getPhone())) {
            view.get().showCodeError("手机号格式错误");
            return;
        }

        // Loading is shown before the request so PhoneCodeCallback can hide it on either outcome.
        view.get().showLoading();

        registerService.request(view.get().getPhone(), "3", new PhoneCodeCallback(this));
    }
}
