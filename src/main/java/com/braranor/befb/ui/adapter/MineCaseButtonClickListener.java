/*
 * Click handler for a MineCase row's button: it reports action 1 with the row position captured at
 * bind time.
 */
package com.braranor.befb.ui.adapter;

import android.view.View;

class MineCaseButtonClickListener implements View.OnClickListener {

    MineCaseAdapter adapter ;
    int position ;

    MineCaseButtonClickListener(MineCaseAdapter adapter,int position){
            this.adapter = adapter ;
            this.position = position ;
    }

    @Override
    public void onClick(View view) {

        // There is no null check, so the adapter's listener must be set before a button can be
        // clicked.
        adapter.listener.onAction(1, position);
    }
}
