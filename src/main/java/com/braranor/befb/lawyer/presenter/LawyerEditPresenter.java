/*
 * Drives a contract edit screen through ContractModel: uploading an image, fetching existing
 * lawyer details and submitting the completed form. Each action checks the network first; when
 * offline it shows a message and returns before loading is shown. Otherwise it shows loading and
 * hands the model a callback, which later updates the view and hides loading. The callbacks hold
 * this presenter and reach the view through its view field.
 */
package com.braranor.befb.lawyer.presenter;

import android.net.Uri;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.order.api.ContractApi;
import com.braranor.befb.order.api.ContractModel;
import com.braranor.befb.mvp.view.media.MediaView;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

public class LawyerEditPresenter<T extends MediaView> extends BasePresenter<T> {

    private ContractApi model = new ContractModel();

    public void uploadImage(int index, Uri uri) {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // The file comes from the view, while index and uri go only to the callback and are never
        // sent to the model.
        model.uploadImage(view.get().getUploadFile(), new ImageUploadCallback(this, index, uri));
    }

    public void fetchInfo() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        model.getCompleteContract(view.get().getOrderNo(), view.get().getOrderId(), new LawyerInfoCallback(this));
    }

    public void submitInfo() {
        // Fields are checked in this order and only the first empty one is reported. Validation
        // runs before the network check, so an offline user still sees missing-field messages
        // first.
        if (StringUtils.isNullOrEmpty(view.get().getLawyerName())) {
            view.get().showMessage("请输入律师姓名");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getAddress())) {
            view.get().showMessage("请输入地址");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getFirmAddress())) {
            view.get().showMessage("请输入律所地址");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getFinalPayment())) {
            view.get().showMessage("请输入尾款");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getContact())) {
            view.get().showMessage("请输入联系方式");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        model.postCompleteContract(view.get().getOrderNo(), view.get().getOrderId(), view.get().getLawyerName(),
                view.get().getAddress(), view.get().getFirmAddress(), view.get().getPhotoPaths(),
                view.get().getFinalPayment(), view.get().getContact(), new SubmitCallback(this));
    }
}
