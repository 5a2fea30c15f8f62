package com.braranor.befb.mvp.view.share;

/**
 * View of PasswordResetPresenter (log out) and ResetPresenter (server version).
 */
public interface ShareEditor {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showResult(String msg);
}
