/*
 * Delivers the single Goods entity fetched by BankPresenter.loadBankType, or its failure message,
 * to the card editor, and in both cases ends the loading indicator that loadBankType started.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Goods;
import com.braranor.befb.mvp.view.card.CardEditor;

class BankEntityRelay implements ResultCallback<Goods> {
    final BankPresenter presenter;

    BankEntityRelay(BankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Goods entity) {
        // When the presenter has no view holder, every view call is skipped.
        if (presenter.view != null) {
            ((CardEditor) presenter.view.get()).showBank(entity);
            ((CardEditor) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.view != null) {
            ((CardEditor) presenter.view.get()).showMessage(message);
            ((CardEditor) presenter.view.get()).hideLoading();
        }
    }
}
