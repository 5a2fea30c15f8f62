package com.braranor.befb.ui.fragments.order;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ServiceOrderLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    private final ServiceOrderFragment fragment;

    ServiceOrderLoadMoreListener(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No user type check, unlike refresh. page stays the same until showResult or
        // showServiceList receive rows.
        fragment.presenter.loadMoreServiceList();
        refreshLayout.finishLoadMore();
    }
}
