package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新动作
 */

class HomeRefreshListener implements OnRefreshListener {
    /**
     * Kept to reach the fragment's presenter and page counter.
     */
    final HomeFragment fragment;
    HomeRefreshListener(HomeFragment fragment){
        this.fragment = fragment;

    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadInstrumentTypes();
        // page is set back to 1 between loadInstrumentTypes and loadInstrumentList; keep this order
        // if loadInstrumentList reads page.
        fragment.page = 1;
        fragment.presenter.loadInstrumentList();
        refreshLayout.finishRefresh();
    }
}
