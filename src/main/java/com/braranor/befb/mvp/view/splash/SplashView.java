package com.braranor.befb.mvp.view.splash;

/**
 * The online customer-service screen's view of CaptchaPresenter and CaptchaCallback.
 */
public interface SplashView {

    void showMessage(String msg);

    void showResult(String result);
}
