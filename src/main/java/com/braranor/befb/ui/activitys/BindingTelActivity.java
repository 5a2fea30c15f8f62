/*
 * Finishes a login or registration by phone number and verification code, using third-party
 * account details passed in the starting intent. The "tag" extra picks what the main button does:
 * 1 logs in with the code, 2 registers, and any other value does nothing. Asking for a code
 * disables the link. Once the presenter reports the code sent, CodeTimerService is started and
 * TimerReceiver shows its countdown broadcasts on the link, enabling it again at the end. A
 * successful result opens MainActivity and closes the login screens.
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
import com.braranor.befb.account.presenter.LoginPresenter;
import com.braranor.befb.mvp.view.contact.ContactEditor;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.StatusBarUtils;
import com.braranor.befb.utils.ToastUtils;

/**
 * 绑定手机
 */
public class BindingTelActivity extends BaseActivity<ContactEditor, LoginPresenter<ContactEditor>> implements ContactEditor {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edit_bindingTel_num)
    EditText editBindingTelNum;
    @BindView(R.id.tv_bindingTel_forget)
    TextView tvBindingTelForget;
    @BindView(R.id.edit_bindingTel_pwd)
    EditText editBindingTelPwd;
    @BindView(R.id.btn_bindingTel)
    Button btnBindingTel;

    //1：用户登录；2：用户注册
    private int type;
    /**
     * This field and the three below are replaced in initView with intent extras, and the
     * presenter reads them through getOpenId, getUnionId, getUserName and getAvatar. A missing
     * extra leaves the field null, not empty.
     */
    private String code = "";
    private String accessToken = "";
    private String qqUsername = "";
    private String qqAvatar = "";
    private Intent intent;
    /**
     * Stays null until a code has been sent; onDestroy relies on that to stop the timer service
     * only when it was started.
     */
    private Intent serviceIntent;
    private TimerReceiver receiver;


    /**
     * Returns the access_token extra from the starting intent.
     */
    @Override
    public String getUnionId() {
        return accessToken;
    }

    /**
     * Returns the "code" extra from the starting intent, not the code the user typed, which
     * getCode reads.
     */
    @Override
    public String getOpenId() {
        return code;
    }

    @Override
    public String getAvatar() {
        return qqAvatar;
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }


    @Override
    public void showResult(Object obj) {
        // The presenter must pass a String here; it becomes the toast text shown before
        // navigation.
        navigateToMain((String) obj);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showLongToast(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void onCodeSent(String message) {
        ToastUtils.showLongToast(message);
        // The two action names are passed to the service as its start and end actions, and they
        // match the actions TimerReceiver is registered for in initView.
        serviceIntent = new Intent(BindingTelActivity.this, CodeTimerService.class);
        //定义接受服务发出的广播
        serviceIntent.putExtra("startAction", "com.braranor.befb.SERVICE.PHONE.START_TIME");
        serviceIntent.putExtra("endAction", "com.braranor.befb.SERVICE.PHONE.START_END");
        startService(serviceIntent);
    }

    @Override
    public String getCode() {
        return editBindingTelPwd.getText().toString().trim();
    }

    @Override
    public void showCodeError(String message) {
        ToastUtils.showLongToast(message);
        // Enables the link again, since it was disabled when the code was requested, so the user
        // can retry.
        tvBindingTelForget.setEnabled(true);
    }

    @Override
    public String getUserName() {
        return qqUsername;
    }

    @Override
    public String getPhone() {
        return editBindingTelNum.getText().toString().trim();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindingtel;
    }

    @Override
    protected void initData() {
        btnBack.setOnClickListener(this);
        tvBindingTelForget.setOnClickListener(this);
        btnBindingTel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_bindingTel_forget:
                //获取验证码
                tvBindingTelForget.setEnabled(false);
                presenter.sendCode();
                break;
            case R.id.btn_bindingTel:
                // Type 0, the default when the starting intent has no "tag" extra, makes the
                // button do nothing.
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        // 验证码登录
                        presenter.loginWithCode();
                        break;
                    case 2:
                        //用户注册
                        presenter.register();
                        break;
                }
                break;
            default:
                break;
        }
    }

    //跳转到登陆主界面
    public void navigateToMain(String message) {
        ToastUtils.showLongToast(message);
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        // After starting MainActivity and finishing this screen, also calls the static close
        // methods of LoginActivity and FastLoginActivity.
        LoginActivity.finishLoginActivity();
        FastLoginActivity.closeInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // serviceIntent is set only in onCodeSent, so the service is stopped only if it was
        // started.
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        // Undoes the registration made in initView.
        localBroadcastManager.unregisterReceiver(receiver);
        HttpClients.cancelCachedCallsByTag("BindingTelModel");
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        intent = getIntent();
        // Defaults to 0 when the extra is absent.
        type = intent.getIntExtra("tag", 0);
        code = intent.getStringExtra("code");
        accessToken = intent.getStringExtra("access_token");
        qqUsername = intent.getStringExtra("qq_username");
        qqAvatar = intent.getStringExtra("qq_avatar");
        receiver = new TimerReceiver();
        //更新状态
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction("com.braranor.befb.SERVICE.PHONE.START_TIME");
        timeFilter.addAction("com.braranor.befb.SERVICE.PHONE.START_END");
        // Registered here and removed in onDestroy, so the countdown reaches the link only while
        // this screen exists.
        localBroadcastManager.registerReceiver(receiver, timeFilter);
    }

    private class TimerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.braranor.befb.SERVICE.PHONE.START_TIME":
                    tvBindingTelForget.setEnabled(false);
                    // For a "time" extra of "42" the link shows "重新获取42s" and stays disabled.
                    tvBindingTelForget.setText("重新获取" + intent.getStringExtra("time") + "s");
                    break;
                case "com.braranor.befb.SERVICE.PHONE.START_END":
                    tvBindingTelForget.setEnabled(true);
                    // At the end of the countdown the link is enabled again with its original
                    // label.
                    tvBindingTelForget.setText("获取验证码");
                    break;
                default:
                    break;
            }
        }
    }
}
