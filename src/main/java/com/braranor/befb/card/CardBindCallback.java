/*
 * Receives the reply to the card info request that CardPresenter.queryCardStatus starts after
 * showing loading. Both outcomes hide loading again: a failure after showing the message, a
 * success after putting the returned string into the view's icon.
 */
package com.braranor.befb.card;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.type.TypeEditor;

class CardBindCallback implements ResultCallback<String> {
    private final CardPresenter presenter;

    CardBindCallback(CardPresenter presenter) {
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
    public void onSuccess(String code) {
        if (presenter.view != null) {
            ((TypeEditor) presenter.view.get()).setIcon(code);
            ((TypeEditor) presenter.view.get()).hideLoading();
        }
    }
}
