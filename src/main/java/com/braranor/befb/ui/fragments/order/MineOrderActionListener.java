/*
 * Handles the action buttons of OrderAdapter rows in MineOrderFragment, turning an action code and
 * a confirm flag into a detail screen or a presenter call. The selection is written to the
 * fragment before the switch, so a presenter call reads the row that was tapped.
 */
package com.braranor.befb.ui.fragments.order;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.braranor.befb.ui.activitys.order.MineOrderDescActivity;
import com.braranor.befb.ui.adapter.OrderAdapter;

/**
 * Row buttons. Uid and service type are stored on the fragment first, where getToken and
 * getOrderId return them.
 */
class MineOrderActionListener implements OrderAdapter.OnItemActionListener {
    private final MineOrderFragment fragment;

    MineOrderActionListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(View v, int position, int action, boolean confirm) {
        // Both fields are set for every action, including codes that do nothing and codes that
        // return early on a false confirm.
        fragment.selectedUid = fragment.orders.get(position).getUid();
        fragment.selectedServiceType = fragment.orders.get(position).getServiceType();
        Intent intent;
        // Codes 6, 7 and any others not listed leave the switch with only the selection stored.
        switch (action) {
            // Confirmed code 0 opens MineOrderDescActivity with the whole row as a Parcelable and
            // moneyType 1; code 3 without confirm opens the same screen with moneyType 2.
            case 0:
                if (!confirm) return;
                intent = new Intent(fragment.getActivity(), MineOrderDescActivity.class);
                intent.putExtra("isFrom", 0);
                intent.putExtra("order", (Parcelable) fragment.orders.get(position));
                intent.putExtra("moneyType", 1);
                fragment.startActivity(intent);
                break;
            case 1:
                if (!confirm) return;
                fragment.presenter.applyOrder();
                break;
            case 2:
                if (!confirm) return;
                fragment.presenter.applyOrder();
                break;
            case 3:
                if (confirm) {
                    fragment.presenter.applyOrder();
                } else {
                    intent = new Intent(fragment.getActivity(), MineOrderDescActivity.class);
                    intent.putExtra("isFrom", 0);
                    intent.putExtra("order", (Parcelable) fragment.orders.get(position));
                    intent.putExtra("moneyType", 2);
                    fragment.startActivity(intent);
                }
                break;
            // Codes 4 and 9 act on both answers: a false confirm completes the lawyer order, while
            // confirm applies (4) or appeals (9).
            case 4:
                if (!confirm) {
                    fragment.presenter.completeLawyerOrder();
                } else {
                    fragment.presenter.applyOrder();
                }
                break;
            case 5:
                if (!confirm) return;
                fragment.presenter.appealOrder();
                break;
            case 8:
                if (!confirm) return;
                fragment.presenter.appealOrder();
                break;
            case 9:
                if (confirm) {
                    fragment.presenter.appealOrder();
                } else {
                    fragment.presenter.completeLawyerOrder();
                }
                break;
        }
    }
}
