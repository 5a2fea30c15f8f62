/*
 * Validates a pay-password change read from the view and sends the old password, new password and
 * flag to the pay-password service. An empty old or new password stops the call first. With flag
 * "0" the two entries must also be equal. Every path that reaches the service checks the network,
 * shows loading and passes a PasswordCallback, which hides it.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.api.account.PayPasswordModel;
import com.braranor.befb.api.account.PayPasswordService;
import com.braranor.befb.mvp.view.share.ShareView;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class PasswordPresenter<T extends ShareView> extends BasePresenter<T> {

    private PayPasswordService service = new PayPasswordModel();

    public PasswordPresenter() {
    }

    public void changePassword() {
        if (!StringUtils.isNullOrEmpty(view.get().getOldPassword())) {
            if (!StringUtils.isNullOrEmpty(view.get().getNewPassword())) {
                // The flag is compared as a string. With flag "0", old "1234" and new "1234" pass,
                // while "1234" and "4321" stop with a mismatch message.
                if (view.get().getFlag().equals("0")) {
                    if (view.get().getOldPassword().equals(view.get().getNewPassword())) {
                        if(!NetworkUtils.isNetworkAvailable()){
                            view.get().showMessage("请检查网络连接");
                            return ;
                        }
                        view.get().showLoading();
                        service.setPayPassword(view.get().getOldPassword(), view.get().getNewPassword(), view.get().getFlag(), new PasswordCallback(this));
                    } else {
                        view.get().showMessage("两次密码输入不一致");
                    }
                } else {
                    // Any flag other than "0" skips the equality check, so differing old and new
                    // values go straight to the service after the network check.
                    if(!NetworkUtils.isNetworkAvailable()){
                        view.get().showMessage("请检查网络连接");
                        return ;
                    }

                    view.get().showLoading();
                    service.setPayPassword(view.get().getOldPassword(), view.get().getNewPassword(), view.get().getFlag(), new PasswordCallback(this));
                }
            } else {
                view.get().showMessage("请输入新密码");
            }
        } else {
            view.get().showMessage("请输入密码");
        }

    }

}
