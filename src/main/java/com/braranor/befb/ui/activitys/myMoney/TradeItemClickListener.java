/*
 * Opens TradeDescActivity for the tapped row. The Goods at that position supplies the extras:
 * getPicture as "id", getGoodsName as "type" and getQuantity as "payType".
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braranor.befb.entity.Goods;

class TradeItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final TradeListActivity activity;

    TradeItemClickListener(TradeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes dataList directly, which matches the rows because TradeListActivity
        // builds its adapter over that same list.
        Intent intent = new Intent(this.activity, TradeDescActivity.class);
        intent.putExtra("id", ((Goods)this.activity.dataList.get(position)).getPicture());
        intent.putExtra("type", ((Goods)this.activity.dataList.get(position)).getGoodsName());
        intent.putExtra("payType", ((Goods)this.activity.dataList.get(position)).getQuantity());
        this.activity.startActivity(intent);
    }
}
