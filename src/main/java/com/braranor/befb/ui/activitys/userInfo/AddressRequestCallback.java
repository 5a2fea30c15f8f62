package com.braranor.befb.ui.activitys.userInfo;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.ui.adapter.AddressAdapter;
import com.braranor.befb.utils.ToastUtils;

/**
 * Result of a request started from one address row. Success shows the message (a failure is
 * already shown by the presenter), then both outcomes move that same row holder to its cancelled
 * or confirmed state.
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
        holder.onCancel();
    }

    public void onLoadSuccess(String msg) {
        ToastUtils.show(msg);
        holder.onConfirm();
    }
}
