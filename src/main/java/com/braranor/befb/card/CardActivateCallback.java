/*
 * Relays the result of the card activation that CardPresenter.bindCard starts to the editor view.
 * A failure text is shown as a message and a success string becomes the view's title; no loading
 * state is changed.
 */
package com.braranor.befb.card;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.type.TypeEditor;

class CardActivateCallback implements ResultCallback<String> {
    private final CardPresenter presenter;

    CardActivateCallback(CardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String errorMsg) {
        if (presenter.view != null) {
            ((TypeEditor) presenter.view.get()).showMessage(errorMsg);
        }
    }

    @Override
    public void onSuccess(String expireDate) {
        if (presenter.view != null) {
            ((TypeEditor) presenter.view.get()).setTitle(expireDate);
        }
    }
}
