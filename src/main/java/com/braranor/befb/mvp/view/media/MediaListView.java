package com.braranor.befb.mvp.view.media;

import com.braranor.befb.entity.LawyerInfo;

import java.util.List;

/**
 * View of the order lists (my orders, service orders), served by LawyerListPresenter.
 */
public interface MediaListView {
    void showMessage(String message);

    void showLoading();

    void hideLoading();

    int getPage();

    int getPageSize();

    /** uuid of the selected order */
    String getToken();

    /** service type of the selected order */
    String getOrderId();

    /** first page: replaces the rows */
    void showResult(List<LawyerInfo> orders);

    /** next page of my orders: appends */
    void showOrderList(List<LawyerInfo> orders);

    /** next page of service orders: appends */
    void showServiceList(List<LawyerInfo> orders);

    /** an order action succeeded with this message */
    void showActionResult(String message);
}
