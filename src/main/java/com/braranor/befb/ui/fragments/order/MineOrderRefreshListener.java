/*
 * Pull-to-refresh for MineOrderFragment: flags the list for replacement, restarts at page 1,
 * requests loadList(2) and ends the refresh indicator at once.
 */
package com.braranor.befb.ui.fragments.order;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MineOrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private final MineOrderFragment fragment;

    MineOrderRefreshListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.shouldReload = true;
        fragment.page = 1;
        fragment.presenter.loadList(2);
        // The indicator is closed here, not when results arrive.
        refreshLayout.finishRefresh();
    }
}
