/*
 * Password-reset form: the user enters a phone number, requests an SMS code, then enters the code
 * and a new password and submits. The get-code tap calls the presenter's sendVerifyCode and the
 * submit button calls its register method, while getPhone, getCode and getPassword supply the
 * input and onCodeSent, showCodeError and showResult receive the outcomes. onCodeSent starts
 * CodeTimerService with this screen's own broadcast actions, and ForgetTimerReceiver shows the
 * countdown on the get-code label until the end action arrives. A successful result shows a toast
 * and closes the screen.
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
import com.braranor.befb.register.RegisterPresenter;
import com.braranor.befb.mvp.view.account.AccountEditor;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.StatusBarUtils;
import com.braranor.befb.utils.ToastUtils;

public class ForgetActivity extends BaseActivity<AccountEditor, RegisterPresenter<AccountEditor>> implements AccountEditor {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.edit_forget_num)
    EditText editForgetNum;
    @BindView(R.id.tv_forget_forget)
    TextView tvForgetForget;
    @BindView(R.id.edit_forget_code)
    EditText editForgetCode;
    @BindView(R.id.edit_forget_pwd)
    EditText editForgetPwd;
    @BindView(R.id.btn_forget)
    Button btnForget;

    /**
     * Registered in initView and unregistered with the same instance in onDestroy.
     */
    private ForgetTimerReceiver timerReceiver;
    /**
     * Null until a code is sent; onDestroy stops the service only when it is set.
     */
    private Intent timerIntent;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter<>();
    }

    @Override
    protected void initData() {
        // The shared title bar gets this screen's title, and its back text is hidden.
        title.setText("忘记密码");
        tvBack.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        tvForgetForget.setOnClickListener(this);
        btnForget.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        timerReceiver = new ForgetTimerReceiver();
        // Only the "forget" actions are accepted. These are the ones onCodeSent passes to the
        // service, so the fast-login countdown does not affect this screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.braranor.befb.service.forget.START_TIME");
        filter.addAction("com.braranor.befb.service.forget.START_END");
        localBroadcastManager.registerReceiver(timerReceiver, filter);
    }

    @Override
    public String getCode() {
        return editForgetCode.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return editForgetNum.getText().toString().trim();
    }

    /**
     * Trimmed like the other fields, so leading or trailing spaces typed into the password are
     * dropped.
     */
    @Override
    public String getPassword() {
        return editForgetPwd.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_forget:
                // Disabled on tap to block repeat requests. The end broadcast or showCodeError
                // enables it again.
                tvForgetForget.setEnabled(false);
                presenter.sendVerifyCode();
                break;
            case R.id.btn_forget:
                presenter.register();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private class ForgetTimerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two forget actions pass the filter, so getAction is never null here.
            switch (intent.getAction()) {
                case "com.braranor.befb.service.forget.START_TIME":
                    tvForgetForget.setEnabled(false);
                    // For a "time" extra of "30", the label ends in "30s" and stays disabled until
                    // the end action.
                    tvForgetForget.setText("重新获取" + intent.getStringExtra("time") + "s");
                    break;
                case "com.braranor.befb.service.forget.START_END":
                    tvForgetForget.setEnabled(true);
                    tvForgetForget.setText("获取验证码");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown service if one was started, removes the receiver, and cancels
        // network calls tagged "ForgetModel".
        super.onDestroy();
        if (null != timerIntent) {
            stopService(timerIntent);
        }
        localBroadcastManager.unregisterReceiver(timerReceiver);
        HttpClients.cancelCachedCallsByTag("ForgetModel");
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(Object o) {
        // The result must be a String, otherwise the cast throws; it is shown as a toast and the
        // screen closes.
        finishWithMessage((String) o);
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
    public void onCodeSent(String msg) {
        ToastUtils.show(msg);
        // Each code request replaces timerIntent; onDestroy stops the service through whichever
        // intent was stored last.
        timerIntent = new Intent(this, CodeTimerService.class);
        timerIntent.putExtra("startAction", "com.braranor.befb.service.forget.START_TIME");
        timerIntent.putExtra("endAction", "com.braranor.befb.service.forget.START_END");
        startService(timerIntent);
    }

    @Override
    public void showCodeError(String result) {
        ToastUtils.show(result);
        // Re-enabling lets the user retry at once, since no countdown was started for the failed
        // request.
        tvForgetForget.setEnabled(true);
    }

    public void finishWithMessage(String result) {
        ToastUtils.show(result);
        finish();
    }
}
