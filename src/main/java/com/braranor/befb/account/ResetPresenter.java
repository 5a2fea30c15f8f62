/*
 * Asks the service for its version when the network is up and routes the reply to the view through
 * PasswordViewCallback. No loading is shown, so nothing needs hiding later. Without a network it
 * only shows a message.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.api.account.ServiceVersionModel;
import com.braranor.befb.api.account.ServiceVersionService;
import com.braranor.befb.mvp.view.share.ShareEditor;
import com.braranor.befb.utils.NetworkUtils;

public class ResetPresenter<T extends ShareEditor> extends BasePresenter<T> {

    private ServiceVersionService service = new ServiceVersionModel();

    public ResetPresenter() {
    }

    public void resetPassword() {
        if(!NetworkUtils.isNetworkAvailable()){
            view.get().showMessage("请检查网络连接");
            return ;
        }
        service.getServiceVersion(new PasswordViewCallback(this));
    }
}
