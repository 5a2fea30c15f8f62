/*
 * Turns the outcome of CardBindPresenter.submitCardBind into card view calls, pairing each outcome
 * with hideLoading to close the indicator opened before the request.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.card.CardView;

class CardBindRelay implements ResultCallback {
    final CardBindPresenter presenter;

    CardBindRelay(CardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object cardId) {
        // Expects a String; any other type fails the cast with a ClassCastException before the
        // view is touched.
        relayAsObject((String) cardId);
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((CardView) presenter.view.get()).showMessage(error);
            ((CardView) presenter.view.get()).hideLoading();
        }
    }

    public void relayAsObject(String cardId) {
        if (presenter.view != null) {
            ((CardView) presenter.view.get()).showResult(cardId);
            ((CardView) presenter.view.get()).hideLoading();
        }
    }
}
