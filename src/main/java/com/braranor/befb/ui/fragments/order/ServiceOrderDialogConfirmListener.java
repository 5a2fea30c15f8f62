package com.braranor.befb.ui.fragments.order;

import android.app.Dialog;

import com.braranor.befb.widget.dialog.CommonDialog;

/**
 * Second confirmation for a refund request. applyOrder runs only on confirm, using the selection
 * ServiceOrderActionListener stored; the dialog always closes.
 */
class ServiceOrderDialogConfirmListener implements CommonDialog.CommonDialogListener {
    private final ServiceOrderActionListener listener;

    ServiceOrderDialogConfirmListener(ServiceOrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Dialog dialog, boolean confirm) {
        if (confirm) {
            listener.fragment.presenter.applyOrder();
        }
        dialog.dismiss();
    }
}
