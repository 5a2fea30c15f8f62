/*
 * Passes the outcome of LoginPresenter.loginWithCode to the presenter's ContactEditor. Failures go
 * to showMessage and a success to showResult, and both then hide the loading indicator shown
 * before the request.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.contact.ContactEditor;

class LoginCallback implements ResultCallback {

    final LoginPresenter presenter;

    LoginCallback(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((String) result);
    }

    @Override
    public void onFailure(String err) {
        // When the presenter holds no view reference, the failure is dropped without any UI
        // update.
        if (null != presenter.view) {
            ((ContactEditor) presenter.view.get()).showMessage(err);
            ((ContactEditor) presenter.view.get()).hideLoading();
        }
    }

    public void onSuccess(String result) {
        if (null != presenter.view) {
            ((ContactEditor) presenter.view.get()).showResult(result);
            ((ContactEditor) presenter.view.get()).hideLoading();
        }
    }

}
