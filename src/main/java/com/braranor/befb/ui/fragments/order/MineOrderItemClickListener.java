/*
 * Opens OrderDescActivity for a tapped row in MineOrderFragment, passing isFrom 0 with the row's
 * uid and service type.
 */
package com.braranor.befb.ui.fragments.order;

import android.content.Intent;
import android.view.View;

import com.braranor.befb.ui.activitys.order.OrderDescActivity;
import com.braranor.befb.ui.adapter.OrderAdapter;

class MineOrderItemClickListener implements OrderAdapter.OnItemClickListener {
    private final MineOrderFragment fragment;

    MineOrderItemClickListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(fragment.getActivity(), OrderDescActivity.class);
        intent.putExtra("isFrom", 0);
        // moneyType is the String "2" when getExtraMoney is non-null and non-empty, and "1"
        // otherwise; for example, null or "" gives "1".
        intent.putExtra("moneyType", fragment.orders.get(position).getExtraMoney() != null && !fragment.orders.get(position).getExtraMoney().equals("") ? "2" : "1");
        intent.putExtra("uid", fragment.orders.get(position).getUid());
        intent.putExtra("serviceType", fragment.orders.get(position).getServiceType());
        fragment.startActivity(intent);
    }
}
