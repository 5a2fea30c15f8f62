package com.braranor.befb.ui.fragments.order;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

class ServiceOrderLoadMoreListener implements com.scwang.smartrefresh.layout.c.b {
    private final ServiceOrderFragment fragment;

    ServiceOrderLoadMoreListener(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // No user type check, unlike refresh. page stays the same until showOrders or
        // appendOrdersPage receive rows.
        fragment.presenter.loadMoreServiceList();
        refreshLayout.a();
    }
}
