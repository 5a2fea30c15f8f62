package com.braranor.befb.mvp.view.card;

import com.braranor.befb.entity.Card;

/**
 * View of ChannelPresenter (the withdrawal screen): the default card, the pay password check and
 * the withdrawal.
 */
public interface CardDetailView {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    /** In whole yuan. */
    int getAmount();

    int getChannel();

    /** The uid of the chosen card. */
    String getAccount();

    void showCard(Card card);

    /** The withdrawal went through. */
    void showResult(String msg);

    /** The pay password was refused. */
    void showError(String msg);

    /** The pay password was accepted. */
    void showDetail(String msg);
}
