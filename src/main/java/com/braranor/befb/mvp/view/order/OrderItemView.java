package com.braranor.befb.mvp.view.order;

import com.braranor.befb.entity.Order;

/**
 * News detail screen as OrderListPresenter and OrderEntityCallback drive it.
 */
public interface OrderItemView {
    void showMessage(String message);

    void showLoading();

    void hideLoading();

    String getNewsId();

    void showOrder(Order order);
}
