package com.braranor.befb.mvp.view.profile;

import com.braranor.befb.entity.LawyerInfo;

import java.util.List;

/**
 * View of the case lists of the order-taking centre, served by RecordListPresenter.
 */
public interface ProfileListView {
    void showMessage(String message);

    void showLoading();

    void hideLoading();

    int getPage();

    int getPageSize();

    /** uuid of the chosen case */
    String getOrderId();

    /** service type of the chosen case */
    String getStatus();

    void showList(List<LawyerInfo> items);

    /** the case was taken; message of the server */
    void showError(String message);
}
