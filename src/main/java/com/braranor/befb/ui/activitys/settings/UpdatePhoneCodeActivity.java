/*
 * Second step of changing the phone number: shows the number passed by the previous screen and
 * collects the verification code. A CodeInputListener stores the completed code and asks the
 * presenter to submit it. Success arrives through showResult, which toasts and returns to
 * SafeActivity. A local broadcast receiver, registered in initView and unregistered in onDestroy,
 * turns countdown ticks into the resend label. Tapping that label requests a new code, and
 * onCodeSent restarts the countdown service.
 */
package com.braranor.befb.ui.activitys.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.PhonePresenter;
import com.braranor.befb.mvp.view.share.ShareListView;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.widget.VerifyCodeView;

public class UpdatePhoneCodeActivity extends BaseActivity<ShareListView, PhonePresenter<ShareListView>> implements ShareListView {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_updatePhone_phone)
    TextView tvUpdatePhonePhone;
    @BindView(R.id.vcv_updatePhone_value)
    VerifyCodeView vcvUpdatePhoneValue;
    @BindView(R.id.tv_updatePhone_code)
    TextView tvUpdatePhoneCode;
    /**
     * Null until onCodeSent runs here; the first countdown is started by UpdatePhoneActivity.
     */
    private Intent serviceIntent;
    private CountdownReceiver receiver;
    /**
     * Written by CodeInputListener when input completes and returned by getCode; null before that.
     */
    String code;
    private String phone;

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter<>();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_code;
    }

    @Override
    protected void initData() {
        title.setText("更换手机号");
        btnBack.setOnClickListener(this);
        tvUpdatePhoneCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_updatePhone_code:
                // Sends a new code to the same phone; the countdown restarts in onCodeSent.
                presenter.requestPhoneCode();
                break;
        }
    }

    @Override
    public void onCodeSent(String msg) {
        ToastUtils.show(msg);
        // Replaces any earlier service intent and reuses UpdatePhoneActivity's extras, whose
        // actions are the ones this screen's receiver listens for.
        serviceIntent = new Intent(UpdatePhoneCodeActivity.this, CodeTimerService.class);
        serviceIntent.putExtra("startAction", "com.braranor.befb.service.PHONE.START_TIME");
        serviceIntent.putExtra("endAction", "com.braranor.befb.service.PHONE.START_END");
        startService(serviceIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        // Paired with the registration in initView; receiver is non-null once initView has run.
        localBroadcastManager.unregisterReceiver(receiver);
        HttpClients.cancelCachedCallsByTag("UpdateTelModel");
    }

    @Override
    protected void initView() {
        vcvUpdatePhoneValue.setInputCompleteListener(new CodeInputListener(this));
        receiver = new CountdownReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.braranor.befb.service.PHONE.START_TIME");
        filter.addAction("com.braranor.befb.service.PHONE.START_END");
        // Registered through the local manager, so only broadcasts sent within this app reach it.
        localBroadcastManager.registerReceiver(receiver, filter);
        // Null if the extra is missing; getPhone hands out this value.
        phone = getIntent().getStringExtra("phone");
        tvUpdatePhonePhone.setText(phone);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    /**
     * Reached through showResult after the presenter reports success.
     */
    public void onPhoneVerified(String msg) {
        ToastUtils.show(msg);
        // Returns to the SafeActivity below, closing the two phone screens above it.
        startActivity(new Intent(UpdatePhoneCodeActivity.this, SafeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(String msg) {
        onPhoneVerified(msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }


    //receiver the broadcast from service that counts down to refresh ui.
    private class CountdownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.braranor.befb.service.PHONE.START_TIME":
                    tvUpdatePhoneCode.setEnabled(false);
                    // The time extra is shown as sent, with an s suffix; a value of 59 gives a
                    // label ending in 59s. The label cannot be tapped until the end action
                    // arrives.
                    tvUpdatePhoneCode.setText("重新获取" + intent.getStringExtra("time") + "s");
                    break;
                case "com.braranor.befb.service.PHONE.START_END":
                    // Re-enables the label so a new code can be requested.
                    tvUpdatePhoneCode.setEnabled(true);
                    tvUpdatePhoneCode.setText("获取验证码");
                    break;
            }
        }
    }
}
