package com.braranor.befb.ui.adapter;

import android.view.View;

/**
 * Whole-row click handler that keeps the position from bind time. setOnItemClickListener must
 * be called before any click, because the listener is not null-checked.
 */
class OrderServiceItemClickListener implements View.OnClickListener {
    final int position;
    final OrderServiceAdapter adapter;

    OrderServiceItemClickListener(OrderServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, position);
    }
}
