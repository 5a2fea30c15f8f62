/*
 * Login screen that reads a phone number and password from two text fields and hands the login to
 * its presenter when the login button is pressed. It reacts to the presenter through the
 * ContactDetailView methods: showLoading and hideLoading drive a shared loading dialog,
 * showMessage shows a toast, and showResult closes the screen. A static weak reference set in
 * initView lets other code close this screen without keeping it alive. The remaining links open
 * the quick-login, forgot-password and registration screens, and destroying the screen cancels
 * HTTP calls tagged "LoginModel".
 */
package com.braranor.befb.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.presenter.ChangePasswordPresenter;
import com.braranor.befb.mvp.view.contact.ContactDetailView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.StatusBarUtils;
import com.braranor.befb.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class LoginActivity extends BaseActivity<ContactDetailView, ChangePasswordPresenter<ContactDetailView>> implements ContactDetailView {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edit_login_num)
    EditText editLoginNum;
    @BindView(R.id.tv_login_pwd_tips)
    TextView tvLoginPwdTips;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.tv_login_k)
    TextView tvLoginK;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Weak so the static field does not keep a finished activity from being garbage-collected; it
     * is set in initView.
     */
    private static WeakReference<LoginActivity> activityRef;

    public static void finishLoginActivity() {
        // Does nothing if initView has not run yet or the activity has already been collected.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoginDialog();
    }

    @Override
    public void showResult(Object message) {
        // The presenter must pass a String here; any other type makes the cast throw
        // ClassCastException.
        handleLoginSuccess((String) message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getPhone() {
        // Trimmed, so surrounding spaces are dropped and an empty or all-space field yields an
        // empty string; getPassword below behaves the same way.
        return editLoginNum.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return editLoginPwd.getText().toString().trim();
    }

    public void handleLoginSuccess(String message) {
        ToastUtils.showToast(message);
        // Asks FastLoginActivity to close its instance too, then finishes this screen.
        FastLoginActivity.closeInstance();
        this.finish();
    }

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        activityRef = new WeakReference<>(this);
        StatusBarUtils.setStatusBarDarkMode(this, true);
    }

    @Override
    protected void initData() {
        // Registering this activity as the listener routes every tap to onClick below, which
        // dispatches on the view id.
        btnBack.setOnClickListener(this);
        tvLoginK.setOnClickListener(this);
        tvLoginRegister.setOnClickListener(this);
        tvLoginForget.setOnClickListener(this);
        btnLogin.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_login:
                // Only starts the login; this screen reacts afterwards through the view callbacks
                // above.
                presenter.login();
                break;
            case R.id.tv_login_k:
                pendingIntent = new Intent(this, FastLoginActivity.class);
                startActivity(pendingIntent);
                break;
            case R.id.tv_login_forget:
                pendingIntent = new Intent(this, ForgetActivity.class);
                startActivity(pendingIntent);
                break;
            case R.id.tv_login_register:
                pendingIntent = new Intent(this, RegisterActivity.class);
                startActivity(pendingIntent);
                break;
        }
    }

    /**
     * Reused by each navigation case in onClick and only ever holds the most recent intent.
     */
    private Intent pendingIntent;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops calls cached under the "LoginModel" tag, so they
        // are not left running for a screen that is gone.
        HttpClients.cancelCachedCallsByTag("LoginModel");
    }
}
