/*
 * Drives a service-card screen where the user enters a card number, asks for a verification code
 * and submits it, or, for an already bound card, only views its details. The presenter is started
 * from the buttons and calls back into the view methods here. setTitle starts CodeTimerService
 * with two action names. The service's broadcasts for those actions reach CountdownReceiver, which
 * locks the code button and shows the seconds left. onDestroy stops the service, unregisters the
 * receiver and cancels pending calls tagged "FaBaoCardModel".
 */
package com.braranor.befb.ui.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.card.CardPresenter;
import com.braranor.befb.mvp.view.type.TypeEditor;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.SoftInputHeightAdjuster;
import com.braranor.befb.utils.StatusBarUtils;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class FBServiceActivity extends BaseActivity<TypeEditor, CardPresenter<TypeEditor>> implements TypeEditor {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_fbService_num)
    EditText editFbServiceNum;
    @BindView(R.id.tv_fbService_choice_type)
    TextView tvFbServiceChoiceType;
    @BindView(R.id.btn_fbService_code)
    Button btnFbServiceCode;
    @BindView(R.id.edit_fbService_code)
    EditText editFbServiceCode;
    @BindView(R.id.tv_fbService_time)
    TextView tvFbServiceTime;
    @BindView(R.id.btn_fbService_submit)
    Button btnFbServiceSubmit;


    /**
     * Non-null only after setTitle has started the countdown service; onDestroy relies on the null
     * check to know whether there is a service to stop.
     */
    private Intent serviceIntent;

    /**
     * Created and registered in initView and unregistered in onDestroy, so it listens for the
     * activity's whole visible lifetime.
     */
    private CountdownReceiver timerReceiver;


    @Override
    public String getVerifyCode() {
        return editFbServiceCode.getText().toString().trim();
    }

    /**
     * In the read-only mode setIcon writes "卡号：" plus the number into this field, so the value
     * returned here then carries that prefix.
     */
    @Override
    public String getIcon() {
        return editFbServiceNum.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    /**
     * Treats the presenter's result string as the card type name and shows it in the type label.
     */
    @Override
    public void showResult(String o) {
        setServiceType(o);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    /**
     * Besides the toast, starts the countdown service and replaces any earlier intent. The two
     * action extras must match the actions CountdownReceiver is registered for in initView, or the
     * code button never changes.
     */
    @Override
    public void setTitle(String message) {
        ToastUtils.show(message);
        serviceIntent = new Intent(this, CodeTimerService.class);
        serviceIntent.putExtra("startAction", "com.braranor.befb.SERVICE.PHONE.START_TIME");
        serviceIntent.putExtra("endAction", "com.braranor.befb.SERVICE.PHONE.START_END");
        startService(serviceIntent);
    }

    /**
     * Shows the presenter's message and closes the screen.
     */
    @Override
    public void setSubtitle(String message) {
        ToastUtils.show(message);
        finish();
    }

    /**
     * Fills the read-only view from card JSON. A sertype of 0 means private service. Any other
     * sertype is split by version, where 1 gives the upgraded enterprise label and anything else
     * the plain enterprise label. A missing key or bad JSON throws JSONException, which is
     * printed, and labels set before the failing key stay as they are.
     */
    @Override
    public void setIcon(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("sertype") == 0) {
                tvFbServiceChoiceType.setText("服务卡类型: 私人法律服务");
            } else {
                if (jsonObject.getInt("version") == 1) {
                    tvFbServiceChoiceType.setText("服务卡类型: 企业法律服务升级版");
                } else {
                    tvFbServiceChoiceType.setText("服务卡类型: 企业法律服务");
                }
            }
            String time = jsonObject.getString("expire_time");
            // Keeps only the text before the first "T", so a date-time such as
            // "YYYY-MM-DDThh:mm:ss" shows as "YYYY-MM-DD". The value must contain a "T", since
            // indexOf gives -1 otherwise and substring then throws an exception that the
            // JSONException catch does not handle.
            tvFbServiceTime.setText("服务期限：" + time.substring(0, time.indexOf("T")));
            editFbServiceNum.setText("卡号：" + jsonObject.getString("cardnum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置服务卡类型
     */
    public void setServiceType(String serviceType) {
        tvFbServiceChoiceType.setText("服务卡类型: " + serviceType);
    }

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fbservice;
    }

    /**
     * The activity itself is the click listener for back, get-code and submit, and onClick tells
     * them apart by view id.
     */
    @Override
    protected void initData() {
        title.setText("法宝服务卡");
        tvBack.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        btnFbServiceCode.setOnClickListener(this);
        btnFbServiceSubmit.setOnClickListener(this);
    }

    /**
     * Get-code asks the presenter to bind the card and submit asks it to verify the entered code.
     * Both read their input through getIcon and getVerifyCode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_fbService_code:
                presenter.bindCard();
                break;
            case R.id.btn_fbService_submit:
                presenter.verifyCardCode();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceIntent != null) {
            //取消服务
            stopService(serviceIntent);
        }
        //注销
        localBroadcastManager.unregisterReceiver(timerReceiver);
        //取消还未执行的请求
        HttpClients.cancelCachedCallsByTag("FaBaoCardModel");
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarDarkMode(this, true);

        // 软键盘弹出监听
        SoftInputHeightAdjuster.attach(this);

        // Registered here, before any code can be requested, so the first countdown tick already
        // finds a receiver.
        IntentFilter intentFilter = new IntentFilter();
        timerReceiver = new CountdownReceiver();
        intentFilter.addAction("com.braranor.befb.SERVICE.PHONE.START_TIME");
        intentFilter.addAction("com.braranor.befb.SERVICE.PHONE.START_END");
        localBroadcastManager.registerReceiver(timerReceiver, intentFilter);

        // Card status 1 means a card is already bound. The screen then only fetches and shows its
        // details, with the code and submit controls hidden and the number field made
        // non-focusable. Any other status attaches CardNumberWatcher to the number field instead.
        if (UserSession.getInstance().getCardStatus() == 1) {
            presenter.queryCardStatus();
            editFbServiceCode.setVisibility(View.GONE);
            btnFbServiceCode.setVisibility(View.GONE);
            btnFbServiceSubmit.setVisibility(View.GONE);
            editFbServiceNum.setFocusable(false);
        } else {
            editFbServiceNum.addTextChangedListener(new CardNumberWatcher(this));
        }
    }

    /**
     * Runs the countdown on the code button. For example, a tick whose "time" extra is "45"
     * disables the button and shows "重新获取45s", and the end action enables it again with its
     * original label.
     */
    private class CountdownReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.braranor.befb.SERVICE.PHONE.START_TIME":
                    // 时间计时
                    btnFbServiceCode.setEnabled(false);
                    btnFbServiceCode.setText("重新获取" + intent.getStringExtra("time") + "s");
                    break;
                case "com.braranor.befb.SERVICE.PHONE.START_END":
                    // 结束计数
                    btnFbServiceCode.setEnabled(true);
                    btnFbServiceCode.setText("获取验证码");
                    break;
            }
        }
    }
}
