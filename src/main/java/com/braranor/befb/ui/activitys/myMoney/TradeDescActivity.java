/*
 * Displays a single trade. initView reads the intent extras and calls loadBankType on the
 * presenter, and showBank fills the labels from the one Goods it is given. The list callbacks of
 * CardEditor do nothing or return fixed values here. Loading is shown through the shared
 * LoadingDialogManager, and onDestroy cancels HTTP calls under the same tag that TradeListActivity
 * uses.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.mvp.presenter.wallet.BankPresenter;
import com.braranor.befb.mvp.view.card.CardEditor;
import com.braranor.befb.entity.Goods;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

import java.util.List;

/**
 * Shows one trade's details. The order id, type and pay type come from the intent extras set by
 * TradeItemClickListener. The presenter reads them back through getBillId and getType.
 */
public class TradeDescActivity extends BaseActivity<CardEditor, BankPresenter<CardEditor>> implements CardEditor {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_tradeDesc_num_value)
    TextView tvTradeDescNumValue;
    @BindView(R.id.tv_tradeDesc_type_value)
    TextView tvTradeDescTypeValue;
    @BindView(R.id.tv_tradeDesc_fs_value)
    TextView tvTradeDescFsValue;
    @BindView(R.id.tv_tradeDesc_money_tips)
    TextView tvTradeDescMoneyTips;
    @BindView(R.id.tv_tradeDesc_money_value)
    TextView tvTradeDescMoneyValue;
    @BindView(R.id.tv_tradeDesc_service_value)
    TextView tvTradeDescServiceValue;
    @BindView(R.id.tv_tradeDesc_time_value)
    TextView tvTradeDescTimeValue;
    /**
     * Set in initView from the "id" extra and handed out by getBillId.
     */
    private String orderId;
    private String orderType;
    /**
     * Read with a default of 0, so a missing "payType" extra makes getType return 0.
     */
    private int payType;

    @Override
    public String getQuery() {
        return null;
    }

    @Override
    public String getBillId() {
        return this.orderId;
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    /**
     * Each Goods getter feeds the label its line names, whatever the getter suggests: getModel the
     * num value, getSize the fs value, getBrand the money value, getImageUrl the service value and
     * getColor the time value.
     */
    @Override
    public void showBank(Goods model) {
        this.tvTradeDescNumValue.setText(model.getModel());
        this.tvTradeDescTypeValue.setText(this.orderType);
        this.tvTradeDescFsValue.setText(model.getSize());
        // The comparison is exact. Only "支付订单" or "提现" gets the "支付金额" caption, and every other
        // type gets "收入金额".
        if (this.orderType.equals("支付订单") || this.orderType.equals("提现")) {
            this.tvTradeDescMoneyTips.setText("支付金额");
        } else {
            this.tvTradeDescMoneyTips.setText("收入金额");
        }
        this.tvTradeDescMoneyValue.setText(model.getBrand());
        this.tvTradeDescServiceValue.setText(model.getImageUrl());
        this.tvTradeDescTimeValue.setText(model.getColor());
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
     * This screen fills no list, so the list callbacks do nothing and the paging getters return 0.
     */
    @Override
    public void showBanks(List<Goods> data) {
    }

    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public int getPage() {
        return 0;
    }

    /**
     * Hands the payType extra to the presenter, or 0 when the extra was absent.
     */
    @Override
    public int getType() {
        return this.payType;
    }

    @Override
    protected BankPresenter createPresenter() {
        return new BankPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tradedesc;
    }

    @Override
    protected void initData() {
        this.title.setText("订单详情");
        this.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    /**
     * Asks HttpClients to cancel calls cached under the "MoneyListModel" tag once the activity is
     * being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("MoneyListModel");
    }

    /**
     * The extras are stored before loadBankType, so getBillId and getType already return this
     * trade's values when the load starts.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        this.orderId = intent.getStringExtra("id");
        this.orderType = intent.getStringExtra("type");
        this.payType = intent.getIntExtra("payType", 0);
        this.presenter.loadBankType();
    }
}
