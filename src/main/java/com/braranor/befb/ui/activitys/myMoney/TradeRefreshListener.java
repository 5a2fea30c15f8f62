/*
 * On pull-to-refresh, restarts the trade list at page 1 and sets needReload, so showBanks swaps in
 * the reloaded rows instead of appending. It closes the refresh spinner at once.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class TradeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final TradeListActivity activity;

    TradeRefreshListener(TradeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.activity.needReload = true;
        this.activity.page = 1;
        this.activity.presenter.loadBanks(false);
        refreshLayout.finishRefresh();
    }
}
