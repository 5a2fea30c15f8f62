/*
 * Forwards a click to OrderAdapter's action listener as action 5 with flag true, along with the
 * clicked view and the stored row position.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class OrderAction5OnListener implements View.OnClickListener {

    OrderAdapter adapter ;
    int position ;

    OrderAction5OnListener(OrderAdapter adapter, int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View view) {

        // No listener set means no callback.
        if(adapter.actionListener != null){
        	adapter.actionListener.onAction(view, position, 5, true);
        }
    }
}
