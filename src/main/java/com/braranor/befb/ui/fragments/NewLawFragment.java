/*
 * Shows a paged list of Order items in a ListView inside a SmartRefreshLayout. The first page is
 * requested through presenter.queryInstrument when the fragment becomes visible with an empty
 * list. The presenter reads getPage and getPageSize and answers through showOrders, which replaces
 * the list, or through showLatestOrders, which appends to it; both advance pageIndex. Refresh,
 * load-more and item-click handling live in separate listener classes, each given this fragment.
 */
package com.braranor.befb.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.entity.Order;
import com.braranor.befb.instrument.InstrumentPresenter;
import com.braranor.befb.mvp.view.order.OrderListView;
import com.braranor.befb.ui.adapter.HomeNewsSimpleAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 不二说法
 */

public class NewLawFragment extends BaseFragment<OrderListView, InstrumentPresenter<OrderListView>> implements OrderListView {
    private String logTag = "NewLawFragment";
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lv_newLaw)
    ListView lvNewLaw;
    @BindView(R.id.refresh_newLaw)
    SmartRefreshLayout refreshNewLaw;
    Intent currentIntent;
    private HomeNewsSimpleAdapter listAdapter;      //项目列表适配器
    /**
     * The adapter must hold this same list object; showLatestOrders appends here and only calls
     * notifyDataSetChanged.
     */
    List<Order> newsList = new ArrayList<>();           //项目数据列表
    /**
     * Starts at 1 and goes up by one after each successful load; getPage hands it to the
     * presenter.
     */
    int pageIndex = 1;                  //当前页码
    /**
     * Eight items per page. getPageSize hands this value to the presenter.
     */
    private int pageSize = 8;          //每一页数据个数

    @Override
    protected InstrumentPresenter createPresenter() {
        return new InstrumentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newlaw;
    }

    @Override
    protected void onViewInflated(LayoutInflater inflater) {
        //项目列表
        listAdapter = new HomeNewsSimpleAdapter(getActivity(), newsList);
        lvNewLaw.setAdapter(listAdapter);
        //下拉刷新、加载更多监听
        refreshNewLaw.setOnRefreshListener(new NewLawRefreshListener(this));
        // Load-more fires only on an explicit pull-up, not on reaching the end of the list, and
        // over-scroll dragging is turned off.
        refreshNewLaw.setEnableAutoLoadMore(false);
        refreshNewLaw.setEnableOverScrollDrag(false);
        refreshNewLaw.setEnableLoadMore(true);
        refreshNewLaw.setOnLoadMoreListener(new NewLawLoadMoreListener(this));
        //列表点击监听
        lvNewLaw.setOnItemClickListener(new NewLawItemClickListener(this));
    }

    @Override
    protected void initData() {
        title.setText("不二说法");
        // This screen has no back button.
        btnBack.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showOrders(List<Order> orderList) {
        newsList.clear();
        // newsList now refers to the list passed in, and a fresh adapter is built around that
        // object so that later appends and notifyDataSetChanged reach it.
        newsList = orderList;
        listAdapter = new HomeNewsSimpleAdapter(getActivity(), newsList);
        lvNewLaw.setAdapter(listAdapter);
        // For example, a first load made with pageIndex 1 leaves it at 2, so the next request asks
        // for page 2.
        this.pageIndex++;
    }

    @Override
    public void setTypes(String[] msg) {

    }

    @Override
    public void onTypesFailed(String message) {

    }

    public void onLoadFailed(String message) {

    }

    @Override
    public void onConsultEnded(String message) {

    }

    @Override
    public void showLatestOrders(List<Order> orderList) {
        // The list grows by orderList.size() items, and earlier pages stay in place.
        this.newsList.addAll(orderList);
        // This refresh only shows the new rows because the adapter holds this same list object.
        listAdapter.notifyDataSetChanged();
        this.pageIndex++;
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public int getPage() {
        return this.pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both live and cached calls tagged "HomeModel" are cancelled.
        HttpClients.cancelCallsByTag("HomeModel");
        HttpClients.cancelCachedCallsByTag("HomeModel");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible again after items are shown does not reload. Only an empty list
        // triggers the first query.
        if (isVisibleToUser && newsList.size() == 0) {
            presenter.queryInstrument();
        }
    }
}
