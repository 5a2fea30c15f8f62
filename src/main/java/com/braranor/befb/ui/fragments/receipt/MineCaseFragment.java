/*
 * Shows LawyerInfo records in a paged list with pull-to-refresh and pull-up load-more, driven by
 * RecordListPresenter. The presenter pulls its paging and order parameters from this fragment
 * through getPage, getPageSize, getOrderId and getStatus. showList either replaces or appends rows
 * in the items list according to pageNum, then increments it. A loading dialog from
 * LoadingDialogManager covers presenter work, and calls tagged ReceiptModel are cancelled on
 * destroy.
 */
package com.braranor.befb.ui.fragments.receipt;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.module.presenter.lawyer.RecordListPresenter;
import com.braranor.befb.mvp.view.receipt.MyCaseView;
import com.braranor.befb.ui.activitys.order.OrderDescActivity;
import com.braranor.befb.ui.adapter.MineCaseAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineCaseFragment extends BaseFragment<MyCaseView,RecordListPresenter<MyCaseView>>implements MyCaseView {
    @BindView(R.id.lv_mineCase)
    ListView lvMineCase;
    @BindView(R.id.refresh_mine_case)
    SmartRefreshLayout refreshMineCase;
    private MineCaseAdapter adapter;
    /**
     * The same list object the adapter was built with; showList changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<LawyerInfo> items = new ArrayList<>();
    String uid;
    String serviceType;
    /**
     * Page number the presenter reads next: set to 1 on refresh and in showError, and incremented
     * only after a non-empty reply.
     */
    int pageNum = 1;
    private int pageSize=10;

    @Override
    protected void onViewInflated(LayoutInflater inflater) {
        // true is passed only for this first load; every later reload passes false.
        presenter.loadList(true);
        adapter = new MineCaseAdapter(getActivity(), items);
        lvMineCase.setAdapter(adapter);
        adapter.setActionListener(new MineCaseAdapter.ActionListener() {
            @Override
            public void onAction(int clickType, int position) {
                // type 1 refreshes with the chosen case, any other type opens its details
                if (clickType==1){
                    // uid and serviceType are stored before acceptOrder() so getOrderId() and
                    // getStatus() already return the chosen case.
                    uid = items.get(position).getUid();
                    serviceType = items.get(position).getServiceType();
                    presenter.acceptOrder();
                }else {
                    Intent intent = new Intent(getActivity(), OrderDescActivity.class);
                    intent.putExtra("isFrom", 0);
                    // "2" is sent when money is neither null nor empty, otherwise "1"; for
                    // example, money null gives "1".
                    intent.putExtra("moneyType",items.get(position).getMoney()!=null&&!items.get(position).getMoney().equals("")?"2":"1");
                    intent.putExtra("uid", items.get(position).getUid());
                    intent.putExtra("serviceType", items.get(position).getServiceType());
                    startActivity(intent);
                }
            }
        });
        refreshMineCase.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // pageNum must be 1 before loadList because the presenter reads it through
                // getPage.
                pageNum = 1;
                presenter.loadList(false);
                // The refresh indicator is closed right after loadList returns, not when rows
                // reach showList.
                refreshLayout.finishRefresh();
            }
        });
        // Automatic load-more is off, so a new page is requested only on an explicit pull-up.
        refreshMineCase.setEnableAutoLoadMore(false);
        refreshMineCase.setEnableOverScrollDrag(false);
        refreshMineCase.setEnableLoadMore(true);
        refreshMineCase.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page to fetch is whatever the last non-empty showList left in pageNum.
                presenter.loadList(false);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected RecordListPresenter createPresenter() {
        return new RecordListPresenter<MyCaseView>();
    }

    /**
     * Shows the single shared loading dialog held by LoadingDialogManager; hideLoading dismisses
     * it.
     */
    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minecase;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);

    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
        // Reached when a case was taken (AcceptResultCallback); the list reloads from page 1.
        pageNum = 1;
        adapter.notifyDataSetChanged();
        presenter.loadList(false);
    }

    @Override
    public void showList(List<LawyerInfo> list) {
        // Example: pageNum 1 with 10 rows clears items, adds 10 and sets pageNum to 2; then 3 rows
        // make 13 items and pageNum 3.
        if (list.size() != 0) {
            // page 1 replaces the rows, a later page (load more) adds to them
            if (pageNum == 1) {
                items.clear();
            }
            items.addAll(list);
            adapter.notifyDataSetChanged();
            pageNum++;
        } else {
            // An empty reply leaves pageNum as it is, and only an empty page 1 clears the rows
            // shown.
            ToastUtils.show("暂无数据");
            if (pageNum == 1) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getPage() {
        return pageNum;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getStatus() {
        // Holds the service type of the row last tapped with click type 1, or null before any such
        // tap.
        return serviceType;
    }

    @Override
    public String getOrderId() {
        return uid;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both running and cached calls carrying the ReceiptModel tag.
        HttpClients.cancelCallsByTag("ReceiptModel");
        HttpClients.cancelCachedCallsByTag("ReceiptModel");
    }
}
