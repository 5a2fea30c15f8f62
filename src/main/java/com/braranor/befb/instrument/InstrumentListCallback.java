/*
 * Receives the getNewsList page asked for by InstrumentPresenter.queryInstrument. It hands the
 * Order list to showOrders or the failure text to showMessage. InstrumentRefreshCallback ends in
 * the same showOrders call for a different request.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;
import com.braranor.befb.mvp.view.order.OrderListView;

import java.util.List;

class InstrumentListCallback implements ResultCallback<List<Order>> {
    private final InstrumentPresenter presenter;

    InstrumentListCallback(InstrumentPresenter presenter) {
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
