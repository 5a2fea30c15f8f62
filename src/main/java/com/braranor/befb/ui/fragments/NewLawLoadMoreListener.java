package com.braranor.befb.ui.fragments;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

class NewLawLoadMoreListener implements com.scwang.smartrefresh.layout.c.b {
    private final NewLawFragment fragment;

    NewLawLoadMoreListener(NewLawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // pageIndex is left unchanged here; only the refresh listener sets it back to 1.
        fragment.presenter.loadMoreNews();
        refreshLayout.a();
    }
}
