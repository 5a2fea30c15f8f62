/*
 * Answers InstrumentPresenter.checkExistence, which calls endConsult. The returned string is
 * passed unchanged to onConsultEnded and a failure text to showMessage, each only while the
 * presenter still has a view reference.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderListView;

class InstrumentExistsCallback implements ResultCallback<String> {
    private final InstrumentPresenter presenter;

    InstrumentExistsCallback(InstrumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            ((OrderListView) presenter.view.get()).showMessage(msg);
        }
    }

    @Override
    public void onSuccess(String isExists) {
        if (presenter.view != null) {
            ((OrderListView) presenter.view.get()).onConsultEnded(isExists);
        }
    }
}
