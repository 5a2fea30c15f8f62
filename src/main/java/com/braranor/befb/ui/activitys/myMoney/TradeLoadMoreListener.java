package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class TradeLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final TradeListActivity activity;

    TradeLoadMoreListener(TradeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the last one loaded. page only advances in showBanks.
        this.activity.presenter.loadBanks(false);
        this.activity.refreshTradeList.finishLoadMore();
    }
}
