/*
 * Screen that shows one service order. initView reads the "uid" extra and asks the presenter to
 * load the order. The MediaDetailView methods implemented here are the view side of that
 * presenter: the ids it reads, a shared loading dialog, toasts, and showResult, which fills the
 * order number and type views. The back button finishes the screen, and onDestroy cancels HTTP
 * calls cached under the order-detail tag.
 */
package com.braranor.befb.ui.activitys.order;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.entity.OrderDetail;
import com.braranor.befb.lawyer.presenter.LawyerStatusPresenter;
import com.braranor.befb.mvp.view.media.MediaDetailView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

/**
 * Shows one order's details. The presenter reads the order id back through getUserToken.
 */
public class ServiceOrderDescActivity extends BaseActivity<MediaDetailView, LawyerStatusPresenter<MediaDetailView>> implements MediaDetailView {


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_orderDesc_num_value)
    TextView tvOrderDescNumValue;
    @BindView(R.id.tv_orderDesc_type_value)
    TextView tvOrderDescTypeValue;
    @BindView(R.id.tv_orderDesc_yf_value)
    TextView tvOrderDescYfValue;
    @BindView(R.id.tv_orderDesc_law_value)
    TextView tvOrderDescLawValue;
    @BindView(R.id.tv_orderDesc_city_value)
    TextView tvOrderDescCityValue;
    @BindView(R.id.tv_orderDesc_ls_value)
    TextView tvOrderDescLsValue;
    @BindView(R.id.tv_orderDesc_phone_value)
    TextView tvOrderDescPhoneValue;
    @BindView(R.id.tv_orderDesc_money_value)
    TextView tvOrderDescMoneyValue;
    @BindView(R.id.btn_orderDesc_pay)
    Button btnOrderDescPay;

    private Intent intent;
    private String orderUid;
    private String orderNo;

    @Override
    public String getUserToken() {
        return orderUid;
    }


    @Override
    public void showLoading() {
        // Uses the process-wide LoadingDialogManager instance rather than a dialog owned by this
        // activity.
        LoadingDialogManager.getInstance().showLoadingDialog();

    }

    @Override
    public void showResult(OrderDetail orderDetail) {
        // Only the number and type views are filled; the other bound value views keep whatever the
        // layout gives them. orderDetail is dereferenced directly, so it must not be null.
        tvOrderDescNumValue.setText(orderDetail.getOrderNum());
        tvOrderDescTypeValue.setText(orderDetail.getTypeName());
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
    public String getOrderId() {
        return orderNo;
    }


    @Override
    protected LawyerStatusPresenter createPresenter() {
        return new LawyerStatusPresenter<>();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mineorder_desc;
    }

    @Override
    protected void initData() {
        // The activity itself is the listener, so back clicks land in onClick below.
        title.setText("订单信息");
        //btnBack按钮点击触发---------------------------------------
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only btn_back is handled; clicks from any other view routed here do nothing.
        if (view.getId() == R.id.btn_back) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels calls that HttpClients cached under the "OrderDescModel" tag; the string has to
        // match the tag the requests were made with.
        HttpClients.cancelCachedCallsByTag("OrderDescModel");
    }

    @Override
    protected void initView() {

        intent = getIntent();
        // getStringExtra returns null when the key is absent, so getUserToken can return null.
        orderUid = intent.getStringExtra("uid");
        // Runs after orderUid is set, because the presenter gets the id through getUserToken;
        // swapping these two lines would hand it null.
        presenter.loadServiceOrderDesc();

    }


}
