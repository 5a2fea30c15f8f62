/*
 * Shows the Card returned by ChannelPresenter.loadChannels, or the error text, on the card detail
 * view and then hides the loading indicator that loadChannels showed.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;
import com.braranor.befb.mvp.view.card.CardDetailView;

class ChannelEntityRelay implements ResultCallback<Card> {
    final ChannelPresenter presenter;

    ChannelEntityRelay(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Card result) {
        // showCard runs before hideLoading; with no view holder, neither runs.
        if (presenter.view != null) {
            ((CardDetailView) presenter.view.get()).showCard(result);
            ((CardDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((CardDetailView) presenter.view.get()).showMessage(error);
            ((CardDetailView) presenter.view.get()).hideLoading();
        }
    }
}
