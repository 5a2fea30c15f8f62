/*
 * Checks the network and, if it is up, calls endConsult on the consult service with a
 * CaptchaCallback. Otherwise it shows a message and returns without a service call or loading.
 */
package com.braranor.befb.captcha;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.api.consult.ConsultModel;
import com.braranor.befb.api.consult.ConsultService;
import com.braranor.befb.mvp.view.splash.SplashView;
import com.braranor.befb.utils.NetworkUtils;

public class CaptchaPresenter<T extends SplashView> extends BasePresenter<T> {

    private ConsultService service = new ConsultModel();

    public CaptchaPresenter() {
    }

    public void requestCaptcha() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        service.endConsult(new CaptchaCallback(this));
    }

}
