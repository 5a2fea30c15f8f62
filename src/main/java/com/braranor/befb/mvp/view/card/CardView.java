package com.braranor.befb.mvp.view.card;

/**
 * View of CardBindPresenter (the wallet): shows the balance.
 */
public interface CardView {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    /** The balance, in fen. */
    void showResult(String balance);
}
