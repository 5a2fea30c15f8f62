package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

class TradeLoadMoreListener implements com.scwang.smartrefresh.layout.c.b {
    final TradeListActivity activity;

    TradeLoadMoreListener(TradeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Requests the page after the last one loaded. page only advances in showTradeList.
        this.activity.presenter.loadBanks(false);
        this.activity.refreshTradeList.a();
    }
}
