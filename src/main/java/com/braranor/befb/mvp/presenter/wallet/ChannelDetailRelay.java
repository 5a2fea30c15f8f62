/*
 * Receives the outcome of the withdraw call in ChannelPresenter.submitAmount and shows either the
 * String result or the error on the card detail view, hiding loading each time.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.card.CardDetailView;

class ChannelDetailRelay implements ResultCallback {
    final ChannelPresenter presenter;

    ChannelDetailRelay(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object account) {
        // A non-String result throws ClassCastException here, so neither showResult nor
        // hideLoading runs.
        relayAsObject((String) account);
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((CardDetailView) presenter.view.get()).showMessage(error);
            ((CardDetailView) presenter.view.get()).hideLoading();
        }
    }

    public void relayAsObject(String account) {
        if (presenter.view != null) {
            ((CardDetailView) presenter.view.get()).showResult(account);
            ((CardDetailView) presenter.view.get()).hideLoading();
        }
    }
}
