/*
 * Delivers the Goods list requested by BankPresenter.loadBanks, or a failure message, to the card
 * editor, and hides loading only if that request showed it.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Goods;
import com.braranor.befb.mvp.view.card.CardEditor;

import java.util.List;

class BankListRelay implements ResultCallback<List<Goods>> {
    final BankPresenter presenter;
    /**
     * Copied from the loadBanks argument so this relay undoes exactly what the presenter did: with
     * false no indicator was shown, so none is hidden.
     */
    final boolean showLoading;

    BankListRelay(BankPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onFailure(String message) {
        if (presenter.view != null) {
            ((CardEditor) presenter.view.get()).showMessage(message);
            if (showLoading) {
                ((CardEditor) presenter.view.get()).hideLoading();
            }
        }
    }

    @Override
    public void onSuccess(List<Goods> entity) {
        if (presenter.view != null) {
            ((CardEditor) presenter.view.get()).showBanks(entity);
            if (showLoading) {
                ((CardEditor) presenter.view.get()).hideLoading();
            }
        }
    }
}
