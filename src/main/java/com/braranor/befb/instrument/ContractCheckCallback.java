/*
 * Routes the three outcomes of a two-part request into an OrderDetailView. The string list goes to
 * showContractTypeList and does not end loading. The Boolean part sets the exists flag and hides
 * loading. An error shows its text and also hides loading, so loading stays on until onPartial or
 * onError arrives.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

import java.util.List;

class ContractCheckCallback implements DualResultCallback<List<String>, Boolean> {
    private final OrderPresenter presenter;

    ContractCheckCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPartial(Boolean isChanged) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).setExists(isChanged);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onError(String error) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showMessage(error);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(List<String> productList) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showContractTypeList(productList);
        }
    }
}
