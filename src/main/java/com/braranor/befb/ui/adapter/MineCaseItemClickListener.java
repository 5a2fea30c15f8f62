/*
 * Click handler for a MineCase row's description area: it reports action 0 with the row position
 * captured at bind time.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class MineCaseItemClickListener implements View.OnClickListener {

    MineCaseAdapter adapter ;
    int position ;

    MineCaseItemClickListener(MineCaseAdapter adapter,int position){
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View view) {

        // This assumes the adapter's listener is already set, since nothing here guards against
        // null.
        adapter.listener.onAction(0, position);
    }
}
