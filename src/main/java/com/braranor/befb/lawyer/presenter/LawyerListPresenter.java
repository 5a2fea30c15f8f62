/*
 * Loads order and service lists and sends order actions for a list screen through OrderModel.
 * Every method checks the network first and returns after showing a message when offline. The four
 * list loaders read page and page size from the view. They differ in which request they send and
 * which callback gets the result, and so in which view method shows it; only loadList with type 1
 * shows loading. The five order actions send the view's token and order id, show loading first,
 * and rely on their callbacks to hide it on success or failure.
 */
package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.order.api.OrderApi;
import com.braranor.befb.order.api.OrderModel;
import com.braranor.befb.mvp.view.media.MediaListView;
import com.braranor.befb.utils.NetworkUtils;

public class LawyerListPresenter<T extends MediaListView> extends BasePresenter<T> {

    private OrderApi model = new OrderModel();

    public void loadList(int t) {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // Only type 1 shows the loading indicator; the callback hides it again
        if (t == 1) {
            view.get().showLoading();
        }
        // loadList and loadAll both call getOrderList with the same arguments. loadList results go
        // to showResult through LawyerListPageCallback, and loadAll results go to showOrderList.
        model.getOrderList(view.get().getPage(), view.get().getPageSize(), new LawyerListPageCallback(this, t));
    }

    public void loadServiceList() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // loadServiceList and loadMoreServiceList send the same request and differ only in which
        // view method receives the list.
        model.getServiceList(view.get().getPage(), view.get().getPageSize(), new LawyerSearchCallback(this));
    }

    public void loadMoreServiceList() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        model.getServiceList(view.get().getPage(), view.get().getPageSize(), new LawyerListLoadCallback(this));
    }

    public void loadAll() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // No loading is shown here, and LawyerListRefreshCallback never hides it.
        model.getOrderList(view.get().getPage(), view.get().getPageSize(), new LawyerListRefreshCallback(this));
    }

    public void agreeOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // showLoading must come before the request because OrderAgreeCallback calls hideLoading on
        // both outcomes. The same pairing holds for the other four actions below.
        model.agreeOrder(view.get().getToken(), view.get().getOrderId(), new OrderAgreeCallback(this));
    }

    public void appealOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        model.appealOrder(view.get().getToken(), view.get().getOrderId(), new OrderAppealCallback(this));
    }

    public void applyOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        model.applyOrder(view.get().getToken(), view.get().getOrderId(), new OrderApplyCallback(this));
    }

    public void completeOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        model.completeOrder(view.get().getToken(), view.get().getOrderId(), new OrderCompleteCallback(this));
    }

    public void completeLawyerOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        model.completeLawyerOrder(view.get().getToken(), view.get().getOrderId(), new LawyerCompleteOrderCallback(this));
    }
}
