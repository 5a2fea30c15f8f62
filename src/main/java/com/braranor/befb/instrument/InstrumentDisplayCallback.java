/*
 * Handles the getLatestNews page requested by InstrumentPresenter.loadInstrumentDetails. The Order
 * list goes to showLatestOrders and a failure text to showMessage. No loading state is touched,
 * and the presenter method shows none either.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;
import com.braranor.befb.mvp.view.order.OrderListView;

import java.util.List;

class InstrumentDisplayCallback implements ResultCallback<List<Order>> {
    private final InstrumentPresenter presenter;

    InstrumentDisplayCallback(InstrumentPresenter presenter) {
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
            ((OrderListView) presenter.view.get()).showLatestOrders(contracts);
        }
    }
}
