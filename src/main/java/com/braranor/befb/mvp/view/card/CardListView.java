package com.braranor.befb.mvp.view.card;

import com.braranor.befb.entity.Card;

import java.util.List;

/**
 * View of WithdrawPresenter: the bank card list and the add-card screen.
 */
public interface CardListView {

    String getCardNumber();

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showCards(List<Card> cards);

    void showAddCardResult(String msg);

    /** The real name of the verified user. */
    void showIdCardResult(String name);
}
