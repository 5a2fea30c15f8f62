/*
 * Supplies phone, code, password and invite code, and receives the sign-up outcomes.
 */
package com.braranor.befb.mvp.view.search;

/**
 * Sign-up screen as seen by register2.RegisterPresenter.
 */
public interface SearchView {

    String getPhone();

    String getCode();

    String getPassword();

    String getInviteCode();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showResult(Object message);

    void showRegisterError(String message);

    /**
     * Called with the success text of sendRegisterCode; that request's failure goes to
     * showRegisterError instead.
     */
    void startCodeTimer(String message);
}
