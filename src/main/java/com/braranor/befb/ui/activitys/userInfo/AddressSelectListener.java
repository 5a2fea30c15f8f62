package com.braranor.befb.ui.activitys.userInfo;

import com.braranor.befb.entity.AddressEntity;
import com.braranor.befb.presenter.AddressPresenter;
import com.braranor.befb.ui.adapter.AddressAdapter;

class AddressSelectListener implements AddressAdapter.OnItemActionListener {
    final AddressListActivity activity;

    AddressSelectListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int position, AddressAdapter.AddressViewHolder holder) {
        // The tapped entry's id is stored on the activity before the request, which sends it as
        // addruid. The row holder is passed along so the callback updates that row.
        activity.savedName = ((AddressEntity) activity.addresses.get(position)).getId();
        ((AddressPresenter) activity.presenter).deleteAddress(new AddressRequestCallback(this, holder));
    }
}
