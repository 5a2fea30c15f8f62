package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.OrderDetail;
import com.braranor.befb.mvp.view.media.MediaDetailView;

/**
 * Handles the loadServiceOrderDesc response. It renders through the same
 * showResult(OrderDetail) as LawyerStatusCallback, so the view gets identical calls.
 */
class LawyerProfileCallback implements ResultCallback<OrderDetail> {

    final LawyerStatusPresenter presenter;

    LawyerProfileCallback(LawyerStatusPresenter p) {
        presenter = p;
    }

    @Override
    public void onSuccess(OrderDetail orderDetail) {
        if (presenter.view != null) {
            ((MediaDetailView) presenter.view.get()).showResult(orderDetail);
            ((MediaDetailView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onFailure(String s) {
        // Failure also hides the loading that loadServiceOrderDesc showed.
        if (presenter.view != null) {
            ((MediaDetailView) presenter.view.get()).showMessage(s);
            ((MediaDetailView) presenter.view.get()).hideLoading();
        }
    }
}
