/*
 * Forwards a click on a row body to the adapter's item-click listener with the position captured
 * at bind time; that listener must be set first.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class AddressItemClickListener implements View.OnClickListener {
    private final AddressAdapter adapter;
    private final int position;

    AddressItemClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, position);
    }

}
