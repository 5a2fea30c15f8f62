/*
 * Applies a two-part reply to an OrderDetailView. A successful list is handed to
 * showContractTypeList without hiding loading. The Boolean part goes to setExists and an error
 * text to showMessage, and only these two hide loading. All three are skipped when the presenter
 * holds no view reference.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.mvp.view.order.OrderDetailView;

import java.util.List;

class ContractRefreshCallback implements DualResultCallback<List<String>, Boolean> {
    private final OrderPresenter presenter;

    ContractRefreshCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPartial(Boolean isUp) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).setExists(isUp);
            ((OrderDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onError(String errorInfo) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view.get()).showMessage(errorInfo);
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
