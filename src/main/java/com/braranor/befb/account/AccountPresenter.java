/*
 * Drives a reset-by-code screen in two steps: requestResetCode asks the service to send a code to
 * the view's phone, and resetWithCode submits the phone, code and new password. Each step reads
 * its input from the weakly held view and checks it in a fixed order. The first failed check puts
 * a message on the view and stops. Only a call that passes every check shows loading and hands the
 * service a ReplyCallback or ReplyCallbackAlt, which hides it again.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.api.account.PasswordModel;
import com.braranor.befb.api.account.PasswordResetService;
import com.braranor.befb.mvp.view.share.ShareDetailView;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class AccountPresenter<T extends ShareDetailView> extends BasePresenter<T> {

    /**
     * Created once per presenter; both methods send through this same instance.
     */
    private PasswordResetService service = new PasswordModel();

    public AccountPresenter() {
    }

    /**
     * Checks run as empty phone, then phone format, then network. Each failure goes to
     * showSendCodeError, the same view slot that ReplyCallback uses for a failed request.
     */
    public void requestResetCode() {
        if (!StringUtils.isNullOrEmpty(view.get().getPhone())) {
            if (IdCardUtils.isValidPhone(view.get().getPhone())) {
                if (NetworkUtils.isNetworkAvailable()) {
                    view.get().showLoading();
                    // Passes the literal "3" as the second argument. showLoading comes first
                    // because ReplyCallback hides loading on either outcome.
                    service.request(view.get().getPhone(), "3", new ReplyCallback(this));
                } else {
                    view.get().showSendCodeError("请检查网络连接");
                }
            } else {
                view.get().showSendCodeError("手机号格式错误");
            }
        } else {
            view.get().showSendCodeError("请输入手机号");
        }
    }

    public void resetWithCode() {
        if (!StringUtils.isNullOrEmpty(view.get().getPhone())) {
            if (IdCardUtils.isValidPhone(view.get().getPhone())) {
                if (!StringUtils.isNullOrEmpty(view.get().getCode())) {
                    // Only a minimum length of 6 is enforced: a 6- or 7-character code passes, a
                    // 5-character one stops here. Unlike requestResetCode, this path has no
                    // network check before it calls the service.
                    if (view.get().getCode().length() >= 6) {
                        if (!StringUtils.isNullOrEmpty(view.get().getPassword())) {
                            view.get().showLoading();
                            service.resetPassword(view.get().getPhone(), view.get().getCode(), view.get().getPassword(), new ReplyCallbackAlt(this));
                        } else {
                            view.get().showMessage("请输入密码");
                        }
                    } else {
                        view.get().showMessage("验证码错误");
                    }
                } else {
                    view.get().showMessage("请输入验证码");
                }
            } else {
                view.get().showMessage("手机号格式错误");
            }
        } else {
            view.get().showMessage("请输入手机号");
        }
    }
}
