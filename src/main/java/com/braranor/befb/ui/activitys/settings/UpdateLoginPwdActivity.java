/*
 * Lets the user reset the login password with a verification code for the stored phone. initView
 * reads the phone from the user-info preferences, displays it, and registers a local receiver for
 * two countdown actions. Tapping get-code disables that control and asks the AccountPresenter for
 * a code. On success, showSendCodeResult starts CodeTimerService with the same two action names,
 * whose broadcasts update the label on each tick and re-enable it at the end. On failure,
 * showSendCodeError re-enables it. Submitting calls resetWithCode, and showResult toasts and
 * finishes. onDestroy stops the service, unregisters the receiver and cancels calls tagged
 * "UpdatePwdModel".
 */
package com.braranor.befb.ui.activitys.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.AccountPresenter;
import com.braranor.befb.mvp.view.share.ShareDetailView;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.ToastUtils;

public class UpdateLoginPwdActivity extends BaseActivity<ShareDetailView, AccountPresenter<ShareDetailView>> implements ShareDetailView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_updateLoginPwd_tips_mid)
    TextView tvUpdateLoginPwdTipsMid;
    @BindView(R.id.tv_updateLoginPwd_getCode)
    TextView tvUpdateLoginPwdGetCode;
    @BindView(R.id.edit_updateLoginPwd_code)
    EditText editUpdateLoginPwdCode;
    @BindView(R.id.edit_updateLoginPwd_pwd)
    EditText editUpdateLoginPwdPwd;
    @BindView(R.id.btn_updateLoginPwd)
    Button btnUpdateLoginPwd;
    /**
     * Stays null until a code request succeeds. onDestroy uses it to stop the same service.
     */
    private Intent currentIntent;
    private SharedPreferences prefs;
    /**
     * Read once in initView. It is "" when no phone is stored, and getPhone returns it unchanged.
     */
    private String phone;

    /**
     * Registered in initView and unregistered in onDestroy on the same localBroadcastManager, so
     * registration and removal pair up.
     */
    private CountdownReceiver timeReceiver;

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showResult(String msg) {
        onUpdateSuccess(msg);
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_login_pwd;
    }

    @Override
    protected void initView() {
        prefs = getSharedPreferences(PrefKeys.userInfoKey, Context.MODE_PRIVATE);
        phone = prefs.getString("phone", "");
        tvUpdateLoginPwdTipsMid.setText(phone);

        timeReceiver = new CountdownReceiver();
        IntentFilter filter = new IntentFilter();
        // These action strings must match the startAction and endAction extras given to
        // CodeTimerService in showSendCodeResult, or the countdown never reaches this receiver.
        filter.addAction("com.braranor.befb.LOGINPWD.PHONE.START_TIME");
        filter.addAction("com.braranor.befb.LOGINPWD.PHONE.START_END");
        // Registration goes through localBroadcastManager, so only broadcasts sent through that
        // manager reach this receiver.
        localBroadcastManager.registerReceiver(timeReceiver, filter);
    }

    @Override
    protected void initData() {
        title.setText("修改密码");

        btnBack.setOnClickListener(this);
        btnUpdateLoginPwd.setOnClickListener(this);
        tvUpdateLoginPwdGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_updateLoginPwd:
                // No input is checked here. The code and password reach the presenter through
                // getCode and getPassword.
                presenter.resetWithCode();
                break;
            case R.id.tv_updateLoginPwd_getCode:
                // Disabled before the request so repeated taps cannot send duplicate code
                // requests; showSendCodeError or the end broadcast enables it again.
                tvUpdateLoginPwdGetCode.setEnabled(false);
                presenter.requestResetCode();
                break;
        }
    }

    /**
     * Called after a successful code request. It starts the countdown service, whose broadcasts
     * drive CountdownReceiver.
     */
    @Override
    public void showSendCodeResult(String msg) {
        ToastUtils.show(msg);
        // The intent is kept in the field so onDestroy can stop this service. A second success
        // replaces it with an equal intent.
        currentIntent = new Intent(this, CodeTimerService.class);
        currentIntent.putExtra("startAction", "com.braranor.befb.LOGINPWD.PHONE.START_TIME");
        currentIntent.putExtra("endAction", "com.braranor.befb.LOGINPWD.PHONE.START_END");
        startService(currentIntent);
    }

    @Override
    public String getCode() {
        // Trims surrounding spaces, so " 1234 " is returned as "1234". getPassword trims the same
        // way.
        return editUpdateLoginPwdCode.getText().toString().trim();
    }

    @Override
    public void showSendCodeError(String errorMsg) {
        ToastUtils.show(errorMsg);
        // Undoes the disable done in onClick, so the user can ask for a code again after a failed
        // request.
        tvUpdateLoginPwdGetCode.setEnabled(true);
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getPassword() {
        return editUpdateLoginPwdPwd.getText().toString().trim();
    }


    public void onUpdateSuccess(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // currentIntent is set only in showSendCodeResult, so stopService runs only if a code was
        // sent.
        if (currentIntent != null)
            stopService(currentIntent);
        localBroadcastManager.unregisterReceiver(timeReceiver);
        // Cancels pending calls tagged "UpdatePwdModel" when the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("UpdatePwdModel");
    }

    /**
     * An inner class so it can update tvUpdateLoginPwdGetCode directly. It reacts only to the two
     * actions registered in initView.
     */
    private class CountdownReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.braranor.befb.LOGINPWD.PHONE.START_TIME":
                    // Disabled again on every tick, so the control stays locked for the whole
                    // countdown even if something re-enabled it.
                    tvUpdateLoginPwdGetCode.setEnabled(false);
                    // A time extra of "45" gives the retry text followed by "45s".
                    tvUpdateLoginPwdGetCode.setText("重新获取" + intent.getStringExtra("time") + "s");
                    break;
                case "com.braranor.befb.LOGINPWD.PHONE.START_END":
                    // Restores both the enabled state and the original label once the countdown
                    // ends.
                    tvUpdateLoginPwdGetCode.setEnabled(true);
                    tvUpdateLoginPwdGetCode.setText("获取验证码");
                    break;
            }
        }
    }
}
