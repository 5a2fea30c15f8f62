/*
 * Uploads an image and registers a law firm for a ProfileView through one ItemService. Each method
 * checks connectivity, shows loading, and hands the reply to a callback that forwards the String
 * result and hides loading. loadDetail passes its level to IndexedTextCallback so the reply is
 * tied to that value. loadSummary gathers fifteen view fields into one registration call.
 */
package com.braranor.befb.module.presenter.lawyer;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.lawyer.remote.ItemService;
import com.braranor.befb.lawyer.remote.LawFirmModel;
import com.braranor.befb.mvp.view.profile.ProfileView;
import com.braranor.befb.utils.NetworkUtils;

public class RecordPresenter<T extends ProfileView> extends BasePresenter<T> {

    private ItemService service = new LawFirmModel();

    /**
     * Sends the image at the view's image path; level is not part of the request and only reaches
     * the view through the callback.
     */
    public void loadDetail(int level) {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        service.uploadImage(view.get().getImagePath(), new IndexedTextCallback(this, level));
    }

    public void loadSummary() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // The arguments are positional, so their order must match registerLawFirm's parameters.
        // All fifteen are read from the view at the moment of the call.
        service.registerLawFirm(
                view.get().getName(),
                view.get().getLawFirmType(),
                view.get().getPersonNum(),
                view.get().getAddress(),
                view.get().getChosenDomains(),
                view.get().getPhone(),
                view.get().getSelectedLabels(),
                view.get().getDesc(),
                view.get().getExtra1(),
                view.get().getExtra2(),
                view.get().getExtra3(),
                view.get().getExtra4(),
                view.get().getExtra5(),
                view.get().getExtra6(),
                view.get().getExtra7(),
                new TextCallback(this));
    }
}
