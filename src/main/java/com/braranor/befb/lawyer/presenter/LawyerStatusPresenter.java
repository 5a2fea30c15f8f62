/*
 * Fetches order details for a detail screen through OrderDescModel, either by the user token and
 * order id or by the token alone. Both methods check the network; when offline they show a message
 * and return before loading is shown. Otherwise they show loading, which their callbacks hide on
 * either outcome.
 */
package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.order.api.DetailApi;
import com.braranor.befb.order.api.OrderDescModel;
import com.braranor.befb.mvp.view.media.MediaDetailView;
import com.braranor.befb.utils.NetworkUtils;

public class LawyerStatusPresenter<T extends MediaDetailView> extends BasePresenter<T> {

    private DetailApi model = new OrderDescModel();

    public void loadMineOrderDesc() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        model.getDetailByType(view.get().getUserToken(), view.get().getOrderId(), new LawyerStatusCallback(this));
    }

    public void loadServiceOrderDesc() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // Unlike loadMineOrderDesc, this request sends only the token and no order id.
        model.getDetail(view.get().getUserToken(), new LawyerProfileCallback(this));
    }
}
