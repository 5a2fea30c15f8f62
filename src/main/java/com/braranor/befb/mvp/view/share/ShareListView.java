package com.braranor.befb.mvp.view.share;

/**
 * View of PhonePresenter: SMS code for a new phone, then the phone change.
 */
public interface ShareListView {

    String getPhone();

    String getCode();

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void onCodeSent(String msg);

    void showResult(String msg);
}
