package com.braranor.befb.ui.fragments.order;

import android.support.annotation.NonNull;

import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.scwang.smartrefresh.layout.a.j;

class ServiceOrderRefreshListener implements com.scwang.smartrefresh.layout.c.d {
    private final ServiceOrderFragment fragment;

    ServiceOrderRefreshListener(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // Other user types get only a toast, and shouldReload and page stay as they were.
        if (UserSession.getInstance().getUserType().equals("1")) {
            fragment.shouldReload = true;
            fragment.page = 1;
            fragment.presenter.loadServiceList();
        } else {
            ToastUtils.show("服务订单只有律师可查看");
        }
    }
}
