/*
 * Shows one order's payment details and hands off to the pay screen. initView reads the order and
 * moneyType from the launching intent and asks the presenter to load the order through
 * loadMineOrderDesc or loadServiceOrderDesc. The presenter reads uid and serviceType back through
 * getUserToken and getOrderId and hands the result to showResult. showResult fills the views and
 * stores the amounts, pay number and contact data that the pay button later passes to
 * CommonMethod.startPayActivity. A static weak reference lets other code close the screen.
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
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.entity.OrderDetail;
import com.braranor.befb.lawyer.presenter.LawyerStatusPresenter;
import com.braranor.befb.mvp.view.media.MediaDetailView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class MineOrderDescActivity extends BaseActivity<MediaDetailView, LawyerStatusPresenter<MediaDetailView>> implements MediaDetailView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_orderDesc_num_value)
    TextView tvOrderDescNumValue;
    @BindView(R.id.tv_orderDesc_type_value)
    TextView tvOrderDescTypeValue;

    @BindView(R.id.tv_orderDesc_law_value)
    TextView tvOrderDescLawValue;
    @BindView(R.id.tv_orderDesc_city_value)
    TextView tvOrderDescCityValue;
    @BindView(R.id.tv_orderDesc_ls_value)
    TextView tvOrderDescLsValue;
    @BindView(R.id.tv_orderDesc_phone_value)
    TextView tvOrderDescPhoneValue;
    @BindView(R.id.tv_orderDesc_yf_value)
    TextView tvOrderDescYfValue;
    @BindView(R.id.tv_orderDesc_money_value)
    TextView tvOrderDescMoneyValue;

    @BindView(R.id.btn_orderDesc_pay)
    Button btnOrderDescPay;

    /**
     * Order identity from the launching LawyerInfo, handed to the presenter by getUserToken and
     * getOrderId.
     */
    private String uid;
    private String serviceType;
    /**
     * Prepaid and full amounts in yuan, parsed back from the formatted strings in showResult, so
     * they keep whatever precision formatMoney produces.
     */
    private float yfMoney;
    private String orderType;
    /**
     * Read from the int extra "moneyType" with default 0, so a missing extra pays the prepaid
     * amount.
     */
    private int moneyType;
    private float orderMoney;
    /**
     * Holds the pay number of the last amount showResult handled: the order pay number when an
     * order amount exists, otherwise the prepay number.
     */
    private String payOrderNo;
    /**
     * Static so finishActivity can reach the open screen without an instance; weak so the field
     * does not keep a finished activity in memory.
     */
    private static WeakReference<MineOrderDescActivity> instanceRef;
    private String lawNo;
    private String cityName;
    private String contactTel;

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
        title.setText("订单支付");
        btnBack.setOnClickListener(this);
        btnOrderDescPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_orderDesc_pay:
                // moneyType 2 pays the full order amount; any other value pays the prepaid amount.
                // Both amounts are 0 until showResult has run.
                if (moneyType == 2) {
                    CommonMethod.startPayActivity(this, orderType, uid, serviceType, moneyType, orderMoney, payOrderNo,lawNo,cityName,contactTel);
                } else {
                    CommonMethod.startPayActivity(this, orderType, uid, serviceType, moneyType, yfMoney, payOrderNo,lawNo,cityName,contactTel);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels cached calls under the "OrderDescModel" tag, so
        // that tag's requests stop once this screen is gone.
        HttpClients.cancelCachedCallsByTag("OrderDescModel");
    }

    @Override
    protected void initView() {
        instanceRef = new WeakReference<>(this);
        Intent intent = getIntent();
        // The intent must carry a LawyerInfo under "order"; without it the next line throws
        // NullPointerException.
        LawyerInfo order = intent.getParcelableExtra("order");
        uid = order.getUid();
        serviceType = order.getServiceType();
        moneyType = intent.getIntExtra("moneyType", 0);
        // An isFrom of 0 calls loadMineOrderDesc and 1 calls loadServiceOrderDesc; any other value
        // starts no load, and the views keep their layout text.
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
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(OrderDetail orderDetail) {
        // the money line shows the order amount, or the prepaid amount when there is none
        String fee;
        if (orderDetail.getPrepayAmount() != null) {
            payOrderNo = orderDetail.getPrepayNo();
            // Amounts arrive as strings of whole cents and are scaled by 0.01, so "12345" gives
            // 123.45 before NetworkUtils.formatMoney; a non-numeric string throws
            // NumberFormatException.
            fee = NetworkUtils.formatMoney((float) (Integer.parseInt(orderDetail.getPrepayAmount()) * 0.01));
            yfMoney = Float.parseFloat(fee);
        } else {
            fee = "";
        }
        // Checked after the prepay amount, so when both exist the order amount replaces both fee
        // and payOrderNo.
        if (orderDetail.getOrderAmount() != null) {
            payOrderNo = orderDetail.getOrderPayNo();
            fee = NetworkUtils.formatMoney((float) (Integer.parseInt(orderDetail.getOrderAmount()) * 0.01));
            orderMoney = Float.parseFloat(fee);
        }

        tvOrderDescMoneyValue.setText(fee + "元");

        orderType = orderDetail.getOrderType();
        tvOrderDescNumValue.setText(orderDetail.getOrderNumber());//订单编号
        tvOrderDescTypeValue.setText(orderType);//类型
        // Shows the float itself, so with no prepay amount on the first result this reads "0.0元".
        tvOrderDescYfValue.setText(yfMoney + "元");//预付款
        tvOrderDescLawValue.setText(orderDetail.getLawFirm());//律所
        tvOrderDescCityValue.setText(orderDetail.getCityName());//区域
        tvOrderDescLsValue.setText(orderDetail.getLawyerName());//律师姓名
        tvOrderDescPhoneValue.setText(orderDetail.getPhone());//手机

        // Kept only for the pay screen; cityName is shown above and also passed on.
        lawNo = orderDetail.getLawNo();
        cityName = orderDetail.getCityName();
        contactTel = orderDetail.getContactTel();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    /**
     * Closes the screen if one has been opened and not yet collected; otherwise it does nothing.
     */
    public static void finishActivity() {
        if (instanceRef != null && instanceRef.get() != null) {
            instanceRef.get().finish();
        }
    }
}
