/*
 * Finishes the resetPassword call made by RegisterPresenter.register. An error text is shown
 * through showMessage and a success text through showResult. Then the loading turned on before the
 * call is hidden, and with no view reference the reply is ignored.
 */
package com.braranor.befb.register;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.account.AccountEditor;

class PhoneRegisterCallback implements ResultCallback<String> {
    private final RegisterPresenter presenter;

    PhoneRegisterCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((AccountEditor) presenter.view.get()).showMessage(error);
            ((AccountEditor) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        if (presenter.view != null) {
            ((AccountEditor) presenter.view.get()).showResult(message);
            ((AccountEditor) presenter.view.get()).hideLoading();
        }
    }
}
