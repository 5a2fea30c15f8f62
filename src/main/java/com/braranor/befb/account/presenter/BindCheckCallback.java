/*
 * Receives the three-way outcome of BindPresenter.checkBinding and routes it to the presenter's
 * ContactView: success goes to onCheckSuccess, a partial result to onCheckPartial and an error to
 * showMessage. Each of these paths then hides the loading indicator that checkBinding showed.
 */
package com.braranor.befb.account.presenter;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.mvp.view.contact.ContactView;

class BindCheckCallback implements DualResultCallback {

    final BindPresenter presenter;

    BindCheckCallback(final BindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((String) result);
    }

    @Override
    public void onError(String err) {
        if (null != presenter.view) {
            ((ContactView) presenter.view.get()).showMessage(err);
            ((ContactView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onPartial(Object result) {
        // Same bridging as onSuccess: the Object overload casts and forwards to the String
        // overload, so a non-String partial result throws ClassCastException before the view is
        // touched.
        onPartial((String) result);
    }

    public void onSuccess(String result) {
        if (null != presenter.view) {
            ((ContactView) presenter.view.get()).onCheckSuccess(result);
            ((ContactView) presenter.view.get()).hideLoading();
        }
    }

    public void onPartial(String result) {
        if (null != presenter.view) {
            ((ContactView) presenter.view.get()).onCheckPartial(result);
            ((ContactView) presenter.view.get()).hideLoading();
        }
    }

}
