/*
 * Shows the current user's orders in a paged RecyclerView with pull-to-refresh and manual
 * load-more. Refresh and action results request loadList(2) from page 1, load-more calls loadAll,
 * and rows come back through showResult, which replaces the list, or showOrderList, which appends
 * to it. Row taps go to MineOrderItemClickListener and row buttons to MineOrderActionListener,
 * which stores the selection read back through getToken and getOrderId.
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
import com.braranor.befb.lawyer.presenter.LawyerListPresenter;
import com.braranor.befb.mvp.view.media.MediaListView;
import com.braranor.befb.ui.adapter.OrderAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineOrderFragment extends BaseFragment<MediaListView, LawyerListPresenter<MediaListView>> implements MediaListView {
    @BindView(R.id.refresh_mine_order)
    SmartRefreshLayout refreshMineOrder;
    @BindView(R.id.lv_mineOrder)
    RecyclerView lvMineOrder;
    private OrderAdapter adapter;
    /**
     * The adapter is built over this list; showResult swaps the reference for the received list,
     * while showOrderList appends in place.
     */
    List<LawyerInfo> orders = new ArrayList<>();
    /**
     * Next page number, starting at 1; it grows by one after each showResult with rows and after
     * each showOrderList call.
     */
    int page = 1;
    boolean shouldReload = false;
    String selectedUid;
    String selectedServiceType;

    @Override
    protected LawyerListPresenter createPresenter() {
        return new LawyerListPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mineorder;
    }

    @Override
    protected void onViewInflated(LayoutInflater view) {
        // autoRefresh starts the first load as soon as the view is inflated; auto load-more is
        // off, so more rows come only from an explicit pull.
        refreshMineOrder.autoRefresh();
        lvMineOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderAdapter(getActivity(), orders);
        lvMineOrder.setAdapter(adapter);
        refreshMineOrder.setEnableAutoLoadMore(false);
        refreshMineOrder.setEnableOverScrollDrag(false);
        refreshMineOrder.setEnableLoadMore(true);
        refreshMineOrder.setOnRefreshListener(new MineOrderRefreshListener(this));
        refreshMineOrder.setOnLoadMoreListener(new MineOrderLoadMoreListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls tagged "OrderModel" are cancelled, both running and cached, when the fragment is
        // destroyed.
        HttpClients.cancelCallsByTag("OrderModel");
        HttpClients.cancelCachedCallsByTag("OrderModel");
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(List<LawyerInfo> orders) {
        if (orders.size() != 0) {
            // Refresh and showActionResult set shouldReload. The next non-empty result clears the old
            // rows once and resets the flag.
            if (shouldReload) {
                this.orders.clear();
                shouldReload = false;
            }
            // The received list becomes the backing list and a fresh adapter is created; the click
            // and action listeners are attached again because they belong to the adapter instance.
            this.orders = orders;
            adapter = new OrderAdapter(getActivity(), MineOrderFragment.this.orders);
            lvMineOrder.setAdapter(adapter);
            // Example: a refresh sets page to 1, and the first non-empty result raises it to 2 for
            // the next load.
            page++;
            adapter.setOnItemClickListener(new MineOrderItemClickListener(this));
            bindItemListener();
        }
    }

    private void bindItemListener() {
        adapter.setOnItemActionListener(new MineOrderActionListener(this));
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showActionResult(String errorMsg) {
        ToastUtils.show(errorMsg);
        // After any action message the list is reloaded from page 1 with the same loadList(2) call
        // that pull-to-refresh uses.
        shouldReload = true;
        page = 1;
        presenter.loadList(2);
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
        // Rows are added to the current list and the existing adapter is kept. page advances as it
        // does in showResult.
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
        // page advances even when the received list is empty.
        page++;
    }

    @Override
    public void showServiceList(List<LawyerInfo> orders) {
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
}
