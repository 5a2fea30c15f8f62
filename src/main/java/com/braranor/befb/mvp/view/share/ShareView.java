package com.braranor.befb.mvp.view.share;

/**
 * View of PasswordPresenter: sets ("0") or changes ("1") the pay password.
 */
public interface ShareView {

    String getOldPassword();

    String getNewPassword();

    String getFlag();

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showResult(String msg);
}
