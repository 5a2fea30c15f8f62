/*
 * Validates a sign-up form read from the view and sends it to the register API, and separately
 * requests a registration code for the view's phone. Checks run in a fixed order and stop at the
 * first failure with a message. Registration shows loading and reports through RegisterCallback.
 * The code request shows none and reports through RegisterCodeCallback.
 */
package com.braranor.befb.register2;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.register.net.RegisterApi;
import com.braranor.befb.register.net.RegisterModel;
import com.braranor.befb.mvp.view.search.SearchView;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class RegisterPresenter<T extends SearchView> extends BasePresenter<T> {

    private RegisterApi service = new RegisterModel();

    public RegisterPresenter() {
    }

    /**
     * The code argument is sent alongside the view's own code. Only the view's code is checked for
     * emptiness.
     */
    public void register(String code) {
        if (!StringUtils.isNullOrEmpty(view.get().getPhone())) {
            if (IdCardUtils.isValidPhone(view.get().getPhone())) {
                if (!StringUtils.isNullOrEmpty(view.get().getCode())) {
                    if (!StringUtils.isNullOrEmpty(view.get().getPassword())) {
                        // The password must be 8 to 16 characters inclusive: 8 and 16 pass, 7
                        // fails this check, and 17 fails the next one.
                        if (view.get().getPassword().length() >= 8) {
                            if (view.get().getPassword().length() <= 16) {
                                // The network is checked only after every input check passes.
                                if(!NetworkUtils.isNetworkAvailable()){
                                    view.get().showMessage("请检查网络连接");
                                    return ;
                                }
                                view.get().showLoading();
                                service.signUp(view.get().getPhone(), view.get().getPassword(), view.get().getCode(), view.get().getInviteCode(), code, new RegisterCallback(this));
                            } else {
                                view.get().showMessage("输入失效无法输入");
                            }
                        } else {
                            view.get().showMessage("密码格式不正确，密码不低于8位");
                        }
                    } else {
                        view.get().showMessage("请输入密码");
                    }
                } else {
                    view.get().showMessage("请输入验证码");
                }
            } else {
                view.get().showMessage("手机格式不正确,请重新输入");
            }
        } else {
            view.get().showMessage("请输入手机号");
        }
    }

    /**
     * No network check and no loading here. Format errors go to showRegisterError, the same slot
     * RegisterCodeCallback uses for a failed request. The literal "2" is passed as the second
     * argument.
     */
    public void sendRegisterCode() {
        if (!StringUtils.isNullOrEmpty(view.get().getPhone())) {
            if (IdCardUtils.isValidPhone(view.get().getPhone())) {
                service.request(view.get().getPhone(), "2", new RegisterCodeCallback(this));
            } else {
                view.get().showRegisterError("手机格式不正确,请重新输入");
            }
        } else {
            view.get().showRegisterError("请输入手机号");
        }
    }
}
