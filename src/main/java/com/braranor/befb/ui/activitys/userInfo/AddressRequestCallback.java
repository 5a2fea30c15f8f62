package com.braranor.befb.ui.activitys.userInfo;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.ui.adapter.AddressAdapter;
import com.braranor.befb.utils.ToastUtils;

/**
 * Result of a request started from one address row. Both outcomes show the message, then move that
 * same row holder to its failed or loaded state.
 */
class AddressRequestCallback implements ResultCallback {
    final AddressSelectListener listener;
    final AddressAdapter.AddressViewHolder holder;

    AddressRequestCallback(AddressSelectListener listener, AddressAdapter.AddressViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object obj) {
        // The success payload is cast to String, so any other type throws ClassCastException.
        onLoadSuccess((String) obj);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.show(msg);
        holder.showFailure();
    }

    public void onLoadSuccess(String msg) {
        ToastUtils.show(msg);
        holder.showLoaded();
    }
}
