package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;

/**
 * 下拉刷新动作
 */

class HomeRefreshListener implements d {
    /**
     * Kept to reach the fragment's presenter and page counter.
     */
    final HomeFragment fragment;
    HomeRefreshListener(HomeFragment fragment){
        this.fragment = fragment;

    }
    @Override
    public void b(@NonNull j refreshLayout) {
        fragment.presenter.refreshHeader();
        // page is set back to 1 between refreshHeader and refreshList; keep this order if
        // refreshList reads page.
        fragment.page = 1;
        fragment.presenter.refreshList();
        refreshLayout.b();
    }
}
