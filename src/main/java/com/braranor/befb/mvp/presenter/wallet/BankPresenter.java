/*
 * Loads bank entries for a card editor through a BillSource, either as a paged list built from the
 * view's query, page and page size, or as one entry chosen by the view's bill id and type. Each
 * result goes to a relay that updates the view.
 */
package com.braranor.befb.mvp.presenter.wallet;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.order.net.BillSource;
import com.braranor.befb.order.net.OrderApiClient;
import com.braranor.befb.mvp.view.card.CardEditor;
import com.braranor.befb.utils.NetworkUtils;

public class BankPresenter<T extends CardEditor> extends BasePresenter<T> {
    private BillSource bankGateway;

    public BankPresenter() {
        bankGateway = new OrderApiClient();
    }

    public void loadBanks(boolean showLoading) {
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // Passing false gives a silent reload; BankListRelay receives the same flag and then skips
        // hideLoading.
        if (showLoading) {
            view.get().showLoading();
        }
        bankGateway.getBillList(view.get().getQuery(), view.get().getPage(), view.get().getPageSize(), new BankListRelay(this, showLoading));
    }

    public void loadBankType() {
        if (!NetworkUtils.isNetworkConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        bankGateway.getBill(view.get().getBillId(), view.get().getType(), new BankEntityRelay(this));
    }
}
