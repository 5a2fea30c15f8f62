package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b;

/**
 * 上拉加载更多动作
 */

class HomeLoadMoreListener implements b {
    /**
     * Kept to reach the fragment's presenter.
     */
    final HomeFragment fragment;
    HomeLoadMoreListener(HomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void a(@NonNull j refreshLayout) {
        fragment.presenter.loadMore();
        // Called as soon as loadMore returns, not from the load result.
        refreshLayout.a();
    }
}
