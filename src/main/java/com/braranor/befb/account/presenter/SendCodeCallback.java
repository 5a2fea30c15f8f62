/*
 * Handles the reply to LoginPresenter.sendCode. Errors go to showCodeError, where sendCode itself
 * shows its validation messages, and a success goes to onCodeSent; both paths then hide the
 * loading indicator.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.contact.ContactEditor;

class SendCodeCallback implements ResultCallback {

    final LoginPresenter presenter;

    SendCodeCallback(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((String) result);
    }

    @Override
    public void onFailure(String err) {
        if (null != presenter.view) {
            ((ContactEditor) presenter.view.get()).showCodeError(err);
            ((ContactEditor) presenter.view.get()).hideLoading();
        }
    }

    /**
     * The String overload does the work; the Object overload above only casts and forwards to it.
     */
    public void onSuccess(String result) {
        if (null != presenter.view) {
            ((ContactEditor) presenter.view.get()).onCodeSent(result);
            ((ContactEditor) presenter.view.get()).hideLoading();
        }
    }

}
