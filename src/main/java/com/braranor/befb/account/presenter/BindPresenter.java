/*
 * Validates the phone-binding form on a ContactView and starts the matching FastLoginApi call,
 * each with its own callback that reports back to the same view. bindPhone and sendBindCode check
 * input in a fixed order and return at the first failure with a message. Only when every check
 * passes is showLoading called before the request, so the callback's hideLoading has a loading
 * state to clear. checkBinding makes no checks and starts the open-id lookup straight away.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.login.FastLoginApi;
import com.braranor.befb.login.FastLoginModel;
import com.braranor.befb.mvp.view.contact.ContactView;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class BindPresenter<T extends ContactView> extends BasePresenter<T> {

    private FastLoginApi api = new FastLoginModel();

    public void bindPhone() {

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

        // Only a minimum length is enforced: a 5-character code such as "12345" is rejected, while
        // any code of 6 or more characters passes.
        if (view.get().getCode().length() < 6) {
            view.get().showMessage("验证码错误");
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }

        view.get().showLoading();
        api.fastLogin(view.get().getPhone(),
                view.get().getCode(),
                new BindCallback(this));
    }

    public void sendBindCode() {
        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showCodeError("请输入手机号");
            return;
        }

        if (!IdCardUtils.isMobileNumber(view.get().getPhone())) {
            view.get().showCodeError("手机号格式错误");
            return;
        }

        view.get().showLoading();
        // "1" is passed to request as given.
        api.request(view.get().getPhone(), "1",
                new BindCodeCallback(this));
    }

    public void checkBinding() {
        view.get().showLoading();
        api.qqLogin(view.get().getOpenId(),
                new BindCheckCallback(this));
    }

}
