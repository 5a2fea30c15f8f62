/*
 * Turns the getDetailByType response into view calls: the OrderDetail goes to showResult and an
 * error string goes to showMessage, and each is followed by hideLoading.
 */
package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.OrderDetail;
import com.braranor.befb.mvp.view.media.MediaDetailView;

/**
 * Shows the order detail fetched by loadMineOrderDesc. Both outcomes hide the loading indicator
 * that loadMineOrderDesc showed before the request.
 */
class LawyerStatusCallback implements ResultCallback<OrderDetail> {

    final LawyerStatusPresenter presenter;

    LawyerStatusCallback(LawyerStatusPresenter p) {
        presenter = p;
    }

    @Override
    public void onSuccess(OrderDetail orderDetail) {
        // A null view reference skips both calls, so the result is dropped without error or retry.
        if (presenter.view != null) {
            ((MediaDetailView) presenter.view.get()).showResult(orderDetail);
            ((MediaDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onFailure(String s) {
        if (presenter.view != null) {
            ((MediaDetailView) presenter.view.get()).showMessage(s);
            ((MediaDetailView) presenter.view.get()).hideLoading();
        }
    }
}
