/*
 * Forwards the string result of an OrderPresenter request to its OrderDetailView. On failure the
 * error text becomes a message, and on success the returned string is shown through showResult.
 * Either way loading is hidden afterwards, and the reply is ignored when no view reference is
 * held.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

class InstrumentSubmitCallback implements ResultCallback<String> {
    private final OrderPresenter presenter;

    InstrumentSubmitCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showMessage(error);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String name) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showResult(name);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }
}
