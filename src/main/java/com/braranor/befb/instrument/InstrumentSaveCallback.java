/*
 * Carries the string outcome of an OrderPresenter request into an OrderDetailView. An error text
 * is shown through showMessage and a returned string through showResult. Each path ends by hiding
 * loading, and both do nothing when the view reference is null.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

class InstrumentSaveCallback implements ResultCallback<String> {
    private final OrderPresenter presenter;

    InstrumentSaveCallback(OrderPresenter presenter) {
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
