/*
 * Shows the Card list fetched by WithdrawPresenter.submitCardBind, or the error message, on the
 * card list view and closes the loading indicator that call opened.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;
import com.braranor.befb.mvp.view.card.CardListView;

import java.util.List;

class ChannelListRelay implements ResultCallback<List<Card>> {
    final WithdrawPresenter presenter;

    ChannelListRelay(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            ((CardListView) presenter.view.get()).showMessage(error);
            ((CardListView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(List<Card> result) {
        // The list is passed on unchanged, so an empty or null list reaches showCards as it is.
        if (presenter.view != null) {
            ((CardListView) presenter.view.get()).showCards(result);
            ((CardListView) presenter.view.get()).hideLoading();
        }
    }
}
