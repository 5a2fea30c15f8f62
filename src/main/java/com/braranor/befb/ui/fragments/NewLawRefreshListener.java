/*
 * Pull-to-refresh handler for NewLawFragment that restarts paging and reloads the list.
 */
package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class NewLawRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private final NewLawFragment fragment;

    NewLawRefreshListener(NewLawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // pageIndex goes back to 1 before loadInstrumentList, so the reload starts from the first
        // page; finishRefresh then ends the indicator.
        fragment.pageIndex = 1;
        fragment.presenter.loadInstrumentList();
        refreshLayout.finishRefresh();
    }
}
