/*
 * Checkout screen that shows the amount and service type from its launch intent, lists balance,
 * WeChat and Alipay rows once the presenter reports the balance, and starts payment when the pay
 * button is pressed. The presenter calls back through the ChannelView methods. showError fills the
 * list, showResult with a WxPayEntity hands a request to the WeChat SDK, and showResult with a
 * string starts Alipay on a background executor whose result comes back through PayHandler. WeChat
 * outcomes arrive later as EventBus messages. Each success path either closes the chain of related
 * screens when moneyType is 2 or starts the service via CommonMethod, and btnPay is disabled while
 * a payment is in flight and re-enabled on most outcomes.
 */
package com.braranor.befb.ui.activitys;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.AlipayResult;
import com.braranor.befb.entity.MessageEvent;
import com.braranor.befb.entity.PayItem;
import com.braranor.befb.entity.WxPayEntity;
import com.braranor.befb.login2.PayPresenter;
import com.braranor.befb.mvp.view.channel.ChannelView;
import com.braranor.befb.ui.activitys.faBao.LawAdviserActivity;
import com.braranor.befb.ui.activitys.faBao.LawPrivateServiceActivity;
import com.braranor.befb.ui.activitys.home.AccompanyActivity;
import com.braranor.befb.ui.activitys.home.FrameworkActivity;
import com.braranor.befb.ui.activitys.home.GuidanceActivity;
import com.braranor.befb.ui.activitys.home.KnowledgeActivity;
import com.braranor.befb.ui.activitys.home.LawBookActivity;
import com.braranor.befb.ui.activitys.home.LawyerHanActivity;
import com.braranor.befb.ui.activitys.home.LawyerLookActivity;
import com.braranor.befb.ui.activitys.home.PrivateLawyerActivity;
import com.braranor.befb.ui.activitys.order.MineOrderDescActivity;
import com.braranor.befb.ui.activitys.settings.UpdatePayPwdActivity;
import com.braranor.befb.ui.activitys.userInfo.ValidateActivity;
import com.braranor.befb.ui.adapter.PayItemAdapter;
import com.braranor.befb.utils.BackgroundExecutor;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.dialog.PayPwdDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<ChannelView, PayPresenter<ChannelView>> implements ChannelView{


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_pay_value)
    TextView tvPayValue;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_pay_type_value)
    TextView tvPayTypeValue;
    @BindView(R.id.lv_pay)
    ListView lvPay;
    private String serviceType;
    private float cost;
    private String serviceOrder;
    private String uid;
    private String orderNo;
    private List<PayItem> items = new ArrayList<>();
    PayItemAdapter adapter;
    private IWXAPI wxApi;
    private String TAG = "PayActivity";
    Handler handler;
    private Runnable payRunnable;
    int channel;
    int mode;
    private int moneyType;
    private String time;
    private String address;
    private String desc;
    private Intent payIntent;
    private boolean hasBalance =false;
    /**
     * Weak, so this static reference lets other screens close the screen through
     * finishExistingInstance without keeping a destroyed activity alive; it is set in initView.
     */
    private static WeakReference<PayActivity> instance;

    /**
     * Does nothing when no instance was stored yet or it has already been collected.
     */
    public static void finishExistingInstance() {
        if (instance != null && instance.get() != null) {
            instance.get().finish();
        }
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        title.setText("支付");
        btnBack.setOnClickListener(this);
        btnPay.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Publishes this instance for finishExistingInstance before any other setup.
        instance = new WeakReference<>(this);
        // The balance request goes out before the list exists; rows are only added later in
        // showError, so the button update below runs against an empty adapter.
        presenter.loadBalance();
        adapter = new PayItemAdapter(items);
        lvPay.setAdapter(adapter);
        lvPay.setOnItemClickListener(new PayItemClickListener(this));
        updatePayButton();
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        serviceOrder = intent.getStringExtra("service_order");
        // Missing extras give cost 0 and moneyType 0; moneyType 2 is the value that later chooses
        // finishRelatedActivities over starting the service.
        cost = intent.getFloatExtra("cost", 0f);
        serviceType = intent.getStringExtra("type");
        moneyType = intent.getIntExtra("moneyType", 0);
        orderNo = intent.getStringExtra("order_no");
        time = intent.getStringExtra("time");
        address = intent.getStringExtra("address");
        desc = intent.getStringExtra("desc");
        tvPayTypeValue.setText(serviceType);

        // String.valueOf on a float keeps at least one decimal: 12.34f gives "12.34", whose tail
        // ".34" has length 3 and is shown as is, while 12.5f gives the tail ".5" and goes through
        // formatMoney instead.
        String string = String.valueOf(cost);
        if (string.contains(".00") || string.substring(string.indexOf(".")).length() == 3) {
            tvPayValue.setText("¥ " + cost + "元");
        } else {
            if (string.contains(".")) {
                tvPayValue.setText("¥ " + NetworkUtils.formatMoney(cost) + "元");
            } else {
                tvPayValue.setText("¥ " + cost + ".00元");
            }
        }
        // The same API object is used by showResult to send the pay request and is detached in
        // onDestroy.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Matched by unregister in onDestroy; while registered, this activity also receives the
        // "wxPay" event it posts itself in showResult.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_pay:
                // Payment requires paper_status 1 in the stored preferences; otherwise the user is
                // sent to ValidateActivity, flagged as coming from pay.
                if (UserSession.getInstance().getPreferences().getInt("paper_status", 0) == 1) {
                    // Any mode other than 2 pays at once and disables the button until a callback
                    // re-enables it; mode 2 needs a payment password entered in PayPwdDialog, or
                    // the user is sent to set one first.
                    if (mode != 2) {
                        presenter.pay();
                        btnPay.setEnabled(false);
                        return;
                    }
                    if (UserSession.getInstance().getPreferences().getInt("havePayPwd", 0) == 1) {
                        new PayPwdDialog(this, "支付金额: " + NetworkUtils.formatMoney(cost) + "元", new PayDialogCallback(this)).show();
                    } else {
                        ToastUtils.show("请设置支付密码");
                        payIntent = new Intent(this, UpdatePayPwdActivity.class);
                        payIntent.putExtra("status", 0);
                        startActivity(payIntent);
                    }
                } else {
                    ToastUtils.show("请实名认证");
                    payIntent = new Intent(this, ValidateActivity.class);
                    payIntent.putExtra("isFromPay", true);
                    startActivity(payIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enables the button only when a row is selected and it is not the balance row while
     * hasBalance is set: selection -1 disables, selection 0 with hasBalance true disables,
     * selection 1 or 2 enables.
     */
    final void updatePayButton() {
        if (adapter.getSelectedPosition() != -1 && (adapter.getSelectedPosition() != 0 || !hasBalance)) {
            btnPay.setBackgroundResource(R.drawable.selector_rect_all_blue);
            btnPay.setEnabled(true);
        } else {
            btnPay.setBackgroundResource(R.drawable.rect_5_all_gray_no);
            btnPay.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests tagged PayCommonModel and asks the executor to drop
        // payRunnable if it is still queued.
        HttpClients.cancelCallsByTag("PayCommonModel");
        BackgroundExecutor.getInstance().remove(payRunnable);
        wxApi.detach();
        NetworkUtils.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only wxPay_success and wxPay_fail reach the re-enable below; any other message,
        // including the "wxPay" event posted by showResult, returns early.
        if (messageEvent.getMessage().equals("wxPay_success")) {
            if (moneyType == 2) {
                finishRelatedActivities();
            } else {
                CommonMethod.startServiceByType(this, serviceOrder, uid, time, address, desc);
            }
        } else if (!messageEvent.getMessage().equals("wxPay_fail")) {
            return;
        }
        btnPay.setEnabled(true);
    }

    @Override
    public int getChannel() {
        return channel;
    }

    @Override
    public int getPayType() {
        return mode;
    }

    @Override
    public int getType() {
        return moneyType;
    }

    @Override
    public String getExtraInfo() {
        return orderNo;
    }

    @Override
    public void showUserError(String str) {
        ToastUtils.show(str);
        btnPay.setEnabled(true);
    }

    /**
     * Each call creates a new PayHandler and runnable; payRunnable is kept in a field so onDestroy
     * can remove it from the executor.
     */
    public void startAlipay(String str) {
        handler = new PayHandler(this);
        payRunnable = new PayTaskRunnable(this, str);
        BackgroundExecutor.getInstance().execute(payRunnable);
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showMessage(String str) {
        ToastUtils.show(str);
        updatePayButton();
    }

    @Override
    public void showResult(WxPayEntity wxPayEntity) {
        // Copies each signed field from the server entity into the SDK request; sendReq only hands
        // off to WeChat, and the outcome is handled later in onMessageEvent.
        PayReq payReq = new PayReq();
        payReq.appId = wxPayEntity.getWxAppId();
        payReq.partnerId = wxPayEntity.getPartnerId();
        payReq.prepayId = wxPayEntity.getPrepayId();
        payReq.packageValue = wxPayEntity.getPackageValue();
        payReq.nonceStr = wxPayEntity.getNonceStr();
        payReq.timeStamp = wxPayEntity.getTimeStamp();
        payReq.sign = wxPayEntity.getSign();
        wxApi.sendReq(payReq);
        EventBus.getDefault().post(new MessageEvent("wxPay", serviceOrder));
    }

    @Override
    public void showResult(String o) {
        startAlipay((String) o);
    }

    @Override
    public void showError(String str) {
        // the balance arrives in cents
        double intValue = Integer.parseInt(str);
        Double.isNaN(intValue);
        double d = intValue * 0.01d;
        // Compares in cents: with str "2550" and cost 30.0, 2550 < 3000, so the balance row is
        // flagged, hasBalance becomes true and row 0 is preselected, which updatePayButton then
        // treats as not payable; a balance of 3000 or more preselects no row.
        if (intValue < Math.round(cost * 100)) {
            items.add(new PayItem(R.mipmap.icon_pay_qb, "账户余额：" + NetworkUtils.formatMoney((float) d), true));
            this.hasBalance = true;
            adapter.setSelectedPosition(0);
        } else {
            items.add(new PayItem(R.mipmap.icon_pay_qb, "账户余额：" + NetworkUtils.formatMoney((float) d), false));
            this.hasBalance = false;
        }
        items.add(new PayItem(R.mipmap.icon_pay_wx, "微信支付", false));
        items.add(new PayItem(R.mipmap.icon_pay_zf, "支付宝支付", false));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailure(String str) {
        ToastUtils.show(str);
        btnPay.setEnabled(true);
    }

    @Override
    public void showNotice(String str) {
        ToastUtils.show(str);
        if (moneyType == 2) {
            finishRelatedActivities();
        } else {
            CommonMethod.startServiceByType(this, serviceOrder, uid, time, address, desc);
        }
        btnPay.setEnabled(true);
    }

    /**
     * Finishes this screen and then asks each listed service and order screen to close through its
     * static helper, so the user leaves the whole purchase flow.
     */
    private void finishRelatedActivities() {
        finish();
        LawBookActivity.closeActivity();
        LawyerHanActivity.finishExisting();
        GuidanceActivity.finishReferencedActivity();
        FrameworkActivity.finishInstance();
        KnowledgeActivity.finishExisting();
        LawyerLookActivity.closeInstance();
        AccompanyActivity.finishInstance();
        PrivateLawyerActivity.closeActivity();
        MineOrderDescActivity.finishActivity();
        LawAdviserActivity.closeExisting();
        LawPrivateServiceActivity.finishActivity();
    }

    /**
     * Dismisses the loading dialog and sends the payment again.
     */
    @Override
    public void showCodeError(String str) {
        LoadingDialogManager.getInstance().dismissDialog();
        presenter.pay();
    }

    /**
     * Unlike the other failure callbacks, this leaves btnPay as it is.
     */
    @Override
    public void showCodeFailure(String str) {
        LoadingDialogManager.getInstance().dismissDialog();
        ToastUtils.show(str);
    }

    /**
     * Handles the Alipay result on the looper of the thread that created it, which is the main
     * thread when startAlipay runs there.
     */
    private class PayHandler extends Handler {
        WeakReference<PayActivity> activityRef;

        public PayHandler(PayActivity payActivity) {
            this.activityRef = new WeakReference(payActivity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            // Only what == 1 is handled, and obj must be the result Map that AlipayResult reads.
            if (i == 1) {
                Log.e(PayActivity.this.TAG, "handleMessage: " + message.obj.toString());
                AlipayResult alipayResult = new AlipayResult((Map) message.obj);
                alipayResult.getResult();
                String resultStatus = alipayResult.getResultStatus();
                // Alipay result codes: 9000 success, 4000 failure, 6001 cancelled, 8000 pending
                if (resultStatus.equals("9000")) {
                    ToastUtils.showSuccess();
                    if (PayActivity.this.moneyType == 2) {
                        PayActivity.this.finishRelatedActivities();
                    } else {
                        CommonMethod.startServiceByType(PayActivity.this, PayActivity.this.serviceOrder, PayActivity.this.uid, PayActivity.this.time, PayActivity.this.address, PayActivity.this.desc);
                    }
                } else {
                    if (resultStatus.equals("4000")) {
                        resultStatus = "支付宝支付失败";
                        ToastUtils.showError(resultStatus);
                    } else if (resultStatus.equals("6001")) {
                        resultStatus = "支付宝支付取消";
                        ToastUtils.showError(resultStatus);
                    } else if (resultStatus.equals("8000")) {
                        ToastUtils.show("支付结果确认中");
                    } else {
                        resultStatus = "支付宝支付错误";
                        ToastUtils.showError(resultStatus);
                    }
                }
                // Re-enabled for every outcome, including pending 8000, so the user can press pay
                // again.
                PayActivity.this.btnPay.setEnabled(true);
            }
        }
    }
}
