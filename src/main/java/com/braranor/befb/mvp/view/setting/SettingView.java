/*
 * Supplies the fields of one address and receives loading state, the outcome of each single action
 * through showError or showSuccess, and the list or its error.
 */
package com.braranor.befb.mvp.view.setting;

import com.braranor.befb.entity.AddressEntity;

import java.util.List;

/**
 * View of AddressPresenter: address list, add, update and delete.
 */
public interface SettingView {

    String getId();

    String getName();

    String getPhone();

    String getCity();

    String getDetailAddress();

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showSuccess(String msg);

    void showList(List<AddressEntity> list);

    void showListError(String msg);
}
