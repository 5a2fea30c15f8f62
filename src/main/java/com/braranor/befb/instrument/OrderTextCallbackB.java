/*
 * Handles the reply of submitLocationOrder the same way OrderTextCallback does. A String result
 * goes to showResult, an error goes to showMessage, and both paths hide the loading indicator.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

class OrderTextCallbackB implements ResultCallback {
    final OrderPresenter owner;

    OrderTextCallbackB(OrderPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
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
        // The view is looked up from the presenter each time, and nothing happens if the
        // presenter's view field is null.
        if (owner.view != null) {
            ((OrderDetailView) owner.view.get()).showResult(text);
            ((OrderDetailView) owner.view.get()).hideLoading();
        }
    }
}
