package com.braranor.befb.ui.activitys.myMoney;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped card to the screen that asked for it (OutCostActivity reads the "card" extra)
 * and closes the list.
 */
class CardItemClickListener implements AdapterView.OnItemClickListener {
    final BankCardListActivity activity;

    CardItemClickListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("card", activity.cardList.get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
