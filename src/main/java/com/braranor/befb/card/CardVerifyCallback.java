/*
 * Completes the code-based activation started by CardPresenter.verifyCardCode, which turned
 * loading on. A failure shows the error text and a success puts the returned string into the
 * view's subtitle; both paths then hide loading.
 */
package com.braranor.befb.card;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.type.TypeEditor;

class CardVerifyCallback implements ResultCallback<String> {
    private final CardPresenter presenter;

    CardVerifyCallback(CardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((TypeEditor) presenter.view.get()).showMessage(error);
            ((TypeEditor) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String product) {
        if (presenter.view != null) {
            ((TypeEditor) presenter.view.get()).setSubtitle(product);
            ((TypeEditor) presenter.view.get()).hideLoading();
        }
    }
}
