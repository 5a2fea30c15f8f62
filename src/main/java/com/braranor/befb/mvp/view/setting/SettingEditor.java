package com.braranor.befb.mvp.view.setting;

/**
 * View of InvoicePresenter: the invoice title.
 */
public interface SettingEditor {

    String getInvoiceTitle();

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showSuccess(String msg);
}
