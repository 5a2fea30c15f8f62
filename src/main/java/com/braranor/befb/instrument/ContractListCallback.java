/*
 * Feeds a two-part reply into an OrderDetailView. onSuccess shows the contract-type list but
 * leaves loading on. onPartial passes its Boolean to setExists and onError shows the message, and
 * both of these hide loading. Any of the three does nothing when the presenter has no view
 * reference.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

import java.util.List;

class ContractListCallback implements DualResultCallback<List<String>, Boolean> {
    private final OrderPresenter presenter;

    ContractListCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPartial(Boolean isToday) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).setExists(isToday);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onError(String msg) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showMessage(msg);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(List<String> products) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showContractTypeList(products);
        }
    }
}
