/*
 * Delivers the string array from the getBanners request of InstrumentPresenter.loadInstrumentTypes
 * to an OrderListView. On success it calls setTypes, and on failure it calls onTypesFailed with
 * the error text. Both only happen while the presenter has a view reference.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderListView;

class InstrumentArrayCallback implements ResultCallback<String[]> {
    private final InstrumentPresenter presenter;

    InstrumentArrayCallback(InstrumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            ((OrderListView) presenter.view.get()).onTypesFailed(msg);
        }
    }

    @Override
    public void onSuccess(String[] type) {
        if (presenter.view != null) {
            ((OrderListView) presenter.view.get()).setTypes(type);
        }
    }
}
