package com.braranor.befb.ui.fragments.order;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MineOrderLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    private final MineOrderFragment fragment;

    MineOrderLoadMoreListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is not changed here. It moves on only when showResult or showOrderList receive rows.
        fragment.presenter.loadAll();
        refreshLayout.finishLoadMore();
    }
}
