package com.braranor.befb.mvp.view.contact;

/**
 * Phone binding screen as seen by LoginPresenter. getCode is the typed SMS code; getOpenId and
 * getUnionId are the WeChat/QQ values the screen was started with.
 */
public interface ContactEditor {

    String getPhone();

    String getCode();

    String getOpenId();

    String getUnionId();

    String getUserName();

    String getAvatar();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showResult(Object message);

    void showCodeError(String message);

    void onCodeSent(String message);
}
