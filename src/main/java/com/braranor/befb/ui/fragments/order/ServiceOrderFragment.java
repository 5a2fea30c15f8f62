/*
 * Shows service orders in a paged RecyclerView that only a user whose type is "1" can load. The
 * first load comes from autoRefresh once the view is ready and visible, either in onViewInflated
 * or in setUserVisibleHint. Reloads come from pull-to-refresh, an EventBus "refresh" message or an
 * action result, and each resets page to 1 and calls loadServiceList. showResult replaces the
 * rows, while showOrderList and showServiceList append, and ServiceOrderActionListener writes the
 * selection that getToken and getOrderId return.
 */
package com.braranor.befb.ui.fragments.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.entity.MessageEvent;
import com.braranor.befb.lawyer.presenter.LawyerListPresenter;
import com.braranor.befb.mvp.view.media.MediaListView;
import com.braranor.befb.ui.adapter.OrderServiceAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderFragment extends BaseFragment<MediaListView, LawyerListPresenter<MediaListView>> implements MediaListView {
    @BindView(R.id.lv_serviceOrder)
    RecyclerView lvServiceOrder;
    private OrderServiceAdapter adapter;
    /**
     * Empty until the first non-empty showResult; a size of 0 decides whether becoming visible
     * triggers a load.
     */
    List<LawyerInfo> orders = new ArrayList<>();
    /**
     * Next page number, starting at 1, raised by one after each showResult with rows and after
     * each append.
     */
    int page = 1;
    /**
     * Set by every reload path so that the next non-empty showResult drops the old rows; it is
     * cleared there.
     */
    boolean shouldReload = false;
    String selectedUid;
    String selectedServiceType;
    @BindView(R.id.refresh_service_order)
    SmartRefreshLayout refreshServiceOrder;

    @Override
    protected LawyerListPresenter createPresenter() {
        return new LawyerListPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_serviceorder;
    }

    @Override
    protected void onViewInflated(LayoutInflater view) {
        refreshServiceOrder.setEnableAutoLoadMore(false);
        refreshServiceOrder.setEnableOverScrollDrag(false);
        refreshServiceOrder.setEnableLoadMore(true);
        refreshServiceOrder.setOnRefreshListener(new ServiceOrderRefreshListener(this));
        refreshServiceOrder.setOnLoadMoreListener(new ServiceOrderLoadMoreListener(this));
        // Covers a fragment that is already visible when its view is bound, since an earlier
        // setUserVisibleHint(true) found refreshServiceOrder null and skipped the refresh.
        if (getUserVisibleHint() && UserSession.getInstance().getUserType().equals("1") && orders.size() == 0) {
            refreshServiceOrder.autoRefresh();
        }
        // Registered for each inflated view and unregistered in onDestroyView, so the two calls
        // stay paired per view.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread; messages other than "refresh", and users of other types, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("refresh")) {
            if (UserSession.getInstance().getUserType().equals("1")) {
                shouldReload = true;
                page = 1;
                presenter.loadServiceList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls tagged "OrderModel", running or cached, are cancelled together with the view.
        HttpClients.cancelCallsByTag("OrderModel");
        HttpClients.cancelCachedCallsByTag("OrderModel");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(List<LawyerInfo> orders) {
        if (orders.size() != 0) {
            if (shouldReload) {
                this.orders.clear();
                shouldReload = false;
            }
            // The received list becomes the backing list and a new adapter with a new layout
            // manager is attached, so the click and action listeners are set again on it.
            this.orders = orders;
            adapter = new OrderServiceAdapter(getActivity(), ServiceOrderFragment.this.orders);
            lvServiceOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
            lvServiceOrder.setAdapter(adapter);
            page++;
            adapter.setOnItemClickListener(new ServiceOrderItemClickListener(this));
            bindItemListener();
        }
        // The refresh indicator closes here even when no rows came back, because
        // ServiceOrderRefreshListener leaves it open for type "1" users.
        refreshServiceOrder.finishRefresh();
    }

    private void bindItemListener() {
        adapter.setOnItemActionListener(new ServiceOrderActionListener(this));
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        // Also ends the refresh, so a message closes a pending pull just as a result does.
        refreshServiceOrder.finishRefresh();
        ToastUtils.show(message);
    }

    @Override
    public void showActionResult(String errorMsg) {
        ToastUtils.show(errorMsg);
        // Only type "1" users reload after an action; others just see the message.
        if (UserSession.getInstance().getUserType().equals("1")) {
            shouldReload = true;
            page = 1;
            presenter.loadServiceList();
        }
    }

    @Override
    public String getOrderId() {
        return selectedServiceType;
    }

    @Override
    public String getToken() {
        return selectedUid;
    }

    @Override
    public void showOrderList(List<LawyerInfo> orders) {
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
        page++;
    }

    @Override
    public void showServiceList(List<LawyerInfo> orders) {
        // Same as showOrderList: rows are added to the existing list and page advances.
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
        page++;
    }

    @Override
    public int getPageSize() {
        return 5;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, a type "1" user with no rows yet triggers refreshServiceOrder.autoRefresh().
        // Other users get a toast saying only lawyers can view service orders.
        if (isVisibleToUser) {
            if (UserSession.getInstance().getUserType().equals("1")) {
                // refreshServiceOrder is null when this runs before the views are bound;
                // onViewInflated then does the first refresh.
                if (orders.size() == 0 && refreshServiceOrder != null) {
                    refreshServiceOrder.autoRefresh();
                }
            } else {
                ToastUtils.show("服务订单只有律师可查看");
            }
        }
    }
}
