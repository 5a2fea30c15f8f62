/*
 * Pull-to-refresh for ServiceOrderFragment, limited to users whose type is "1".
 */
package com.braranor.befb.ui.fragments.order;

import android.support.annotation.NonNull;

import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ServiceOrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private final ServiceOrderFragment fragment;

    ServiceOrderRefreshListener(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Other user types get only a toast and the refresh ends; shouldReload and page stay.
        if (UserSession.getInstance().getUserType().equals("1")) {
            // For those users the list is flagged for replacement, paging restarts at 1 and
            // loadServiceList runs; the indicator stays open until showResult or showMessage calls
            // finishRefresh.
            fragment.shouldReload = true;
            fragment.page = 1;
            fragment.presenter.loadServiceList();
        } else {
            ToastUtils.show("服务订单只有律师可查看");
            refreshLayout.finishRefresh();
        }
    }
}
