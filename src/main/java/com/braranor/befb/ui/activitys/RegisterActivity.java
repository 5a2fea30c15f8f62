/*
 * Runs the phone registration screen. updateRegisterButton enables the register button only when
 * numValid, codeValid and pwdValid are all true. Tapping the button validates the inputs again
 * and, if they pass, opens a ChoiceUserDialog. Requesting a code calls the presenter. showMessage
 * and showRegisterError re-enable the code link, while startCodeTimer starts CodeTimerService with
 * the two action names that CodeTimerReceiver listens for. showResult hands a success message to
 * onRegisterDone, which opens MainActivity and closes this screen and the login screens.
 */
package com.braranor.befb.ui.activitys;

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
import com.braranor.befb.register2.RegisterPresenter;
import com.braranor.befb.mvp.view.search.SearchView;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.IdCardUtils;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.SoftInputHeightAdjuster;
import com.braranor.befb.utils.StatusBarUtils;
import com.braranor.befb.utils.StringUtils;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.widget.dialog.ChoiceUserDialog;

public class RegisterActivity extends BaseActivity<SearchView, RegisterPresenter<SearchView>> implements SearchView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edit_register_num)
    EditText editRegisterNum;
    @BindView(R.id.tv_register_forget)
    TextView tvRegisterForget;
    @BindView(R.id.edit_register_code)
    EditText editRegisterCode;
    @BindView(R.id.edit_register_pwd)
    EditText editRegisterPwd;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_register_fw)
    TextView tvRegisterFw;
    @BindView(R.id.tv_register_zc)
    TextView tvRegisterZc;

    //标识各种输入条件是否满足
    boolean numValid, codeValid, pwdValid;

    /**
     * Registered in initView and unregistered in onDestroy on the same localBroadcastManager.
     */
    private CodeTimerReceiver codeReceiver;
    /**
     * Stays null until startCodeTimer runs; onDestroy uses that to decide whether there is a
     * service to stop.
     */
    private Intent serviceIntent;
    /**
     * Reused for every screen this activity opens; only the most recent Intent is kept.
     */
    private Intent mainIntent;
    private SharedPreferences preferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter<SearchView> createPresenter() {
        return new RegisterPresenter<>();
    }

    @Override
    protected void initView() {
        SoftInputHeightAdjuster.attach(this);
        StatusBarUtils.setStatusBarDarkMode(this, true);
        preferences = getSharedPreferences(PrefKeys.userInfoKey, MODE_PRIVATE);

        //默认注册按钮不可用
        btnRegister.setEnabled(false);
        editRegisterNum.addTextChangedListener(new RegisterNameWatcher(this));
        editRegisterCode.addTextChangedListener(new RegisterPasswordWatcher(this));
        editRegisterPwd.addTextChangedListener(new RegisterInputWatcher(this));

        //注册广播接收验证码倒计时
        codeReceiver = new CodeTimerReceiver();
        IntentFilter filter = new IntentFilter();
        // These two action strings must match the startAction and endAction extras that
        // startCodeTimer gives CodeTimerService, or the countdown never reaches the link.
        filter.addAction("com.braranor.befb.service.register.START_TIME");
        filter.addAction("com.braranor.befb.service.register.START_END");
        localBroadcastManager.registerReceiver(codeReceiver, filter);
    }

    @Override
    protected void initData() {
        //点击事件
        btnBack.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvRegisterForget.setOnClickListener(this);
        tvRegisterFw.setOnClickListener(this);
        tvRegisterZc.setOnClickListener(this);
    }

    /**
     * 根据输入验证结果更新注册按钮
     */
    final void updateRegisterButton() {
        // The enabled look uses white text on the login background image; the disabled look uses
        // colorTime text on a gray rectangle.
        if (numValid && codeValid && pwdValid) {
            btnRegister.setTextColor(getResources().getColor(R.color.colorWhite));
            btnRegister.setBackgroundResource(R.mipmap.icon_login_btn_bg);
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setTextColor(getResources().getColor(R.color.colorTime));
            btnRegister.setBackgroundResource(R.drawable.rect_25_all_gray_no);
            btnRegister.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_register:
                // Validation runs in order and stops at the first failure, each with its own
                // toast. It checks for an empty or malformed phone, then an empty or
                // under-six-character code, then an empty password or one outside 8 to 16
                // characters. For example, a six-character code with a 17-character password fails
                // on the last length check.
                String phone = editRegisterNum.getText().toString().trim();
                String code = editRegisterCode.getText().toString().trim();
                String pwd = editRegisterPwd.getText().toString().trim();
                if (StringUtils.isNullOrEmpty(phone)) {
                    ToastUtils.sToast("请输入手机号");
                } else if (!IdCardUtils.isValidPhone(phone)) {
                    ToastUtils.sToast("手机格式不正确,请重新输入");
                } else if (StringUtils.isNullOrEmpty(code)) {
                    ToastUtils.sToast("请输入验证码");
                } else if (code.length() < 6) {
                    ToastUtils.sToast("验证码错误");

                } else if (StringUtils.isNullOrEmpty(pwd)) {
                    ToastUtils.sToast("请输入密码");
                } else if (pwd.length() < 8) {
                    ToastUtils.sToast("密码格式不正确");
                } else if (pwd.length() > 16) {
                    ToastUtils.sToast("输入失效无法输入");
                } else {
                    //选择用户类型
                    new ChoiceUserDialog(this, new RegisterChoiceListener(this)).show();
                }
                break;
            // The link is disabled before the request so repeated taps cannot send several codes;
            // showMessage and showRegisterError enable it again.
            case R.id.tv_register_forget:
                //点击获取验证码
                tvRegisterForget.setEnabled(false);
                presenter.sendRegisterCode();
                break;
            case R.id.tv_register_fw:
                // This case and the next both open AboutDescActivity; they differ only in the
                // status extra, 1 here and 2 below.
                mainIntent = new Intent(RegisterActivity.this, AboutDescActivity.class);
                mainIntent.putExtra("status", 1);
                startActivity(mainIntent);
                break;
            case R.id.tv_register_zc:
                mainIntent = new Intent(RegisterActivity.this, AboutDescActivity.class);
                mainIntent.putExtra("status", 2);
                startActivity(mainIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 注册成功,跳转主页
     */
    public void onRegisterDone(String msg) {
        // After MainActivity is started and this screen finishes, LoginActivity and
        // FastLoginActivity are closed through their static helpers.
        ToastUtils.sToast(msg);
        mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
        //关闭登录页面
        LoginActivity.finishLoginActivity();
        FastLoginActivity.closeInstance();
    }

    /**
     * 验证码倒计时广播
     */
    private class CodeTimerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // START_TIME keeps the link disabled and shows the seconds from the time extra, so
            // "59" gives 重新获取59s. START_END re-enables the link and restores its original label.
            switch (intent.getAction()) {
                case "com.braranor.befb.service.register.START_TIME":
                    tvRegisterForget.setEnabled(false);
                    tvRegisterForget.setText("重新获取" + intent.getStringExtra("time") + "s");
                    break;
                case "com.braranor.befb.service.register.START_END":
                    tvRegisterForget.setEnabled(true);
                    tvRegisterForget.setText("获取验证码");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.sToast(message);
        tvRegisterForget.setEnabled(true);
    }

    @Override
    public void showRegisterError(String message) {
        ToastUtils.sToast(message);
        tvRegisterForget.setEnabled(true);
    }

    @Override
    public void startCodeTimer(String message) {
        // The link is not re-enabled here; that waits for the START_END broadcast handled by
        // CodeTimerReceiver.
        ToastUtils.sToast(message);
        //启动倒计时服务
        serviceIntent = new Intent(this, CodeTimerService.class);
        // These extras carry the same two action strings as the filter registered in initView.
        serviceIntent.putExtra("startAction", "com.braranor.befb.service.register.START_TIME");
        serviceIntent.putExtra("endAction", "com.braranor.befb.service.register.START_END");
        startService(serviceIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //如果服务不为空,关闭倒计时服务
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        // The receiver is an inner class holding this activity, so it is unregistered here.
        // Pending requests tagged RegisterModel are then cancelled through HttpClients.
        localBroadcastManager.unregisterReceiver(codeReceiver);
        HttpClients.cancelCachedCallsByTag("RegisterModel");
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading both go through the shared LoadingDialogManager instance.
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getPhone() {
        // The getters trim surrounding whitespace in the same way onClick does, so the values
        // returned here match the ones it validated.
        return editRegisterNum.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return editRegisterCode.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return editRegisterPwd.getText().toString().trim();
    }

    @Override
    public String getInviteCode() {
        // The value is constant and does not depend on any field on this screen.
        return "2";
    }

    @Override
    public void showResult(Object obj) {
        // obj must be a String; any other type throws ClassCastException before the success path
        // runs.
        onRegisterDone((String) obj);
    }
}
