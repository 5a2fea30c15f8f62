/*
 * Handles row buttons in ServiceOrderFragment. It stores the tapped row's uid and service type on
 * the fragment, then chooses by action code between a presenter call, a confirmation dialog and
 * the PerfectInfoActivity screen.
 */
package com.braranor.befb.ui.fragments.order;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.braranor.befb.ui.activitys.PerfectInfoActivity;
import com.braranor.befb.ui.adapter.OrderServiceAdapter;
import com.braranor.befb.widget.dialog.CommonDialog;

class ServiceOrderActionListener implements OrderServiceAdapter.OnItemActionListener {
    /**
     * Not private because ServiceOrderDialogConfirmListener reaches the fragment's presenter
     * through this field.
     */
    final ServiceOrderFragment fragment;

    ServiceOrderActionListener(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(View v, int position, int action, boolean confirm) {
        fragment.selectedUid = fragment.orders.get(position).getUid();
        fragment.selectedServiceType = fragment.orders.get(position).getServiceType();
        switch (action) {
            case 2:
                if (confirm) {
                    // A confirmed code 2 asks for a second confirmation of the refund request;
                    // applyOrder runs only from that dialog's listener.
                    new CommonDialog(fragment.getActivity(), "是否确认申请退单", "确定", new ServiceOrderDialogConfirmListener(this)).show();
                } else {
                    Intent intent = new Intent(fragment.getActivity(), PerfectInfoActivity.class);
                    intent.putExtra("order", (Parcelable) fragment.orders.get(position));
                    fragment.startActivity(intent);
                }
                break;
            // Code 4 acts only on confirm; code 5 agrees on confirm and appeals otherwise; other
            // codes only store the selection.
            case 4:
                if (confirm) {
                    fragment.presenter.completeOrder();
                }
                break;
            case 5:
                if (confirm) {
                    fragment.presenter.agreeOrder();
                } else {
                    fragment.presenter.appealOrder();
                }
                break;
        }
    }
}
