/*
 * Finishes the code request started by RegisterPresenter.sendVerifyCode. Failures go to
 * showCodeError, the same channel that presenter uses for its own phone checks. On success the
 * reply text is passed to onCodeSent. The loading shown before the request is hidden in both
 * cases.
 */
package com.braranor.befb.register;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.account.AccountEditor;

class PhoneCodeCallback implements ResultCallback<String> {
    private final RegisterPresenter presenter;

    PhoneCodeCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((AccountEditor) presenter.view.get()).showCodeError(error);
            ((AccountEditor) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        if (presenter.view != null) {
            ((AccountEditor) presenter.view.get()).onCodeSent(message);
            ((AccountEditor) presenter.view.get()).hideLoading();
        }
    }
}
