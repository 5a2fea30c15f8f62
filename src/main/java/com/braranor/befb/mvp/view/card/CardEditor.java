package com.braranor.befb.mvp.view.card;

import com.braranor.befb.entity.Goods;

import java.util.List;

/**
 * View of BankPresenter: the transaction list and one transaction's details.
 */
public interface CardEditor {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    /** The order_type filter of the list. */
    String getQuery();

    int getPage();

    int getPageSize();

    String getBillId();

    int getType();

    void showBanks(List<Goods> list);

    void showBank(Goods goods);
}
