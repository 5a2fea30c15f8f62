/*
 * Requests a balance through a BalanceSource, and a CardBindRelay shows the outcome on the card
 * view.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.order.net.BalanceModel;
import com.braranor.befb.order.net.BalanceSource;
import com.braranor.befb.mvp.view.card.CardView;
import com.braranor.befb.utils.NetworkUtils;

public class CardBindPresenter<T extends CardView> extends BasePresenter<T> {
    private BalanceSource cardBindGateway = new BalanceModel();

    public void submitCardBind() {
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // Loading starts only after the network check passes; CardBindRelay hides it on both
        // outcomes.
        view.get().showLoading();
        cardBindGateway.getBalance(new CardBindRelay(this));
    }
}
