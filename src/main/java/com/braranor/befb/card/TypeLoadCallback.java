/*
 * Handles the order info reply requested by TypePresenter.loadContractType for a TypeProvider
 * view. A failure is shown as a message and a success string as the result. In both cases the
 * loading the presenter turned on is hidden afterwards, and the reply is dropped without a view
 * reference.
 */
package com.braranor.befb.card;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.type.TypeProvider;

class TypeLoadCallback implements ResultCallback<String> {
    private final TypePresenter presenter;

    TypeLoadCallback(TypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((TypeProvider) presenter.view.get()).showMessage(error);
            ((TypeProvider) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String contractType) {
        if (presenter.view != null) {
            ((TypeProvider) presenter.view.get()).showResult(contractType);
            ((TypeProvider) presenter.view.get()).hideLoading();
        }
    }
}
