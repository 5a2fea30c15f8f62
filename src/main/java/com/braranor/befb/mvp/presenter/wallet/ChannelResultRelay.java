/*
 * Shows the String result of the getIdCard call in WithdrawPresenter.submitTransfer through
 * showIdCardResult, or the error through showMessage, on the card list view, hiding loading on
 * both paths.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.card.CardListView;

class ChannelResultRelay implements ResultCallback {
    final WithdrawPresenter presenter;

    ChannelResultRelay(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object message) {
        // The gateway must pass a String; anything else throws ClassCastException before the view
        // is updated.
        relayMessage((String) message);
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((CardListView) presenter.view.get()).showMessage(error);
            ((CardListView) presenter.view.get()).hideLoading();
        }
    }

    public void relayMessage(String message) {
        if (presenter.view != null) {
            ((CardListView) presenter.view.get()).showIdCardResult(message);
            ((CardListView) presenter.view.get()).hideLoading();
        }
    }
}
