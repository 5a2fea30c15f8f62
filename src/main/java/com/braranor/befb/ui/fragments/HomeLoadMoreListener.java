/*
 * Reacts to a pull-up on the home list by asking the fragment's presenter to load more instrument
 * details, then ends the load-more animation on the layout it was given.
 */
package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载更多动作
 */

class HomeLoadMoreListener implements OnLoadMoreListener {
    final HomeFragment fragment;
    HomeLoadMoreListener(HomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadInstrumentDetails();
        // Called as soon as loadInstrumentDetails returns, not from the load result.
        refreshLayout.finishLoadMore();
    }
}
