/*
 * Reads the typed phone, code and password, and takes back loading state, messages, the result and
 * code-send outcomes.
 */
package com.braranor.befb.mvp.view.account;

/**
 * Forgotten-password screen as seen by register.RegisterPresenter.
 */
public interface AccountEditor {

    String getPhone();

    String getCode();

    String getPassword();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showResult(Object message);

    void showCodeError(String message);

    void onCodeSent(String message);
}
