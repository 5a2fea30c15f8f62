/*
 * Forwards a click to OrderServiceAdapter's action listener as action 2 with flag true, along with
 * the clicked view and the row position stored at construction.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class OrderServiceAction2OnListener implements View.OnClickListener {

    OrderServiceAdapter adapter ;
    int position ;

    OrderServiceAction2OnListener(OrderServiceAdapter adapter, int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View view) {

        // If no listener is attached, the click produces no callback.
        if(adapter.actionListener != null){
            adapter.actionListener.onAction(view, position, 2 , true);
        }
    }
}
