/*
 * Right-button handler for status-5 rows in OrderServiceAdapter that reports the bind-time
 * position with status 5 and isLeft false.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class OrderServiceAction5OffListener implements View.OnClickListener {
    final int position;
    final OrderServiceAdapter adapter;

    OrderServiceAction5OffListener(OrderServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until an action listener is set.
        if (adapter.actionListener != null) {
            adapter.actionListener.onAction(v, position, 5, false);
        }
    }
}
