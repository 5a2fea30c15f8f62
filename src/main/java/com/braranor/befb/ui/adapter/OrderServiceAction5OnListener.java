/*
 * Forwards a click to OrderServiceAdapter's action listener as action 5 with flag true, along with
 * the clicked view and the row position fixed at creation.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class OrderServiceAction5OnListener implements View.OnClickListener {

    OrderServiceAdapter adapter ;
    int position ;

    OrderServiceAction5OnListener(OrderServiceAdapter adapter, int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View view) {

        // A service adapter without a listener turns this click into a no-op.
        if(adapter.actionListener != null){
        	adapter.actionListener.onAction(view, position, 5, true);
        }
    }
}
