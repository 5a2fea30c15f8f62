/*
 * Shows the wallet balance and leads to withdrawal and to the transaction list. On start the
 * presenter's submitCardBind call is made. Its reply comes back through showResult as a string,
 * which showBalance turns from cents into yuan, stores and displays. The withdraw row passes that
 * stored balance to OutCostActivity, but only when the saved "paper_status" preference is 1.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.mvp.presenter.wallet.CardBindPresenter;
import com.braranor.befb.mvp.view.card.CardView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;

/**
 * 我的钱包
 */
public class MyMoneyActivity extends BaseActivity<CardView, CardBindPresenter<CardView>> implements CardView {


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_myMoney_ye_value)
    TextView tvMyMoneyYeValue;
    @BindView(R.id.rl_myMoney_out)
    RelativeLayout rlMyMoneyOut;
    @BindView(R.id.rl_myMoney_desc)
    RelativeLayout rlMyMoneyDesc;

    /**
     * Balance in yuan, set only by showBalance. It is 0 until the presenter's reply arrives, and
     * this value is what OutCostActivity receives as "cost".
     */
    private float balance;
    private Intent intent;

    @Override
    protected CardBindPresenter createPresenter() {
        return new CardBindPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mymoney;
    }

    @Override
    protected void initData() {
        title.setText("我的钱包");
        btnBack.setOnClickListener(this);
        rlMyMoneyOut.setOnClickListener(this);
        rlMyMoneyDesc.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_myMoney_out:
                // A preference that was never saved reads as 0, which shows the real-name prompt
                // instead of opening the withdrawal screen.
                int payStatus = UserSession.getInstance().getPreferences().getInt("paper_status",0);
                if (payStatus == 1) {
                    intent = new Intent(MyMoneyActivity.this, OutCostActivity.class);
                    intent.putExtra("cost",balance);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请实名认证");
                }
                break;
            case R.id.rl_myMoney_desc:
                intent = new Intent(MyMoneyActivity.this, TradeListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCallsByTag("MoneyModel");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {

        presenter.submitCardBind();
    }


    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showResult(String data) {
        // 显示余额
        showBalance((String) data);
    }

    public void showBalance(String balance){
        // 余额以分为单位
        double value = Integer.parseInt(balance);
        this.balance = (float) (value * 0.01);
        tvMyMoneyYeValue.setText("¥ "+ NetworkUtils.formatMoney(this.balance));
    }


}
