package com.braranor.befb.mvp.view.order;

import java.util.List;

/**
 * The paid home service screens' view of OrderPresenter and its callbacks.
 */
public interface OrderDetailView {

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    String getServiceId();

    String getDocType();

    String getContent();

    int getQuantity();

    String getCategory();

    String getLocation();

    void setExists(boolean exists);

    void showContractTypeList(List<String> list);

    void showTypeList(List<String> list);

    void showResult(String result);
}
