/*
 * Applies a confirmed row deletion for the listener's bind-time position: it removes the entry,
 * closes that row's swipe menu, then redraws the list, while cancelling does nothing.
 */
package com.braranor.befb.ui.adapter;

class AddressDeleteCallback implements AddressAdapter.AddressViewHolder {
    final AddressDeleteClickListener listener;
    AddressDeleteCallback(AddressDeleteClickListener listener) {
        this.listener=listener;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        listener.adapter.items.remove(listener.position);
        listener.holder.swipeMenu.close();
        listener.adapter.notifyDataSetChanged();
    }
}
