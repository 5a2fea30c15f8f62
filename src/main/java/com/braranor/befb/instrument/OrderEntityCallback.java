/*
 * Receives the reply of the request started by OrderListPresenter.submit and shows the Order in
 * the presenter's OrderItemView. On failure it shows the error instead, and both paths end the
 * loading state that submit began.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;
import com.braranor.befb.mvp.view.order.OrderItemView;

/**
 * Callback forwarding success or failure to the order item view.
 */
class OrderEntityCallback implements ResultCallback<Order> {
    /**
     * The presenter's view field is read again on every callback, so updates go to whatever view
     * the presenter holds when the reply arrives.
     */
    final OrderListPresenter owner;

    OrderEntityCallback(OrderListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Order item) {
        if (owner.view != null) {
            ((OrderItemView) owner.view.get()).showOrder(item);
            ((OrderItemView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onFailure(String error) {
        if (owner.view != null) {
            ((OrderItemView) owner.view.get()).showMessage(error);
            ((OrderItemView) owner.view.get()).hideLoading();
        }
    }
}
