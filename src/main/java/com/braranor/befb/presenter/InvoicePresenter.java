/*
 * Sends a new invoice title from the view to an InvoiceModel once the title is non-empty and the
 * network is up. Loading is shown before the call, and InvoiceCallback reports the result and
 * hides loading.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.remote.InvoiceModel;
import com.braranor.befb.remote.InvoiceService;
import com.braranor.befb.mvp.view.setting.SettingEditor;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class InvoicePresenter<T extends SettingEditor> extends BasePresenter<T> {

    private InvoiceService model;

    public InvoicePresenter() {
        model = new InvoiceModel();
    }

    public void submitInvoice() {
        if (StringUtils.isNullOrEmpty(view.get().getInvoiceTitle())) {
            view.get().showError("请填写发票抬头");
            return;
        }

        // This runs after the title check, so an empty title is reported even when offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        view.get().showLoading();
        model.updateInvoiceTitle(view.get().getInvoiceTitle(), new InvoiceCallback(this));
    }
}
