/*
 * Shows a paged, filterable list of trades. initView starts the first load and attaches an adapter
 * over dataList, plus row-click, refresh and load-more listeners. Results arrive in showBanks,
 * which appends them and advances page. The three tabs empty the list and reload with a new filter
 * string. Pull-to-refresh sets needReload so the next nonempty result replaces the rows instead of
 * adding to them. dataList, page and needReload are package-visible so the listener classes can
 * read and change them.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.mvp.presenter.wallet.BankPresenter;
import com.braranor.befb.mvp.view.card.CardEditor;
import com.braranor.befb.entity.Goods;
import com.braranor.befb.ui.adapter.GoodsAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TradeListActivity extends BaseActivity<CardEditor, BankPresenter<CardEditor>> implements CardEditor {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_tradeDesc_all)
    TextView tvTradeDescAll;
    @BindView(R.id.tv_tradeDesc_out)
    TextView tvTradeDescOut;
    @BindView(R.id.tv_tradeDesc_enter)
    TextView tvTradeDescEnter;
    @BindView(R.id.lv_tradeDesc)
    ListView lvTradeDesc;
    @BindView(R.id.refresh_tradeList)
    SmartRefreshLayout refreshTradeList;
    private GoodsAdapter adapter;
    /**
     * Shared with the adapter and TradeItemClickListener. It is only changed in place, never
     * replaced, so the adapter keeps showing this same list.
     */
    List<Goods> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. showBanks raises it after each nonempty result, and tab
     * clicks and refresh put it back to 1.
     */
    int page = 1;
    private int pageSize = 15;
    /**
     * Returned by getQuery. It starts at "3", the value the all tab sets, matching the all tab
     * that initView highlights.
     */
    private String tradeFilter = "3";
    /**
     * Set by TradeRefreshListener. Old rows stay visible until a nonempty result arrives, and are
     * cleared just before it is added.
     */
    boolean needReload = false;

    /**
     * Returns all three tabs to textColor so the clicked tab can then mark itself in colorBlue.
     */
    private void resetTabColors() {
        this.tvTradeDescAll.setTextColor(getResources().getColor(R.color.textColor));
        this.tvTradeDescOut.setTextColor(getResources().getColor(R.color.textColor));
        this.tvTradeDescEnter.setTextColor(getResources().getColor(R.color.textColor));
    }

    @Override
    public String getBillId() {
        return "";
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showBank(Goods model) {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.d(msg);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    /**
     * With pageSize 15, a first page of 15 rows sets page to 2. A load-more of 4 rows then leaves
     * 19 rows and page 3. A further empty result keeps the 19 rows, and page stays 3.
     */
    @Override
    public void showBanks(List<Goods> data) {
        if (data.size() != 0) {
            // needReload is cleared only by a nonempty result. After a refresh that returns
            // nothing, it stays set, and the page == 1 branch below clears the rows.
            if (this.needReload) {
                this.dataList.clear();
                this.needReload = false;
            }
            this.dataList.addAll(data);
            this.adapter.notifyDataSetChanged();
            this.page++;
            return;
        }
        // An empty first page clears the rows; an empty later page (past the last one) keeps them.
        if (this.page == 1) {
            this.dataList.clear();
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public int getPage() {
        return this.page;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getQuery() {
        return this.tradeFilter;
    }

    @Override
    protected BankPresenter createPresenter() {
        return new BankPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tradelist;
    }

    @Override
    protected void initData() {
        this.title.setText("交易明细");
        this.btnBack.setOnClickListener(this);
        this.tvTradeDescAll.setOnClickListener(this);
        this.tvTradeDescOut.setOnClickListener(this);
        this.tvTradeDescEnter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The all, out and enter tabs set the filter to "3", "0" and "1", which getQuery then
        // returns.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.tv_tradeDesc_all:
                resetTabColors();
                this.tvTradeDescAll.setTextColor(getResources().getColor(R.color.colorBlue));
                // Switching tab drops the old rows and restarts at page 1 before reloading with
                // the new filter.
                this.dataList.clear();
                this.page = 1;
                this.tradeFilter = "3";
                break;
            case R.id.tv_tradeDesc_out:
                resetTabColors();
                this.tvTradeDescOut.setTextColor(getResources().getColor(R.color.colorBlue));
                this.dataList.clear();
                this.page = 1;
                this.tradeFilter = "0";
                break;
            case R.id.tv_tradeDesc_enter:
                resetTabColors();
                this.tvTradeDescEnter.setTextColor(getResources().getColor(R.color.colorBlue));
                this.dataList.clear();
                this.page = 1;
                this.tradeFilter = "1";
                break;
            // Ids other than the handled views return before the reload below.
            default:
                return;
        }
        // The list is redrawn empty before the load starts. Tab clicks and initView pass true to
        // loadBanks, while refresh and load-more pass false.
        this.adapter.notifyDataSetChanged();
        this.presenter.loadBanks(true);
    }

    /**
     * Cancels calls cached under "MoneyListModel", the same tag TradeDescActivity cancels.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("MoneyListModel");
    }

    @Override
    protected void initView() {
        this.presenter.loadBanks(true);
        // Highlights the all tab to match the starting filter "3".
        this.tvTradeDescAll.setTextColor(getResources().getColor(R.color.colorBlue));
        this.adapter = new GoodsAdapter(this, this.dataList);
        this.lvTradeDesc.setAdapter(this.adapter);
        this.lvTradeDesc.setOnItemClickListener(new TradeItemClickListener(this));
        this.refreshTradeList.setOnRefreshListener(new TradeRefreshListener(this));
        // With auto load-more off, the next page is fetched only when the user pulls up, through
        // TradeLoadMoreListener.
        this.refreshTradeList.setEnableAutoLoadMore(false);
        this.refreshTradeList.setEnableOverScrollDrag(false);
        this.refreshTradeList.setEnableLoadMore(true);
        this.refreshTradeList.setOnLoadMoreListener(new TradeLoadMoreListener(this));
    }

}
