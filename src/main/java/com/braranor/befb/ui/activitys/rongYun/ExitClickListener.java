/*
 * Click listener that routes the toolbar back button to the chat screen's exit confirmation.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final RongCustomerActivity activity;

    ExitClickListener(RongCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
