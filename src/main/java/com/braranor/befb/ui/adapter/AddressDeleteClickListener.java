/*
 * Handles a row's delete button by asking the adapter's action listener to confirm, passing the
 * bind-time position and a callback that performs the removal; the action listener must already be
 * set.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class AddressDeleteClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;
    final AddressAdapter.AddressItemViewHolder holder;

    AddressDeleteClickListener(AddressAdapter adapter, int position, AddressAdapter.AddressItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onAction(position, new AddressDeleteCallback(this));
    }
}
