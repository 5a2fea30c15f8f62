/*
 * Drives the address screen by reading the form fields from the view through view.get() and
 * stopping at the first failed check with an error message. When every check passes, it shows
 * loading and sends the request to the AddressModel built in the constructor. The small callback
 * classes that take this presenter report the results. A view must be attached before any method
 * is called.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.remote.AddressModel;
import com.braranor.befb.remote.AddressService;
import com.braranor.befb.mvp.view.setting.SettingView;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;

/**
 * Validates address form input from the view and sends add, update and list requests through the
 * model, and deletes the address under the view's id. Every callback ends the loading state.
 */
public class AddressPresenter<T extends SettingView> extends BasePresenter<T> {

    private AddressService model;

    public AddressPresenter() {
        model = new AddressModel();
    }

    /**
     * Only the network is checked. The id is taken from the view unchecked, and ForwardingCallback
     * passes the outcome to the caller's listener.
     */
    public void deleteAddress(ResultCallback<String> listener) {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        view.get().showLoading();
        model.deleteAddress(view.get().getId(),
                new ForwardingCallback(this, listener));
    }

    public void submitAddress() {
        if (StringUtils.isNullOrEmpty(view.get().getName())) {
            view.get().showError("请填写姓名");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showError("请填写电话");
            return;
        }
        // A city that is null, empty, or equal to the same literal used as its error message
        // counts as not chosen.
        if (StringUtils.isNullOrEmpty(view.get().getCity()) ||
                view.get().getCity().equals("请选择城市")) {
            view.get().showError("请选择城市");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getDetailAddress())) {
            view.get().showError("请填写详细地址");
            return;
        }

        // The network is checked only after all fields pass, so a form error is still reported
        // when offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        view.get().showLoading();
        model.addAddress(view.get().getName(), view.get().getPhone(),
                view.get().getCity(), view.get().getDetailAddress(),
                new SubmitCallback(this));
    }

    public void loadCityList() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        view.get().showLoading();
        // ListLoadCallback sends the result to the view's list methods, not the generic ones.
        model.getAddressList(new ListLoadCallback(this));
    }

    /**
     * Runs the same four checks in the same order as submitAddress, but sends an update that
     * carries the view's id.
     */
    public void submitAddressWithId() {
        if (StringUtils.isNullOrEmpty(view.get().getName())) {
            view.get().showError("请填写姓名");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getPhone())) {
            view.get().showError("请填写电话");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getCity()) ||
                view.get().getCity().equals("请选择城市")) {
            view.get().showError("请选择城市");
            return;
        }
        if (StringUtils.isNullOrEmpty(view.get().getDetailAddress())) {
            view.get().showError("请填写详细地址");
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        view.get().showLoading();
        model.updateAddress(view.get().getId(), view.get().getName(),
                view.get().getPhone(), view.get().getCity(),
                view.get().getDetailAddress(), new ExtendedSubmitCallback(this));

    }
}
