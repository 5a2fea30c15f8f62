/*
 * Reports the result of ChangePasswordPresenter.login on the presenter's ContactDetailView. The
 * error text goes through showMessage or the result through showResult, and the loading indicator
 * is hidden afterwards in both cases.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.contact.ContactDetailView;

class ChangePasswordCallback implements ResultCallback {

    final ChangePasswordPresenter presenter;

    ChangePasswordCallback(final ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-String result fails this cast with ClassCastException before the view is touched,
        // so the loading indicator stays visible.
        onSuccess((String) result);
    }

    @Override
    public void onFailure(String err) {
        if (null != presenter.view) {
            ((ContactDetailView) presenter.view.get()).showMessage(err);
            ((ContactDetailView) presenter.view.get()).hideLoading();
        }
    }

    public void onSuccess(String result) {
        if (null != presenter.view) {
            ((ContactDetailView) presenter.view.get()).showResult(result);
            ((ContactDetailView) presenter.view.get()).hideLoading();
        }
    }

}
