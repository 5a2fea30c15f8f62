/*
 * Checks phone and password from a ContactDetailView and, when all checks pass, shows loading and
 * calls LoginApi.login with a ChangePasswordCallback that reports back to the view. Checks run in
 * order: phone empty, phone format, password empty, password length, then network. The first
 * failure shows its message and returns before loading is shown.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.login.LoginApi;
import com.braranor.befb.login.LoginModel;
import com.braranor.befb.mvp.view.contact.ContactDetailView;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class ChangePasswordPresenter<T extends ContactDetailView> extends BasePresenter<T> {

    private LoginApi api = new LoginModel();

    public void login() {

        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showMessage("请输入手机号");
            return;
        }

        if (!IdCardUtils.isMobileNumber(view.get().getPhone())) {
            view.get().showMessage("手机号格式错误");
            return;
        }

        if (StringUtils.isNullOrEmpty(view.get().getPassword())) {
            view.get().showMessage("请输入密码");
            return;
        }

        // The password must be at least 8 characters: "abc1234" (7) is rejected and "abc12345" (8)
        // passes; there is no upper limit.
        if (view.get().getPassword().length() < 8) {
            view.get().showMessage("密码格式不正确，密码不低于8位");
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }

        view.get().showLoading();
        api.login(view.get().getPhone(),
                view.get().getPassword(),
                new ChangePasswordCallback(this));
    }


}
