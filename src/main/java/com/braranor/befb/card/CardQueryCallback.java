/*
 * Passes the reply to CardPresenter.queryCardType back to the editor view. A failure becomes a
 * message and a success type string is shown as the result; loading is left untouched.
 */
package com.braranor.befb.card;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.type.TypeEditor;

class CardQueryCallback implements ResultCallback<String> {
    private final CardPresenter presenter;

    CardQueryCallback(CardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            ((TypeEditor) presenter.view.get()).showMessage(msg);
        }
    }

    @Override
    public void onSuccess(String type) {
        if (presenter.view != null) {
            ((TypeEditor) presenter.view.get()).showResult(type);
        }
    }
}
