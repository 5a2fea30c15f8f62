/*
 * Loads one order for an OrderItemView, keyed by the news id the view supplies. It checks
 * connectivity first and hands the reply to OrderEntityCallback.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.network.article.NewsDetailApi;
import com.braranor.befb.network.article.NewsModel;
import com.braranor.befb.mvp.view.order.OrderItemView;
import com.braranor.befb.utils.NetworkUtils;

public class OrderListPresenter<T extends OrderItemView> extends BasePresenter<T> {

    private NewsDetailApi service = new NewsModel();

    public void submit() {
        // When offline, no request is sent and no loading indicator is shown, so there is nothing
        // to hide later.
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // The callback is given this presenter so it can reach the view later.
        service.getNewsDetail(view.get().getNewsId(), new OrderEntityCallback(this));
    }
}
