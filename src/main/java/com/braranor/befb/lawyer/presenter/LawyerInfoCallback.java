/*
 * Delivers fetchInfo's lawyer record to the view's showOrderInfo, or the error text to
 * showMessage, and in both cases hides the loading that fetchInfo showed. Nothing reaches the view
 * when the presenter's view reference is null.
 */
package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.mvp.view.media.MediaView;

class LawyerInfoCallback implements ResultCallback<LawyerInfo> {

    final LawyerEditPresenter presenter;

    LawyerInfoCallback(LawyerEditPresenter p) {
        presenter = p;
    }

    @Override
    public void onSuccess(LawyerInfo orderDetail) {
        if (presenter.view != null) {
            ((MediaView) presenter.view.get()).showOrderInfo(orderDetail);
            ((MediaView) presenter.view.get()).hideLoading();
        }
    }

    @Override
    public void onFailure(String s) {
        if (presenter.view != null) {
            ((MediaView) presenter.view.get()).showMessage(s);
            ((MediaView) presenter.view.get()).hideLoading();
        }
    }
}
