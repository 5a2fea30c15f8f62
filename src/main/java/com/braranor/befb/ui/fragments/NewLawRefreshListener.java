package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

class NewLawRefreshListener implements com.scwang.smartrefresh.layout.c.d {
    private final NewLawFragment fragment;

    NewLawRefreshListener(NewLawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // Back to the first page before the refresh request, so later loads count on from page
        // one.
        fragment.pageIndex = 1;
        fragment.presenter.refreshNews();
        refreshLayout.b();
    }
}
