package com.braranor.befb.mvp.view.share;

/**
 * View of AccountPresenter: SMS code for the stored phone, then a new login password.
 */
public interface ShareDetailView {

    String getPhone();

    String getCode();

    String getPassword();

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showSendCodeError(String msg);

    void showSendCodeResult(String msg);

    void showResult(String msg);
}
