/*
 * Drives the card detail screen with three requests: a payment check for an account through
 * PaymentChecker, and a bound card fetch and a withdrawal through BankCardSource. Each request
 * gets its own relay, and the two BankCardSource calls show loading first for their relay to hide.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.payment.PaymentChecker;
import com.braranor.befb.order.net.BankCardModel;
import com.braranor.befb.order.net.BankCardSource;
import com.braranor.befb.mvp.view.card.CardDetailView;
import com.braranor.befb.utils.NetworkUtils;

public class ChannelPresenter<T extends CardDetailView> extends BasePresenter<T> {
    private PaymentChecker channelLookup;
    private BankCardSource channelGateway;

    public ChannelPresenter() {
        channelGateway = new BankCardModel();
        channelLookup = new PaymentChecker();
    }

    public void queryChannel(String accountId) {
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // Runs without a loading indicator; ChannelErrorRelay shows the outcome directly.
        channelLookup.checkPayment(accountId, new ChannelErrorRelay(this));
    }

    public void loadChannels() {
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        channelGateway.getBoundCard(new ChannelEntityRelay(this));
    }

    public void submitAmount() {
        // Input is checked before connectivity, so an empty amount is reported even offline; only
        // an amount equal to zero is rejected.
        if (view.get().getAmount() == 0) {
            view.get().showMessage("请输入金额");
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        channelGateway.withdraw(view.get().getChannel(), view.get().getAccount(), view.get().getAmount(), new ChannelDetailRelay(this));
    }
}
