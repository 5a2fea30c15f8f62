/*
 * Load-more handler for NewLawFragment: asks the fragment's presenter for loadInstrumentDetails,
 * then closes the load-more indicator right after that call returns.
 */
package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class NewLawLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    private final NewLawFragment fragment;

    NewLawLoadMoreListener(NewLawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadInstrumentDetails();
        refreshLayout.finishLoadMore();
    }
}
