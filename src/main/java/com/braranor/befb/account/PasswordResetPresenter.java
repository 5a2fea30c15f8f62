/*
 * Sends a logout request when the network is up, showing loading first so ResetCallback can hide
 * it on either outcome. With no network it only shows a message and makes no call.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.api.account.LogoutModel;
import com.braranor.befb.api.account.LogoutService;
import com.braranor.befb.mvp.view.share.ShareEditor;
import com.braranor.befb.utils.NetworkUtils;

public class PasswordResetPresenter<T extends ShareEditor> extends BasePresenter<T> {

    private LogoutService service = new LogoutModel();

    public PasswordResetPresenter() {
    }

    public void logout() {
        if(!NetworkUtils.isNetworkAvailable()){
            view.get().showMessage("请检查网络连接");
            return ;
        }
        view.get().showLoading();
        service.logout(new ResetCallback(this));
    }
}
