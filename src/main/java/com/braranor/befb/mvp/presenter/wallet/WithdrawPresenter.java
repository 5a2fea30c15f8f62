/*
 * Runs three requests for the card list screen: adding a bank card by number and fetching an ID
 * card through CardSource, and fetching the card list through CardListSource. Each request shows
 * loading once its checks pass, then hands a relay the outcome for the view.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.order.net.CardListModel;
import com.braranor.befb.order.net.CardListSource;
import com.braranor.befb.order.net.CardModel;
import com.braranor.befb.order.net.CardSource;
import com.braranor.befb.mvp.view.card.CardListView;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class WithdrawPresenter<T extends CardListView> extends BasePresenter<T> {
    private CardListSource withdrawGateway = new CardListModel();
    private CardSource transferGateway = new CardModel();

    public void submitWithdraw() {
        // The card number check runs before the network check, so an empty number is reported even
        // offline; the number is read again from the view for the request itself.
        if (StringUtils.isNullOrEmpty(view.get().getCardNumber())) {
            view.get().showMessage("请输入银行卡号");
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        transferGateway.addBankCard(view.get().getCardNumber(), new ChannelRelay(this));
    }

    public void submitCardBind() {
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        withdrawGateway.getCardList(new ChannelListRelay(this));
    }

    public void submitTransfer() {
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        transferGateway.getIdCard(new ChannelResultRelay(this));
    }
}
