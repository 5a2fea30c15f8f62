package com.braranor.befb.ui.fragments.order;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

class MineOrderLoadMoreListener implements com.scwang.smartrefresh.layout.c.b {
    private final MineOrderFragment fragment;

    MineOrderLoadMoreListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // page is not changed here. It moves on only when showOrders or appendOrders receive rows.
        fragment.presenter.loadAll();
        refreshLayout.a();
    }
}
