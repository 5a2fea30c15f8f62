/*
 * Handles the payment check started by ChannelPresenter.queryChannel, sending a String detail to
 * showDetail and a failure to showError on the card detail view.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.card.CardDetailView;

class ChannelErrorRelay implements ResultCallback {
    final ChannelPresenter presenter;

    ChannelErrorRelay(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object detailType) {
        relayDetail((String) detailType);
    }

    @Override
    public void onFailure(String error) {
        // Neither path calls hideLoading, which matches queryChannel, since that method never
        // shows loading.
        if (presenter.view != null) {
            ((CardDetailView) presenter.view.get()).showError(error);
        }
    }

    public void relayDetail(String detailType) {
        if (presenter.view != null) {
            ((CardDetailView) presenter.view.get()).showDetail(detailType);
        }
    }
}
