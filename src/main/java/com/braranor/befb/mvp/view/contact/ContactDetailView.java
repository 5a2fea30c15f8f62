package com.braranor.befb.mvp.view.contact;

/**
 * Password login screen as seen by ChangePasswordPresenter.
 */
public interface ContactDetailView {

    String getPhone();

    String getPassword();

    void showMessage(String message);

    void showLoading();

    void showResult(Object message);

    void hideLoading();
}
