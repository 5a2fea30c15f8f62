package com.braranor.befb.mvp.view.contact;

/**
 * Code login screen as seen by BindPresenter: SMS-code login and the QQ binding check.
 */
public interface ContactView {

    String getPhone();

    String getCode();

    String getOpenId();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showCodeError(String message);

    void onCodeSent(String message);

    void showResult(Object message);

    void onCheckSuccess(String message);

    void onCheckPartial(String message);
}
