/*
 * Shows a read-only order detail screen. initView reads uid, serviceType and moneyType as string
 * extras and asks the presenter to load the order through loadMineOrderDesc or
 * loadServiceOrderDesc. The presenter gets uid and serviceType back through getUserToken and
 * getOrderId and hands the result to showResult. showResult picks one amount by moneyType and
 * fills the text views. Only the back button reacts to clicks.
 */
package com.braranor.befb.ui.activitys.order;

import android.content.Intent;
import android.view.View;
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
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.ToastUtils;

public class OrderDescActivity extends BaseActivity<MediaDetailView, LawyerStatusPresenter<MediaDetailView>> implements MediaDetailView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_orderDescActivity_num_value)
    TextView tvOrderDescActivityNumValue;

    @BindView(R.id.tv_orderDescActivity_type_value)
    TextView tvOrderDescActivityTypeValue;
    @BindView(R.id.tv_orderDescActivity_yf_value)
    TextView tvOrderDescActivityYfValue;
    @BindView(R.id.tv_orderDescActivity_law_value)
    TextView tvOrderDescActivityLawValue;

    @BindView(R.id.tv_orderDescActivity_city_value)
    TextView tvOrderDescActivityCityValue;
    @BindView(R.id.tv_orderDescActivity_ls_value)
    TextView tvOrderDescActivityLsValue;
    @BindView(R.id.tv_orderDescActivity_phone_value)
    TextView tvOrderDescActivityPhoneValue;
    @BindView(R.id.tv_orderDescActivity_money_value)
    TextView tvOrderDescActivityMoneyValue;
    @BindView(R.id.tv_orderDescActivity_tel_value)
    TextView tvOrderDescActivityTelValue;
    @BindView(R.id.tv_orderDescActivity_orderMoney_value)
    TextView tvOrderDescActivityOrderMoneyValue;

    private Intent intent;
    private String uid;
    private String serviceType;
    /**
     * String form of the money type: "2" selects the order amount in showResult, and any other
     * value selects the prepay amount.
     */
    private String moneyType;

    @Override
    protected LawyerStatusPresenter createPresenter() {
        return new LawyerStatusPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_desc;
    }

    @Override
    protected void initData() {
        title.setText("订单详情");
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels cached calls under the "OrderDescModel" tag after the base teardown, so that
        // tag's requests stop once this screen is gone.
        HttpClients.cancelCachedCallsByTag("OrderDescModel");
    }

    @Override
    protected void initView() {
        intent = getIntent();
        // Identity comes from plain string extras here; a missing extra leaves the field null, and
        // getUserToken or getOrderId then returns null.
        uid = intent.getStringExtra("uid");
        serviceType = intent.getStringExtra("serviceType");
        // An int "moneyType" extra reads as null here, and showResult then throws
        // NullPointerException.
        moneyType = intent.getStringExtra("moneyType");
        // An isFrom of 0 calls loadMineOrderDesc and 1 calls loadServiceOrderDesc; other values
        // load nothing, and the views keep their layout text.
        int isFrom = intent.getIntExtra("isFrom", 0);
        if (isFrom == 0) {
            presenter.loadMineOrderDesc();
        } else if (isFrom == 1) {
            presenter.loadServiceOrderDesc();
        }
    }


    @Override
    public String getUserToken() {
        return uid;
    }

    @Override
    public String getOrderId() {
        return serviceType;
    }

    @Override
    public void showLoading() {
        // The dialog lives in the shared LoadingDialogManager instance, and hideLoading dismisses
        // it through the same instance.
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(OrderDetail orderDetail) {
        // Only one amount is shown. With moneyType "2", an order amount of "50000" cents becomes
        // 500.0 before formatMoney; otherwise the prepay amount is scaled the same way. If the
        // chosen amount is null the view keeps its previous text, and a non-numeric amount throws
        // NumberFormatException.
        if (moneyType.equals("2")) {
            if (orderDetail.getOrderAmount() != null) {
                tvOrderDescActivityOrderMoneyValue.setText(NetworkUtils.formatMoney((float) (Integer.parseInt(orderDetail.getOrderAmount()) * 0.01)) + "元");
            }
        } else {
            if (orderDetail.getPrepayAmount() != null) {
                tvOrderDescActivityOrderMoneyValue.setText(NetworkUtils.formatMoney((float) (Integer.parseInt(orderDetail.getPrepayAmount()) * 0.01)) + "元");
            }
        }
        //订单编号
        tvOrderDescActivityNumValue.setText(orderDetail.getOrderNumber());
        // The remaining views are filled straight from OrderDetail getters, with no null checks
        // before setText.
        tvOrderDescActivityTypeValue.setText(orderDetail.getTypeName());
        tvOrderDescActivityYfValue.setText(orderDetail.getOrderType());
        tvOrderDescActivityLawValue.setText(orderDetail.getLawNo());
        tvOrderDescActivityCityValue.setText(orderDetail.getArea());
        tvOrderDescActivityLsValue.setText(orderDetail.getLawFirm());
        tvOrderDescActivityPhoneValue.setText(orderDetail.getCityName());
        tvOrderDescActivityMoneyValue.setText(orderDetail.getLawyerName());
        tvOrderDescActivityTelValue.setText(orderDetail.getPhone());
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }
}
