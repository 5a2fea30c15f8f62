/*
 * Asks the lawyer source for a status and routes the outcome through a VerifyResultRelay to the
 * banner view.
 */
package com.braranor.befb.mvp.presenter.lawyer;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.lawyer.LawyerModel;
import com.braranor.befb.lawyer.LawyerSource;
import com.braranor.befb.mvp.view.banner.BannerView;
import com.braranor.befb.utils.NetworkUtils;

public class VerifyPresenter<T extends BannerView> extends BasePresenter<T> {
    private LawyerSource gateway = new LawyerModel();

    public void checkVerifyStatus() {
        // Offline, only a network prompt is shown and no request starts; this flow never shows a
        // loading indicator.
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        gateway.getLawyerStatus(new VerifyResultRelay(this));
    }
}
