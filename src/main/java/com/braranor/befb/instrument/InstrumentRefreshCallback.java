/*
 * Receives the getHotNews page requested by InstrumentPresenter.loadInstrumentList. It passes the
 * Order list to showOrders or the failure text to showMessage, the same view calls
 * InstrumentListCallback makes. Nothing happens without a view reference.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;
import com.braranor.befb.mvp.view.order.OrderListView;

import java.util.List;

class InstrumentRefreshCallback implements ResultCallback<List<Order>> {
    private final InstrumentPresenter presenter;

    InstrumentRefreshCallback(InstrumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            ((OrderListView) presenter.view.get()).showMessage(msg);
        }
    }

    @Override
    public void onSuccess(List<Order> contracts) {
        if (presenter.view != null) {
            ((OrderListView) presenter.view.get()).showOrders(contracts);
        }
    }
}
