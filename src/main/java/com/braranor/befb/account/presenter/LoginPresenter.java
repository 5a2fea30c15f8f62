/*
 * Drives a ContactEditor form through three BindingTelApi requests. register binds via bindQq with
 * open id, phone, code, user name and avatar; loginWithCode binds via bindWx with code, phone,
 * open id and union id; sendCode requests a code for the phone. Each method validates the form
 * first and stops at the first failed check with a message. Only then does it show loading and
 * hand the presenter to a callback (RegisterCallback, LoginCallback or SendCodeCallback) that
 * updates the view and hides loading.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.login.BindingTelApi;
import com.braranor.befb.login.BindingTelModel;
import com.braranor.befb.mvp.view.contact.ContactEditor;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class LoginPresenter<T extends ContactEditor> extends BasePresenter<T> {

    private BindingTelApi api = new BindingTelModel();

    public void register() {

        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showMessage("请输入手机号");
            return;
        }

        if (!IdCardUtils.isMobileNumber(view.get().getPhone())) {
            view.get().showMessage("手机号格式错误");
            return;
        }

        if (StringUtils.isNullOrEmpty(view.get().getCode())) {
            view.get().showMessage("请输入验证码");
            return;
        }

        // Minimum length only, so "123456" passes and "12345" is rejected.
        if (view.get().getCode().length() < 6) {
            view.get().showMessage("验证码错误");
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }

        view.get().showLoading();
        // The argument order differs from bindWx below: here the open id comes first, followed by
        // phone and code.
        api.bindQq(view.get().getOpenId(),
                view.get().getPhone(),
                view.get().getCode(),
                view.get().getUserName(),
                view.get().getAvatar(),
                new RegisterCallback(this));
    }


    public void loginWithCode() {

        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showMessage("请输入手机号");
            return;
        }

        if (!IdCardUtils.isMobileNumber(view.get().getPhone())) {
            view.get().showMessage("手机号格式错误");
            return;
        }

        if (StringUtils.isNullOrEmpty(view.get().getCode())) {
            view.get().showMessage("请输入验证码");
            return;
        }

        if (view.get().getCode().length() < 6) {
            view.get().showMessage("验证码错误");
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }

        view.get().showLoading();
        api.bindWx(view.get().getCode(),
                view.get().getPhone(),
                view.get().getOpenId(),
                view.get().getUnionId(),
                new LoginCallback(this));
    }

    public void sendCode() {

        // Errors here use showCodeError instead of showMessage. No code or network check is made,
        // since only the phone is passed to the request.
        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showCodeError("请输入手机号");
            return;
        }

        if (!IdCardUtils.isMobileNumber(view.get().getPhone())) {
            view.get().showCodeError("手机号格式错误");
            return;
        }

        view.get().showLoading();
        api.request(view.get().getPhone(), "5",
                new SendCodeCallback(this));
    }
}
