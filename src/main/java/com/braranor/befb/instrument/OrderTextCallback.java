/*
 * Handles the string reply of submitAllOrder. On success the result is cast to String and shown
 * through showResult; on failure the error goes to showMessage. Either path hides the loading
 * indicator raised by submitAllOrder.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

/**
 * Callback forwarding success or failure to the detail view.
 */
class OrderTextCallback implements ResultCallback {
    final OrderPresenter owner;

    OrderTextCallback(OrderPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-String result throws ClassCastException here.
        String text = (String) result;
        forwardText(text);
    }

    @Override
    public void onFailure(String error) {
        if (owner.view != null) {
            ((OrderDetailView) owner.view.get()).showMessage(error);
            ((OrderDetailView) owner.view.get()).hideLoading();
        }
    }

    public void forwardText(String text) {
        if (owner.view != null) {
            ((OrderDetailView) owner.view.get()).showResult(text);
            ((OrderDetailView) owner.view.get()).hideLoading();
        }
    }
}
