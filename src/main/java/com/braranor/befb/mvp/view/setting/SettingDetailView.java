/*
 * Supplies name, ID card and bank card, and receives loading state and an error or success
 * message.
 */
package com.braranor.befb.mvp.view.setting;

/**
 * View of UserVerifyPresenter: real-name verification.
 */
public interface SettingDetailView {

    String getName();

    String getIdCard();

    String getBankCard();

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showSuccess(String msg);
}
