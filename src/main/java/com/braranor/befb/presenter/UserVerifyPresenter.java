/*
 * Checks the name, ID card number and bank card number from the view, in that order. Once all pass
 * and the network is up, it shows loading and sends them to an IdCardModel, and VerifyCallback
 * reports the result. Missing fields are shown with the view's showError, while malformed fields
 * only raise a toast.
 */
package com.braranor.befb.presenter;

import android.util.Log;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.remote.IdCardModel;
import com.braranor.befb.remote.IdCardService;
import com.braranor.befb.mvp.view.setting.SettingDetailView;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;
import com.braranor.befb.utils.ToastUtils;

public class UserVerifyPresenter<T extends SettingDetailView> extends BasePresenter<T> {

    private IdCardService model;

    public UserVerifyPresenter() {
        model = new IdCardModel();
    }

    public void verifyUser() {
        if (StringUtils.isNullOrEmpty(view.get().getName())) {
            view.get().showError("请填写姓名");
            return;
        }

        Log.e("UserVerifyPresenter", "verify: " + view.get().getName().length());
        // A name whose length is over 5 is rejected. For example, a six-character name stops here
        // with a toast and no request.
        if (view.get().getName().length() > 5) {
            ToastUtils.showToast("姓名格式错误");
            return;
        }

        if (StringUtils.isNullOrEmpty(view.get().getIdCard())) {
            view.get().showError("请填写身份证号");
            return;
        }
        if (!IdCardUtils.isValid(view.get().getIdCard())) {
            ToastUtils.showToast("身份证号格式不正确");
            return;
        }

        if (StringUtils.isNullOrEmpty(view.get().getBankCard())) {
            view.get().showError("请填写银行卡号");
            return;
        }

        // Only a minimum length of 16 is enforced. The card's content and any upper length are not
        // checked here.
        if (view.get().getBankCard().length() < 16) {
            ToastUtils.showToast("银行卡号格式不正确");
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        view.get().showLoading();
        model.verifyIdCard(view.get().getName(), view.get().getIdCard(),
                view.get().getBankCard(), new VerifyCallback(this));
    }
}
