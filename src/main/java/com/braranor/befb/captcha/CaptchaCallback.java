/*
 * Hands the reply to endConsult from CaptchaPresenter.requestCaptcha to the view: success through
 * showResult, failure through showMessage. Neither side touches a loading indicator, since
 * requestCaptcha shows none.
 */
package com.braranor.befb.captcha;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.splash.SplashView;

import java.lang.ref.WeakReference;

class CaptchaCallback implements ResultCallback<String> {
    final CaptchaPresenter owner;

    CaptchaCallback(CaptchaPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<SplashView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showMessage(message);
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<SplashView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(message);
        }
    }
}
