/*
 * Receives the three-way outcome of the addBankCard call in WithdrawPresenter.submitWithdraw: a
 * String result goes to showAddCardResult, partial data is treated as a Card list for showCards,
 * and an error becomes a message.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.entity.Card;
import com.braranor.befb.mvp.view.card.CardListView;

import java.util.List;

class ChannelRelay implements DualResultCallback {
    final WithdrawPresenter presenter;

    ChannelRelay(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-String result fails this cast with a ClassCastException.
        relayError((String) result);
    }

    @Override
    public void onError(String error) {
        if (presenter.view != null) {
            ((CardListView) presenter.view.get()).showMessage(error);
            ((CardListView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onPartial(Object data) {
        // The cast to List<Card> is unchecked; because of erasure, wrong element types surface
        // only when the view reads them.
        relayList((List<Card>) data);
    }

    public void relayList(List<Card> data) {
        if (presenter.view != null) {
            ((CardListView) presenter.view.get()).showCards(data);
            ((CardListView) presenter.view.get()).hideLoading();
        }
    }

    public void relayError(String error) {
        if (presenter.view != null) {
            ((CardListView) presenter.view.get()).showAddCardResult(error);
        }
    }
}
