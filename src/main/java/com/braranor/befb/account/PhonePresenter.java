/*
 * Drives a phone-number change in two steps. requestPhoneCode validates the view's phone and asks
 * for a code, then submitPhoneCode sends the phone and code to changeTel. Each step that passes
 * its checks shows loading and hands over a callback that hides it.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.api.account.TelUpdateModel;
import com.braranor.befb.api.account.TelUpdateService;
import com.braranor.befb.mvp.view.share.ShareListView;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class PhonePresenter<T extends ShareListView> extends BasePresenter<ShareListView> {

    private TelUpdateService service = new TelUpdateModel();

    public PhonePresenter() {
    }

    public void requestPhoneCode() {
        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showMessage("手机号不可为空");
        } else {
            if (IdCardUtils.isValidPhone(view.get().getPhone())) {
                view.get().showLoading();
                // Passes the literal "0" as the second argument. Unlike submitPhoneCode, no
                // network check runs before this request.
                service.request(view.get().getPhone(), "0", new PhoneCallback(this));
            } else {
                view.get().showMessage("手机号码格式错误");
            }
        }
    }

    /**
     * Only the code is checked here. The phone is read from the view again and its format is not
     * rechecked.
     */
    public void submitPhoneCode() {
        if (StringUtils.isNullOrEmpty(view.get().getCode())) {
            view.get().showMessage("请输入验证码");
        } else {
            if (NetworkUtils.isNetworkAvailable()) {
                view.get().showLoading();
                service.changeTel(view.get().getPhone(), view.get().getCode(), new PhoneCodeCallback(this));
            } else {
                view.get().showMessage("请检查网络连接");
            }
        }
    }
}
