/*
 * Handles the reply to BindPresenter.sendBindCode's code request. Errors go to showCodeError
 * rather than the general showMessage, matching where sendBindCode reports its own validation
 * errors, and a success goes to onCodeSent; both paths hide the loading indicator.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.contact.ContactView;

class BindCodeCallback implements ResultCallback {

    final BindPresenter presenter;

    BindCodeCallback(final BindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((String) result);
    }

    @Override
    public void onFailure(String err) {
        // Skipped entirely when the presenter has no view reference, so nothing is updated.
        if (null != presenter.view) {
            ((ContactView) presenter.view.get()).showCodeError(err);
            ((ContactView) presenter.view.get()).hideLoading();
        }
    }

    public void onSuccess(String result) {
        if (null != presenter.view) {
            ((ContactView) presenter.view.get()).onCodeSent(result);
            ((ContactView) presenter.view.get()).hideLoading();
        }
    }

}
