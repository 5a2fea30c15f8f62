/*
 * Forwards a click to OrderAdapter's action listener as action 9 with flag false, the counterpart
 * of OrderAction9OnListener, which passes true.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class OrderAction9OffListener implements View.OnClickListener {

    OrderAdapter adapter;
    int position ;

    OrderAction9OffListener(OrderAdapter adapter, int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View view) {

        // The callback is skipped when no listener is attached.
        if(adapter.actionListener != null){
            adapter.actionListener.onAction(view, position, 9, false);
        }
    }
}
