/*
 * Forwards a click to OrderAdapter's item click listener rather than its action listener, passing
 * the view and the row position captured at creation.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class OrderSecondaryClickListener implements View.OnClickListener {

    OrderAdapter adapter ;
    int position ;

    OrderSecondaryClickListener(OrderAdapter adapter, int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View view) {

        // Does nothing when no item click listener is set.
        if(adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
