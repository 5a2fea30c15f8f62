package com.braranor.befb.mvp.view.media;

import com.braranor.befb.entity.OrderDetail;

/**
 * View of an order's detail, served by LawyerStatusPresenter.
 */
public interface MediaDetailView {
    void showMessage(String message);

    void showLoading();

    void hideLoading();

    /** uuid of the order */
    String getUserToken();

    /** service type of the order */
    String getOrderId();

    void showResult(OrderDetail orderDetail);
}
