package com.braranor.befb.mvp.view.setting;

/**
 * View of ProfilePresenter: avatar upload and nickname/avatar update.
 */
public interface SettingListView {

    String getName();

    String getAvatarUrl();

    String getAvatarPath();

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showSuccess(String msg);

    void showListSuccess(String path);

    void showListError(String msg);
}
