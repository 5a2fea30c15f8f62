/*
 * Reports a single string result from an OrderPresenter request to its OrderDetailView. On failure
 * the error text is shown as a message, and on success the returned string goes through
 * showResult. Loading is hidden in both cases, and a missing view reference drops the result.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

class InstrumentConfirmCallback implements ResultCallback<String> {
    private final OrderPresenter presenter;

    InstrumentConfirmCallback(OrderPresenter presenter) {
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
