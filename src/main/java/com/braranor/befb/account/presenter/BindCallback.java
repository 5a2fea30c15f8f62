/*
 * Relays the outcome of the phone-binding call started by BindPresenter.bindPhone to the
 * presenter's ContactView. A failure shows its message and a success shows its result. Either way,
 * the loading indicator shown before the call is then hidden.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.contact.ContactView;

class BindCallback implements ResultCallback {

    final BindPresenter presenter;

    BindCallback(final BindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result passes this cast and reaches showResult as null; a non-String result
        // throws ClassCastException here.
        onSuccess((String) result);
    }

    @Override
    public void onFailure(String err) {
        if (null != presenter.view) {
            ((ContactView) presenter.view.get()).showMessage(err);
            ((ContactView) presenter.view.get()).hideLoading();
        }
    }

    public void onSuccess(String result) {
        if (null != presenter.view) {
            ((ContactView) presenter.view.get()).showResult(result);
            ((ContactView) presenter.view.get()).hideLoading();
        }
    }

}
