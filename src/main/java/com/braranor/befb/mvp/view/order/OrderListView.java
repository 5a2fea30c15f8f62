package com.braranor.befb.mvp.view.order;

import com.braranor.befb.entity.Order;

import java.util.List;

/**
 * News list screen (Home and NewLaw tabs) as InstrumentPresenter and its callbacks drive it.
 */
public interface OrderListView {
    void showMessage(String message);

    int getPage();

    int getPageSize();

    void setTypes(String[] types);

    void onTypesFailed(String message);

    void showOrders(List<Order> orders);

    void showLatestOrders(List<Order> orders);

    void onConsultEnded(String message);
}
