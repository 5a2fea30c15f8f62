/*
 * Loads pages of lawyer records and accepts orders for a ProfileListView through one ReceiptApi.
 * Both methods check connectivity before anything else and hand the reply to a callback bound to
 * this presenter, which updates the view when the result arrives.
 */
package com.braranor.befb.module.presenter.lawyer;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.lawyer.remote.ReceiptApi;
import com.braranor.befb.lawyer.remote.ReceiptModel;
import com.braranor.befb.mvp.view.profile.ProfileListView;
import com.braranor.befb.utils.NetworkUtils;

public class RecordListPresenter<T extends ProfileListView> extends BasePresenter<T> {

    private ReceiptApi service = new ReceiptModel();

    public void loadList(boolean showProgress) {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // The progress flag is also passed into ListCallback, so the hide on reply matches this
        // optional show.
        if (showProgress) {
            view.get().showLoading();
        }
        // Page and page size are read from the view at call time; this presenter keeps no paging
        // state of its own.
        service.fetchOrders(view.get().getPage(), view.get().getPageSize(), new ListCallback(this, showProgress));
    }

    public void acceptOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // acceptOrder always shows loading, and AcceptResultCallback hides it on either outcome.
        view.get().showLoading();
        // Order id and status come from the view; the String reply is routed to
        // AcceptResultCallback.
        service.acceptOrder(view.get().getOrderId(), view.get().getStatus(), new AcceptResultCallback(this));
    }
}
