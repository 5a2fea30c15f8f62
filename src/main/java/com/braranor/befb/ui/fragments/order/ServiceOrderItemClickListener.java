/*
 * Opens OrderDescActivity for a tapped service order, passing isFrom 1, where MineOrderFragment
 * sends 0, plus the row's uid and service type.
 */
package com.braranor.befb.ui.fragments.order;

import android.content.Intent;
import android.view.View;

import com.braranor.befb.ui.activitys.order.OrderDescActivity;
import com.braranor.befb.ui.adapter.OrderServiceAdapter;

class ServiceOrderItemClickListener implements OrderServiceAdapter.OnItemClickListener {
    private final ServiceOrderFragment fragment;

    ServiceOrderItemClickListener(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(fragment.getActivity(), OrderDescActivity.class);
        intent.putExtra("isFrom", 1);
        intent.putExtra("uid", fragment.orders.get(position).getUid());
        intent.putExtra("serviceType", fragment.orders.get(position).getServiceType());
        // moneyType is "2" for a non-null, non-empty getExtraMoney and "1" otherwise, sent as a
        // String.
        intent.putExtra("moneyType", fragment.orders.get(position).getExtraMoney() != null && !fragment.orders.get(position).getExtraMoney().equals("") ? "2" : "1");
        fragment.startActivity(intent);
    }
}
